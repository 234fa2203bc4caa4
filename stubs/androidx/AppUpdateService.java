// Stand-in: Play Core internal.
package androidx;

import android.os.IInterface;

public interface AppUpdateService extends IInterface {}

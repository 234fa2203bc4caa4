// Stand-in: ads SDK internal.
package androidx;

import android.os.IInterface;

public interface UriListListener extends IInterface {}

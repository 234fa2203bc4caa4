// Stand-in: Play Core internal.
package androidx;

import android.os.IBinder;

public interface BinderConverter {
    Object asInterface(IBinder binder);
}

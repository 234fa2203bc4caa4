// Stand-in: ads SDK internal.
package androidx;

import android.os.Binder;
import android.os.IBinder;

public abstract class np3 extends Binder implements SessionBinder {
    @Override
    public IBinder asBinder() {
        return this;
    }
}

/*
 * Remote consumer that passes the two elements of a fixed pair to onAppEvent on an app event
 * listener stub.
 */
package androidx;

import android.os.RemoteException;
import android.util.Pair;

public final class StringPairConsumer implements RemoteConsumer {
    public final Pair pair;

    public StringPairConsumer(Pair pair) {
        this.pair = pair;
    }

    @Override
    public final void accept(Object obj) throws RemoteException {
        // Both elements must be strings and the argument must be an AppEventListenerStub, or the
        // casts throw.
        Pair pair = this.pair;
        ((AppEventListenerStub) obj).onAppEvent((String) pair.first, (String) pair.second);
    }
}

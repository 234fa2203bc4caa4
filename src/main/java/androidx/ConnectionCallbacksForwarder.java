/*
 * Passes both Play services connection callbacks unchanged to the wrapped handler: connected with
 * its bundle and suspended with its cause code.
 */
package androidx;

import android.os.Bundle;

public final class ConnectionCallbacksForwarder implements ConnectionListener {
    public final ConnectionHandler handler;

    @Override
    public final void onConnectionSuspended(int i) {
        this.handler.onConnectionSuspended(i);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.handler.onConnected(bundle);
    }

    public ConnectionCallbacksForwarder(ConnectionHandler handler) {
        this.handler = handler;
    }
}

package androidx;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class ConnectionCallbacksForwarder implements BaseGmsClient.BaseConnectionCallbacks {
    public final ConnectionCallbacks handler;

    @Override
    public final void onConnectionSuspended(int i) {
        this.handler.onConnectionSuspended(i);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.handler.onConnected(bundle);
    }

    public ConnectionCallbacksForwarder(ConnectionCallbacks handler) {
        this.handler = handler;
    }
}

package androidx;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;

/** base's ConnectionCallbacks, as the forwarder's handler. */
public interface ConnectionHandler extends ConnectionCallbacks {
}

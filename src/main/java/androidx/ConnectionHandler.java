package androidx;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;

/** base's ConnectionCallbacks under the name the forwarder calls. */
public interface ConnectionHandler extends ConnectionCallbacks {
}

package androidx;

import com.google.android.gms.common.internal.BaseGmsClient;

/** basement's BaseGmsClient.BaseConnectionCallbacks under the name the forwarder implements. */
public interface ConnectionListener extends BaseGmsClient.BaseConnectionCallbacks {
}

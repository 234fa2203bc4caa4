package androidx;

import com.google.android.gms.common.internal.BaseGmsClient;

/** basement's BaseGmsClient.BaseConnectionCallbacks, as the forwarder implements them. */
public interface ConnectionListener extends BaseGmsClient.BaseConnectionCallbacks {
}

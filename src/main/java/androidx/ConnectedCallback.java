package androidx;

import com.google.android.gms.common.internal.BaseGmsClient;

/** Play services' BaseGmsClient connection callbacks under the name CacheServiceClient takes. */
public interface ConnectedCallback extends BaseGmsClient.BaseConnectionCallbacks {}

package androidx;

import com.google.android.gms.common.internal.BaseGmsClient;

/** Play services' BaseGmsClient failure listener under the name CacheServiceClient takes. */
public interface ConnectionFailedCallback extends BaseGmsClient.BaseOnConnectionFailedListener {}

/*
 * Mutable holder that callers fill before calling build(). build() feeds the remote call and
 * method key to the TaskApiCall builder from Play services.
 */
package androidx;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/** base's TaskApiCall.Builder as its callers fill it (its fields are private there): the call and its method key. */
public class TaskApiCallBuilder<A extends Api.AnyClient, R> {
    public RemoteCall<A, TaskCompletionSource<R>> remoteCall;
    /**
     * Stays 0 unless it is set. Each build() uses whatever values the fields hold at that moment.
     */
    public int methodKey;

    public TaskApiCall<A, R> build() {
        return TaskApiCall.<A, R>builder().run(remoteCall).setMethodKey(methodKey).build();
    }
}

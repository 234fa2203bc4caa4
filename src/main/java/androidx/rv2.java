package androidx;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/** base's TaskApiCall.Builder as its callers fill it (its fields are private there): the call and its method key. */
public class rv2<A extends Api.AnyClient, R> {
    public RemoteCall<A, TaskCompletionSource<R>> a;
    public int a_4;

    public TaskApiCall<A, R> a() {
        return TaskApiCall.<A, R>builder().run(a).setMethodKey(a_4).build();
    }
}

package androidx;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * STAND-IN for the cast client's request to a cast device to stop an application (obfuscated in
 * cast). A cast device is not rebuilt: with none to reach, the request fails as not connected.
 */
public class wr2 implements RemoteCall<Api.AnyClient, TaskCompletionSource<Object>> {
    public final CastDeviceClient client;
    public final String id;

    public wr2(CastDeviceClient client, String id) {
        this.client = client;
        this.id = id;
    }

    @Override
    public void accept(Api.AnyClient anyClient, TaskCompletionSource<Object> source) {
        source.setException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
    }
}

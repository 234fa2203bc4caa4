/*
 * Builds a GoogleApi client bound to Cast.API with the given options and default settings, and
 * sends every call through doCall, whose int code picks a write or a read.
 */
package androidx;

import android.content.Context;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;

/** cast's client to a cast device (internal there): a GoogleApi of Cast.API; doCall sends a call, 1 as a write, else a read. */
public class CastDeviceClient extends GoogleApi<Cast.CastOptions> implements CastClient {
    public CastDeviceClient(Context context, Cast.CastOptions options) {
        super(context, Cast.API, options, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public <R> Task<R> doCall(int method, TaskApiCall<?, R> call) {
        // Any code other than 1, such as 0 or 2, goes to doRead.
        return method == 1 ? doWrite(call) : doRead(call);
    }
}

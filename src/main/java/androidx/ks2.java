package androidx;

import android.content.Context;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;

/** cast's client to a cast device (obfuscated there): a GoogleApi of Cast.API; c sends a call, 1 as a write, else a read. */
public class ks2 extends GoogleApi<Cast.CastOptions> implements et2 {
    public ks2(Context context, Cast.CastOptions options) {
        super(context, Cast.API, options, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public <R> Task<R> c(int method, TaskApiCall<?, R> call) {
        return method == 1 ? doWrite(call) : doRead(call);
    }
}

// Stand-in: ads SDK internal.
package androidx;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcfo;

import java.util.concurrent.Executor;

public abstract class AdRequestBuilder {
    public final Object config;

    public AdRequestBuilder(Context context, Executor executor, AdExecutor adExecutor, AdSignalsSource signalsSource, AdRequestFactory requestFactory, AdReporter reporter, zzcfo settings) {
        this.config = new AdRequestConfig(context);
    }

    public abstract AdRequestBase buildRequest(AdRequestInfo info, AdRequestListener listener, AdRequestFlags flags);
}

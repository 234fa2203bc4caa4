/*
 * Subclass of AdRequestBuilder that passes all its dependencies to the superclass and builds each
 * request as a new AdRequest. The request is created from the context held in the inherited
 * config.
 */
package androidx;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcfo;

import java.util.concurrent.Executor;

public final class AdRequestBuilderFactory extends AdRequestBuilder {
    public AdRequestBuilderFactory(Context context, Executor executor, AdExecutor adExecutor, AdSignalsSource adSignalsSource, AdRequestFactory adRequestFactory, AdReporter adReporter, zzcfo zzcfo) {
        super(context, executor, adExecutor, adSignalsSource, adRequestFactory, adReporter, zzcfo);
    }

    @Override // androidx.AdRequestBuilder
    public final AdRequestBase buildRequest(AdRequestInfo adRequestInfo, AdRequestListener adRequestListener, AdRequestFlags adRequestFlags) {
        // The inherited config is cast to AdRequestConfig to reach its context. Only the listener
        // and flags are then copied onto the new request, and every call returns a fresh
        // AdRequest.
        AdRequest adRequest = new AdRequest(((AdRequestConfig) this.config).context);
        adRequest.listener = adRequestListener;
        adRequest.flags = adRequestFlags;
        return adRequest;
    }
}

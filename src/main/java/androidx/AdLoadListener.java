/*
 * Builds an ad response when a load result arrives and hands it to the scheduler for execution,
 * using the request header and the ad held in shared ad data.
 */
package androidx;

import com.google.android.gms.ads.internal.client.zze;

public final class AdLoadListener implements AdListener {
    public final AdRequestHeader config;
    public final ResponseBuilder responseBuilder;
    public final Scheduler scheduler;
    public final AdData adData;

    public AdLoadListener(AdRequestHeader config, Scheduler scheduler, ResponseBuilder responseBuilder) {
        this.config = config;
        this.scheduler = scheduler;
        this.responseBuilder = responseBuilder;
        // The holder comes from the request itself, so setAd writes into the same object the
        // request carries.
        this.adData = config.request.adData;
    }

    @Override
    public final void onResult(zze error) {
        // The error passed in is not used; the response gets null in its place and whatever ad
        // value is stored at that moment.
        this.scheduler.execute(this.responseBuilder.build(this.config, null, this.adData.value));
    }

    // The loaded ad is what the response is built from when the result arrives.
    public final void setAd(MediationAdWrapper ad) {
        this.adData.value = ad;
    }
}

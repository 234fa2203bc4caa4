/*
 * Callable that returns the app instance id for one request. It does so only when analytics
 * storage consent is granted twice: by the store's saved consent settings for the request's app
 * id, and by the consent string the request carries. If either denies consent, it logs a warning
 * and returns null.
 */
package androidx;

import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzq;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class AnalyticsInstanceIdTask implements Callable {
   public final zzq request;
   public final MeasurementStore service;

   public AnalyticsInstanceIdTask(MeasurementStore service, zzq request) {
      this.service = service;
      this.request = request;
   }

   @Override
   public final Object call() throws Exception {
      MeasurementStore store = this.service;
      String appId = this.request.a;
      // A request without an app id fails here with a NullPointerException before any consent
      // lookup.
      Objects.requireNonNull(appId, "null reference");
      if (store.getConsentSettings(appId).isGranted(zzah.ANALYTICS_STORAGE)
            && ConsentSettings.fromString(this.request.i).isGranted(zzah.ANALYTICS_STORAGE)) {
         return this.service.getAppInfo(this.request).getAppInstanceId();
      }
      this.service.logs().warning.log("Analytics storage consent denied. Returning null app instance id");
      return null;
   }
}

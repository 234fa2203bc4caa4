// Stand-in: measurement internal.
package androidx;

import android.util.Log;

import com.google.android.gms.measurement.internal.zzq;

public interface MeasurementStore {
    ConsentSettings getConsentSettings(String appId);

    AppInfo getAppInfo(zzq request);

    Logs logs();

    interface AppInfo {
        String getAppInstanceId();
    }

    class Logs {
        public final Level warning = new Level();
    }

    class Level {
        public void log(String message) {
            Log.w("Measurement", message);
        }
    }
}

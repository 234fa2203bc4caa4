/*
 * Application subclass that, after the platform's onCreate, stores the base_url string resource in
 * the ApiConfig singleton. It is set there before any activity or service of the app is created.
 */
package app.telrivex;

import android.app.Application;

import androidx.ServiceInitializer;
import androidx.ApiConfig;

/**
 * The app's process: hands the server settings to the configuration at start.
 */
public class Applications extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ApiConfig.getInstance().baseUrl = getString(R.string.base_url);
    }

    /**
     * A service hands in what it needs from the running app; it is run at once.
     */
    public void register(ServiceInitializer initializer) {
        initializer.run();
    }
}

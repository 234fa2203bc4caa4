/*
 * Waits 30 seconds and then logs a location client timeout, notifies LocationUpdater and schedules
 * another update. An interrupt during the wait ends it silently and skips all three steps.
 */
package androidx;

public class LocationTimeoutRunnable implements Runnable {
    @Override
    public void run() {
        try {
            // Reading the field makes sure its holder class is initialized.
            LocationApiClient client = LocationClientHolder.client;
            Thread.sleep((long) 30000);
            SignalLogger.log(4, "Location permission exists but GoogleApiClient timed out. Maybe related to mismatch google-play aar versions.", null);
            LocationUpdater.notifyTimeout();
            LocationUpdater.scheduleUpdate(LocationUpdater.context);
        } catch (InterruptedException ignored) {
        }
    }
}

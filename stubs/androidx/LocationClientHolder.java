// Stand-in: OneSignal internal.
package androidx;

public final class LocationClientHolder {
    public static LocationApiClient client;
}

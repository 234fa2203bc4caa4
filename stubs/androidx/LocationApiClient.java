// Stand-in: OneSignal internal.
package androidx;

public class LocationApiClient {}

// Stand-in: ads SDK internal.
package androidx;

public final class AdClient {
    public static final AdClient instance = new AdClient();
    public final FlagReader flags = new FlagReader();
}

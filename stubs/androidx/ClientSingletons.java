// Stand-in: ads SDK internal.
package androidx;

public final class ClientSingletons {
    public static final ClientSingletons INSTANCE = new ClientSingletons();
    public final FlagReader flagReader = new FlagReader();
}

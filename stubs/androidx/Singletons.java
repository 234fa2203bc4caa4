// Stand-in: ads SDK internal.
package androidx;

public final class Singletons {
    public static final Singletons instance = new Singletons();
    public final FlagStore flagStore = new FlagStore();
}

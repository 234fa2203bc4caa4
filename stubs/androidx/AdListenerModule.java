// Stand-in: ads SDK internal.
package androidx;

public class AdListenerModule {
    public AdListenerModule(Initializer initializer) {
    }
}

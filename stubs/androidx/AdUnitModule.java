// Stand-in: ads SDK internal.
package androidx;

public class AdUnitModule {
    public SignalsStore signalsStore() {
        return new SignalsStore();
    }

    public Object provide() {
        return null;
    }
}

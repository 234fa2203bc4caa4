// Stand-in: ads SDK internal.
package androidx;

public class TrueProvider {
    public TrueValue get() {
        return new TrueValue();
    }
}

// Stand-in: ads SDK internal.
package androidx;

public class BooleanProvider {
    public boolean get() {
        return false;
    }
}

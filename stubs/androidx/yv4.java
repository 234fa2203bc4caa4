// Stand-in: ads SDK internal.
package androidx;

public class yv4 {
    public x96 b() {
        return new x96();
    }
}

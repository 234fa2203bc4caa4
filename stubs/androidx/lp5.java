// Stand-in: ads SDK internal.
package androidx;

public class lp5 {
    public kp5 a() {
        return new kp5();
    }
}

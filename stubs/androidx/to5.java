// Stand-in: ads SDK internal.
package androidx;

public class to5 {
    public ro5 a() {
        return new ro5();
    }
}

// Stand-in: ads SDK internal.
package androidx;

public class qp5 {
    public qp5(zh4 view) {
    }
}

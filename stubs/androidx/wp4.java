// Stand-in: ads SDK internal.
package androidx;

public class wp4 {
    public rp3 a;
}

// Stand-in: ads SDK internal.
package androidx;

public class mk5 {
    public h37 a_3;
}

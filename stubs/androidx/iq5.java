// Stand-in: ads SDK internal.
package androidx;

public class iq5 {
    public pa6 a_4;
}

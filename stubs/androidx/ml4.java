// Stand-in: ads SDK internal.
package androidx;

public class ml4 {
    public Object a;
    public Object a_2;
}

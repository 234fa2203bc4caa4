// Stand-in: ads SDK internal.
package androidx;

public class m96 {
    public Object a;
    public Object b_3;
}

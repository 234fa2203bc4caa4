// Stand-in: ads SDK internal.
package androidx;

public class i96 {
    public boolean j_2;
    public m96 a_5;
}

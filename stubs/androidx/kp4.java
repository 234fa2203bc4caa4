// Stand-in: ads SDK internal.
package androidx;

public class kp4 {
    public Object a_2;
}

// Stand-in: ads SDK internal.
package androidx;

public class s96 {
    public Part a_2;

    public static class Part {
        public Object a_2;
    }
}

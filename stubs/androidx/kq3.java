// Stand-in: ads SDK internal.
package androidx;

public class kq3 {
    public static void a(kq3 owner) {
    }
}

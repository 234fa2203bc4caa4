// Stand-in: ads SDK internal.
package androidx;

public interface lc5 {
    void a(zh4 view, boolean visible, Object extra);

    Object b(zh4 view, Object width, Object height);
}

// Stand-in: ads SDK internal.
package androidx;

public interface AdOverlay {
    void close();
}

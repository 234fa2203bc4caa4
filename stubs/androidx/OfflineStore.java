// Stand-in: ads SDK internal.
package androidx;

public interface OfflineStore {
    void removeUrl(String url);
}

// Stand-in: ads SDK internal.
package androidx;

public final class HashEntry {
    public final long hash;
    public final String value;

    public HashEntry(long hash, String value) {
        this.hash = hash;
        this.value = value;
    }
}

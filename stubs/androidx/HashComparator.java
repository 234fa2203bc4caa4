// Stand-in: ads SDK internal.
package androidx;

import java.util.Comparator;

/** Largest hash first, so a queue's head is the one to drop. */
public final class HashComparator implements Comparator<HashEntry> {
    @Override
    public int compare(HashEntry first, HashEntry second) {
        return Long.compare(second.hash, first.hash);
    }
}

/*
 * An immutable pair of the cache's directory and the number of values stored under each key.
 */
package androidx;

import java.io.File;

/** The disk cache that entries belong to: its folder and how many values each key holds. */
public class LruDiskCache {
    public final File directory;
    public final int valueCount;

    public LruDiskCache(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }
}

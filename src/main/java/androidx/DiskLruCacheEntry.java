/*
 * One key's entry in a disk LRU cache. For each of the cache's value slots it builds, in the cache
 * directory, a clean file named key.i and a dirty file named key.i.tmp. It also tracks the slot
 * lengths, whether the entry is readable, its size and its current editor.
 */
package androidx;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public final class DiskLruCacheEntry {
    public final LruDiskCache cache;
    public File[] cleanFiles;
    public DiskLruEditor currentEditor;
    public File[] dirtyFiles;
    public final String key;
    public final long[] lengths;
    public boolean readable;
    public long size;

    public DiskLruCacheEntry(LruDiskCache cache, String key, CacheEntryToken token) {
        this.cache = cache;
        this.key = key;
        this.lengths = new long[cache.valueCount];
        this.cleanFiles = new File[cache.valueCount];
        this.dirtyFiles = new File[cache.valueCount];
        StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        // The prefix length is saved so each pass can cut back to it; for example, key "a" gives
        // a.0, a.0.tmp, then a.1, a.1.tmp.
        int length = sb.length();
        for (int i = 0; i < cache.valueCount; i++) {
            sb.append(i);
            this.cleanFiles[i] = new File(cache.directory, sb.toString());
            sb.append(".tmp");
            this.dirtyFiles[i] = new File(cache.directory, sb.toString());
            sb.setLength(length);
        }
    }

    public String getLengthsString() throws IOException {
        StringBuilder sb = new StringBuilder();
        for (long fileLength : this.lengths) {
            // Every length is preceded by a space, so lengths 5 and 12 give " 5 12"; zero slots
            // give an empty string.
            sb.append(' ');
            sb.append(fileLength);
        }
        return sb.toString();
    }

    public final IOException invalidLineError(String[] parts) throws IOException {
        StringBuilder builder = new StringBuilder("unexpected journal line: ");
        builder.append(Arrays.toString(parts));
        // Always throws; the IOException return type lets a caller write it after a throw keyword.
        throw new IOException(builder.toString());
    }
}

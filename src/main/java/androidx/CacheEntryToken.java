package androidx;

/** Marker argument of DiskLruCacheEntry's constructor. */
public final class CacheEntryToken {
}

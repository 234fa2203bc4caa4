/*
 * Turns an iterator of map entries whose values are collections into an iterator over their keys.
 * next keeps the current entry so remove can drop it from the backing iterator, pass the
 * collection's size with multimap.a to zzfqc.f, and empty the collection.
 */
package androidx;

import com.google.android.gms.internal.ads.zzfqc;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class MapCollectionIterator implements Iterator {
    public final Iterator iterator;
    @CheckForNull
    public Map.Entry entry;
    public final kk6 multimap;

    public MapCollectionIterator(kk6 multimap, Iterator iterator) {
        this.multimap = multimap;
        this.iterator = iterator;
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        entry = (Map.Entry) iterator.next();
        return entry.getKey();
    }

    @Override
    public final void remove() {
        if (entry == null) throw new IllegalStateException("no calls to next() since the last call to remove()");
        Collection collection = (Collection) entry.getValue();
        iterator.remove();
        // The size is read here, before the clear below, which would otherwise make it 0.
        zzfqc.f(multimap.a, collection.size());
        collection.clear();
        // Resetting entry makes a second remove without a new next throw IllegalStateException.
        entry = null;
    }
}

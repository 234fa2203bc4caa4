// Stand-in: ads SDK internal.
package androidx;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Walks a list by index. */
public abstract class IndexedValueBase implements Iterator {
    public final int size;
    public int position;

    public IndexedValueBase(List list) {
        this.size = list.size();
    }

    public abstract Object get(int index);

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return get(position++);
    }
}

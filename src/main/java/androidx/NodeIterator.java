/*
 * Iterator over a LinkedTreeMap's entries. next, hasNext and remove all delegate to one entry-set
 * iterator taken at construction, so remove here also removes from the map.
 */
package androidx;

import com.google.gson.internal.LinkedTreeMap;

import java.util.Iterator;

public class NodeIterator implements Iterator {
    public final Iterator entries;

    public NodeIterator(LinkedTreeMap map) {
        entries = map.entrySet().iterator();
    }

    /**
     * Yields Map.Entry objects, typed as Object.
     */
    public Object nextNode() {
        return entries.next();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public void remove() {
        entries.remove();
    }

    @Override
    public Object next() {
        return nextNode();
    }
}

package androidx;

import com.google.gson.internal.LinkedTreeMap;

public class NodeIterator extends LinkedTreeMap.LinkedTreeMapIterator {
    public NodeIterator(LinkedTreeMap.EntrySet entrySet) {
        entrySet.this$0.super();
    }

    /**
     * Hands out the entry node itself as each element of the entry set.
     */
    @Override
    public Object next() {
        return nextNode();
    }
}

package androidx;

import java.util.TreeSet;

public class TreeSetFactory implements CollectionFactory {
    public TreeSetFactory(ConstructorConstructor constructorConstructor) {
    }

    @Override
    public Object create() {
        // A raw TreeSet uses natural ordering, so its elements must be mutually Comparable.
        return new TreeSet();
    }
}

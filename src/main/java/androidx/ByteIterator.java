/*
 * Iterator over bytes: next boxes the value from the subclass's nextByte, and remove always throws
 * UnsupportedOperationException.
 */
package androidx;

import java.util.Iterator;

public abstract class ByteIterator implements Iterator {
    @Override
    public final Object next() {
        return Byte.valueOf(nextByte());
    }

    public abstract byte nextByte();

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}

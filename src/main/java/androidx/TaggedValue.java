/*
 * Pairs an arbitrary value with an int index in one immutable holder.
 */
package androidx;

public final class TaggedValue {
    public final Object value;
    public final int index;

    public TaggedValue(Object value, int index) {
        this.value = value;
        this.index = index;
    }
}

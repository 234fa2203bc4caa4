// Stand-in: Play services internal.
package androidx;

public interface ValueConsumer {
    void accept(Object value);
}

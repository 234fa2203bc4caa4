// Stand-in: measurement internal.
package androidx;

public interface Supplier {
    Object get();

    /** A supplier that asks the given one once and keeps the answer. */
    static Supplier memoize(Supplier supplier) {
        Object[] value = new Object[1];
        boolean[] done = new boolean[1];
        return () -> {
            synchronized (value) {
                if (!done[0]) {
                    value[0] = supplier.get();
                    done[0] = true;
                }
                return value[0];
            }
        };
    }
}

/*
 * Single-method consumer that receives one value of type T.
 */
package androidx;

public interface Callback<T> {
    void accept(T t);
}

/*
 * Single-method callback; onResult receives the ResultData delivered to it.
 */
package androidx;

public interface ResultDataCallback {
    void onResult(ResultData result);
}

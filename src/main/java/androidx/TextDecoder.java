/*
 * Decoder with a single flush that takes a position in microseconds.
 */
package androidx;

public interface TextDecoder {
    void flush(long positionUs);
}

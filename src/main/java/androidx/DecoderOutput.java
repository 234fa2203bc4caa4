/*
 * A mutable holder for a timestamp in microseconds and an int of flags.
 */
package androidx;

public class DecoderOutput {
    public long timeUs;
    public int flags;
}

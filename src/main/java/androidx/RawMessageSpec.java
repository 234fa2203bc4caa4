/*
 * Holds the flags read from a message's info string. When bit 0 is set, the message is proto2.
 */
package androidx;

/** A message's schema info from its info string, whose flags tell proto2 (bit 0) from proto3. */
public final class RawMessageSpec implements MessageInfoSpec {
    public int flags;
}

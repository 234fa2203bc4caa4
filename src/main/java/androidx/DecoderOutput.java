package androidx;

/** The shipped copy of ExoPlayer's OutputBuffer, with its time and flags as fields. */
public class DecoderOutput {
    public long timeUs;
    public int flags;
}

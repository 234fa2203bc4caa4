package androidx;

/** ExoPlayer's SubtitleInputBuffer: input with the offset its sample times are relative to. */
public class SubtitleInput extends InputBuffer {
    public long subsampleOffsetUs;
}

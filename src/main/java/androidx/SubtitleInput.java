package androidx;

public class SubtitleInput extends InputBuffer {
    public long subsampleOffsetUs;
}

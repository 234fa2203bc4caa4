package androidx;

public class SubtitleOutput extends DecoderOutput {
    public TimedSubtitle subtitle;
    public long subsampleOffsetUs;
}

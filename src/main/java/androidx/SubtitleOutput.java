package androidx;

/** ExoPlayer's SubtitleOutputBuffer: a decoded subtitle and the offset of its times. */
public class SubtitleOutput extends DecoderOutput {
    public TimedSubtitle subtitle;
    public long subsampleOffsetUs;
}

package androidx;

/** The shipped copy of ExoPlayer's SubtitleDecoder, as TextSubtitleDecoder implements it. */
public interface TextDecoder {
    void flush(long positionUs);
}

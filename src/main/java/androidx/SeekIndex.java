package androidx;

/** Old ExoPlayer SeekMap shape: one seek position for a time. */
public interface SeekIndex {
    boolean isSeekable();

    long getDurationUs();

    long getSeekPosition(long timeUs);
}

/*
 * Reports whether seeking is possible, the duration, and the position to seek to for a given time.
 */
package androidx;

public interface SeekIndex {
    boolean isSeekable();

    long getDurationUs();

    long getSeekPosition(long timeUs);
}

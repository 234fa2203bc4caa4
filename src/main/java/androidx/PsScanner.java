/*
 * Holds helpers for reading clock timestamps out of pack headers and the state of a timestamp
 * scan. readStartCodeAt reads four bytes as a big-endian int. readScrTimestamp decodes a 33-bit
 * value from the next nine bytes after checking their fixed marker bits. PsSeeker's timestamp
 * search calls both helpers.
 */
package androidx;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

public final class PsScanner {
    /**
     * With 0 as the first sample timestamp, the first timestamp passed through this adjuster maps
     * to time 0.
     */
    public final TimestampAdjuster timestampAdjuster = new TimestampAdjuster(0L);
    /**
     * 20000 bytes, the same window size that PsSeeker's search reads.
     */
    public final ParsableByteArray scratch = new ParsableByteArray(20000);
    public boolean finished;
    public boolean foundStart;
    public boolean foundEnd;
    /**
     * The three times stay C.TIME_UNSET until a scan stores real values.
     */
    public long firstScrUs = C.TIME_UNSET;
    public long lastScrUs = C.TIME_UNSET;
    public long durationUs = C.TIME_UNSET;

    public static int readStartCodeAt(byte[] data, int position) {
        // The caller must leave four readable bytes from position on. For example, bytes 00 00 01
        // BA give 0x000001BA.
        return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16 | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
    }

    public static long readScrTimestamp(ParsableByteArray packet) {
        // Fewer than nine remaining bytes cannot hold the field, so this is reported as no
        // timestamp.
        if (packet.bytesLeft() < 9) {
            return C.TIME_UNSET;
        }
        byte[] b = new byte[9];
        int position = packet.getPosition();
        packet.readBytes(b, 0, 9);
        // The read is only a peek: the position is restored, so the caller's buffer still points
        // at the same byte.
        packet.setPosition(position);
        // Any fixed bit that is not set as expected makes the bytes invalid, and they yield
        // TIME_UNSET rather than a wrong time.
        if ((b[0] & 0xC4) != 0x44 || (b[2] & 4) != 4 || (b[4] & 4) != 4 || (b[5] & 1) != 1 || (b[8] & 3) != 3) {
            return C.TIME_UNSET;
        }
        // The 33 bits are joined from seven pieces, from high to low: 3 bits of b[0], then 2 more,
        // 8 of b[1], 5 plus 2 of b[2], 8 of b[3] and 5 of b[4]. The marker bits between them are
        // skipped. The result is at most 2^33 - 1.
        return ((b[0] & 0x38L) >> 3) << 30 | (b[0] & 3L) << 28 | (b[1] & 0xFFL) << 20 | ((b[2] & 0xF8L) >> 3) << 15
                | (b[2] & 3L) << 13 | (b[3] & 0xFFL) << 5 | (b[4] & 0xF8L) >> 3;
    }
}

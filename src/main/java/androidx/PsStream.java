/*
 * Per-stream state for reading a program stream: the elementary stream reader that payloads go to,
 * the adjuster for its timestamps, and the parsed values of the current packet header.
 */
package androidx;

import com.google.android.exoplayer2.extractor.ts.ElementaryStreamReader;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

public final class PsStream {
    public final ElementaryStreamReader reader;
    public final TimestampAdjuster timestampAdjuster;
    /**
     * 64 bytes of scratch for reading header bits.
     */
    public final ParsableBitArray scratch = new ParsableBitArray(new byte[64]);
    /**
     * These flags record whether the current header carried a PTS and a DTS.
     */
    public boolean hasPts;
    public boolean hasDts;
    public boolean timestampAdjusted;
    /**
     * The length in bytes of the header's optional data.
     */
    public int headerDataLength;
    public long pts;

    public PsStream(ElementaryStreamReader reader, TimestampAdjuster timestampAdjuster) {
        this.reader = reader;
        this.timestampAdjuster = timestampAdjuster;
    }
}

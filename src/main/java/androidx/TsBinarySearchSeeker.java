/*
 * Finds a byte position for a time in an MPEG-TS stream. ExoPlayer's BinarySearchSeeker narrows
 * the byte range, and at each probe PcrSeeker peeks ahead, reads the PCR of one PID from each
 * whole packet and adjusts it. It then reports how the target time relates to the times it saw.
 */
package androidx;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import java.io.IOException;

public final class TsBinarySearchSeeker extends BinarySearchSeeker {
    public TsBinarySearchSeeker(TimestampAdjuster adjuster, long duration, long inputLength, int pid) {
        // Time bounds are 0 to duration + 1 and byte bounds are 0 to inputLength, with one TS
        // packet as the bytes per frame and 940 as the minimum search range.
        super(new BinarySearchSeeker.DefaultSeekTimestampConverter(), new PcrSeeker(pid, adjuster), duration, 0, duration + 1, 0, inputLength, TsExtractor.TS_PACKET_SIZE, 940);
    }

    /** Finds the PCR of one PID in the TS packets at the input's position (ExoPlayer's TsPcrSeeker, private in 2.14.2). */
    static final class PcrSeeker implements TimestampSeeker {
        public final int pid;
        public final TimestampAdjuster adjuster;
        public final ParsableByteArray buffer = new ParsableByteArray();

        public PcrSeeker(int pid, TimestampAdjuster adjuster) {
            this.pid = pid;
            this.adjuster = adjuster;
        }

        @Override
        public TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimeUs) throws IOException {
            long start = input.getPosition();
            // Reads at most 112800 bytes, fewer near the end of the input. peekFully does not move
            // the read position.
            int length = (int) Math.min(112800, input.getLength() - start);
            buffer.reset(length);
            input.peekFully(buffer.getData(), 0, length);
            long lastTimeUs = C.TIME_UNSET;
            long lastPosition = C.POSITION_UNSET;
            while (buffer.bytesLeft() >= TsExtractor.TS_PACKET_SIZE) {
                int packetStart = TsUtil.findSyncBytePosition(buffer.getData(), buffer.getPosition(), length);
                if (packetStart + TsExtractor.TS_PACKET_SIZE > length) {
                    break;
                }
                long pcr = TsUtil.readPcrFromPacket(buffer, packetStart, pid);
                if (pcr != C.TIME_UNSET) {
                    long timeUs = adjuster.adjustTsTimestamp(pcr);
                    // Example: target 5000 with PCR times 3000 at offset 0, 4500 at 188 and 6000
                    // at 376 gives targetFound at start + 188. If the first PCR is already past
                    // the target, the result overestimates, at start.
                    if (timeUs > targetTimeUs) {
                        return lastTimeUs == C.TIME_UNSET ? TimestampSearchResult.overestimatedResult(timeUs, start)
                                : TimestampSearchResult.targetFoundResult(lastPosition);
                    }
                    lastTimeUs = timeUs;
                    lastPosition = start + packetStart;
                }
                buffer.setPosition(packetStart + TsExtractor.TS_PACKET_SIZE);
            }
            // No PCR at all means no timestamp in range. Otherwise every PCR was at or before the
            // target, so the last one and its position underestimate it.
            return lastTimeUs == C.TIME_UNSET ? TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT
                    : TimestampSearchResult.underestimatedResult(lastTimeUs, lastPosition);
        }
    }
}

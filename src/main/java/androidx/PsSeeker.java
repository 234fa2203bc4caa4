/*
 * Binary-search seeker for program streams, built on ExoPlayer's BinarySearchSeeker. startSeek
 * sets a target time. handleSeek then runs one search step per call, asking ScrSeeker to scan a
 * byte window for the clock timestamps of pack headers. pendingSeek mirrors the library's current
 * seek state after each call, so a null value means no search is running. Timestamps are converted
 * to time through the same adjuster that the caller supplies.
 */
package androidx;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import java.io.IOException;

public final class PsSeeker extends BinarySearchSeeker {
    /**
     * Initialized after the super constructor has run, so it is the seek map of this seeker's time
     * and byte bounds.
     */
    public final SeekMap seekMap = getSeekMap();
    public Object pendingSeek;

    public PsSeeker(TimestampAdjuster adjuster, long durationUs, long streamLength) {
        // The search spans time 0 to durationUs + 1 and bytes 0 to streamLength. 20000 is the
        // approximate bytes per frame, and a byte range under 1000 ends the search.
        super(new DefaultSeekTimestampConverter(), new ScrSeeker(adjuster), durationUs, 0, durationUs + 1, 0, streamLength, 20000, 1000);
    }

    public void startSeek(long timeUs) {
        setSeekTargetUs(timeUs);
        // setSeekTargetUs creates the library's search state for the target, which makes
        // pendingSeek non-null.
        pendingSeek = seekOperationParams;
    }

    public int handleSeek(BufferedExtractorInput input, PositionHolder seekPosition, Object unused) throws IOException {
        // Each call either sets seekPosition to the next byte to read and asks for a seek, or
        // finishes the search at the current input.
        int result = handlePendingSeek(new ServedExtractor.Input(input), seekPosition);
        // The library clears its search state when the target is found, so pendingSeek returns to
        // null once the seek is done.
        pendingSeek = seekOperationParams;
        return result;
    }

    static final class ScrSeeker implements TimestampSeeker {
        final TimestampAdjuster adjuster;
        /**
         * One reused buffer; each search resets it to the window's size.
         */
        final ParsableByteArray buffer = new ParsableByteArray();

        ScrSeeker(TimestampAdjuster adjuster) {
            this.adjuster = adjuster;
        }

        @Override
        public TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimeUs) throws IOException {
            // Results are stated as offsets from this starting position.
            long start = input.getPosition();
            // The window is 20000 bytes, or fewer near the end of the stream.
            int length = (int) Math.min(20000, input.getLength() - start);
            buffer.reset(length);
            input.peekFully(buffer.getData(), 0, length);
            long lastTimeUs = C.TIME_UNSET;
            int lastOffset = 0;
            // The loop stops four bytes before the end, so readStartCodeAt never reads past the
            // window.
            for (int i = 0; i + 4 <= length; i++) {
                if (PsScanner.readStartCodeAt(buffer.getData(), i) != 442) {
                    continue;
                }
                // The timestamp bytes follow the four-byte start code. Headers with invalid marker
                // bits are passed over.
                buffer.setPosition(i + 4);
                long scr = PsScanner.readScrTimestamp(buffer);
                if (scr == C.TIME_UNSET) {
                    continue;
                }
                long timeUs = adjuster.adjustTsTimestamp(scr);
                // The first pack header past the target ends the search. If an earlier header in
                // the window was at or before the target, the search lands on that earlier header.
                // For example, headers at offsets 0, 500 and 900 timed 1 s, 2 s and 3 s with a 2.5
                // s target give targetFound at start + 500.
                if (timeUs > targetTimeUs) {
                    // A target earlier than the first timestamp in the window tells the library to
                    // search lower bytes.
                    return lastTimeUs == C.TIME_UNSET ? TimestampSearchResult.overestimatedResult(timeUs, start)
                            : TimestampSearchResult.targetFoundResult(start + lastOffset);
                }
                // Remembers the latest header that is not past the target.
                lastTimeUs = timeUs;
                lastOffset = i;
            }
            // A window with no valid header gives no result. A window whose timestamps all lie
            // before the target tells the library to search higher bytes.
            return lastTimeUs == C.TIME_UNSET ? TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT
                    : TimestampSearchResult.underestimatedResult(lastTimeUs, start + lastOffset);
        }
    }
}

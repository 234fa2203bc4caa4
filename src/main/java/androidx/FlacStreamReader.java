/*
 * Turns granule positions into microseconds using the stream's sample rate.
 */
package androidx;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;

public class FlacStreamReader {
    public final FlacStreamMetadata streamDetails;
    public final long sampleRate;

    public FlacStreamReader(FlacStreamMetadata streamDetails) {
        this.streamDetails = streamDetails;
        this.sampleRate = streamDetails.sampleRate;
    }

    public long granuleToTimeUs(long granule) {
        // At 44100 Hz, granule 88200 gives 88200 * 1,000,000 / 44100 = 2,000,000 µs. Multiplying
        // before dividing keeps the precision.
        return granule * C.MICROS_PER_SECOND / sampleRate;
    }
}

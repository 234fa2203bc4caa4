package androidx;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;

/** The FLAC-in-Ogg stream that SeekTableSeeker reads (ExoPlayer's FlacReader, package-private in 2.14.2). */
public class FlacStreamReader {
    public final FlacStreamMetadata streamDetails;
    public final long sampleRate;

    public FlacStreamReader(FlacStreamMetadata streamDetails) {
        this.streamDetails = streamDetails;
        this.sampleRate = streamDetails.sampleRate;
    }

    public long granuleToTimeUs(long granule) {
        return granule * C.MICROS_PER_SECOND / sampleRate;
    }
}

/*
 * Lets one Extractor be reused across chunks. It acts as the extractor's ExtractorOutput, routes
 * each track request to the current TrackOutputProvider and remembers the last SeekMap reported.
 */
package androidx;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.DummyTrackOutput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;

public final class ExtractorWrapper implements ExtractorOutput {
    public final Extractor extractor;
    public ChunkExtractor.TrackOutputProvider trackOutputProvider;
    public SeekMap seekMap;
    public boolean extractorInitialized;

    public ExtractorWrapper(Extractor extractor) {
        this.extractor = extractor;
    }

    /**
     * Only the first call runs extractor.init, and it seeks only when a start time is given. Later
     * calls reuse the extractor and always seek, to startTimeUs or to 0 when it is C.TIME_UNSET.
     */
    public void init(ChunkExtractor.TrackOutputProvider trackOutputProvider, long startTimeUs, long endTimeUs) {
        this.trackOutputProvider = trackOutputProvider;
        if (!extractorInitialized) {
            extractor.init(this);
            extractorInitialized = true;
            if (startTimeUs != C.TIME_UNSET) {
                extractor.seek(0, startTimeUs);
            }
        } else {
            extractor.seek(0, startTimeUs == C.TIME_UNSET ? 0 : startTimeUs);
        }
    }

    @Override
    public TrackOutput track(int id, int type) {
        // Until a provider is set, tracks go to a DummyTrackOutput, which discards the data.
        return trackOutputProvider == null ? new DummyTrackOutput() : trackOutputProvider.track(id, type);
    }

    @Override
    public void endTracks() {
    }

    @Override
    public void seekMap(SeekMap seekMap) {
        this.seekMap = seekMap;
    }
}

/*
 * Maps playback times to byte offsets in a FLAC stream using parallel arrays: timesUs holds sample
 * numbers and positions holds byte offsets relative to dataStartOffset. getSeekPoints finds the
 * table entry at or before a requested time. getAdjustedTime records that entry's sample number in
 * pendingPosition, and getNextSeekPosition hands it out once. The arrays and dataStartOffset start
 * unset and must be filled before any seek.
 */
package androidx;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

public class SeekTableSeeker implements PageSeeker, SeekMap {
    public final FlacStreamReader header;
    public long[] positions;
    public long[] timesUs;
    public long dataStartOffset;
    public long pendingPosition;

    public SeekTableSeeker(FlacStreamReader reader) {
        this.header = reader;
        this.dataStartOffset = -1;
        this.pendingPosition = -1;
    }

    @Override // SeekMap
    public boolean isSeekable() {
        return true;
    }

    @Override // androidx.PageSeeker
    public long getNextSeekPosition(ExtractorInput source) throws IOException, InterruptedException {
        long position = this.pendingPosition;
        if (position < 0) {
            return -1;
        }
        // Encodes the stored value as -(value + 2), so sample 0 becomes -2 and stays distinct from
        // the -1 meaning nothing is pending. Clearing it makes each recorded value come out only
        // once.
        long result = -(position + 2);
        this.pendingPosition = -1;
        return result;
    }

    @Override // androidx.PageSeeker
    public long getAdjustedTime(long timeUs) {
        // Example: at 44100 Hz, 150000 us gives sample 6615. With timesUs {0, 4410, 8820}, the
        // floor search picks index 1; a time before the first entry falls back to index 0.
        long granule = (this.header.sampleRate * timeUs) / C.MICROS_PER_SECOND;
        int index = Util.binarySearchFloor(this.timesUs, granule, true, true);
        this.pendingPosition = this.timesUs[index];
        return granule;
    }

    @Override // SeekMap
    public long getDurationUs() {
        FlacStreamMetadata streamDetails = this.header.streamDetails;
        return (streamDetails.totalSamples * C.MICROS_PER_SECOND) / ((long) streamDetails.sampleRate);
    }

    @Override // SeekMap
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        long granule = (this.header.sampleRate * timeUs) / C.MICROS_PER_SECOND;
        int index = Util.binarySearchFloor(this.timesUs, granule, true, true);
        long seekTimeUs = this.header.granuleToTimeUs(this.timesUs[index]);
        long seekOffset = this.dataStartOffset + this.positions[index];
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, seekOffset);
        // A single point is enough when the entry is not earlier than the target or is the last
        // one. Otherwise the target is bracketed by this entry and the next.
        if (seekTimeUs >= timeUs || index == this.timesUs.length - 1) {
            return new SeekMap.SeekPoints(seekPoint);
        }
        long nextTimeUs = this.header.granuleToTimeUs(this.timesUs[index + 1]);
        long startOffset = this.dataStartOffset;
        long[] offsets = this.positions;
        return new SeekMap.SeekPoints(seekPoint,
                new SeekPoint(nextTimeUs,
                        startOffset + offsets[index + 1]));
    }

    @Override // androidx.PageSeeker
    public SeekMap getSeekMap() {
        return this;
    }
}

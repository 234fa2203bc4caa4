/*
 * Both lookups use binarySearchFloor with stayInBounds. It picks the last entry at or below the
 * query, or entry 0 when the query is below them all, and an empty array makes either lookup
 * throw.
 */
package androidx;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Util;

/**
 * Seek map over parallel arrays: timesUs holds times in microseconds and positions offsets at the
 * same index, so both must have equal length.
 */
public final class VbriSeeker implements Mp3Seeker
{
    public final long[] timesUs;
    public final long durationUs;
    public final long[] positions;
    public final long dataEndPosition;
    
    public VbriSeeker(final long[] timesUs, final long[] positions, final long durationUs, final long dataEndPosition) {
        this.timesUs = timesUs;
        this.positions = positions;
        this.durationUs = durationUs;
        this.dataEndPosition = dataEndPosition;
    }
    
    @Override
    public long getDataEndPosition() {
        return dataEndPosition;
    }
    
    @Override
    public long getDurationUs() {
        return durationUs;
    }
    
    /**
     * Returns stored times with no interpolation. With positions {0, 1000, 2000} and times {0,
     * 500000, 1000000}, position 1500 gives 500000.
     */
    @Override
    public long getTimeUs(final long position) {
        // Maps a position to the time stored at the index binarySearchFloor finds in the positions.
        return timesUs[Util.binarySearchFloor(positions, position, true, true)];
    }
    
    @Override
    public SeekMap.SeekPoints getSeekPoints(final long timeUs) {
        // With those times, 700000 gives index 1, so the points at 500000 and 1000000 are
        // returned. Exactly 500000, or 1200000 past the last entry, yields one point.
        final int index = Util.binarySearchFloor(timesUs, timeUs, true, true);
        final long indexTimeUs = timesUs[index];
        final SeekPoint seekPoint = new SeekPoint(indexTimeUs, positions[index]);
        // Include the next point when the requested time falls between two entries
        if (indexTimeUs < timeUs) {
            // At the last entry there is no following point, so only one point is returned.
            if (index != timesUs.length - 1) {
                final int next = index + 1;
                return new SeekMap.SeekPoints(seekPoint, new SeekPoint(timesUs[next], positions[next]));
            }
        }
        return new SeekMap.SeekPoints(seekPoint);
    }
    
    @Override
    public boolean isSeekable() {
        // Every position is reported seekable.
        return true;
    }
}

package androidx;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Util;

/**
 * Seek map over parallel arrays: a holds times in microseconds and b offsets at the same index, so
 * both must have equal length.
 */
public final class op1 implements mp1
{
    public final long[] a;
    public final long a_2;
    public final long[] b;
    public final long b_3;
    
    public op1(final long[] durationsUs, final long[] offsets, final long durationUs, final long sizeBytes) {
        this.a = durationsUs;
        this.b = offsets;
        this.a_2 = durationUs;
        this.b_3 = sizeBytes;
    }
    
    @Override
    public long i() {
        return b_3;
    }
    
    @Override
    public long g() {
        return a_2;
    }
    
    @Override
    public long b(final long position) {
        // Maps a position to the time stored at the index j62.c finds in the offsets.
        return a[Util.binarySearchFloor(b, position, true, true)];
    }
    
    @Override
    public SeekMap.SeekPoints h(final long timeUs) {
        final int index = Util.binarySearchFloor(a, timeUs, true, true);
        final long indexTimeUs = a[index];
        final SeekPoint seekPoint = new SeekPoint(indexTimeUs, b[index]);
        // Include the next point when the requested time falls between two entries
        if (indexTimeUs < timeUs) {
            // At the last entry there is no following point, so only one point is returned.
            if (index != a.length - 1) {
                final int next = index + 1;
                return new SeekMap.SeekPoints(seekPoint, new SeekPoint(a[next], b[next]));
            }
        }
        return new SeekMap.SeekPoints(seekPoint);
    }
    
    @Override
    public boolean e() {
        // Every position is reported seekable.
        return true;
    }
}

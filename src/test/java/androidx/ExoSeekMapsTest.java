/*
 * Checks three seek maps built on fixed tables. VbriSeeker and SeekTableSeeker bracket a target
 * time between the table entries around it and map positions back to times. TsBinarySearchSeeker
 * gives a seekable map whose first seek point lies somewhat before the proportional byte position.
 */
package androidx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ExoSeekMapsTest {
    @Test
    public void vbriSeekerBracketsTimeAndMapsPositions() {
        // Times 0, 1 s and 2 s map to positions 100, 500 and 900, so a 1.5 s target falls between
        // entries 1 and 2 and both neighbours come back.
        VbriSeeker seeker = new VbriSeeker(new long[] {0, 1_000_000, 2_000_000}, new long[] {100, 500, 900}, 3_000_000, 1000);
        SeekMap.SeekPoints points = seeker.getSeekPoints(1_500_000);
        assertEquals(new SeekPoint(1_000_000, 500), points.first);
        assertEquals(new SeekPoint(2_000_000, 900), points.second);
        // Past the last entry, a single point, the last entry, is returned.
        assertEquals(new SeekMap.SeekPoints(new SeekPoint(2_000_000, 900)), seeker.getSeekPoints(2_500_000));
        // Position 600 lies between 500 and 900 and maps to the earlier entry's time of 1 s, not
        // an interpolated one.
        assertEquals(1_000_000, seeker.getTimeUs(600));
    }

    @Test
    public void flacSeekTableBracketsTimeAndQueuesGranule() throws Exception {
        FlacStreamMetadata metadata = new FlacStreamMetadata(4096, 4096, 0, 0, 44100, 2, 16, 441_000, new ArrayList<>(), new ArrayList<>());
        SeekTableSeeker seeker = new SeekTableSeeker(new FlacStreamReader(metadata));
        // Table times are in samples at 44100 Hz, and positions are offsets added to
        // dataStartOffset, so entry 1 becomes 1 s at byte 1000 + 50 = 1050.
        seeker.timesUs = new long[] {0, 44100, 88200};
        seeker.positions = new long[] {0, 1000, 2000};
        seeker.dataStartOffset = 50;
        // The duration is 441000 total samples / 44100 Hz = 10 s.
        assertEquals(10_000_000, seeker.getDurationUs());
        SeekMap.SeekPoints points = seeker.getSeekPoints(1_500_000);
        assertEquals(new SeekPoint(1_000_000, 1050), points.first);
        assertEquals(new SeekPoint(2_000_000, 2050), points.second);
        // 1.5 s at 44100 Hz is 66150 samples.
        assertEquals(66150, seeker.getAdjustedTime(1_500_000));
        // The first call after the seek returns the negative of the lower entry's 44100 samples
        // plus 2; the next call returns -1, so the value is handed out once.
        assertEquals(-(44100 + 2), seeker.getNextSeekPosition(null));
        assertEquals(-1, seeker.getNextSeekPosition(null));
    }

    @Test
    public void transportStreamSearchStartsBeforeProportionalPosition() {
        // A 10 s stream of 1,880,000 bytes puts half the duration at byte 940,000; the first seek
        // point must fall between 850,000 and 940,000.
        SeekMap map = new TsBinarySearchSeeker(new TimestampAdjuster(0), 10_000_000, 1_880_000, 256).getSeekMap();
        assertTrue(map.isSeekable());
        assertEquals(10_000_000, map.getDurationUs());
        long position = map.getSeekPoints(5_000_000).first.position;
        assertTrue(position > 850_000 && position < 940_000);
    }
}

/*
 * A seek helper for an extractor: it gives the next read position from the input, adjusts a time,
 * and supplies its SeekMap.
 */
package androidx;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.SeekMap;

import java.io.IOException;

public interface PageSeeker {
    long getNextSeekPosition(ExtractorInput input) throws IOException, InterruptedException;

    long getAdjustedTime(long timeUs);

    SeekMap getSeekMap();
}

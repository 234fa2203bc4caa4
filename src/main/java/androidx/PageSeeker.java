package androidx;

import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

/** ExoPlayer's OggSeeker (package-private in 2.14.2) as SeekTableSeeker implements it. */
public interface PageSeeker {
    long getNextSeekPosition(ExtractorInput input) throws IOException, InterruptedException;

    long getAdjustedTime(long timeUs);

    SeekMapping getSeekMap();
}

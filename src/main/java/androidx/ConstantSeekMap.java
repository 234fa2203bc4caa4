package androidx;

import com.google.android.exoplayer2.extractor.SeekMap;

/** ExoPlayer's SeekMap.Unseekable under the name the shipped extractors use. */
public class ConstantSeekMap extends SeekMap.Unseekable {
    public ConstantSeekMap(long durationUs, long startPosition) {
        super(durationUs, startPosition);
    }
}

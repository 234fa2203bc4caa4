package androidx;

import com.google.android.exoplayer2.extractor.SeekMap;

public class ConstantSeekMap extends SeekMap.Unseekable {
    public ConstantSeekMap(long durationUs, long startPosition) {
        super(durationUs, startPosition);
    }
}

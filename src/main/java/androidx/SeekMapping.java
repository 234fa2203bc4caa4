package androidx;

import com.google.android.exoplayer2.extractor.SeekMap;

public interface SeekMapping extends SeekMap {
}

package androidx;

import com.google.android.exoplayer2.extractor.SeekMap;

/** The SeekMap that a PageSeeker hands out. */
public interface SeekMapping extends SeekMap {
}

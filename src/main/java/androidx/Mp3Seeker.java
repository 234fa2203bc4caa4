/*
 * Besides seeking, reports where the audio data ends and the time at a byte position.
 */
package androidx;

import com.google.android.exoplayer2.extractor.SeekMap;

/** ExoPlayer's mp3 Seeker (package-private in 2.14.2): a SeekMap that also maps positions to times. */
public interface Mp3Seeker extends SeekMap {
    long getDataEndPosition();

    long getTimeUs(long position);
}

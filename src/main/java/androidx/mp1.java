package androidx;

import com.google.android.exoplayer2.extractor.SeekMap;

/** ExoPlayer's mp3 Seeker (package-private in 2.14.2) under the shipped name: a SeekMap that also maps positions to times. */
public interface mp1 extends SeekMap {
    long i();

    long g();

    long b(long position);

    SeekMap.SeekPoints h(long timeUs);

    boolean e();

    @Override
    default long getDurationUs() {
        return g();
    }

    @Override
    default SeekMap.SeekPoints getSeekPoints(long timeUs) {
        return h(timeUs);
    }

    @Override
    default boolean isSeekable() {
        return e();
    }
}

package androidx;

import com.google.android.exoplayer2.text.Subtitle;

/** The Subtitle a TextSubtitleDecoder makes. */
public interface TimedSubtitle extends Subtitle {
}

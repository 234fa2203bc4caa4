package androidx;

import com.google.android.exoplayer2.text.Subtitle;

public interface TimedSubtitle extends Subtitle {
}

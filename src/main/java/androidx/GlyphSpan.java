package androidx;

import android.text.style.ReplacementSpan;

/** emoji2's EmojiSpan: a span that draws one emoji glyph over the text it covers. */
public abstract class GlyphSpan extends ReplacementSpan {
}

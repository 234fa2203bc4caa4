package androidx;

import com.google.android.exoplayer2.upstream.ParsingLoadable;

/** ExoPlayer's ParsingLoadable.Parser. */
public interface ResultParser<T> extends ParsingLoadable.Parser<T> {
}

/*
 * Keeps the given list of StreamKey entries by reference, without copying it.
 */
package androidx;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.List;

public final class ParserFactory {
    public final List<StreamKey> streamKeys;

    public ParserFactory(List<StreamKey> streamKeys) {
        this.streamKeys = streamKeys;
    }
}

package androidx;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.List;

/** ExoPlayer's FilteringHlsPlaylistParserFactory: the stream keys the media playlists are parsed with. */
public final class ParserFactory {
    public final List<StreamKey> streamKeys;

    public ParserFactory(List<StreamKey> streamKeys) {
        this.streamKeys = streamKeys;
    }
}

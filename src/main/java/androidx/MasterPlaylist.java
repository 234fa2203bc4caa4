/*
 * A master playlist that keeps only its variant, audio and subtitle URL lists. The base URI, tags
 * and independent-segments flag go to Playlist.
 */
package androidx;

import com.google.android.exoplayer2.Format;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MasterPlaylist extends Playlist {
    /**
     * A shared instance with an empty base URI and empty lists, usable where a playlist object is
     * required but none was loaded.
     */
    public static final MasterPlaylist EMPTY = new MasterPlaylist("", Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
            Collections.emptyList(), null, null, false, Collections.emptyMap());
    public final List<PlaylistUrl> variants;
    public final List<PlaylistUrl> audios;
    public final List<PlaylistUrl> subtitles;

    public MasterPlaylist(String baseUri, List<String> tags, List<PlaylistUrl> variants, List<PlaylistUrl> audios, List<PlaylistUrl> subtitles,
            Format muxedAudioFormat, List<Format> muxedCaptionFormats, boolean hasIndependentSegments, Map<String, String> variableDefinitions) {
        super(baseUri, tags, hasIndependentSegments);
        this.variants = variants;
        this.audios = audios;
        this.subtitles = subtitles;
    }
}

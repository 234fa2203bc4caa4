/*
 * Parses a downloaded HLS playlist with ExoPlayer's parser and copies the result into this
 * package's own types. A master playlist becomes a MasterPlaylist with variant, audio and subtitle
 * URLs. Any other playlist becomes a MediaPlaylist with its segment list. parse() runs once per
 * loaded URI and returns a new object each time.
 */
package androidx;

import android.net.Uri;

import com.google.android.exoplayer2.source.hls.playlist.HlsMasterPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser;
import com.google.android.exoplayer2.upstream.ParsingLoadable.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class PlaylistFileParser implements Parser<Playlist> {
    /**
     * Held as given at construction; parse() builds its result only from the stream.
     */
    public final MasterPlaylist masterPlaylist;

    public PlaylistFileParser(MasterPlaylist masterPlaylist) {
        this.masterPlaylist = masterPlaylist;
    }

    @Override
    public Playlist parse(Uri uri, InputStream inputStream) throws IOException {
        // A fresh library parser is created for every call, so no parser state carries over
        // between loads.
        HlsPlaylist playlist = new HlsPlaylistParser().parse(uri, inputStream);
        if (playlist instanceof HlsMasterPlaylist) {
            HlsMasterPlaylist master = (HlsMasterPlaylist) playlist;
            List<PlaylistUrl> variants = new ArrayList<>();
            // Every variant is kept, in playlist order, as its URL string and format.
            for (HlsMasterPlaylist.Variant variant : master.variants) {
                variants.add(new PlaylistUrl(variant.url.toString(), variant.format));
            }
            // Audio and subtitle renditions go through urls(), which drops any without a URL. The
            // remaining master attributes are copied unchanged.
            return new MasterPlaylist(master.baseUri, master.tags, variants, urls(master.audios), urls(master.subtitles), master.muxedAudioFormat,
                    master.muxedCaptionFormats, master.hasIndependentSegments, master.variableDefinitions);
        }
        // The library's parser yields either a master or a media playlist, so anything that is not
        // a master is treated as media.
        HlsMediaPlaylist media = (HlsMediaPlaylist) playlist;
        List<PlaylistSegment> segments = new ArrayList<>();
        for (HlsMediaPlaylist.Segment segment : media.segments) {
            // Only each segment's duration, relative discontinuity sequence and relative start
            // time are kept. Other segment data such as its URL or key is not copied.
            segments.add(new PlaylistSegment(segment.durationUs, segment.relativeDiscontinuitySequence, segment.relativeStartTimeUs));
        }
        return new MediaPlaylist(media.playlistType, media.baseUri, media.tags, media.startOffsetUs, media.startTimeUs, media.hasDiscontinuitySequence,
                media.discontinuitySequence, media.mediaSequence, media.version, media.targetDurationUs, media.hasIndependentSegments, media.hasEndTag,
                media.hasProgramDateTime, media.protectionSchemes, segments);
    }

    /**
     * Builds a new list from renditions that have a URL, keeping their order. For example, three
     * renditions where the middle one has no URL give a list of two. An empty input gives an empty
     * list.
     */
    static List<PlaylistUrl> urls(List<HlsMasterPlaylist.Rendition> renditions) {
        List<PlaylistUrl> urls = new ArrayList<>();
        for (HlsMasterPlaylist.Rendition rendition : renditions) {
            if (rendition.url != null) {
                urls.add(new PlaylistUrl(rendition.url.toString(), rendition.format));
            }
        }
        return urls;
    }
}

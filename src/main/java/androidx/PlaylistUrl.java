/*
 * One playlist URL together with the format of the stream it serves.
 */
package androidx;

import com.google.android.exoplayer2.Format;

public final class PlaylistUrl {
    public final String url;
    public final Format format;

    public PlaylistUrl(String url, Format format) {
        this.url = url;
        this.format = format;
    }
}

/*
 * Base type for parsed playlists. It holds the base URI, the raw tag lines and the
 * independent-segments flag shared by master and media playlists.
 */
package androidx;

import java.util.List;

public abstract class Playlist {
    public final String baseUri;
    public final List<String> tags;
    public final boolean hasIndependentSegments;

    protected Playlist(String baseUri, List<String> tags, boolean hasIndependentSegments) {
        this.baseUri = baseUri;
        this.tags = tags;
        this.hasIndependentSegments = hasIndependentSegments;
    }
}

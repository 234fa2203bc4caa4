/*
 * Starts StandInServer and a DefaultPlaylistTracker pointed at its master playlist. The test then
 * checks that the tracker follows the master to its single variant media playlist and that
 * PlaylistMediaSource receives a timeline and manifest built from it. Loading is asynchronous, so
 * the test polls and idles the Robolectric main looper between polls.
 */
package androidx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ExoPlaylistTrackerTest {
    @Test
    public void loadsMasterThenMediaPlaylistFromServer() throws Exception {
        StandInServer.start();
        DefaultPlaylistTracker tracker = new DefaultPlaylistTracker(() -> new DefaultHttpDataSource.Factory().createDataSource(),
                new ErrorPolicy(new DefaultLoadErrorHandlingPolicy()), new ParserFactory(Collections.emptyList()));
        PlaylistMediaSource source = new PlaylistMediaSource(tracker, "radio");
        tracker.start(Uri.parse("http://127.0.0.1:" + StandInServer.PORT + "/hls/master.m3u8"), new SourceEventDispatcher(), source);
        // Up to 500 polls 20 ms apart, about ten seconds, stopping as soon as the source has a
        // timeline.
        for (int i = 0; i < 500 && source.timeline == null; i++) {
            Thread.sleep(20);
            // Work posted to the main looper runs only when the shadow looper is idled, so without
            // this the timeline would not be set.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(source.timeline);
        assertEquals(1, tracker.masterPlaylist.variants.size());
        assertTrue(tracker.primaryUrl.url.endsWith("/hls/radio.m3u8"));
        PlaylistManifest manifest = (PlaylistManifest) source.manifest;
        assertEquals(3, manifest.mediaPlaylist.segments.size());
        assertTrue(manifest.mediaPlaylist.hasEndTag);
        // The window lasts 25,000,000 us. After loading, the primary playlist's snapshot still
        // counts as valid.
        assertEquals(25_000_000L, source.timeline.getWindow(0, new Timeline.Window()).durationUs);
        assertTrue(tracker.isSnapshotValid(tracker.primaryUrl));
    }
}

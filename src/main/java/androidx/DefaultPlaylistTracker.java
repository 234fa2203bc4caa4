/*
 * Keeps HLS playlists loaded and refreshed for playback. start fetches the initial playlist, and
 * onLoadCompleted either wraps a lone media playlist in a one-variant master playlist or takes the
 * master playlist, then creates one PlaylistBundle per variant, audio and subtitle URL. Each
 * bundle loads its media playlist through its own LoadRunner and merges each result into its
 * snapshot. For the primary URL it also publishes a timeline to the media source and schedules the
 * next refresh on refreshHandler. Load errors pass through notifyPlaylistError to the periods and
 * through excludeFor, which may move primaryUrl to another variant that is not excluded. start
 * must run before any bundle exists, and masterPlaylist and mediaPlaylistParser must be set before
 * bundles are built.
 */
package androidx;

import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.Loader.Loadable;
import com.google.android.exoplayer2.util.UriUtil;
import com.google.android.exoplayer2.upstream.ParsingLoadable.Parser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Objects;

public final class DefaultPlaylistTracker implements PlaylistTracker, LoadCallback {
    public static final int DEFAULT_FLAGS = 0;
    public final DataSource.Factory dataSourceFactory;
    public final ParserFactory parserFactory;
    /**
     * Periods told about playlist changes and errors; each one's callback is asked to keep loading
     * after every snapshot change or error notification.
     */
    public final List<StreamingPeriod> listeners = new ArrayList<>();
    public SourceEventDispatcher eventDispatcher;
    public LoadRunner initialPlaylistLoader;
    public Handler refreshHandler;
    public PrimaryPlaylistObserver primaryPlaylistListener;
    public Parser<Playlist> mediaPlaylistParser;
    public PlaylistUrl primaryUrl;
    public MediaPlaylist primarySnapshot;
    /**
     * C.TIME_UNSET until the first primary snapshot arrives, then fixed at that snapshot's start
     * time; live timelines measure their offset from it.
     */
    public long initialStartTimeUs;
    public MasterPlaylist masterPlaylist;
    public final ErrorPolicy errorPolicy;
    /**
     * Set once, from the first primary snapshot: true when that snapshot had no end tag.
     */
    public boolean isLive;
    /**
     * Keys are matched by reference, so lookups must use the exact PlaylistUrl objects from
     * masterPlaylist; an equal but distinct instance is not found.
     */
    public final IdentityHashMap<PlaylistUrl, PlaylistBundle> playlistBundles = new IdentityHashMap<>();

    /**
     * Load state for one media playlist, and the loader callback and delayed-refresh Runnable for
     * it; all time fields are SystemClock.elapsedRealtime milliseconds.
     */
    public final class PlaylistBundle implements LoadCallback, Runnable {
        public final PlaylistUrl playlistUrl;
        public final LoadRunner mediaPlaylistLoader;
        public final ParsingTask<Playlist> mediaPlaylistLoadable;
        public MediaPlaylist playlistSnapshot;
        /**
         * Time of the last successful load, changed or not; isSnapshotValid measures freshness
         * from it.
         */
        public long lastSnapshotLoadMs;
        /**
         * Time the snapshot last changed; the stuck-playlist check measures from it.
         */
        public long lastSnapshotChangeMs;
        public long earliestNextLoadTimeMs;
        /**
         * 0 means not excluded; excludeFor sets a future deadline and loadPlaylist resets it to 0.
         */
        public long excludedUntilMs;
        public IOException playlistError;
        /**
         * True while a delayed load is posted on refreshHandler, so loadPlaylist does not post a
         * second one.
         */
        public boolean loadPending;

        public PlaylistBundle(PlaylistUrl playlistUrl) {
            this.playlistUrl = playlistUrl;
            this.mediaPlaylistLoader = new LoadRunner("DefaultHlsPlaylistTracker:MediaPlaylist");
            // The URL is resolved against the master playlist's base URI and parsed with
            // mediaPlaylistParser, so both must be set before any bundle is constructed.
            this.mediaPlaylistLoadable = new ParsingTask<>(DefaultPlaylistTracker.this.dataSourceFactory.createDataSource(), UriUtil.resolveToUri(((Playlist) DefaultPlaylistTracker.this.masterPlaylist).baseUri, playlistUrl.url), C.DATA_TYPE_MANIFEST, DefaultPlaylistTracker.this.mediaPlaylistParser);
        }

        // Returns true when this is the primary playlist and no other variant could take over.
        public final boolean excludeFor(long durationMs) {
            // The deadline is set before the scan, so this bundle is normally skipped. Variants
            // are tried in list order, and the first whose deadline has passed becomes primary and
            // starts loading. For example, excluding for 60000 ms at time 1000 gives 61000, and a
            // variant still at 0 takes over. A bundle that is not primary only records the
            // deadline.
            this.excludedUntilMs = SystemClock.elapsedRealtime() + durationMs;
            DefaultPlaylistTracker tracker = DefaultPlaylistTracker.this;
            if (tracker.primaryUrl == this.playlistUrl) {
                List<PlaylistUrl> variants = tracker.masterPlaylist.variants;
                int size = variants.size();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                for (int i = 0; i < size; i++) {
                    PlaylistBundle bundle = tracker.playlistBundles.get(variants.get(i));
                    if (elapsedRealtime > bundle.excludedUntilMs) {
                        tracker.primaryUrl = bundle.playlistUrl;
                        bundle.loadPlaylist();
                        return false;
                    }
                }
                return true;
            }
            return false;
        }

        public final void loadPlaylistImmediately() {
            // startLoading returns the start time that is reported with loadStarted; the policy's
            // minimum retry count for this data type goes to the loader.
            long elapsedRealtimeMs = this.mediaPlaylistLoader.startLoading(this.mediaPlaylistLoadable, this, DefaultPlaylistTracker.this.errorPolicy.minRetryCount(this.mediaPlaylistLoadable.type));
            SourceEventDispatcher eventDispatcher = DefaultPlaylistTracker.this.eventDispatcher;
            ParsingTask<Playlist> loadable = this.mediaPlaylistLoadable;
            eventDispatcher.loadStarted(loadable.dataSpec, loadable.type, elapsedRealtimeMs);
        }

        public final void processLoadedPlaylist(MediaPlaylist loadedPlaylist, long loadDurationMs) {
            boolean isNewer;
            MediaPlaylist oldPlaylist = playlistSnapshot;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Recorded on every load, even when the content is unchanged, so an unchanged live
            // playlist still counts as fresh.
            this.lastSnapshotLoadMs = elapsedRealtime;
            DefaultPlaylistTracker tracker = DefaultPlaylistTracker.this;
            Objects.requireNonNull(tracker);
            Objects.requireNonNull(loadedPlaylist);
            // A higher media sequence is newer and a lower one is older. At an equal sequence the
            // playlist is newer if it has more segments, or the same count and a newly added end
            // tag. For example, with the old playlist at sequence 10 with 5 segments, sequence 10
            // with 6 segments is newer and sequence 9 is not.
            if (oldPlaylist != null) {
                long newSequence = loadedPlaylist.mediaSequence;
                long oldSequence = oldPlaylist.mediaSequence;
                if (newSequence <= oldSequence) {
                    if (newSequence < oldSequence) {
                        isNewer = false;
                    } else {
                        int newSize = loadedPlaylist.segments.size();
                        int oldSize = oldPlaylist.segments.size();
                        isNewer = newSize > oldSize || (newSize == oldSize && loadedPlaylist.hasEndTag && !oldPlaylist.hasEndTag);
                    }
                } else {
                    isNewer = true;
                }
            } else {
                isNewer = true;
            }
            MediaPlaylist snapshot;
            if (isNewer) {
                long startTimeUs;
                // A program date time is taken as is. Otherwise the start is carried over from the
                // old snapshot. An overlapping segment gives the old start plus that segment's
                // relative start. A playlist that begins right after the old last segment gives
                // the old start plus the old duration. Example: old sequence 10 with start 0 and 6
                // s segments, new sequence 12 gives 12 s. Old 5 segments with new sequence 15
                // gives the old duration. With no old snapshot the primary snapshot's start, or 0,
                // is used.
                if (loadedPlaylist.hasProgramDateTime) {
                    startTimeUs = loadedPlaylist.startTimeUs;
                } else {
                    startTimeUs = tracker.primarySnapshot != null ? tracker.primarySnapshot.startTimeUs : 0L;
                    if (oldPlaylist != null) {
                        int oldSize = oldPlaylist.segments.size();
                        PlaylistSegment overlapping = DefaultPlaylistTracker.findOverlappingSegment(oldPlaylist, loadedPlaylist);
                        if (overlapping != null) {
                            startTimeUs = oldPlaylist.startTimeUs + overlapping.relativeStartTimeUs;
                        } else if (oldSize == loadedPlaylist.mediaSequence - oldPlaylist.mediaSequence) {
                            startTimeUs = oldPlaylist.startTimeUs + oldPlaylist.durationUs;
                        }
                    }
                }
                int discontinuitySequence;
                // Without an explicit value the sequence is carried from the overlapping segment.
                // For example, old sequence 3, overlapping segment relative value 1 and loaded
                // first segment relative value 0 give 4.
                if (loadedPlaylist.hasDiscontinuitySequence) {
                    discontinuitySequence = loadedPlaylist.discontinuitySequence;
                } else {
                    discontinuitySequence = tracker.primarySnapshot != null ? tracker.primarySnapshot.discontinuitySequence : 0;
                    if (oldPlaylist != null) {
                        PlaylistSegment overlapping = DefaultPlaylistTracker.findOverlappingSegment(oldPlaylist, loadedPlaylist);
                        if (overlapping != null) {
                            discontinuitySequence = oldPlaylist.discontinuitySequence + overlapping.relativeDiscontinuitySequence - loadedPlaylist.segments.get(0).relativeDiscontinuitySequence;
                        }
                    }
                }
                // The resolved start time and discontinuity sequence replace the parsed ones, and
                // the discontinuity sequence is marked as known. Segments and other fields come
                // from the loaded playlist.
                snapshot = new MediaPlaylist(loadedPlaylist.playlistType, ((Playlist) loadedPlaylist).baseUri, loadedPlaylist.tags, loadedPlaylist.startOffsetUs, startTimeUs, true, discontinuitySequence, loadedPlaylist.mediaSequence, loadedPlaylist.version, loadedPlaylist.targetDurationUs, loadedPlaylist.hasIndependentSegments, loadedPlaylist.hasEndTag, loadedPlaylist.hasProgramDateTime, loadedPlaylist.protectionSchemes, loadedPlaylist.segments);
            } else if (loadedPlaylist.hasEndTag && !oldPlaylist.hasEndTag) {
                // Same content, but the playlist has ended since the last load.
                snapshot = new MediaPlaylist(oldPlaylist.playlistType, ((Playlist) oldPlaylist).baseUri, oldPlaylist.tags, oldPlaylist.startOffsetUs, oldPlaylist.startTimeUs, oldPlaylist.hasDiscontinuitySequence, oldPlaylist.discontinuitySequence, oldPlaylist.mediaSequence, oldPlaylist.version, oldPlaylist.targetDurationUs, oldPlaylist.hasIndependentSegments, true, oldPlaylist.hasProgramDateTime, oldPlaylist.protectionSchemes, oldPlaylist.segments);
            } else {
                // The same object is kept on purpose, because the reference comparison below
                // treats it as no change.
                snapshot = oldPlaylist;
            }
            playlistSnapshot = snapshot;
            // Only a changed snapshot clears the previous error, updates the change time,
            // publishes a new timeline when primary and wakes the periods.
            if (snapshot != oldPlaylist) {
                this.playlistError = null;
                this.lastSnapshotChangeMs = elapsedRealtime;
                DefaultPlaylistTracker tracker2 = DefaultPlaylistTracker.this;
                if (this.playlistUrl == tracker2.primaryUrl) {
                    // The first primary snapshot decides whether the whole presentation is treated
                    // as live and fixes the reference start time.
                    if (tracker2.primarySnapshot == null) {
                        tracker2.isLive = !snapshot.hasEndTag;
                        tracker2.initialStartTimeUs = snapshot.startTimeUs;
                    }
                    tracker2.primarySnapshot = snapshot;
                    PlaylistMediaSource mediaSource = (PlaylistMediaSource) tracker2.primaryPlaylistListener;
                    Objects.requireNonNull(mediaSource);
                    // The window start is known only from a program date time; a presentation
                    // start is reported only for EVENT and VOD playlists.
                    long windowStartTimeMs = snapshot.hasProgramDateTime ? TimeUtil.usToMs(snapshot.startTimeUs) : C.TIME_UNSET;
                    int playlistType = snapshot.playlistType;
                    long presentationStartTimeMs = (playlistType == HlsMediaPlaylist.PLAYLIST_TYPE_EVENT || playlistType == HlsMediaPlaylist.PLAYLIST_TYPE_VOD) ? windowStartTimeMs : C.TIME_UNSET;
                    long windowDefaultStartPositionUs = snapshot.startOffsetUs;
                    DefaultPlaylistTracker sourceTracker = (DefaultPlaylistTracker) mediaSource.playlistTracker;
                    PeriodTimeline timeline;
                    if (sourceTracker.isLive) {
                        // Example: initial start 0 and snapshot start 30 s give an offset of 30 s.
                        // Once ended with a 60 s duration, the period lasts 90 s; while the
                        // playlist is open it is unset. With 10 segments the default position is
                        // segment 7's relative start; with 2 segments it is segment 0's.
                        long offsetFromInitialStartTimeUs = snapshot.startTimeUs - sourceTracker.initialStartTimeUs;
                        long periodDurationUs = snapshot.hasEndTag ? offsetFromInitialStartTimeUs + snapshot.durationUs : C.TIME_UNSET;
                        List<PlaylistSegment> segments = snapshot.segments;
                        if (windowDefaultStartPositionUs == C.TIME_UNSET) {
                            // Default to three segments before the live edge.
                            windowDefaultStartPositionUs = segments.isEmpty() ? 0L : segments.get(Math.max(0, segments.size() - 3)).relativeStartTimeUs;
                        }
                        timeline = new PeriodTimeline(presentationStartTimeMs, windowStartTimeMs, periodDurationUs, snapshot.durationUs, offsetFromInitialStartTimeUs, windowDefaultStartPositionUs, true, !snapshot.hasEndTag, mediaSource.tag);
                    } else {
                        // A non-live presentation has period and window equal to the snapshot
                        // duration, starting at 0 by default.
                        if (windowDefaultStartPositionUs == C.TIME_UNSET) {
                            windowDefaultStartPositionUs = 0L;
                        }
                        timeline = new PeriodTimeline(presentationStartTimeMs, windowStartTimeMs, snapshot.durationUs, snapshot.durationUs, 0L, windowDefaultStartPositionUs, true, false, mediaSource.tag);
                    }
                    mediaSource.refreshSourceInfo(timeline, new PlaylistManifest(((DefaultPlaylistTracker) mediaSource.playlistTracker).masterPlaylist, snapshot));
                }
                // Every period is asked to continue loading, whether or not this URL is primary.
                int size = tracker2.listeners.size();
                for (int i = 0; i < size; i++) {
                    StreamingPeriod period = tracker2.listeners.get(i);
                    period.callback.onLoadingRequested(period);
                }
            } else if (!snapshot.hasEndTag) {
                // The playlist did not change: detect a reset or a stuck playlist.
                long loadedEndSequence = loadedPlaylist.mediaSequence + loadedPlaylist.segments.size();
                MediaPlaylist current = this.playlistSnapshot;
                // A reset means the loaded playlist ends before the current snapshot begins. For
                // example, current sequence 100 and loaded sequence 90 with 5 segments end at 95.
                // TIME_UNSET tells periods not to exclude any track.
                if (loadedEndSequence < current.mediaSequence) {
                    this.playlistError = new HlsPlaylistTracker.PlaylistResetException(Uri.parse(this.playlistUrl.url));
                    DefaultPlaylistTracker.notifyPlaylistError(DefaultPlaylistTracker.this, this.playlistUrl, C.TIME_UNSET);
                } else {
                    // Stuck means more than 3.5 target durations have passed with no change, for
                    // example over 21000 ms for a 6 s target. The policy's exclusion duration is
                    // then applied to tracks and, when set, to this playlist, which may switch the
                    // primary URL.
                    double sinceLastChangeMs = elapsedRealtime - this.lastSnapshotChangeMs;
                    double targetDurationMs = TimeUtil.usToMs(current.targetDurationUs);
                    if (sinceLastChangeMs > targetDurationMs * 3.5) {
                        HlsPlaylistTracker.PlaylistStuckException stuckException = new HlsPlaylistTracker.PlaylistStuckException(Uri.parse(this.playlistUrl.url));
                        this.playlistError = stuckException;
                        long exclusionDurationMs = DefaultPlaylistTracker.this.errorPolicy.exclusionDurationMs(stuckException);
                        DefaultPlaylistTracker.notifyPlaylistError(DefaultPlaylistTracker.this, this.playlistUrl, exclusionDurationMs);
                        if (exclusionDurationMs != C.TIME_UNSET) {
                            excludeFor(exclusionDurationMs);
                        }
                    }
                }
            }
            // For a 6 s target duration the next load is allowed 6000 ms after this one when the
            // snapshot changed, and 3000 ms after when it did not.
            MediaPlaylist latest = this.playlistSnapshot;
            // Reload after one target duration if it changed, otherwise after half of it.
            this.earliestNextLoadTimeMs = TimeUtil.usToMs(latest != oldPlaylist ? latest.targetDurationUs : latest.targetDurationUs / 2L) + elapsedRealtime;
            // Only the primary playlist refreshes itself, and only while it is open; loadPlaylist
            // waits until earliestNextLoadTimeMs.
            if (this.playlistUrl == DefaultPlaylistTracker.this.primaryUrl && !this.playlistSnapshot.hasEndTag) {
                loadPlaylist();
            }
        }

        @Override
        public void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
            // A cancellation is reported only, with the data source's last URI, headers and byte
            // count; bundle state is left alone.
            ParsingTask task = (ParsingTask) loadable;
            SourceEventDispatcher eventDispatcher = DefaultPlaylistTracker.this.eventDispatcher;
            DataRequest dataSpec = task.dataSpec;
            CountingDataSource dataSource = task.dataSource;
            eventDispatcher.loadCanceled(dataSpec, dataSource.lastUri, dataSource.lastResponseHeaders, C.DATA_TYPE_MANIFEST, elapsedRealtimeMs, loadDurationMs, dataSource.bytesRead);
        }

        @Override
        public void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
            // A media playlist is merged before completion is reported. Any other type stores a
            // ParserException for maybeThrowPlaylistRefreshError and dispatches no completion
            // event.
            ParsingTask task = (ParsingTask) loadable;
            Playlist result = (Playlist) task.result;
            if (result instanceof MediaPlaylist) {
                processLoadedPlaylist((MediaPlaylist) result, loadDurationMs);
                SourceEventDispatcher eventDispatcher = DefaultPlaylistTracker.this.eventDispatcher;
                DataRequest dataSpec = task.dataSpec;
                CountingDataSource dataSource = task.dataSource;
                eventDispatcher.loadCompleted(dataSpec, dataSource.lastUri, dataSource.lastResponseHeaders, C.DATA_TYPE_MANIFEST, elapsedRealtimeMs, loadDurationMs, dataSource.bytesRead);
                return;
            }
            this.playlistError = new ParserException("Loaded playlist has unexpected type.");
        }

        public void loadPlaylist() {
            // An explicit request lifts any exclusion. Nothing happens while a load is running or
            // already posted. For example, at 10000 ms with an earliest time of 13000 ms, run is
            // posted 3000 ms later.
            this.excludedUntilMs = 0L;
            if (!this.loadPending && !this.mediaPlaylistLoader.isLoading()) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long earliestNextLoadTimeMs = this.earliestNextLoadTimeMs;
                if (elapsedRealtime < earliestNextLoadTimeMs) {
                    this.loadPending = true;
                    DefaultPlaylistTracker.this.refreshHandler.postDelayed(this, earliestNextLoadTimeMs - elapsedRealtime);
                    return;
                }
                loadPlaylistImmediately();
            }
        }

        @Override
        public RetryAction onLoadError(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
            // The periods are always notified. With an exclusion duration, excludeFor always runs
            // because the non-short-circuit | is used, and the load is retried if a period failed
            // to exclude or no variant can replace this primary. Without one, exclusionFailed is
            // true and the load is retried. For example, when the periods exclude and another
            // variant takes over, the result is DONT_RETRY. A retry delay of TIME_UNSET makes the
            // error fatal.
            ParsingTask task = (ParsingTask) loadable;
            ErrorPolicy errorPolicy = DefaultPlaylistTracker.this.errorPolicy;
            int type = task.type;
            long exclusionDurationMs = errorPolicy.exclusionDurationMs(error);
            boolean shouldExclude = exclusionDurationMs != C.TIME_UNSET;
            boolean exclusionFailed = DefaultPlaylistTracker.notifyPlaylistError(DefaultPlaylistTracker.this, this.playlistUrl, exclusionDurationMs) || !shouldExclude;
            RetryAction action;
            if (shouldExclude ? exclusionFailed | excludeFor(exclusionDurationMs) : exclusionFailed) {
                long retryDelayMs = DefaultPlaylistTracker.this.errorPolicy.retryDelayMs(error, errorCount);
                action = retryDelayMs != C.TIME_UNSET ? LoadRunner.createRetryAction(false, retryDelayMs) : LoadRunner.DONT_RETRY_FATAL;
            } else {
                action = LoadRunner.DONT_RETRY;
            }
            SourceEventDispatcher eventDispatcher = DefaultPlaylistTracker.this.eventDispatcher;
            DataRequest dataSpec = task.dataSpec;
            CountingDataSource dataSource = task.dataSource;
            // The error is reported as final exactly when the chosen action is not a retry.
            eventDispatcher.loadError(dataSpec, dataSource.lastUri, dataSource.lastResponseHeaders, C.DATA_TYPE_MANIFEST, elapsedRealtimeMs, loadDurationMs, dataSource.bytesRead, error, !action.isRetry());
            return action;
        }

        @Override
        public void run() {
            // Clears the pending flag first so later loadPlaylist calls can schedule again.
            this.loadPending = false;
            loadPlaylistImmediately();
        }
    }

    public DefaultPlaylistTracker(DataSource.Factory dataSourceFactory, ErrorPolicy errorPolicy, ParserFactory parserFactory) {
        this.dataSourceFactory = dataSourceFactory;
        this.parserFactory = parserFactory;
        this.errorPolicy = errorPolicy;
        this.initialStartTimeUs = C.TIME_UNSET;
    }

    // Loads the master playlist (or a lone media playlist) at the given URI; the primary media playlist follows.
    public void start(Uri initialPlaylistUri, SourceEventDispatcher eventDispatcher, PrimaryPlaylistObserver primaryPlaylistListener) {
        // new Handler() binds to the calling thread's Looper, so start must be called on a thread
        // that has one; delayed refreshes run there.
        this.refreshHandler = new Handler();
        this.eventDispatcher = eventDispatcher;
        this.primaryPlaylistListener = primaryPlaylistListener;
        // The initial file is parsed with an empty master playlist as context, because it may turn
        // out to be either a master or a media playlist.
        ParsingTask<Playlist> loadable = new ParsingTask<>(this.dataSourceFactory.createDataSource(), initialPlaylistUri, C.DATA_TYPE_MANIFEST, new PlaylistFileParser(MasterPlaylist.EMPTY));
        this.initialPlaylistLoader = new LoadRunner("DefaultHlsPlaylistTracker:MasterPlaylist");
        eventDispatcher.loadStarted(loadable.dataSpec, loadable.type, this.initialPlaylistLoader.startLoading(loadable, this, this.errorPolicy.minRetryCount(loadable.type)));
    }

    // Returns true if any period failed to exclude the given playlist.
    public static boolean notifyPlaylistError(DefaultPlaylistTracker tracker, PlaylistUrl playlistUrl, long exclusionDurationMs) {
        // For each period, every wrapper whose track group contains the playlist's format and
        // whose selection includes it is checked. A chunk source expecting this URL is flagged,
        // and with a duration the selection is blacklisted. Only a blacklist call that returns
        // false counts as a failure; TIME_UNSET or no matching track counts as excluded. Each
        // period is asked to continue loading either way.
        int size = tracker.listeners.size();
        boolean anyExclusionFailed = false;
        for (int i = 0; i < size; i++) {
            StreamingPeriod period = tracker.listeners.get(i);
            boolean allExcluded = true;
            for (StreamWrapper wrapper : period.wrappers) {
                PlaylistChunkSource chunkSource = wrapper.chunkSource;
                int trackGroupIndex = chunkSource.trackGroup.indexOf(playlistUrl.format);
                if (trackGroupIndex != -1) {
                    int selectionIndex = chunkSource.trackSelection.indexOf(trackGroupIndex);
                    if (selectionIndex != -1) {
                        chunkSource.sawExpectedPlaylistError |= chunkSource.expectedPlaylistUrl == playlistUrl;
                        if (!(exclusionDurationMs == C.TIME_UNSET || chunkSource.trackSelection.blacklist(selectionIndex, exclusionDurationMs))) {
                            allExcluded = false;
                        }
                    }
                }
            }
            period.callback.onLoadingRequested(period);
            anyExclusionFailed |= !allExcluded;
        }
        return anyExclusionFailed;
    }

    // Returns the segment of the old playlist at the loaded playlist's first media sequence, if any.
    public static PlaylistSegment findOverlappingSegment(MediaPlaylist oldPlaylist, MediaPlaylist loadedPlaylist) {
        // Example: old sequence 10 and loaded sequence 12 give old segment 2, or null when the old
        // playlist has 2 segments or fewer. The caller passes only a loaded sequence not below the
        // old one, so the index is not negative.
        int i = (int) (loadedPlaylist.mediaSequence - oldPlaylist.mediaSequence);
        List<PlaylistSegment> segments = oldPlaylist.segments;
        if (i < segments.size()) {
            return segments.get(i);
        }
        return null;
    }

    public MediaPlaylist getPlaylistSnapshot(PlaylistUrl url) {
        // The URL must be one of the instances registered in onLoadCompleted, or get returns null.
        // The snapshot is null until the first load.
        MediaPlaylist snapshot = playlistBundles.get(url).playlistSnapshot;
        // Asking for a different variant while the primary is still open makes that variant
        // primary and starts its loading; the snapshot returned is the one read before the switch.
        if (snapshot != null && url != this.primaryUrl && masterPlaylist.variants.contains(url)) {
            MediaPlaylist primarySnapshot = this.primarySnapshot;
            if (primarySnapshot == null || !primarySnapshot.hasEndTag) {
                this.primaryUrl = url;
                playlistBundles.get(url).loadPlaylist();
            }
        }
        return snapshot;
    }

    public boolean isSnapshotValid(PlaylistUrl url) {
        PlaylistBundle bundle = playlistBundles.get(url);
        MediaPlaylist snapshot = bundle.playlistSnapshot;
        boolean valid = false;
        if (snapshot != null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // A snapshot is fresh for its duration, but at least 30000 ms. For example, with a 20
            // s duration, a load at 100000 ms is stale at 130000 ms.
            long snapshotValidityMs = Math.max(30000L, TimeUtil.usToMs(bundle.playlistSnapshot.durationUs));
            MediaPlaylist current = bundle.playlistSnapshot;
            if (!current.hasEndTag) {
                int playlistType = current.playlistType;
                // Ended, EVENT and VOD snapshots stay valid regardless of age; only other open
                // playlists expire.
                if (playlistType != HlsMediaPlaylist.PLAYLIST_TYPE_EVENT && playlistType != HlsMediaPlaylist.PLAYLIST_TYPE_VOD && bundle.lastSnapshotLoadMs + snapshotValidityMs <= elapsedRealtime) {
                    return valid;
                }
            }
            valid = true;
        }
        return valid;
    }

    public void maybeThrowPlaylistRefreshError(PlaylistUrl url) throws IOException {
        PlaylistBundle bundle = playlistBundles.get(url);
        // Loader errors are raised first, then any stored type, reset or stuck error.
        bundle.mediaPlaylistLoader.maybeThrowError(Integer.MIN_VALUE);
        IOException playlistError = bundle.playlistError;
        if (playlistError != null) {
            throw playlistError;
        }
    }

    @Override
    public void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        // Cancellation of the initial playlist load is only reported.
        ParsingTask task = (ParsingTask) loadable;
        SourceEventDispatcher eventDispatcher = this.eventDispatcher;
        DataRequest dataSpec = task.dataSpec;
        CountingDataSource dataSource = task.dataSource;
        eventDispatcher.loadCanceled(dataSpec, dataSource.lastUri, dataSource.lastResponseHeaders, C.DATA_TYPE_MANIFEST, elapsedRealtimeMs, loadDurationMs, dataSource.bytesRead);
    }

    @Override
    public void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        // Field order matters. masterPlaylist and mediaPlaylistParser are set before the bundles
        // are constructed, because the bundle constructor reads both. The first variant becomes
        // primary, so at least one variant is assumed.
        MasterPlaylist master;
        ParsingTask task = (ParsingTask) loadable;
        Playlist result = (Playlist) task.result;
        boolean isMediaPlaylist = result instanceof MediaPlaylist;
        if (isMediaPlaylist) {
            // A media playlist was loaded directly: wrap it in a single-variant master playlist.
            String baseUri = result.baseUri;
            MasterPlaylist empty = MasterPlaylist.EMPTY;
            // The wrapper's single variant points at the loaded playlist's own base URI, with an
            // HLS container format.
            Format format = Format.createContainerFormat("0", null, "application/x-mpegURL", null, null, -1, 0, 0, null);
            List singletonList = Collections.singletonList(new PlaylistUrl(baseUri, format));
            List<PlaylistUrl> emptyList = Collections.emptyList();
            master = new MasterPlaylist(null, Collections.emptyList(), singletonList, emptyList, emptyList, null, null, false, Collections.emptyMap());
        } else {
            master = (MasterPlaylist) result;
        }
        this.masterPlaylist = master;
        ParserFactory parserFactory = this.parserFactory;
        Objects.requireNonNull(parserFactory);
        // Media playlists are parsed against this master playlist and filtered by the factory's
        // stream keys.
        this.mediaPlaylistParser = new FilteringParser<>(new PlaylistFileParser(master), parserFactory.streamKeys);
        this.primaryUrl = master.variants.get(0);
        ArrayList allUrls = new ArrayList<>();
        allUrls.addAll(master.variants);
        allUrls.addAll(master.audios);
        allUrls.addAll(master.subtitles);
        int size = allUrls.size();
        for (int i = 0; i < size; i++) {
            PlaylistUrl url = (PlaylistUrl) allUrls.get(i);
            PlaylistBundle playlistBundle = new PlaylistBundle(url);
            this.playlistBundles.put(url, playlistBundle);
        }
        PlaylistBundle primaryBundle = this.playlistBundles.get(this.primaryUrl);
        // A lone media playlist is already loaded, so it is merged directly instead of being
        // fetched again.
        if (isMediaPlaylist) {
            primaryBundle.processLoadedPlaylist((MediaPlaylist) result, loadDurationMs);
        } else {
            primaryBundle.loadPlaylist();
        }
        SourceEventDispatcher eventDispatcher = this.eventDispatcher;
        DataRequest dataSpec = task.dataSpec;
        CountingDataSource dataSource = task.dataSource;
        eventDispatcher.loadCompleted(dataSpec, dataSource.lastUri, dataSource.lastResponseHeaders, C.DATA_TYPE_MANIFEST, elapsedRealtimeMs, loadDurationMs, dataSource.bytesRead);
    }

    @Override
    public RetryAction onLoadError(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        // The initial playlist has no alternative to fall back to, so there is no exclusion; only
        // the policy's retry delay decides, and TIME_UNSET is fatal.
        ParsingTask task = (ParsingTask) loadable;
        ErrorPolicy errorPolicy = this.errorPolicy;
        int type = task.type;
        long retryDelayMs = errorPolicy.retryDelayMs(error, errorCount);
        boolean isFatal = retryDelayMs == C.TIME_UNSET;
        SourceEventDispatcher eventDispatcher = this.eventDispatcher;
        DataRequest dataSpec = task.dataSpec;
        CountingDataSource dataSource = task.dataSource;
        eventDispatcher.loadError(dataSpec, dataSource.lastUri, dataSource.lastResponseHeaders, C.DATA_TYPE_MANIFEST, elapsedRealtimeMs, loadDurationMs, dataSource.bytesRead, error, isFatal);
        return isFatal ? LoadRunner.DONT_RETRY_FATAL : LoadRunner.createRetryAction(false, retryDelayMs);
    }
}

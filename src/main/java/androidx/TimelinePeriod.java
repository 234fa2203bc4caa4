/*
 * Wraps one reusable Timeline.Period. A Timeline call fills period, then set() copies its window
 * index, duration and uid into plain fields and rebuilds the ad groups. The ad query methods read
 * period directly, so they answer for the latest fill, while the copied fields answer for the fill
 * before the last set().
 */
package androidx;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Timeline;

/**
 * ExoPlayer's Timeline.Period as PeriodQueue reads it: its window index, duration, ad
 * groups and uid.
 */
public final class TimelinePeriod {
    public final Timeline.Period period = new Timeline.Period();
    public int windowIndex;
    public long durationUs;
    /**
     * Built from the period before any fill, so it means nothing until set() has run after one.
     */
    public AdPlaybackState adPlaybackState = new AdPlaybackState(period);
    public Object uid;

    TimelinePeriod set() {
        windowIndex = period.windowIndex;
        durationUs = period.durationUs;
        // A new object is built each time, so an AdPlaybackState kept from an earlier call still
        // shows the earlier group count.
        adPlaybackState = new AdPlaybackState(period);
        uid = period.uid;
        return this;
    }

    public long getAdDurationUs(int adGroupIndex, int adIndexInAdGroup) {
        return period.getAdDurationUs(adGroupIndex, adIndexInAdGroup);
    }

    public int getAdGroupIndexAfterPositionUs(long positionUs) {
        return period.getAdGroupIndexAfterPositionUs(positionUs);
    }

    public int getAdGroupIndexForPositionUs(long positionUs) {
        return period.getAdGroupIndexForPositionUs(positionUs);
    }

    public long getAdGroupTimeUs(int adGroupIndex) {
        return period.getAdGroupTimeUs(adGroupIndex);
    }

    public int getFirstAdIndexToPlay(int adGroupIndex) {
        return period.getFirstAdIndexToPlay(adGroupIndex);
    }

    public boolean isAdAvailable(int adGroupIndex, int adIndexInAdGroup) {
        int count = period.getAdCountInAdGroup(adGroupIndex);
        // A count of C.LENGTH_UNSET means the group size is not known, so no ad is available. With
        // a count of 3, index 2 gives true and index 3 gives false.
        return count != C.LENGTH_UNSET && adIndexInAdGroup < count;
    }

    /** The period's ad playback state: the group count and the groups. */
    public static final class AdPlaybackState {
        public final int adGroupCount;
        public final AdGroup[] adGroups;

        AdPlaybackState(Timeline.Period period) {
            adGroupCount = period.getAdGroupCount();
            adGroups = new AdGroup[adGroupCount];
            for (int i = 0; i < adGroupCount; i++) {
                adGroups[i] = new AdGroup(period, i);
            }
        }
    }

    /** One ad group: its ad count, the ad to play after a given one, and whether any is left to play. */
    public static final class AdGroup {
        /**
         * Read once at construction, while the methods below query the shared period, which the
         * next fill of this TimelinePeriod overwrites.
         */
        public final int count;
        final Timeline.Period period;
        final int index;

        AdGroup(Timeline.Period period, int index) {
            this.period = period;
            this.index = index;
            this.count = period.getAdCountInAdGroup(index);
        }

        public int getNextAdIndexToPlay(int lastPlayedAdIndex) {
            return period.getNextAdIndexToPlay(index, lastPlayedAdIndex);
        }

        public boolean hasUnplayedAds() {
            return !period.hasPlayedAdGroup(index);
        }
    }
}

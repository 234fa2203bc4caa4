package androidx;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Timeline;

/**
 * ExoPlayer's Timeline.Period under the shipped name, as PeriodQueue reads it: a window index, a_2 duration, a_3 its
 * ad groups, a_4 uid.
 */
public final class TimelinePeriod {
    public final Timeline.Period period = new Timeline.Period();
    public int a;
    public long a_2;
    public Ads a_3 = new Ads(period);
    public Object a_4;

    TimelinePeriod set() {
        a = period.windowIndex;
        a_2 = period.durationUs;
        a_3 = new Ads(period);
        a_4 = period.uid;
        return this;
    }

    public long a(int adGroupIndex, int adIndexInAdGroup) {
        return period.getAdDurationUs(adGroupIndex, adIndexInAdGroup);
    }

    public int b(long positionUs) {
        return period.getAdGroupIndexAfterPositionUs(positionUs);
    }

    public int c(long positionUs) {
        return period.getAdGroupIndexForPositionUs(positionUs);
    }

    public long d(int adGroupIndex) {
        return period.getAdGroupTimeUs(adGroupIndex);
    }

    public int e(int adGroupIndex) {
        return period.getFirstAdIndexToPlay(adGroupIndex);
    }

    public boolean f(int adGroupIndex, int adIndexInAdGroup) {
        int count = period.getAdCountInAdGroup(adGroupIndex);
        return count != C.LENGTH_UNSET && adIndexInAdGroup < count;
    }

    /** The period's ad playback state: a_2 the group count, a_4 the groups. */
    public static final class Ads {
        public final int a_2;
        public final AdGroup[] a_4;

        Ads(Timeline.Period period) {
            a_2 = period.getAdGroupCount();
            a_4 = new AdGroup[a_2];
            for (int i = 0; i < a_2; i++) {
                a_4[i] = new AdGroup(period, i);
            }
        }
    }

    /** One ad group: a its ad count, a(i) the ad to play after i, b() whether any is left to play. */
    public static final class AdGroup {
        public final int a;
        final Timeline.Period period;
        final int index;

        AdGroup(Timeline.Period period, int index) {
            this.period = period;
            this.index = index;
            this.a = period.getAdCountInAdGroup(index);
        }

        public int a(int lastPlayedAdIndex) {
            return period.getNextAdIndexToPlay(index, lastPlayedAdIndex);
        }

        public boolean b() {
            return !period.hasPlayedAdGroup(index);
        }
    }
}

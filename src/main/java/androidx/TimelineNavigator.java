/*
 * Tracks timeline items in a list and a period-id map, along with a current and a pending item,
 * against an ExoPlayer Timeline that starts empty. selectFirstItem makes the head of the list
 * current. resolveItem rebinds an item to a new timeline by looking up its period there. One
 * shared Period object is reused as scratch space for those lookups.
 */
package androidx;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;

import java.util.ArrayList;
import java.util.HashMap;

public final class TimelineNavigator {

    public final ArrayList<TimelineItem> items;

    public final HashMap<MediaPeriodId, TimelineItem> itemsByKey;

    public TimelineItem currentItem;
    public TimelineItem pendingItem;
    public boolean hasPendingItem;

    public final Timeline.Period periodHolder = new Timeline.Period();
    public Timeline timeline = Timeline.EMPTY;


    public TimelineNavigator() {
        items = new ArrayList<>();
        itemsByKey = new HashMap<>();
    }


    public final void selectFirstItem() {
        // Leaves currentItem unchanged when the list is empty.
        if(items.isEmpty())
            return;

        currentItem = items.get(0);
    }

    public final TimelineItem resolveItem(TimelineItem item, Timeline newTimeline) {
        int tmIndex = newTimeline.getIndexOfPeriod(item.mediaPeriodId.periodUid);
        // When the period is absent from the new timeline, the original item is returned
        // unchanged.
        if(tmIndex == -1)
            return item;

        // Otherwise a new item is built with the same period id, the new timeline and the index of
        // the window that now contains the period.
        int newPeriodIndex = newTimeline.getPeriod(tmIndex, periodHolder).windowIndex;
        return new TimelineItem(item.mediaPeriodId, newTimeline, newPeriodIndex);
    }

}

package androidx;

import android.util.Pair;

import com.google.android.exoplayer2.util.Assertions;

import java.util.Objects;

/**
 * Holders form a chain through their next field, from head to tail. Every removal here calls release() on
 * the holder and decrements size.
 */
public final class PeriodQueue {
    public final TimelinePeriod period = new TimelinePeriod();
    public final TimelineWindow window = new TimelineWindow();
    public TimelineWrapper timeline = TimelineWrapper.EMPTY;
    public MediaPeriodHolder head;
    public MediaPeriodHolder readingPeriod;
    public MediaPeriodHolder tail;
    public int size;
    public int repeatMode;
    public boolean repeatEnabled;
    public long nextWindowSequenceNumber;
    public Object oldFrontPeriodUid;
    public long oldFrontPeriodWindowSequenceNumber;

    /**
     * Releases every holder. The front holder's uid (only if keepFrontPeriodUid) and its
     * info.id.windowSequenceNumber are saved, so resolveMediaPeriodId can give a re-added period the same number.
     */
    public void clear(boolean keepFrontPeriodUid) {
        MediaPeriodHolder frontPeriod = getFrontPeriod();
        if (frontPeriod != null) {
            oldFrontPeriodUid = keepFrontPeriodUid ? frontPeriod.uid : null;
            oldFrontPeriodWindowSequenceNumber = frontPeriod.info.id.windowSequenceNumber;
            frontPeriod.release();
            removeAfter(frontPeriod);
        } else if (!keepFrontPeriodUid) {
            // With nothing queued, the saved uid is cleared only when keepFrontPeriodUid is false.
            oldFrontPeriodUid = null;
        }
        head = null;
        tail = null;
        readingPeriod = null;
        size = 0;
    }

    /**
     * While head is null, tail is treated as the front.
     */
    public MediaPeriodHolder getFrontPeriod() {
        return hasPlayingPeriod() ? head : tail;
    }

    public boolean hasPlayingPeriod() {
        return head != null;
    }

    /**
     * Releases head and returns the new head, which may be null. With no head, tail is promoted to
     * both head and readingPeriod, and nothing is released.
     */
    public MediaPeriodHolder dequeue() {
        if (head != null) {
            // Keeps readingPeriod off the holder about to be released.
            if (head == readingPeriod) {
                readingPeriod = head.next;
            }
            head.release();
            size--;
            // The last holder is gone: save its uid and info.id.windowSequenceNumber, as clear does.
            if (size == 0) {
                tail = null;
                oldFrontPeriodUid = head.uid;
                oldFrontPeriodWindowSequenceNumber = head.info.id.windowSequenceNumber;
            }
            head = head.next;
        } else {
            head = tail;
            readingPeriod = head;
        }
        return head;
    }

    /**
     * Makes the argument the tail and releases every holder after it. Returns true when
     * readingPeriod was among them, in which case it falls back to head. The argument must not be
     * null.
     */
    public boolean removeAfter(MediaPeriodHolder mediaPeriodHolder) {
        boolean removedReadingPeriod = false;
        Assertions.checkState(mediaPeriodHolder != null);
        tail = mediaPeriodHolder;
        while (mediaPeriodHolder.next != null) {
            mediaPeriodHolder = mediaPeriodHolder.next;
            if (mediaPeriodHolder == readingPeriod) {
                readingPeriod = head;
                removedReadingPeriod = true;
            }
            mediaPeriodHolder.release();
            size--;
        }
        // Cut after the loop, so the released holders are no longer reachable from tail.
        tail.next = null;
        return removedReadingPeriod;
    }

    /**
     * Recomputes the end position and both last flags against the current timeline. Content
     * whose end is Long.MIN_VALUE falls back to period.durationUs.
     */
    public MediaPeriodInfo getUpdatedPeriodInfo(MediaPeriodInfo info) {
        boolean isLastInPeriod = isLastInPeriod(info.id);
        boolean isLastInTimeline = isLastInTimeline(info.id, isLastInPeriod);
        timeline.getPeriodByUid(info.id.periodUid, period);
        long endPositionUs;
        if (info.id.isAd()) {
            endPositionUs = period.getAdDurationUs(info.id.adGroupIndex, info.id.adIndexInAdGroup);
        } else {
            endPositionUs = info.id.endPositionUs;
            if (endPositionUs == Long.MIN_VALUE) {
                endPositionUs = period.durationUs;
            }
        }
        return new MediaPeriodInfo(info.id, info.startPositionUs, info.contentPositionUs, endPositionUs,
            isLastInPeriod, isLastInTimeline);
    }

    /**
     * The sequence number is picked in this order: the saved old front value, when its uid maps to
     * the same index; a queued holder with an equal uid; a queued holder mapping to the same
     * index; otherwise a new number.
     */
    public MediaPeriodIdWithEnd resolveMediaPeriodId(Object periodUid, long positionUs) {
        int periodIndex = timeline.getPeriod(timeline.getIndexOfPeriod(periodUid),
            period, true).windowIndex;
        long windowSequenceNumber;
        if (oldFrontPeriodUid != null) {
            int oldFrontPeriodIndex = timeline.getIndexOfPeriod(
                oldFrontPeriodUid);
            // A -1 index is skipped before getPeriod is called with it.
            if (oldFrontPeriodIndex != -1 && timeline.getPeriod(oldFrontPeriodIndex, period)
                .windowIndex == periodIndex) {
                windowSequenceNumber = oldFrontPeriodWindowSequenceNumber;
                return buildMediaPeriodId(periodUid, positionUs, windowSequenceNumber);
            }
        }
        MediaPeriodHolder mediaPeriodHolder = getFrontPeriod();
        while (mediaPeriodHolder != null) {
            if (mediaPeriodHolder.uid.equals(periodUid)) {
                windowSequenceNumber = mediaPeriodHolder.info.id.windowSequenceNumber;
                return buildMediaPeriodId(periodUid, positionUs, windowSequenceNumber);
            }
            mediaPeriodHolder = mediaPeriodHolder.next;
        }
        mediaPeriodHolder = getFrontPeriod();
        while (true) {
            if (mediaPeriodHolder == null) {
                // nextWindowSequenceNumber works as a counter here. The current value is used and the
                // field moves one higher, e.g. 7 is used and the field becomes 8.
                windowSequenceNumber = nextWindowSequenceNumber;
                nextWindowSequenceNumber = windowSequenceNumber + 1;
                break;
            }
            int indexOfHolder = timeline.getIndexOfPeriod(mediaPeriodHolder.
                uid);
            if (indexOfHolder != -1) {
                int holderPeriodIndex = timeline.getPeriod(indexOfHolder, period)
                    .windowIndex;
                if (holderPeriodIndex == periodIndex) {
                    windowSequenceNumber = mediaPeriodHolder.info.id.windowSequenceNumber;
                    break;
                }
            }
            mediaPeriodHolder = mediaPeriodHolder.next;
        }
        return buildMediaPeriodId(periodUid, positionUs, windowSequenceNumber);
    }

    /**
     * A -1 from period.getAdGroupIndexForPositionUs gives a content id ending at period.getAdGroupTimeUs of the next group, or at
     * Long.MIN_VALUE when none follows. Otherwise the result is an ad id for the index from
     * period.getFirstAdIndexToPlay.
     */
    public final MediaPeriodIdWithEnd buildMediaPeriodId(Object periodUid, long positionUs, long windowSequenceNumber) {
        // The return value is unused; period is read right after.
        timeline.getPeriod(timeline.getIndexOfPeriod(periodUid), period, true);
        int adGroupIndex = period.getAdGroupIndexForPositionUs(positionUs);
        if (adGroupIndex == -1) {
            int nextAdGroupIndex = period.getAdGroupIndexAfterPositionUs(positionUs);
            long endPositionUs = nextAdGroupIndex == -1 ? Long.MIN_VALUE
                : period.getAdGroupTimeUs(nextAdGroupIndex);
            return new MediaPeriodIdWithEnd(periodUid, windowSequenceNumber,
                endPositionUs);
        }
        int adIndexInAdGroup = period.getFirstAdIndexToPlay(adGroupIndex);
        return new MediaPeriodIdWithEnd(periodUid, adGroupIndex, adIndexInAdGroup,
            windowSequenceNumber);
    }

    /**
     * Keeps holders from the front while each next holder's index matches the one getNextPeriodIndex computes with
     * repeatMode and repeatEnabled. It then releases the rest and refreshes the last kept info.
     * Returns false only when the reading period was released while a playing period exists; an
     * empty queue returns true.
     */
    public final boolean updateQueuedPeriods() {
        MediaPeriodHolder lastValidPeriod = getFrontPeriod();
        if (lastValidPeriod == null) {
            return true;
        }
        int nextWindowIndex = timeline.getIndexOfPeriod(lastValidPeriod.uid);
        while (true) {
            nextWindowIndex = timeline.getNextPeriodIndex(nextWindowIndex, period, window, repeatMode,
                repeatEnabled);
            // Holders whose info.isLastInTimelinePeriod is false are passed over without consulting the timeline.
            while (lastValidPeriod.next != null && !lastValidPeriod.info.isLastInTimelinePeriod) {
                lastValidPeriod = lastValidPeriod.next;
            }
            if (nextWindowIndex == -1 || lastValidPeriod.next == null
                || timeline.getIndexOfPeriod(
                    lastValidPeriod.next.uid) != nextWindowIndex) {
                break;
            }
            lastValidPeriod = lastValidPeriod.next;
        }
        boolean readingPeriodRemoved = removeAfter(lastValidPeriod);
        lastValidPeriod.info = getUpdatedPeriodInfo(lastValidPeriod.info);
        return !(readingPeriodRemoved && hasPlayingPeriod());
    }

    /**
     * Ad info always starts at 0, keeps contentPositionUs for the return to content, and takes its
     * duration from period.getAdDurationUs for this ad.
     */
    public final MediaPeriodInfo createAdPeriodInfo(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long contentPositionUs, long windowSequenceNumber) {
        MediaPeriodIdWithEnd mediaPeriodId = new MediaPeriodIdWithEnd(periodUid, adGroupIndex,
            adIndexInAdGroup,
            windowSequenceNumber);
        boolean isLastInPeriod = isLastInPeriod(mediaPeriodId);
        boolean isLastInTimeline = isLastInTimeline(mediaPeriodId,
            isLastInPeriod);
        long durationUs = timeline.getPeriod(timeline.getIndexOfPeriod(periodUid), period, true)
            .getAdDurationUs(adGroupIndex, adIndexInAdGroup);
        if (adIndexInAdGroup == period.adPlaybackState.adGroups[adGroupIndex].getNextAdIndexToPlay(-1)) {
            Objects.requireNonNull(period.adPlaybackState);
        }
        return new MediaPeriodInfo(mediaPeriodId, 0, contentPositionUs,
            durationUs, isLastInPeriod, isLastInTimeline);
    }

    /**
     * The duration is the end position, or period.durationUs when the end is Long.MIN_VALUE. The content
     * position passed on is Long.MIN_VALUE + 1, distinct from the Long.MIN_VALUE end.
     */
    public final MediaPeriodInfo createContentPeriodInfo(Object periodUid, long startPositionUs, long windowSequenceNumber) {
        int nextAdGroupIndex = period.getAdGroupIndexAfterPositionUs(startPositionUs);
        long endPositionUs = nextAdGroupIndex == -1 ? Long.MIN_VALUE
            : period.getAdGroupTimeUs(nextAdGroupIndex);
        MediaPeriodIdWithEnd mediaPeriodId = new MediaPeriodIdWithEnd(periodUid, windowSequenceNumber,
            endPositionUs);
        timeline.getPeriod(timeline.getIndexOfPeriod(periodUid), period, true);
        boolean isLastInPeriod = isLastInPeriod(mediaPeriodId);
        boolean isLastInTimeline = isLastInTimeline(mediaPeriodId,
            isLastInPeriod);
        long durationUs = endPositionUs == Long.MIN_VALUE
            ? period.durationUs : endPositionUs;
        return new MediaPeriodInfo(mediaPeriodId, startPositionUs, -9223372036854775807L,
            durationUs, isLastInPeriod, isLastInTimeline);
    }

    /**
     * Returns null for an ad that period.isAdAvailable rejects. Ads get startPositionUs as their content
     * position; content starts at contentPositionUs.
     */
    public final MediaPeriodInfo createPeriodInfoAt(MediaPeriodIdWithEnd id, long startPositionUs, long contentPositionUs) {
        timeline.getPeriodByUid(id.periodUid, period);
        if (id.isAd()) {
            if (!period.isAdAvailable(id.adGroupIndex, id.adIndexInAdGroup)) {
                return null;
            }
            return createAdPeriodInfo(id.periodUid, id.adGroupIndex, id.adIndexInAdGroup, startPositionUs,
                id.windowSequenceNumber);
        } else {
            return createContentPeriodInfo(id.periodUid, contentPositionUs, id.windowSequenceNumber);
        }
    }

    /**
     * Returns the info that follows the given holder, or null when it cannot be decided yet.
     * Buffered duration is rendererPositionOffsetUs + info.durationUs - offset, e.g. 1,000,000 + 5,000,000 - 4,000,000 =
     * 2,000,000 µs. A negative value is clamped to 0 wherever it is passed on.
     */
    public final MediaPeriodInfo resolveNextPeriodInfo(MediaPeriodHolder currentMediaPeriodHolder, long rendererPositionOffsetUs) {
        MediaPeriodInfo currentMediaPeriodInfo = currentMediaPeriodHolder.info;
        long bufferedDurationUs = currentMediaPeriodHolder.rendererPositionOffsetUs
            + currentMediaPeriodInfo.durationUs - rendererPositionOffsetUs;
        // When the current info's isLastInTimelinePeriod is set, step to the next index in the timeline.
        if (currentMediaPeriodInfo.isLastInTimelinePeriod) {
            TimelineWrapper currentTimeline = timeline;
            TimelinePeriod period = this.period;
            TimelineWindow window = this.window;
            int nextWindowIndex = currentTimeline.getIndexOfPeriod(
                currentMediaPeriodInfo.id.periodUid);
            int nextPeriodIndex = currentTimeline.getNextPeriodIndex(nextWindowIndex, period, window,
                repeatMode, repeatEnabled);
            if (nextPeriodIndex == -1) {
                return null;
            }
            int nextPeriodHolderPeriodIndex = currentTimeline.getPeriod(nextPeriodIndex, period,
                true).windowIndex;
            Object nextPeriodUid = period.uid;
            long windowSequenceNumber = currentMediaPeriodInfo.id.windowSequenceNumber;
            long startPositionUs = 0L;
            // On entering a new window, the start position comes from getPeriodPosition. The next holder's
            // sequence number is reused only if its uid matches; otherwise a new one is drawn from
            // nextWindowSequenceNumber. Within the same window the current number is kept.
            if (currentTimeline.getWindow(nextPeriodHolderPeriodIndex, window)
                .firstPeriodIndex == nextPeriodIndex) {
                Pair<Object, Long> periodPositionUs = currentTimeline
                    .getPeriodPosition(window, period,
                        nextPeriodHolderPeriodIndex,
                        -9223372036854775807L,
                        Math.max(0, bufferedDurationUs));
                if (periodPositionUs == null) {
                    return null;
                }
                nextPeriodUid = periodPositionUs.first;
                startPositionUs = periodPositionUs.second;
                if (currentMediaPeriodHolder.next != null
                    && currentMediaPeriodHolder.next.uid
                        .equals(nextPeriodUid)) {
                    windowSequenceNumber = currentMediaPeriodHolder.next.info.id.windowSequenceNumber;
                } else {
                    windowSequenceNumber = nextWindowSequenceNumber++;
                }
            }
            return createPeriodInfoAt(
                buildMediaPeriodId(nextPeriodUid,
                    startPositionUs, windowSequenceNumber),
                startPositionUs, startPositionUs);
        }
        MediaPeriodIdWithEnd currentPeriodId = currentMediaPeriodInfo.id;
        timeline.getPeriodByUid(currentPeriodId.periodUid, period);
        if (currentPeriodId.isAd()) {
            int adGroupIndex = currentPeriodId.adGroupIndex;
            int adCountInCurrentAdGroup = period.adPlaybackState.adGroups[adGroupIndex].count;
            // An ad count of -1 gives no next info yet.
            if (adCountInCurrentAdGroup == -1) {
                return null;
            }
            int nextAdIndexInAdGroup = period.adPlaybackState.adGroups[adGroupIndex]
                .getNextAdIndexToPlay(currentPeriodId.adIndexInAdGroup);
            if (nextAdIndexInAdGroup < adCountInCurrentAdGroup) {
                if (period.isAdAvailable(adGroupIndex, nextAdIndexInAdGroup)) {
                    return createAdPeriodInfo(
                        currentPeriodId.periodUid, adGroupIndex,
                        nextAdIndexInAdGroup,
                        currentMediaPeriodInfo.contentPositionUs,
                        currentPeriodId.windowSequenceNumber);
                } else {
                    return null;
                }
            } else {
                long startPositionUs = currentMediaPeriodInfo.contentPositionUs;
                // With a single ad group at position 0, the content start is resolved through getPeriodPosition
                // instead of the stored position.
                if (period.adPlaybackState.adGroupCount == 1 && period.getAdGroupTimeUs(0) == 0) {
                    Pair<Object, Long> periodPosition = timeline.getPeriodPosition(window,
                        period, period.windowIndex, -9223372036854775807L,
                        Math.max(0, bufferedDurationUs));
                    if (periodPosition == null) {
                        return null;
                    }
                    startPositionUs = periodPosition.second;
                }
                return createContentPeriodInfo(currentPeriodId.periodUid, startPositionUs,
                    currentPeriodId.windowSequenceNumber);
            }
        } else {
            // A set endPositionUs ends content there. The next item is the ad group found at that position,
            // or more content when getAdGroupIndexForPositionUs finds none.
            if (currentPeriodId.endPositionUs != Long.MIN_VALUE) {
                int nextAdGroupIndex = period.getAdGroupIndexForPositionUs(
                    currentPeriodId.endPositionUs);
                if (nextAdGroupIndex == -1) {
                    return createContentPeriodInfo(currentPeriodId.periodUid,
                        currentPeriodId.endPositionUs,
                        currentPeriodId.windowSequenceNumber);
                }
                int nextAdIndexInAdGroup = period.getFirstAdIndexToPlay(nextAdGroupIndex);
                if (period.isAdAvailable(nextAdGroupIndex, nextAdIndexInAdGroup)) {
                    return createAdPeriodInfo(currentPeriodId.periodUid, nextAdGroupIndex,
                        nextAdIndexInAdGroup,
                        currentPeriodId.endPositionUs, currentPeriodId.windowSequenceNumber);
                } else {
                    return null;
                }
            }
            int adGroupCount = period.adPlaybackState.adGroupCount;
            if (adGroupCount == 0) {
                return null;
            }
            int adGroupIndex = adGroupCount - 1;
            // Content that ran to the end can only be followed by a final group at Long.MIN_VALUE
            // for which hasUnplayedAds() holds. That group is entered with period.durationUs as the content position.
            if (period.getAdGroupTimeUs(adGroupIndex) == Long.MIN_VALUE
                && period.adPlaybackState.adGroups[adGroupIndex].hasUnplayedAds()) {
                int adIndexInAdGroup = period.getFirstAdIndexToPlay(adGroupIndex);
                if (!period.isAdAvailable(adGroupIndex, adIndexInAdGroup)) {
                    return null;
                }
                return createAdPeriodInfo(currentPeriodId.periodUid, adGroupIndex,
                    adIndexInAdGroup, period.durationUs,
                    currentPeriodId.windowSequenceNumber);
            }
            return null;
        }
    }

    /**
     * No ad groups means always last. If the last group is not at Long.MIN_VALUE, only content
     * with an unbounded end is last. An unknown count (-1) is never last.
     */
    public final boolean isLastInPeriod(MediaPeriodIdWithEnd id) {
        int adGroupCount = timeline.getPeriodByUid(id.periodUid, period)
            .adPlaybackState.adGroupCount;
        if (adGroupCount == 0) {
            return true;
        }
        int lastAdGroupIndex = adGroupCount - 1;
        boolean isAd = id.isAd();
        if (period.getAdGroupTimeUs(lastAdGroupIndex) != Long.MIN_VALUE) {
            return !isAd && id.endPositionUs == Long.MIN_VALUE;
        }
        int adCountInLastAdGroup = period.adPlaybackState.adGroups[lastAdGroupIndex].count;
        if (adCountInLastAdGroup == -1) {
            return false;
        }
        if (isAd && id.adGroupIndex == lastAdGroupIndex && id.adIndexInAdGroup == adCountInLastAdGroup - 1) {
            return true;
        }
        return !isAd && period.getFirstAdIndexToPlay(lastAdGroupIndex) == adCountInLastAdGroup;
    }

    /**
     * Needs getWindow(...).isDynamic to be false, no next index from getNextPeriodIndex, and the id to be last in its period.
     */
    public final boolean isLastInTimeline(MediaPeriodIdWithEnd id, boolean isLastMediaPeriodInPeriod) {
        int windowIndex = timeline.getIndexOfPeriod(id.periodUid);
        int periodIndex = timeline.getPeriod(windowIndex, period).windowIndex;
        return !timeline.getWindow(periodIndex, window).isDynamic
            && timeline.getNextPeriodIndex(windowIndex, period, window, repeatMode,
                repeatEnabled) == -1 && isLastMediaPeriodInPeriod;
    }
}

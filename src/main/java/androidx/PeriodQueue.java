package androidx;

import android.util.Pair;

import com.google.android.exoplayer2.util.Assertions;

import java.util.Objects;

/**
 * Holders form a chain through their a field, from head to tail. Every removal here calls d() on
 * the holder and decrements size.
 */
public final class PeriodQueue {
    public final vk1 period = new vk1();
    public final wk1 window = new wk1();
    public xk1 timeline = xk1.a;
    public hk1 head;
    public hk1 readingPeriod;
    public hk1 tail;
    public int size;
    public int repeatMode;
    public boolean repeatEnabled;
    public long nextWindowSequenceNumber;
    public Object oldFrontPeriodUid;
    public long oldFrontPeriodWindowSequenceNumber;

    /**
     * Releases every holder. The front holder's uid (only if keepFrontPeriodUid) and its
     * a_11.a.a_3 are saved, so resolveMediaPeriodId can give a re-added period the same number.
     */
    public void clear(boolean keepFrontPeriodUid) {
        hk1 frontPeriod = getFrontPeriod();
        if (frontPeriod != null) {
            oldFrontPeriodUid = keepFrontPeriodUid ? frontPeriod.a_10 : null;
            oldFrontPeriodWindowSequenceNumber = frontPeriod.a_11.a.a_3;
            frontPeriod.d();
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
    public hk1 getFrontPeriod() {
        return hasPlayingPeriod() ? head : tail;
    }

    public boolean hasPlayingPeriod() {
        return head != null;
    }

    /**
     * Releases head and returns the new head, which may be null. With no head, tail is promoted to
     * both head and readingPeriod, and nothing is released.
     */
    public hk1 dequeue() {
        if (head != null) {
            // Keeps readingPeriod off the holder about to be released.
            if (head == readingPeriod) {
                readingPeriod = head.a;
            }
            head.d();
            size--;
            // The last holder is gone: save its uid and a_11.a.a_3, as clear does.
            if (size == 0) {
                tail = null;
                oldFrontPeriodUid = head.a_10;
                oldFrontPeriodWindowSequenceNumber = head.a_11.a.a_3;
            }
            head = head.a;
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
    public boolean removeAfter(hk1 mediaPeriodHolder) {
        boolean removedReadingPeriod = false;
        Assertions.checkState(mediaPeriodHolder != null);
        tail = mediaPeriodHolder;
        while (mediaPeriodHolder.a != null) {
            mediaPeriodHolder = mediaPeriodHolder.a;
            if (mediaPeriodHolder == readingPeriod) {
                readingPeriod = head;
                removedReadingPeriod = true;
            }
            mediaPeriodHolder.d();
            size--;
        }
        // Cut after the loop, so the released holders are no longer reachable from tail.
        tail.a = null;
        return removedReadingPeriod;
    }

    /**
     * Recomputes the end position and both last flags against the current timeline. Content
     * whose end is Long.MIN_VALUE falls back to period.a_2.
     */
    public ik1 getUpdatedPeriodInfo(ik1 info) {
        boolean isLastInPeriod = isLastInPeriod(info.a);
        boolean isLastInTimeline = isLastInTimeline(info.a, isLastInPeriod);
        timeline.h(info.a.a, period);
        long endPositionUs;
        if (info.a.a()) {
            endPositionUs = period.a(info.a.a_2, info.a.b);
        } else {
            endPositionUs = info.a.b_3;
            if (endPositionUs == Long.MIN_VALUE) {
                endPositionUs = period.a_2;
            }
        }
        return new ik1(info.a, info.a_2, info.b, endPositionUs,
            isLastInPeriod, isLastInTimeline);
    }

    /**
     * The sequence number is picked in this order: the saved old front value, when its uid maps to
     * the same index; a queued holder with an equal uid; a queued holder mapping to the same
     * index; otherwise a new number.
     */
    public rv1 resolveMediaPeriodId(Object periodUid, long positionUs) {
        int periodIndex = timeline.g(timeline.b(periodUid),
            period, true).a;
        long windowSequenceNumber;
        if (oldFrontPeriodUid != null) {
            int oldFrontPeriodIndex = timeline.b(
                oldFrontPeriodUid);
            // A -1 index is skipped before f is called with it.
            if (oldFrontPeriodIndex != -1 && timeline.f(oldFrontPeriodIndex, period)
                .a == periodIndex) {
                windowSequenceNumber = oldFrontPeriodWindowSequenceNumber;
                return buildMediaPeriodId(periodUid, positionUs, windowSequenceNumber);
            }
        }
        hk1 mediaPeriodHolder = getFrontPeriod();
        while (mediaPeriodHolder != null) {
            if (mediaPeriodHolder.a_10.equals(periodUid)) {
                windowSequenceNumber = mediaPeriodHolder.a_11.a.a_3;
                return buildMediaPeriodId(periodUid, positionUs, windowSequenceNumber);
            }
            mediaPeriodHolder = mediaPeriodHolder.a;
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
            int indexOfHolder = timeline.b(mediaPeriodHolder.
                a_10);
            if (indexOfHolder != -1) {
                int holderPeriodIndex = timeline.f(indexOfHolder, period)
                    .a;
                if (holderPeriodIndex == periodIndex) {
                    windowSequenceNumber = mediaPeriodHolder.a_11.a.a_3;
                    break;
                }
            }
            mediaPeriodHolder = mediaPeriodHolder.a;
        }
        return buildMediaPeriodId(periodUid, positionUs, windowSequenceNumber);
    }

    /**
     * A -1 from period.c gives a content id ending at period.d of the next group, or at
     * Long.MIN_VALUE when none follows. Otherwise the result is an ad id for the index from
     * period.e.
     */
    public final rv1 buildMediaPeriodId(Object periodUid, long positionUs, long windowSequenceNumber) {
        // The return value is unused; period is read right after.
        timeline.g(timeline.b(periodUid), period, true);
        int adGroupIndex = period.c(positionUs);
        if (adGroupIndex == -1) {
            int nextAdGroupIndex = period.b(positionUs);
            long endPositionUs = nextAdGroupIndex == -1 ? Long.MIN_VALUE
                : period.d(nextAdGroupIndex);
            return new rv1(periodUid, windowSequenceNumber,
                endPositionUs);
        }
        int adIndexInAdGroup = period.e(adGroupIndex);
        return new rv1(periodUid, adGroupIndex, adIndexInAdGroup,
            windowSequenceNumber);
    }

    /**
     * Keeps holders from the front while each next holder's index matches the one d computes with
     * repeatMode and repeatEnabled. It then releases the rest and refreshes the last kept info.
     * Returns false only when the reading period was released while a playing period exists; an
     * empty queue returns true.
     */
    public final boolean updateQueuedPeriods() {
        hk1 lastValidPeriod = getFrontPeriod();
        if (lastValidPeriod == null) {
            return true;
        }
        int nextWindowIndex = timeline.b(lastValidPeriod.a_10);
        while (true) {
            nextWindowIndex = timeline.d(nextWindowIndex, period, window, repeatMode,
                repeatEnabled);
            // Holders whose a_11.a_3 is false are passed over without consulting the timeline.
            while (lastValidPeriod.a != null && !lastValidPeriod.a_11.a_3) {
                lastValidPeriod = lastValidPeriod.a;
            }
            if (nextWindowIndex == -1 || lastValidPeriod.a == null
                || timeline.b(
                    lastValidPeriod.a.a_10) != nextWindowIndex) {
                break;
            }
            lastValidPeriod = lastValidPeriod.a;
        }
        boolean readingPeriodRemoved = removeAfter(lastValidPeriod);
        lastValidPeriod.a_11 = getUpdatedPeriodInfo(lastValidPeriod.a_11);
        return !(readingPeriodRemoved && hasPlayingPeriod());
    }

    /**
     * Ad info always starts at 0, keeps contentPositionUs for the return to content, and takes its
     * duration from period.a for this ad.
     */
    public final ik1 createAdPeriodInfo(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long contentPositionUs, long windowSequenceNumber) {
        rv1 mediaPeriodId = new rv1(periodUid, adGroupIndex,
            adIndexInAdGroup,
            windowSequenceNumber);
        boolean isLastInPeriod = isLastInPeriod(mediaPeriodId);
        boolean isLastInTimeline = isLastInTimeline(mediaPeriodId,
            isLastInPeriod);
        long durationUs = timeline.g(timeline.b(periodUid), period, true)
            .a(adGroupIndex, adIndexInAdGroup);
        if (adIndexInAdGroup == period.a_3.a_4[adGroupIndex].a(-1)) {
            Objects.requireNonNull(period.a_3);
        }
        return new ik1(mediaPeriodId, 0, contentPositionUs,
            durationUs, isLastInPeriod, isLastInTimeline);
    }

    /**
     * The duration is the end position, or period.a_2 when the end is Long.MIN_VALUE. The content
     * position passed on is Long.MIN_VALUE + 1, distinct from the Long.MIN_VALUE end.
     */
    public final ik1 createContentPeriodInfo(Object periodUid, long startPositionUs, long windowSequenceNumber) {
        int nextAdGroupIndex = period.b(startPositionUs);
        long endPositionUs = nextAdGroupIndex == -1 ? Long.MIN_VALUE
            : period.d(nextAdGroupIndex);
        rv1 mediaPeriodId = new rv1(periodUid, windowSequenceNumber,
            endPositionUs);
        timeline.g(timeline.b(periodUid), period, true);
        boolean isLastInPeriod = isLastInPeriod(mediaPeriodId);
        boolean isLastInTimeline = isLastInTimeline(mediaPeriodId,
            isLastInPeriod);
        long durationUs = endPositionUs == Long.MIN_VALUE
            ? period.a_2 : endPositionUs;
        return new ik1(mediaPeriodId, startPositionUs, -9223372036854775807L,
            durationUs, isLastInPeriod, isLastInTimeline);
    }

    /**
     * Returns null for an ad that period.f rejects. Ads get startPositionUs as their content
     * position; content starts at contentPositionUs.
     */
    public final ik1 createPeriodInfoAt(rv1 id, long startPositionUs, long contentPositionUs) {
        timeline.h(id.a, period);
        if (id.a()) {
            if (!period.f(id.a_2, id.b)) {
                return null;
            }
            return createAdPeriodInfo(id.a, id.a_2, id.b, startPositionUs,
                id.a_3);
        } else {
            return createContentPeriodInfo(id.a, contentPositionUs, id.a_3);
        }
    }

    /**
     * Returns the info that follows the given holder, or null when it cannot be decided yet.
     * Buffered duration is a_6 + info.c - offset, e.g. 1,000,000 + 5,000,000 - 4,000,000 =
     * 2,000,000 µs. A negative value is clamped to 0 wherever it is passed on.
     */
    public final ik1 resolveNextPeriodInfo(hk1 currentMediaPeriodHolder, long rendererPositionOffsetUs) {
        ik1 currentMediaPeriodInfo = currentMediaPeriodHolder.a_11;
        long bufferedDurationUs = currentMediaPeriodHolder.a_6
            + currentMediaPeriodInfo.c - rendererPositionOffsetUs;
        // When the current info's a_3 is set, step to the next index in the timeline.
        if (currentMediaPeriodInfo.a_3) {
            xk1 currentTimeline = timeline;
            vk1 period = this.period;
            wk1 window = this.window;
            int nextWindowIndex = currentTimeline.b(
                currentMediaPeriodInfo.a.a);
            int nextPeriodIndex = currentTimeline.d(nextWindowIndex, period, window,
                repeatMode, repeatEnabled);
            if (nextPeriodIndex == -1) {
                return null;
            }
            int nextPeriodHolderPeriodIndex = currentTimeline.g(nextPeriodIndex, period,
                true).a;
            Object nextPeriodUid = period.a_4;
            long windowSequenceNumber = currentMediaPeriodInfo.a.a_3;
            long startPositionUs = 0L;
            // On entering a new window, the start position comes from k. The next holder's
            // sequence number is reused only if its uid matches; otherwise a new one is drawn from
            // nextWindowSequenceNumber. Within the same window the current number is kept.
            if (currentTimeline.m(nextPeriodHolderPeriodIndex, window)
                .a == nextPeriodIndex) {
                Pair<Object, Long> periodPositionUs = currentTimeline
                    .k(window, period,
                        nextPeriodHolderPeriodIndex,
                        -9223372036854775807L,
                        Math.max(0, bufferedDurationUs));
                if (periodPositionUs == null) {
                    return null;
                }
                nextPeriodUid = periodPositionUs.first;
                startPositionUs = periodPositionUs.second;
                if (currentMediaPeriodHolder.a != null
                    && currentMediaPeriodHolder.a.a_10
                        .equals(nextPeriodUid)) {
                    windowSequenceNumber = currentMediaPeriodHolder.a.a_11.a.a_3;
                } else {
                    windowSequenceNumber = nextWindowSequenceNumber++;
                }
            }
            return createPeriodInfoAt(
                buildMediaPeriodId(nextPeriodUid,
                    startPositionUs, windowSequenceNumber),
                startPositionUs, startPositionUs);
        }
        rv1 currentPeriodId = currentMediaPeriodInfo.a;
        timeline.h(currentPeriodId.a, period);
        if (currentPeriodId.a()) {
            int adGroupIndex = currentPeriodId.a_2;
            int adCountInCurrentAdGroup = period.a_3.a_4[adGroupIndex].a;
            // An ad count of -1 gives no next info yet.
            if (adCountInCurrentAdGroup == -1) {
                return null;
            }
            int nextAdIndexInAdGroup = period.a_3.a_4[adGroupIndex]
                .a(currentPeriodId.b);
            if (nextAdIndexInAdGroup < adCountInCurrentAdGroup) {
                if (period.f(adGroupIndex, nextAdIndexInAdGroup)) {
                    return createAdPeriodInfo(
                        currentPeriodId.a, adGroupIndex,
                        nextAdIndexInAdGroup,
                        currentMediaPeriodInfo.b,
                        currentPeriodId.a_3);
                } else {
                    return null;
                }
            } else {
                long startPositionUs = currentMediaPeriodInfo.b;
                // With a single ad group at position 0, the content start is resolved through k
                // instead of the stored position.
                if (period.a_3.a_2 == 1 && period.d(0) == 0) {
                    Pair<Object, Long> periodPosition = timeline.k(window,
                        period, period.a, -9223372036854775807L,
                        Math.max(0, bufferedDurationUs));
                    if (periodPosition == null) {
                        return null;
                    }
                    startPositionUs = periodPosition.second;
                }
                return createContentPeriodInfo(currentPeriodId.a, startPositionUs,
                    currentPeriodId.a_3);
            }
        } else {
            // A set b_3 ends content there. The next item is the ad group found at that position,
            // or more content when c finds none.
            if (currentPeriodId.b_3 != Long.MIN_VALUE) {
                int nextAdGroupIndex = period.c(
                    currentPeriodId.b_3);
                if (nextAdGroupIndex == -1) {
                    return createContentPeriodInfo(currentPeriodId.a,
                        currentPeriodId.b_3,
                        currentPeriodId.a_3);
                }
                int nextAdIndexInAdGroup = period.e(nextAdGroupIndex);
                if (period.f(nextAdGroupIndex, nextAdIndexInAdGroup)) {
                    return createAdPeriodInfo(currentPeriodId.a, nextAdGroupIndex,
                        nextAdIndexInAdGroup,
                        currentPeriodId.b_3, currentPeriodId.a_3);
                } else {
                    return null;
                }
            }
            int adGroupCount = period.a_3.a_2;
            if (adGroupCount == 0) {
                return null;
            }
            int adGroupIndex = adGroupCount - 1;
            // Content that ran to the end can only be followed by a final group at Long.MIN_VALUE
            // for which b() holds. That group is entered with period.a_2 as the content position.
            if (period.d(adGroupIndex) == Long.MIN_VALUE
                && period.a_3.a_4[adGroupIndex].b()) {
                int adIndexInAdGroup = period.e(adGroupIndex);
                if (!period.f(adGroupIndex, adIndexInAdGroup)) {
                    return null;
                }
                return createAdPeriodInfo(currentPeriodId.a, adGroupIndex,
                    adIndexInAdGroup, period.a_2,
                    currentPeriodId.a_3);
            }
            return null;
        }
    }

    /**
     * No ad groups means always last. If the last group is not at Long.MIN_VALUE, only content
     * with an unbounded end is last. An unknown count (-1) is never last.
     */
    public final boolean isLastInPeriod(rv1 id) {
        int adGroupCount = timeline.h(id.a, period)
            .a_3.a_2;
        if (adGroupCount == 0) {
            return true;
        }
        int lastAdGroupIndex = adGroupCount - 1;
        boolean isAd = id.a();
        if (period.d(lastAdGroupIndex) != Long.MIN_VALUE) {
            return !isAd && id.b_3 == Long.MIN_VALUE;
        }
        int adCountInLastAdGroup = period.a_3.a_4[lastAdGroupIndex].a;
        if (adCountInLastAdGroup == -1) {
            return false;
        }
        if (isAd && id.a_2 == lastAdGroupIndex && id.b == adCountInLastAdGroup - 1) {
            return true;
        }
        return !isAd && period.e(lastAdGroupIndex) == adCountInLastAdGroup;
    }

    /**
     * Needs m(...).a_4 to be false, no next index from d, and the id to be last in its period.
     */
    public final boolean isLastInTimeline(rv1 id, boolean isLastMediaPeriodInPeriod) {
        int windowIndex = timeline.b(id.a);
        int periodIndex = timeline.f(windowIndex, period).a;
        return !timeline.m(periodIndex, window).a_4
            && timeline.d(windowIndex, period, window, repeatMode,
                repeatEnabled) == -1 && isLastMediaPeriodInPeriod;
    }
}

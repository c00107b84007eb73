/*
 * Combines several child timelines into one ExoPlayer Timeline. A subclass supplies each child and
 * its window and period offsets, and each global index is a child offset plus the index inside
 * that child. Period uids become android.util.Pair values of child uid and child period uid, and
 * window uids are wrapped the same way. Navigation first asks the current child, then moves to the
 * next or previous non-empty child, in list order or in shuffle order. An atomic timeline turns
 * off shuffling and treats repeat-one as repeat-all, so the whole sequence behaves as one item.
 */
package app.timeline;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ShuffleOrder;
import com.google.android.exoplayer2.util.Util;

public abstract class ConcatenatedTimeline extends Timeline {
    private final int childCount;

    @NonNull private final ShuffleOrder shuffleOrder;
    private final boolean atomic;

    public ConcatenatedTimeline(boolean isAtomic, @NonNull ShuffleOrder shuffleOrder) {

        this.atomic = isAtomic;
        this.shuffleOrder = shuffleOrder;
        // The child count is taken from the shuffle order, so the shuffle order needs exactly one
        // entry per child.
        this.childCount = shuffleOrder.getLength();
    }

    /**
     * Without shuffle this is plain list order, with -1 marking the end; for example, with three
     * children, index 2 gives -1. With shuffle the ShuffleOrder decides, and it reports its end as
     * C.INDEX_UNSET, which equals -1.
     */
    private int getNextChildIndex(int childIndex, boolean shuffleModeEnabled) {
        return shuffleModeEnabled
                ? shuffleOrder.getNextIndex(childIndex)
                : (childIndex < childCount - 1 ? childIndex + 1 : -1);
    }

    private int getPreviousChildIndex(int childIndex, boolean shuffleModeEnabled) {
        return shuffleModeEnabled
                ? shuffleOrder.getPreviousIndex(childIndex)
                : (childIndex > 0 ? childIndex - 1 : -1);
    }

    /**
     * Subclasses map a global period index, window index or child uid to a child index;
     * getIndexOfPeriod checks the uid lookup against -1.
     */
    protected abstract int getChildIndexByPeriod(int periodIndex);

    protected abstract int getChildIndexByWindow(int windowIndex);

    protected abstract int getChildIndexByUid(Object object);

    protected abstract Timeline getChild(int childIndex);

    /**
     * Each offset is the global index of a child's first window or period, and child-local indices
     * are added to it.
     */
    protected abstract int getChildWindowOffset(int childIndex);

    protected abstract int getChildPeriodOffset(int childIndex);

    protected abstract Object getUidOfChild(int childIndex);

    /**
     * These helpers cast to android.util.Pair, so any other object throws ClassCastException.
     */
    public static Object getSecond(Object object) {
        return ((Pair<?, ?>) object).second;
    }

    public static Object getFirst(Object object) {
        return ((Pair<?, ?>) object).first;
    }

    public static Object pairOf(Object obj, Object nextObj) {
        return Pair.create(obj, nextObj);
    }

    @Override
    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        if (childCount == 0) {
            return -1;
        }
        if (atomic) {
            shuffleModeEnabled = false;
        }
        int firstWindowIndex = shuffleModeEnabled ? shuffleOrder.getFirstIndex() : 0;
        // Empty children are skipped. With children holding 0 and 3 windows, child 0 is empty and
        // child 1 has offset 0, so the result is 0 + 0 = 0. If every child is empty, the walk
        // reaches -1.
        while (getChild(firstWindowIndex).isEmpty()) {
            firstWindowIndex = getNextChildIndex(firstWindowIndex, shuffleModeEnabled);
            if (firstWindowIndex == -1) {
                return -1;
            }
        }
        return getChildWindowOffset(firstWindowIndex) + getChild(firstWindowIndex).getFirstWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // Uids not built by this class are rejected with -1 rather than cast.
        if (!(uid instanceof Pair)) {
            return -1;
        }
        Pair<?, ?> childUidAndChildUid = (Pair<?, ?>) uid;
        Object childUid = getFirst(childUidAndChildUid);
        Object childPeriodUid = getSecond(childUidAndChildUid);
        int childIndex = getChildIndexByUid(childUid);
        if (childIndex == -1) {
            return -1;
        }
        int periodIndexInChild = getChild(childIndex).getIndexOfPeriod(childPeriodUid);
        return periodIndexInChild == -1 ? -1 : (getChildPeriodOffset(childIndex) + periodIndexInChild);
    }

    @Override
    public int getLastWindowIndex(boolean shuffleModeEnabled) {
        if (childCount == 0) {
            return -1;
        }
        if (atomic) {
            shuffleModeEnabled = false;
        }
        // Mirrors getFirstWindowIndex, walking backwards from the last child in list or shuffle
        // order.
        int lastWindowIndex = shuffleModeEnabled ? shuffleOrder.getLastIndex() : childCount - 1;
        while (getChild(lastWindowIndex).isEmpty()) {
            lastWindowIndex = getPreviousChildIndex(lastWindowIndex, shuffleModeEnabled);
            if (lastWindowIndex == -1) {
                return -1;
            }
        }
        return getChildWindowOffset(lastWindowIndex) + getChild(lastWindowIndex).getLastWindowIndex(shuffleModeEnabled);
    }

    @Override
    public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {

        // In ExoPlayer, repeat mode 1 is repeat-one and 2 is repeat-all; an atomic timeline
        // upgrades repeat-one to repeat-all and ignores shuffle.
        if (atomic) {
            repeatMode = repeatMode == 1 ? 2 : repeatMode;
            shuffleModeEnabled = false;
        }

        int childIndex = getChildIndexByWindow(windowIndex);
        int firstWindowInChild = getChildWindowOffset(childIndex);
        // Repeat-all is passed to the child as off, so the child reports -1 at its own end and the
        // search can move on. Repeat-one is passed through, so the child repeats its current
        // window.
        int nextWindowInChild = getChild(childIndex).getNextWindowIndex(windowIndex - firstWindowInChild,
                repeatMode == 2 ? 0 : repeatMode,
                shuffleModeEnabled);
        if (nextWindowInChild != -1) {
            return firstWindowInChild + nextWindowInChild;
        }
        int nextChildIndex = getNextChildIndex(childIndex, shuffleModeEnabled);
        while (nextChildIndex != -1 && getChild(nextChildIndex).isEmpty()) {
            nextChildIndex = getNextChildIndex(nextChildIndex, shuffleModeEnabled);
        }
        if (nextChildIndex != -1) {
            return getChildWindowOffset(nextChildIndex) + getChild(nextChildIndex).getFirstWindowIndex(shuffleModeEnabled);
        } else if (repeatMode == 2) {
            return getFirstWindowIndex(shuffleModeEnabled);
        } else {
            return -1;
        }
    }

    @Override
    public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
        int childIndex = getChildIndexByPeriod(periodIndex);
        int firstWindowIndexInChild = getChildWindowOffset(childIndex);
        int firstPeriodIndexInChild = getChildPeriodOffset(childIndex);
        getChild(childIndex).getPeriod(periodIndex - firstPeriodIndexInChild, period, setIds);
        // The child fills in a child-local window index, so the offset is added to make it global.
        period.windowIndex += firstWindowIndexInChild;
        if (setIds) {
            period.uid = pairOf(getUidOfChild(childIndex), Util.castNonNull(period.uid));
        }
        return period;
    }

    @Override
    public final Period getPeriodByUid(Object uid, Period period) {
        // Expects a Pair uid as produced by getUidOfPeriod or getPeriod, and the pair itself is
        // kept as the period uid.
        Object childUid = getFirst(uid);
        Object periodUid = getSecond(uid);
        int childIndex = getChildIndexByUid(childUid);
        int firstWindowIndexInChild = getChildWindowOffset(childIndex);
        getChild(childIndex).getPeriodByUid(periodUid, period);
        period.windowIndex += firstWindowIndexInChild;
        period.uid = uid;
        return period;
    }

    @Override
    public int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {

        if (atomic) {
            repeatMode = repeatMode == 1 ? 2 : repeatMode;
            shuffleModeEnabled = false;
        }

        int childIndex = getChildIndexByWindow(windowIndex);
        int firstWindowInChild = getChildWindowOffset(childIndex);
        // Mirrors getNextWindowIndex: repeat-all becomes off inside the child, so the search can
        // step back to an earlier child.
        int previousWindowInChild = getChild(childIndex).getPreviousWindowIndex(windowIndex - firstWindowInChild,
                repeatMode == 2 ? 0 : repeatMode,
                shuffleModeEnabled);
        if (previousWindowInChild != -1) {
            return firstWindowInChild + previousWindowInChild;
        }
        int previousChildIndex = getPreviousChildIndex(childIndex, shuffleModeEnabled);
        while (previousChildIndex != -1 && getChild(previousChildIndex).isEmpty()) {
            previousChildIndex = getPreviousChildIndex(previousChildIndex, shuffleModeEnabled);
        }
        if (previousChildIndex != -1) {
            return getChildWindowOffset(previousChildIndex) + getChild(previousChildIndex).getLastWindowIndex(shuffleModeEnabled);
        } else if (repeatMode == 2) {
            return getLastWindowIndex(shuffleModeEnabled);
        } else {
            return -1;
        }
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        int childIndex = getChildIndexByPeriod(periodIndex);
        int firstPeriodIndexInChild = getChildPeriodOffset(childIndex);
        Object periodUidInChild = getChild(childIndex).getUidOfPeriod(periodIndex - firstPeriodIndexInChild);
        // Builds the same pair form that getIndexOfPeriod and getPeriodByUid take apart.
        return pairOf(getUidOfChild(childIndex), periodUidInChild);
    }

    @Override
    public final Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        int childIndex = getChildIndexByWindow(windowIndex);
        int firstWindowIndexInChild = getChildWindowOffset(childIndex);
        int firstPeriodIndexInChild = getChildPeriodOffset(childIndex);
        getChild(childIndex).getWindow(windowIndex - firstWindowIndexInChild, window, defaultPositionProjectionUs);
        Object newUid = getUidOfChild(childIndex);
        // A window carrying the single-window uid gets just the child uid, so a one-window child's
        // window uid is the child uid itself; any other window uid is paired with it.
        window.uid =
                !Window.SINGLE_WINDOW_UID.equals(window.uid)
                        ? pairOf(newUid, window.uid)
                        : newUid;
        window.firstPeriodIndex += firstPeriodIndexInChild;
        window.lastPeriodIndex += firstPeriodIndexInChild;
        return window;
    }
}

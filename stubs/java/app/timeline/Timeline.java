// Stand-in for ExoPlayer's Timeline (ExoPlayer is not served here), with the members that the
// copied ConcatenatedTimeline uses and overrides: windows in order, each spanning a range of
// periods, and the window that follows or precedes one under a repeat mode (0 off, 1 the same
// window, 2 wrap around the whole timeline). -1 means no index.
package app.timeline;

public abstract class Timeline {

    /** A window of the timeline and the range of its periods. */
    public static final class Window2 {

        /** The uid of a window that is the only one of its timeline. */
        public static final Object SINGLE_WINDOW_UID = new Object();

        public Object uid = SINGLE_WINDOW_UID;
        public int firstPeriodIndex;
        public int lastPeriodIndex;
    }

    /** A period of the timeline and the window it belongs to. */
    public static final class Period {

        public Object uid;
        public int windowIndex;
    }

    public abstract int getWindowCount();

    public boolean isEmpty() {
        return getWindowCount() == 0;
    }

    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return isEmpty() ? -1 : 0;
    }

    public int getLastWindowIndex(boolean shuffleModeEnabled) {
        return isEmpty() ? -1 : getWindowCount() - 1;
    }

    public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode == 1) {
            return windowIndex;
        }
        if (windowIndex == getLastWindowIndex(shuffleModeEnabled)) {
            return repeatMode == 2 ? getFirstWindowIndex(shuffleModeEnabled) : -1;
        }
        return windowIndex + 1;
    }

    public int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode == 1) {
            return windowIndex;
        }
        if (windowIndex == getFirstWindowIndex(shuffleModeEnabled)) {
            return repeatMode == 2 ? getLastWindowIndex(shuffleModeEnabled) : -1;
        }
        return windowIndex - 1;
    }

    /** Fills and returns the given window for the index. */
    public abstract Window2 getWindow(int windowIndex, Window2 window, long defaultPositionProjectionUs);

    public abstract int getIndexOfPeriod(Object uid);

    /** Fills and returns the given period for the index; its uid only when setIds. */
    public abstract Period getPeriod(int periodIndex, Period period, boolean setIds);

    public Period getPeriodByUid(Object uid, Period period) {
        return getPeriod(getIndexOfPeriod(uid), period, true);
    }

    public abstract Object getUidOfPeriod(int periodIndex);
}

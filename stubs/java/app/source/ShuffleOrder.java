// Stand-in for ExoPlayer's ShuffleOrder (ExoPlayer is not served here): a play order over
// `getLength()` indices; -1 means there is no next or previous index.
package app.source;

public interface ShuffleOrder {

    int getLength();

    int getNextIndex(int index);

    int getPreviousIndex(int index);

    int getFirstIndex();

    int getLastIndex();
}

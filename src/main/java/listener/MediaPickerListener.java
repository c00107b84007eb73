package listener;

/**
 * Callback of the media adapters: an action on one picked file, which may be a removal. The
 * adapters also call it under other names, which lead to the same method.
 */
public interface MediaPickerListener {
    void onMediaAction(int position, int action, boolean isRemove);

    default void onItemAction(int position, int action, boolean isRemove) {
        onMediaAction(position, action, isRemove);
    }

    default void onOptionSelected(int position, int action, boolean isRemove) {
        onMediaAction(position, action, isRemove);
    }

    default void onMediaClick(int position, int action, boolean isRemove) {
        onMediaAction(position, action, isRemove);
    }
}

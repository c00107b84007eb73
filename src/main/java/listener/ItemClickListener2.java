package listener;

/**
 * Click callback of the list adapters: an action on a row, and the row an adapter has just bound
 * (the lists ask for their next page from there). The adapters also call these under other
 * names, which lead to the same two methods.
 */
public interface ItemClickListener2 {
    void onItemClick(int position, int action);

    void onLoadMore(int position);

    default void onItemAction(int position, int action) {
        onItemClick(position, action);
    }

    default void onAction(int position, int action) {
        onItemClick(position, action);
    }

    default void onListItemClick(int position, int action) {
        onItemClick(position, action);
    }

    default void onItemClicked(int position, int action) {
        onItemClick(position, action);
    }

    default void onLastItemBound(int position) {
        onLoadMore(position);
    }
}

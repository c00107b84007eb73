package listener;

/**
 * Click callback of the list adapters: an action on a row, and the row an adapter has just bound
 * (the lists ask for their next page from there).
 */
public interface ItemClickListener2 {
    void onItemClick(int position, int action);

    void onLoadMore(int position);
}

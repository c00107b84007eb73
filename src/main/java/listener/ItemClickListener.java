package listener;

/** Click callback of the grouped lists: the group, the row in it, and the action. */
public interface ItemClickListener {
    void onItemClick(int groupPosition, int position, int action);

    default void onAction(int groupPosition, int position, int action) {
        onItemClick(groupPosition, position, action);
    }
}

package app.listener;

import android.os.Bundle;

/**
 * Result callback of the selection dialogs and sheets: a bundle of values, or one picked item.
 * The dialogs also call these under other names, which lead to the same two methods.
 */
public interface SelectionListener {
    void onResult(Bundle bundle);

    void onItemSelected(int position, int id, String name);

    default void onSelected(Bundle bundle) {
        onResult(bundle);
    }

    default void onSelected(int position, int id, String name) {
        onItemSelected(position, id, name);
    }

    default void onQuantityUpdated(int position, int quantity, String detail) {
        onItemSelected(position, quantity, detail);
    }
}

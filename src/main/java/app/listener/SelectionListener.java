package app.listener;

import android.os.Bundle;

/** Result callback of the selection dialogs and sheets: a bundle of values, or one picked item. */
public interface SelectionListener {
    void onResult(Bundle bundle);

    void onItemSelected(int position, int id, String name);
}

package app.listener;

/** Click callback of the document lists: the row, the document's id, and whether it is checked. */
public interface DocumentClickListener {
    void onDocumentClick(int position, String id, boolean isChecked);
}

package app.listener;

/** Click callback of the document lists: the row, the document's id, and a flag. */
public interface DocumentClickListener {
    void onDocumentClick(int position, String id, boolean flag);
}

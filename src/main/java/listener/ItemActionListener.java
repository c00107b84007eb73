package listener;

import java.util.ArrayList;

/** Receives the paths of the images or documents the user has picked. */
public interface ItemActionListener {
    void onImagesSelected(ArrayList<String> imageList);

    void onDocumentsSelected(ArrayList<String> documentList);

    default void onDocumentsPicked(ArrayList<String> documentList) {
        onDocumentsSelected(documentList);
    }
}

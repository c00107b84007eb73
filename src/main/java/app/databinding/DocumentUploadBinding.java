/*
 * Abstract upload-screen binding with no variables: it only holds the document list and the submit
 * button, both passed in by the subclass constructor and fixed once assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the activity_document_upload binding: the views and variables its users reach.
 */
public abstract class DocumentUploadBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button btnSubmit;

    protected DocumentUploadBinding(Object bindingComponent,
                                    View root,
                                    int localFieldCount,
                                    RecyclerView recyclerView,
                                    Button btnSubmit) {
        // The base records the root and local-field count first; the views are stored after, since
        // final fields must be set in the constructor.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.btnSubmit = btnSubmit;
    }
}

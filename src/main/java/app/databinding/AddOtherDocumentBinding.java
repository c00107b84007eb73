/*
 * Declares the base binding of the add-other-document dialog: five views, a second name for two of
 * them, and two variables whose abstract setters a layout-specific subclass provides. The two
 * convenience setters only forward, so what they change depends on that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the add-other-document dialog. imgClose and rvOtherDoc are the names the dialog uses for
 * imageViewCancel and recyclerView. The dialog's setTitle is the documentName variable (the title
 * text) and setHasDocuments the loading variable (the visibility of the list).
 */
public abstract class AddOtherDocumentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnSubmit;

    @NonNull
    public final EditText edtDocumentName;

    @NonNull
    public final AppCompatImageView imageViewCancel;

    @NonNull
    public final ImageView imgAddOtherDoc;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final RecyclerView rvOtherDoc;

    /**
     * Boxed so that it can hold null, although setHasDocuments always passes a boxed true or
     * false.
     */
    protected Boolean loading;

    protected String documentName;

    protected AddOtherDocumentBinding(Object bindingComponent,
                                      View root,
                                      int localFieldCount,
                                      AppCompatButton btnSubmit,
                                      EditText edtDocumentName,
                                      AppCompatImageView imageViewCancel,
                                      ImageView imgAddOtherDoc,
                                      RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edtDocumentName = edtDocumentName;
        this.imageViewCancel = imageViewCancel;
        this.imgAddOtherDoc = imgAddOtherDoc;
        this.recyclerView = recyclerView;
        // The aliases hold the same objects as imageViewCancel and recyclerView, so a listener or
        // adapter set through either name reaches the same view.
        this.imgClose = imageViewCancel;
        this.rvOtherDoc = recyclerView;
    }

    public abstract void setLoading(Boolean loading);

    public abstract void setDocumentName(String documentName);

    /**
     * Forwards the value unchanged, so a null title reaches setDocumentName as null.
     */
    public void setTitle(String title) {
        setDocumentName(title);
    }

    /**
     * Autoboxes the primitive, so this path never passes null to setLoading.
     */
    public void setHasDocuments(boolean hasDocuments) {
        setLoading(hasDocuments);
    }
}

/*
 * Binds a document-upload layout with two values. setDocumentName and setLoading store the value,
 * set a bit in dirtyFlags and request a rebind; executeBindings later applies only the views whose
 * bits are set. The document name goes into the title TextView, and the loading flag drives the
 * RecyclerView's visibility. The remaining views are handed to the base class unbound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.greensolar.app.R;
import utils.ViewUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class UploadDocumentBinding extends AddOtherDocumentBinding {

    /**
     * The layout has no include tags, so mapBindings receives null and collects only plain views.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that have an id but no binding expression land in slots 3 to 6.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.imageViewCancel, 3);
        viewsWithIds.put(R.id.edtDocumentName, 4);
        viewsWithIds.put(R.id.imgAddOtherDoc, 5);
        viewsWithIds.put(R.id.btnSubmit, 6);
    }
    // 0x1: document name, 0x2: loading, 0x4: full rebind
    private long dirtyFlags = -1L;
    private final LinearLayout containerLayout;
    private final TextView titleView;

    public UploadDocumentBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the container, 1 the title, 2 the RecyclerView, and 3 to 6 the views
        // from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private UploadDocumentBinding(DataBindingComponent bindingComponent, View root , Object[] objects ) {
        // No observable fields are tracked; the base constructor receives slots 6, 4, 3, 5 and 2
        // in this positional order.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) objects[6]
                , (android.widget.EditText) objects[4]
                , (androidx.appcompat.widget.AppCompatImageView) objects[3]
                , (android.widget.ImageView) objects[5]
                , (androidx.recyclerview.widget.RecyclerView) objects[2]
                );
        
        this.containerLayout = (LinearLayout) objects[0];
        this.containerLayout.setTag(null);
        this.titleView = (TextView) objects[1];
        this.titleView.setTag(null);
        super.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so the own flags alone decide.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setLoading(Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setDocumentName(String DocumentName) {
        this.documentName = DocumentName;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps a setter that runs during this pass from
            // losing its bit.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String documentNameJavaLangObjectNullString = null;
        java.lang.Boolean LoadingJavaLangObjectNullBoolean = null;
        java.lang.String documentName = this.documentName;
        boolean loadingUnboxed = false;
        java.lang.Boolean Loading = this.loading;

        // Example: after only setLoading(true) the flags are 0x2. 0x2 & 0x5 is zero, so the title
        // is untouched; 0x2 & 0x6 is nonzero, so the list's visibility is set with true. A null
        // Loading stays false.
        if ((dirtyFlags & 0x5L) != 0) {
            documentNameJavaLangObjectNullString = (documentName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            LoadingJavaLangObjectNullBoolean = (Loading);


                if (LoadingJavaLangObjectNullBoolean != null) {
                    loadingUnboxed = ViewDataBinding.safeUnbox(LoadingJavaLangObjectNullBoolean);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null name is passed through unchanged.
            TextViewBindingAdapter.setText(this.titleView, documentNameJavaLangObjectNullString);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setVisible(this.recyclerView, loadingUnboxed);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and 0x6 masks, so one full pass updates both the title
                // and the list.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

}

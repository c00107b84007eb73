/*
 * Concrete data binding for a document row that shows a preview image, a file icon and a name for
 * a DocumentSubEntry. setItem or invalidateAll sets a dirty bit and requests a rebind, and
 * executeBindings takes and clears the bits under the object lock. From the entry's name and path
 * it works out whether to show the name and the file icon. It then loads the preview image from
 * the same path and sets the name text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.attachments.DocumentSubEntry;
import utils.ViewUtils;

public class ImageTextBinding2 extends RowDocumentWithNameItemBinding
 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    /**
     * Name TextView with no base-class field; only this class sets its text and visibility.
     */
    private final TextView mboundView3;

    public ImageTextBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 5 slots: 0 is the root LinearLayout, 1 the preview image, 2 the file
        // icon, 3 the name text and 4 a Button passed to the base class.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ImageTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (Button) bindings[4]
        );
        this.fileIcon.setTag(null);
        this.previewImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2, so the first pass binds every view even without a setItem call.
        invalidateAll();
    }

    @Override
    public void setItem(DocumentSubEntry item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step, so a setItem racing with this pass is
        // rebound on the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DocumentSubEntry item = this.item;
        boolean showFileIcon = false;
        boolean itemGetPathStartsWithHttp = false;
        boolean showName = false;
        String itemGetName = null;
        boolean itemGetNameEmpty = false;
        String itemGetPath = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemGetName = item.getName();
                    // read item.path
                    itemGetPath = item.getPath();
                }


            // A null name counts as not empty, so showName stays true and the name view is shown
            // with null text. Only an empty name hides it.
            if (itemGetName != null) {
                // read item.name.empty
                itemGetNameEmpty = itemGetName.isEmpty();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemGetNameEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // Example: a path beginning with http, such as an https address, makes showFileIcon
            // false. A local file path or a null path leaves it true.
            if (itemGetPath != null) {
                // read item.path.startsWith("http")
                itemGetPathStartsWithHttp = itemGetPath.startsWith("http");
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemGetPathStartsWithHttp) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            showName = !itemGetNameEmpty;
            showFileIcon = !itemGetPathStartsWithHttp;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setVisible(this.fileIcon, showFileIcon);
            // The same path, possibly null, is handed to ViewUtils.loadImage for the preview.
            ViewUtils.loadImage(this.previewImage, itemGetPath);
            ViewUtils.setVisible(this.mboundView3, showName);
            TextViewBindingAdapter.setText(this.mboundView3, itemGetName);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}

/*
 * Binds one home menu row. The constructor maps four slots (root, title text, image, container),
 * and setViewModel stores a MenuItem2, sets dirty bit 0x1 and requests a rebind. executeBindings
 * then copies the item's title into tvName. Only the title is bound; the image and container are
 * just handed to the parent class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.greensolar.app.R;

import app.attachments.MenuItem2;

/**
 * Binds home_menu_item: viewModel fills tvName.
 */
public class HomeMenuItemBinding extends ImageTextBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Only the image (slot 2) and the container (slot 3) have id entries. Slot 1, the title, has
     * none, which is why the constructor clears its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgAvatar, 2);
        sViewsWithIds.put(R.id.layoutContainer, 3);
    }

    // 0x1L: viewModel changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public HomeMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 is tvName, 2 is the image and 3 is the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HomeMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and tvName are bound views, so only their tags are cleared.
        this.tvName.setTag(null);
        setRootTag(root);
        // Makes the first pass set the title even before setViewModel; without a viewModel it is
        // set to null.
        invalidateAll();
    }

    @Override
    public void setViewModel(MenuItem2 viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuItem2 viewModel = this.mViewModel;

        // Runs when the viewModel changed (0x1) or after invalidateAll (0x2); a null viewModel
        // sets the text to null, clearing it.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, viewModel != null ? viewModel.getTitle() : null);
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
            // 0x2 alone is enough, since the title check tests 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}

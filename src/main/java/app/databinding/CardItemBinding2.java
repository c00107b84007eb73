/*
 * Binds a FilterOption to a card item: the icon's shown state, a second image's visibility and
 * source, and a subtitle text. The constructor locates four views with mapBindings, clears their
 * tags and calls invalidateAll, which sets the dirty mask and requests a rebind. setViewModel
 * stores the model, marks bit 0x1 and requests a rebind. executeBindings later takes and clears
 * the mask under the object's lock, reads the model, and writes all views when bit 0x1 or 0x2 is
 * set. Bits 0x4 and 0x8 exist only in its local copy and choose the subtitle source.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.attachments.FilterOption;
import utils.ViewUtils;

public class CardItemBinding2 extends CardItemBaseBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ImageView mboundView1;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true before the first pass;
     * invalidateAll in the constructor then narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;
    public CardItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings looks for 4 bound views with no includes and no id map; the private
        // constructor's casts fix index 0 as the card, 1 as the unnamed image, 2 as the subtitle
        // text and 3 as the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (CardView) bindings[0]
                , (TextView) bindings[2]
        );
        this.iconImage.setTag(null);
        this.cardView.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed inside the lock, so a setViewModel that runs after
            // this point leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDescIsEmpty = false;
        boolean viewModelSubtitleIsEmpty=false;

        boolean viewModelVisible = false;
        java.lang.String viewModelDesc = null;
        java.lang.String viewModelDescription = null;
        // The model is read once into a local so every read in this pass uses the same object.
        FilterOption viewModel = this.viewModel;
        boolean viewModelDescriptionIsEmpty = false;
        java.lang.String viewModelSubtitle1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, desc and subtitle stay null and visible stays false.
                if (viewModel != null) {
                    // read viewModel.desc
                    viewModelDesc = viewModel.getDesc();
                    // read viewModel.visible
                    viewModelVisible = viewModel.isVisible();
                    // read viewModel.subtitle
                    viewModelSubtitle1 = viewModel.getSubtitle();
                }


                // descIsEmpty is true only for a non-null empty string, so its negation, which
                // drives the image's visibility, is true for a null or non-empty desc.
                if(viewModelDesc != null) {
                    // read viewModel.desc.isEmpty()
                    viewModelDescIsEmpty = viewModelDesc.isEmpty();
                }
            // read !(viewModel.desc.isEmpty())
            viewModelDescriptionIsEmpty = !viewModelDescIsEmpty;


            if(viewModelSubtitle1 != null) {
                // read viewModel.subtitle.isEmpty()
                viewModelSubtitleIsEmpty = viewModelSubtitle1.isEmpty();
            }

                // Example: subtitle "" sets 0x8, so the title is read below and shown instead; a
                // null subtitle counts as not empty, sets 0x4, and the text is set to that null
                // subtitle.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelSubtitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }
        }

        // the title is only read when the subtitle is empty
        if ((dirtyFlags & 0x8L) != 0) {
            if(viewModel != null) {
                // read viewModel.title
                viewModelDescription = viewModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            boolean finalViewModelSubtitleIsEmpty = viewModelSubtitleIsEmpty;
            ViewUtils.setShown(this.iconImage, viewModelVisible);
            ViewUtils.setVisible(this.mboundView1, viewModelDescriptionIsEmpty);
            ViewUtils.loadImage(this.mboundView1, viewModelDesc);
            // The subtitle is shown unless it is empty; in that case viewModelDescription holds
            // the title read under bit 0x8.
            TextViewBindingAdapter.setText(this.subtitleText, !finalViewModelSubtitleIsEmpty?viewModelSubtitle1:viewModelDescription);
        }
    }
    @Override
    public void setViewModel(FilterOption ViewModel) {
        this.viewModel = ViewModel;
        // The bit is set under the same lock executeBindings uses to take the mask.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
}

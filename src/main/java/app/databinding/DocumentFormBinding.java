/*
 * Binds a DocumentItem to a document card: title text, a placeholder text, an image loaded from
 * the item's value, and the visibility of the image card, one image and the footer. setItem stores
 * the item and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings snapshots those bits,
 * derives booleans from the value string (non-empty, starts with "http") and writes every view in
 * one block. The views come from a nine-slot array filled by mapBindings; slots 7 and 8 are found
 * by id and the rest by binding tag.
 */
package app.databinding;

import android.view.View;

import com.greensolar.app.R;

public class DocumentFormBinding extends EditItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions are mapped by resource id to slots after the tagged
        // ones, here 7 and 8, which is why mapBindings is asked for nine slots.
        sViewsWithIds.put(R.id.llAddDocument, 7);
        sViewsWithIds.put(R.id.imgAddDocument, 8);
    }
    // views
    private final androidx.cardview.widget.CardView cardImage;
    private final androidx.cardview.widget.CardView cardMain;
    private final android.widget.LinearLayout layoutFooter;
    private final android.widget.TextView tvTitle;

    public DocumentFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type mapBindings placed in that slot, or construction throws
     * ClassCastException; cardMain is taken from slot 0 and the other private views from slots 2,
     * 5 and 1.
     */
    private DocumentFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Tagged views have their binding tags cleared once located; the id-only views in slots 7
        // and 8 carry no such tag and are left alone.
        this.editText.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.cardImage = (androidx.cardview.widget.CardView) bindings[2];
        this.cardImage.setTag(null);
        this.cardMain = (androidx.cardview.widget.CardView) bindings[0];
        this.cardMain.setTag(null);
        this.layoutFooter = (android.widget.LinearLayout) bindings[5];
        this.layoutFooter.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets exactly bit 0x2, the catch-all flag, so 2 & 0x3 is non-zero and the next pass
            // rebinds every view, even with a null item.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(app.model.DocumentItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the property-change notice and schedules a rebind; the views only change when
        // executeBindings runs, not in this call.
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together under the lock, so a setItem during binding
            // sets them again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.DocumentItem item = this.item;
        boolean itemShowFooter = false;
        java.lang.String itemValueDocument = null;
        boolean itemValueDocumentIsEmpty = false;
        boolean itemValueDocumentStartsWithHttp = false;
        boolean itemValueDocumentNotEmpty = false;
        boolean itemValueDocumentNotHttp = false;
        boolean itemShowFooterAndValueNotEmpty = false;
        java.lang.String itemTitleDocument = null;
        java.lang.String itemNoValueDocument = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every read keeps its default: title, value and placeholder are
                // null and the footer flag is false.
                if (item != null) {
                    // read item.title.document
                    itemTitleDocument = item.getTitle();
                    // read item.ShowFooter
                    itemShowFooter = item.getShowFooter();
                    // read item.value.document
                    itemValueDocument = item.getValue();
                    // read item.no_value.document
                    itemNoValueDocument = item.getNoValue();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowFooter) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Both checks are skipped for a null value, so null counts as neither empty nor
                // http; startsWith is case-sensitive and also matches values beginning with
                // "https".
                if (itemValueDocument != null) {
                    // read item.value.document.isEmpty()
                    itemValueDocumentIsEmpty = itemValueDocument.isEmpty();
                    // read item.value.document.startsWith("http")
                    itemValueDocumentStartsWithHttp = itemValueDocument.startsWith("http");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemValueDocumentStartsWithHttp) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // The explicit null test is needed because isEmpty stayed false for null: a null
                // value gives false, "" gives false and "a.pdf" gives true.
                itemValueDocumentNotEmpty = itemValueDocument != null && !itemValueDocumentIsEmpty;
                // True for null, empty and any value not starting with "http", so the first image
                // is shown in every case except an http value.
                itemValueDocumentNotHttp = !itemValueDocumentStartsWithHttp;
        }
        // the footer only shows when it is enabled and a document value is present
        if ((dirtyFlags & 0x3L) != 0 && itemShowFooter) {
            // Stays false whenever the footer flag is off; with the flag on, value "" gives false
            // and any non-empty value, http or not, gives true.
            itemShowFooterAndValueNotEmpty = itemValueDocumentNotEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, itemNoValueDocument);
            // The order of these calls does not matter because each reads only locals computed
            // above; loadImage receives the raw value even when it is null or empty.
            utils.ViewUtils.setVisible(this.firstImage, itemValueDocumentNotHttp);
            utils.ViewUtils.loadImage(this.secondImage, itemValueDocument);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitleDocument);
            utils.ViewUtils.setVisible(this.cardImage, itemValueDocumentNotEmpty);
            utils.ViewUtils.setVisible(this.layoutFooter, itemShowFooterAndValueNotEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

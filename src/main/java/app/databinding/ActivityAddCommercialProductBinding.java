/*
 * Binds the add-commercial-product form on top of ProductFormBinding, which declares the view
 * fields and the showFieldMode and itemDetail variables used here. The constructor passes 20 view
 * slots to the superclass, keeps the root itself and queues a first bind. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings then refreshes only the
 * view group whose bit, or the invalidate-all bit, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.greensolar.app.R;

import app.model2.CommercialCategoryItemDetail;

/**
 * Binds activity_add_commercial_product: showFieldMode shows or hides edtHSNCode; showFieldMode
 * shows or hides edtUnitOfMeasurement; itemDetail fills edtEquipmentName; itemDetail fills
 * edtHSNCode; itemDetail fills edtUnitOfMeasurement.
 */
public class ActivityAddCommercialProductBinding extends ProductFormBinding {

    /**
     * 22 slots: the root at 0, three tagged edit texts at 1 to 3, and id-mapped views at 4 to 20.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(22);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar include goes to the last slot, so its own binding_N views stay out of this
        // binding.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{21},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds.put(R.id.edtRating, 4);
        sViewsWithIds.put(R.id.edtQuantity, 5);
        sViewsWithIds.put(R.id.edtTaxType, 6);
        sViewsWithIds.put(R.id.edtDiscountType, 7);
        sViewsWithIds.put(R.id.edtUnitPrice, 8);
        sViewsWithIds.put(R.id.edtDiscount, 9);
        sViewsWithIds.put(R.id.edtTax, 10);
        sViewsWithIds.put(R.id.edtCategory, 11);
        sViewsWithIds.put(R.id.edtItemCode, 12);
        sViewsWithIds.put(R.id.btnAdd, 13);
        sViewsWithIds.put(R.id.btnDelete, 14);
        sViewsWithIds.put(R.id.edtAmount, 15);
        sViewsWithIds.put(R.id.edtTaxAmount, 16);
        sViewsWithIds.put(R.id.edtTotalAmount, 17);
        sViewsWithIds.put(R.id.edtDescription, 18);
        sViewsWithIds.put(R.id.llRating, 19);
        sViewsWithIds.put(R.id.llQuantity, 20);
    }

    // 0x1L: showFieldMode changed, 0x2L: itemDetail changed, 0x4L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ActivityAddCommercialProductBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityAddCommercialProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match ProductFormBinding's constructor. The tagged slots 1 to 3
        // sit among the id-mapped ones, so a shift on either side puts views into the wrong
        // fields.
        super(bindingComponent, root, 0
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (EditText) bindings[7]
                , (EditText) bindings[8]
                , (EditText) bindings[9]
                , (EditText) bindings[10]
                , (EditText) bindings[11]
                , (EditText) bindings[12]
                , (Button) bindings[13]
                , (AppCompatButton) bindings[14]
                , (EditText) bindings[15]
                , (EditText) bindings[16]
                , (EditText) bindings[17]
                , (EditText) bindings[1]
                , (EditText) bindings[18]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[20]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These three views are filled by executeBindings. They were located through their binding
        // tags, which are cleared once the views are held in fields.
        this.edtEquipmentName.setTag(null);
        this.edtHSNCode.setTag(null);
        this.edtUnitOfMeasurement.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setShowFieldMode(boolean showFieldMode) {
        // This is a primitive, so there is no null case: false makes both optional fields GONE.
        this.showFieldMode = showFieldMode;
        synchronized (this) {
            // Bit 0x1 reruns only the visibility group in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public void setItemDetail(CommercialCategoryItemDetail itemDetail) {
        this.itemDetail = itemDetail;
        synchronized (this) {
            // Bit 0x2 reruns only the text group; a null itemDetail is accepted and empties the
            // three fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock hands each change to exactly one bind pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showFieldMode = this.showFieldMode;
        CommercialCategoryItemDetail itemDetail = this.itemDetail;

        // 0x5 is showFieldMode's 0x1 plus the invalidate-all 0x4. A call to setItemDetail alone
        // leaves dirtyFlags at 0x2, and 0x2 & 0x5 = 0, so visibility is not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            // GONE rather than INVISIBLE, so the hidden fields take no room in the form.
            this.edtHSNCode.setVisibility(showFieldMode ? View.VISIBLE : View.GONE);
            this.edtUnitOfMeasurement.setVisibility(showFieldMode ? View.VISIBLE : View.GONE);
        }

        // 0x6 is itemDetail's 0x2 plus 0x4. After invalidateAll, 0x4 passes both tests and every
        // bound view is refreshed.
        if ((dirtyFlags & 0x6L) != 0) {
            // The adapter leaves the view alone when the text is unchanged, so rebinding the same
            // item does not reset what is shown.
            TextViewBindingAdapter.setText(this.edtEquipmentName, itemDetail != null ? itemDetail.getItemName() : null);
            TextViewBindingAdapter.setText(this.edtHSNCode, itemDetail != null ? itemDetail.getHsncode() : null);
            TextViewBindingAdapter.setText(this.edtUnitOfMeasurement, itemDetail != null ? itemDetail.getUnitOfMeasureName() : null);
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
            // Assigned, not OR-ed, because 0x4 alone satisfies both tests in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}

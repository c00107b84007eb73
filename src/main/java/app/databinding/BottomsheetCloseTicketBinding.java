/*
 * Concrete binding for the close-ticket sheet that switches between an OTP step and the closing
 * form. setDirectClose stores the Boolean, marks bit 0x1 dirty and requests a rebind, and
 * invalidateAll marks bit 0x2. executeBindings runs when either bit is set and derives three
 * visibilities from the one value, with null counting as false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;
import utils.ViewUtils;

/**
 * Binding of bottomsheet_close_ticket; directClose (no OTP needed) hides the send-OTP block and the
 * OTP field and shows the form at once.
 */
public class BottomsheetCloseTicketBinding extends CloseTicketSheetBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llLayoutSendOTP, 1);
        sViewsWithIds.put(R.id.cardViewSendOTP, 2);
        sViewsWithIds.put(R.id.btnSendOTP, 3);
        sViewsWithIds.put(R.id.layoutMainContains, 4);
        sViewsWithIds.put(R.id.edtMessage, 5);
        sViewsWithIds.put(R.id.edtOTP, 6);
        sViewsWithIds.put(R.id.imgAddDocument, 7);
        sViewsWithIds.put(R.id.mediaRecycler, 8);
        sViewsWithIds.put(R.id.btnClose, 9);
    }

    private final CoordinatorLayout mboundView0;
    // 0x1: directClose, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public BottomsheetCloseTicketBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 for the CoordinatorLayout root and 1 to 9 for the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BottomsheetCloseTicketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nine views reach CloseTicketSheetBinding in its parameter order, not in slot order;
        // for example, the close button from slot 9 comes first. Reordering them would assign the
        // wrong fields or fail a cast.
        super(bindingComponent, root, 0
                , (Button) bindings[9]
                , (Button) bindings[3]
                , (CardView) bindings[2]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[4]
                , (LinearLayoutCompat) bindings[1]
                , (RecyclerView) bindings[8]
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setDirectClose(Boolean directClose) {
        // The field is written before the dirty bit is set, so the rebind that the bit triggers
        // reads the new value.
        this.mDirectClose = directClose;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean directClose = this.mDirectClose;
        // Mask 0x3 covers both the directClose bit and the invalidate-all bit, so the first pass
        // after construction also applies the visibilities.
        if ((dirtyFlags & 0x3L) != 0) {
            // With directClose true, the send-OTP block and OTP field are hidden and the form is
            // shown. With false or null, the send-OTP block and OTP field are shown and the form
            // is hidden, since safeUnbox turns null into false.
            ViewUtils.setVisible(this.llLayoutSendOTP, !safeUnbox(directClose));
            ViewUtils.setVisible(this.layoutMainContains, safeUnbox(directClose));
            ViewUtils.setVisible(this.edtOTP, !safeUnbox(directClose));
        }
    }
}

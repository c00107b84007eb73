/*
 * Binds two strings to two contact rows on a screen that also includes a simple back toolbar. Each
 * setter stores its string, ORs its own dirty bit under the object lock and requests a rebind.
 * executeBindings later takes and clears the bits, builds a prefixed label for each dirty row,
 * shows or hides that row by whether its string is empty, and then runs the toolbar's own
 * bindings. invalidateAll and hasPendingBindings cover both this binding and the included toolbar.
 */
package app.databinding;

import com.greensolar.app.R;

import utils.ViewUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Shows two optional contact rows: the company's phone from firstText (bit 0x2) in the first
 * (tollFree*) row and the toll-free number from secondText (bit 0x4) in the second (other*) row,
 * as CallSupportActivity sets them. Bit 0x8 forces both rows to rebind.
 */
public class ContactUsBinding extends DetailHeaderBinding {

    /**
     * Eight binding slots: the view in slot 0 includes the simple back toolbar, whose binding
     * lands in slot 5.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sLayoutListener;

    /**
     * Views found by id rather than by binding tag go to slots 6 and 7; no expressions are bound
     * to them here.
     */
    private static final android.util.SparseIntArray sViewListener;

    static {
        sLayoutListener = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sLayoutListener.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{5}, new int[]{R.layout.toolbar_simple_back});
        sViewListener = new android.util.SparseIntArray();
        sViewListener.put(R.id.llContactUs, 6);
        sViewListener.put(R.id.textViewTermsAndCondition, 7);
    }

    private final android.widget.LinearLayout llTollFreeContainer;
    private final android.widget.LinearLayout llRoot;
    private final android.widget.LinearLayout llOtherContainer;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private long dirtyFlags = -1;

    public ContactUsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings walks the inflated tree once and returns the 8-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sLayoutListener, sViewListener));
    }

    private ContactUsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] datum) {
        super(bindingComponent, root, 1, (android.widget.LinearLayout) datum[6], (androidx.appcompat.widget.AppCompatTextView) datum[4], (android.widget.TextView) datum[7], (androidx.appcompat.widget.AppCompatTextView) datum[2], (ToolbarSimpleBackBinding) datum[5]);
        this.llRoot = (android.widget.LinearLayout) datum[0];
        // Clears the binding tag that let mapBindings find this view.
        this.llRoot.setTag(null);
        this.llTollFreeContainer = (android.widget.LinearLayout) datum[1];
        this.llTollFreeContainer.setTag(null);
        this.llOtherContainer = (android.widget.LinearLayout) datum[3];
        this.llOtherContainer.setTag(null);
        this.titleView.setTag(null);
        this.actionView.setTag(null);
        // Registers the toolbar as a child binding so it is rebound along with this one.
        this.setContainedBinding(this.includedBinding);
        this.setRootTag(root);
        // Must run after every view field is assigned, since it sets 0x8 and requests the first
        // pass.
        this.invalidateAll();
    }

    @Override
    public void setSecondText(java.lang.String secondText) {
        this.secondText = secondText;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public void setFirstText(java.lang.String firstText) {
        this.firstText = firstText;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Reads and clears the bits in one locked step, so a setter running during this pass marks
        // its bit again for the next pass instead of losing it.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        java.lang.String firstText = this.firstText;
        java.lang.String secondText = this.secondText;
        java.lang.String otherLabel = null;
        boolean otherVisible = false;
        // Bit 0x2 (firstText) or 0x8 (invalidateAll) rebinds the first row; for example dirty 0x4
        // alone gives 0 here and leaves that row as it was.
        long tollFreeDirty = 0xAL & dirty;
        java.lang.String tollFreeLabel;
        boolean tollFreeVisible;
        if (tollFreeDirty != 0L) {
            // A null firstText counts as not empty, so the row stays shown with the label "Phone :
            // null"; an empty string hides the row and gives "Phone : ".
            boolean tollFreeEmpty = firstText != null ? firstText.isEmpty() : false;
            // For example, firstText "+91 00000 00000" gives "Phone : +91 00000 00000".
            tollFreeLabel = "Phone : " + firstText;
            tollFreeVisible = !tollFreeEmpty;
        } else {
            tollFreeLabel = null;
            tollFreeVisible = false;
        }

        // Bit 0x4 (secondText) or 0x8 rebinds the second row.
        long otherDirty = dirty & 0xCL;
        if (otherDirty != 0L) {
            // holds "is empty" first, then is flipped into the visibility flag
            if (secondText != null) {
                otherVisible = secondText.isEmpty();
            }
            // For example, an empty secondText gives "Toll free : " and, after the flip below, a
            // hidden row; a null one gives "Toll free : null".
            otherLabel = "Toll free : " + secondText;
            // A null secondText leaves the flag false before the flip, so the row shows, as with
            // the first row.
            otherVisible ^= true;
        }

        // Views are written only for rows whose bits were set, so a row that is not rebound keeps
        // what it last showed.
        if (tollFreeDirty != 0L) {
            ViewUtils.setVisible(this.llTollFreeContainer, tollFreeVisible);
            TextViewBindingAdapter.setText(this.actionView, tollFreeLabel);
        }

        if (otherDirty != 0L) {
            ViewUtils.setVisible(this.llOtherContainer, otherVisible);
            TextViewBindingAdapter.setText(this.titleView, otherLabel);
        }

        // The toolbar's pending bindings run after this layout's own.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has dirty bits or the included toolbar still has some.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone lies in both row masks, so the next pass rebinds
            // both rows.
            dirtyFlags = 8;
        }

        includedBinding.invalidateAll();
        requestRebind();
    }


}

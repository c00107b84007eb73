/*
 * Binds a distance and destination screen made of a root layout, an included toolbar and six views
 * found by id, all mapped into eight slots. The views are passed to the base class, and this class
 * keeps the toolbar binding itself. It has no bound variables. Each rebind only resets the local
 * flags and runs the toolbar's pending bindings, and a pending-binding check asks this binding
 * first and then the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.greensolar.app.R;

public class DistanceInfoBinding extends DistanceInfoBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are eight slots: 0 is the root, 1 is the toolbar included inside slot 0, and 2 to
        // 7 are the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1}, new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewTotalDistance, 2);
        sViewsWithIds.put(R.id.textViewProjectOrLeadName, 3);
        sViewsWithIds.put(R.id.imageViewMapNavigation, 4);
        sViewsWithIds.put(R.id.textViewAddress, 5);
        sViewsWithIds.put(R.id.btnReached, 6);
        sViewsWithIds.put(R.id.btnComplete, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ToolbarSimpleBackBinding toolbarInclude;
    private long mDirtyFlags;

    public DistanceInfoBinding(@NonNull DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 8, sIncludes, sViewsWithIds));
    }

    private DistanceInfoBinding(@NonNull DataBindingComponent bindings, @NonNull View root, @NonNull Object[] objects) {
        // The base receives the views in its own parameter order, not slot order. The two buttons
        // come first, from slots 7 and 6, and the text views come last, from slots 3 and 2.
        super(bindings, root, 0, (AppCompatButton) objects[7], (AppCompatButton) objects[6], (ImageView) objects[4], (TextView) objects[5], (TextView) objects[3], (TextView) objects[2]);
        this.mDirtyFlags = -1L;
        this.toolbarInclude = (ToolbarSimpleBackBinding) objects[1];
        // Containing the toolbar binding routes its rebind requests through this one.
        setContainedBinding(this.toolbarInclude);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the -1 set above with flag 0x1 and requests the first bind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags first means a pending-binding check made later sees only the
            // toolbar's own state.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1;
        }
        this.toolbarInclude.invalidateAll();
        super.requestRebind();
    }
}

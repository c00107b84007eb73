/*
 * Implements the route-point row: the RouteDetailItem's title, name and address are written into
 * three TextViews, while the six action ImageViews are only located and passed up. setData stores
 * the point, sets dirty bit 0x1 and schedules a rebind. executeBindings then takes the bits under
 * the lock and rewrites all three texts together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.RouteData;

/**
 * The route point (data) fills the title, name and address.
 */
public class RowMyRoutePointItemBinding2 extends RowMyRoutePointItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private long mDirtyFlags = -1L;

    public RowMyRoutePointItemBinding2(DataBindingComponent bindingComponent, View root) {
        // There are ten slots, all found by binding tags because there is no id map: 0 is the
        // root, 1 to 3 are the texts and 4 to 9 are the actions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RowMyRoutePointItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are given in the superclass's alphabetical parameter order: fifth 8, first 4,
        // fourth 7, second 5, sixth 9, third 6. This puts actions one to six in slots 4 to 9.
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (ImageView) bindings[4]
                , (ImageView) bindings[7]
                , (ImageView) bindings[5]
                , (ImageView) bindings[9]
                , (ImageView) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Each action view was also found by its binding tag, so its tag is cleared just like the
        // text views' tags.
        this.firstAction.setTag(null);
        this.secondAction.setTag(null);
        this.thirdAction.setTag(null);
        this.fourthAction.setTag(null);
        this.fifthAction.setTag(null);
        this.sixthAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setData(RouteData.RouteDetailItem data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RouteData.RouteDetailItem data = this.mData;
        // Either bit rewrites all three fields; with no data, each text is set to null and the row
        // shows empty fields.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, data != null ? data.getTitle() : null);
            TextViewBindingAdapter.setText(this.mboundView2, data != null ? data.getName() : null);
            TextViewBindingAdapter.setText(this.mboundView3, data != null ? data.getAddress() : null);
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

/*
 * Binds the techno-commercial result screen. setData stores a TechnoCommercialResponse, and six
 * text views show its recommended capacity, estimated cost, payback, average generation, cost
 * after subsidy and financial incentive. A bar chart and a save-and-view-report button are found
 * by id and sit beside them. setData and setLoading each set their own bit in mDirtyFlags and
 * request a rebind. executeBindings then reads and clears the bits under lock and rewrites the
 * texts when the data changed or everything was invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.TechnoCommercialResponse;
import com.github.mikephil.charting.charts.BarChart;
import com.greensolar.app.R;

/**
 * Binding of activity_techno_commercial; data fills the recommended capacity, the estimated cost,
 * the payback, the average generation, the cost after subsidy and the financial incentive. The
 * loading flag is kept for the screen.
 */
public class ActivityTechnoCommercialBinding extends TechnoCommercialBinding {

    /**
     * There are ten slots. Slot 0 is the root, slots 1 to 3 and 7 to 9 are the text views, slots 4
     * and 5 are the chart and button, and slot 6 is the toolbar include.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar include goes to the last slot, so its own binding_N views stay out of this
        // binding.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{6},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart, 4);
        sViewsWithIds.put(R.id.btnSaveAndViewReport, 5);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    // 0x1: data, 0x2: loading, 0x4: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityTechnoCommercialBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityTechnoCommercialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BarChart) bindings[4]
                , (Button) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 with 0x4, which the text mask includes, so the
        // first pass writes all six views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public void setData(TechnoCommercialResponse data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this property id before the rebind is scheduled.
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        // This sets bit 0x2, which lies outside the 0x5 mask in executeBindings, so a change to
        // loading by itself rewrites no text here.
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TechnoCommercialResponse data = this.mData;
        // 0x5 is data (0x1) or full invalidation (0x4). For example, after setData alone the flags
        // are 0x1, and 0x1 & 0x5 is nonzero, so all six texts are rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            String dataRecommendedCapacity = null;
            String dataEstimatedCost = null;
            String dataPayback = null;
            if (data != null) {
                // The capacity and payback go through String.valueOf, while the estimated cost is
                // already a string and is used as it is.
                dataRecommendedCapacity = String.valueOf(data.getRecommendedCapacity());
                dataEstimatedCost = data.getEstimatedCost();
                dataPayback = String.valueOf(data.getPayback());
            }
            // With null data every view receives null, which leaves it empty. The adapter skips
            // views whose text is unchanged.
            TextViewBindingAdapter.setText(this.mboundView1, dataRecommendedCapacity);
            TextViewBindingAdapter.setText(this.mboundView2, dataEstimatedCost);
            TextViewBindingAdapter.setText(this.mboundView3, dataPayback);
            // The last three views use the same null check inline: average generation passes
            // through String.valueOf, and the subsidy cost and incentive strings are set directly.
            TextViewBindingAdapter.setText(this.mboundView7, data != null ? String.valueOf(data.getAvgGenerate()) : null);
            TextViewBindingAdapter.setText(this.mboundView8, data != null ? data.getEstimatedCostSubsidy() : null);
            TextViewBindingAdapter.setText(this.mboundView9, data != null ? data.getFinIncentive() : null);
        }
    }
}

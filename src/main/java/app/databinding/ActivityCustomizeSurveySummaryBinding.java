/*
 * Binds the survey summary layout, where three Boolean variables control visibility: showChart
 * toggles searchInput, showList toggles the recycler view and showSeek toggles the container at
 * slot 11. A fourth variable, viewModel, is stored with its own dirty bit. Setters mark bits and
 * request a rebind, and executeBindings clears the bits and applies each visibility whose own bit
 * or the full-invalidation bit 0x10 is set. The included toolbar binding, held as handler, is
 * rebound and invalidated with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.greensolar.app.R;
import com.warkiz.widget.IndicatorSeekBar;

import app.model2.ChartViewModel;
import utils.ViewUtils;

/**
 * The survey summary: the building choice (shown when there is more than one building, showChart),
 * the summary values, the energy and payback charts, the capacity seek bar (showSeek) with its
 * bounds, the photo list (showList) and the finish button. The summary model (viewModel) is
 * written into the values by the screen.
 */
public class ActivityCustomizeSurveySummaryBinding extends ChartFragmentBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar include is inside the root at slot 0 and binds into slot 1 of an 18-slot
        // array.
        sIncludes = new IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1},
                new int[]{R.layout.toolbar_simple_back});
        // Slots 0, 1 and 11 are not listed, because the root, the include and the container
        // toggled by showSeek are found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtBuilding, 2);
        sViewsWithIds.put(R.id.labelOne, 3);
        sViewsWithIds.put(R.id.valueOne, 4);
        sViewsWithIds.put(R.id.labelTwo, 5);
        sViewsWithIds.put(R.id.valueTwo, 6);
        sViewsWithIds.put(R.id.labelThree, 7);
        sViewsWithIds.put(R.id.valueThree, 8);
        sViewsWithIds.put(R.id.valueFour, 9);
        sViewsWithIds.put(R.id.chartOne, 10);
        sViewsWithIds.put(R.id.valueSix, 12);
        sViewsWithIds.put(R.id.seekBar, 13);
        sViewsWithIds.put(R.id.valueFive, 14);
        sViewsWithIds.put(R.id.chartTwo, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.btnFinish, 17);
    }

    private final LinearLayout mboundView0;
    /**
     * This container has no id, so it is kept here rather than in the base class.
     */
    private final LinearLayout mboundView11;
    /**
     * Bits: 0x1 showChart, 0x2 showList, 0x4 showSeek, 0x8 viewModel, 0x10 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityCustomizeSurveySummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityCustomizeSurveySummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameters; slot 1 fills two of
        // them, so both refer to the same toolbar binding.
        super(bindingComponent, root, 0
                , (BarChart) bindings[10]
                , (BarChart) bindings[15]
                , (AppCompatButton) bindings[17]
                , (EditText) bindings[2]
                , (RecyclerView) bindings[16]
                , (IndicatorSeekBar) bindings[13]
                , (ToolbarSimpleBackBinding) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (ToolbarSimpleBackBinding) bindings[1]
        );
        setContainedBinding(this.handler);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setShowChart(Boolean showChart) {
        // The value is stored first, then the bit is set under the lock, then the rebind is
        // requested, so the pass sees the new value.
        this.mShowChart = showChart;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }

    @Override
    public void setShowList(Boolean showList) {
        this.mShowList = showList;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    @Override
    public void setShowSeek(Boolean showSeek) {
        this.mShowSeek = showSeek;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ChartViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during the pass trigger a later pass.
            mDirtyFlags = 0;
        }
        Boolean showChart = this.mShowChart;
        Boolean showList = this.mShowList;
        Boolean showSeek = this.mShowSeek;
        ChartViewModel viewModel = this.mViewModel;
        // 0x11 means showChart or full invalidation. safeUnbox maps null to false, so an unset
        // showChart passes false.
        if ((dirtyFlags & 0x11L) != 0) {
            ViewUtils.setVisible(this.searchInput, safeUnbox(showChart));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ViewUtils.setVisible(this.recyclerView, safeUnbox(showList));
        }
        // 0x14 means showSeek or full invalidation; it drives the container at slot 11.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewUtils.setVisible(this.mboundView11, safeUnbox(showSeek));
        }
        // The included toolbar, named handler, is executed in the same pass.
        executeBindingsOn(this.handler);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.handler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 matches all three masks, so after invalidateAll each visibility is re-applied;
            // variables that were never set are applied as false.
            mDirtyFlags = 0x10L;
        }
        this.handler.invalidateAll();
        requestRebind();
    }
}

/*
 * Binds the generation monitoring layout to five variables held in
 * FragmentGenerationMonitoringBinding2: two loading flags, a content flag, the hours flag and the
 * plant's project details. Each setter stores its value in the base field, sets one dirty bit,
 * notifies observers and requests a rebind. executeBindings snapshots and clears the bits under
 * the lock. For each set bit, or the invalidate-all bit 0x20, it refreshes only the views that
 * depend on that bit. The eleven bound views without ids (slots 0 to 10) are kept as private
 * fields here, while the views with ids live in the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.GenerationMonitoringResponse;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.greensolar.app.R;
import utils.ViewUtils;

/**
 * Binding of fragment_generation_monitoring; loading and searchLoading show their progress bars,
 * contentVisible the plant section, hoursVisible the line chart in place of the bar chart, and
 * projectInfo fills the plant's details.
 */
public class FragmentGenerationMonitoringBinding extends FragmentGenerationMonitoringBinding2 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 11 to 19 are views with ids and go to the base class. Slots 0 to 10 have no entry
        // and are located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewSearchProject, 11);
        sViewsWithIds.put(R.id.edtProjectName, 12);
        sViewsWithIds.put(R.id.llPhoneNumber, 13);
        sViewsWithIds.put(R.id.llNavigation, 14);
        sViewsWithIds.put(R.id.tabLayout, 15);
        sViewsWithIds.put(R.id.edtDate, 16);
        sViewsWithIds.put(R.id.tvDateUnit, 17);
        sViewsWithIds.put(R.id.barChart, 18);
        sViewsWithIds.put(R.id.lineChart, 19);
    }

    private final NestedScrollView mboundView0;
    private final ProgressBar mboundView1;
    private final ProgressBar mboundView2;
    private final LinearLayout mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    private final TextView mboundView10;
    // 0x1: searchLoading, 0x2: loading, 0x4: contentVisible, 0x8: projectInfo, 0x10: hoursVisible, 0x20: everything invalidated
    private long mDirtyFlags = -1L;

    public FragmentGenerationMonitoringBinding(DataBindingComponent bindingComponent, View root) {
        // 20 slots: the root, ten tagged views and nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentGenerationMonitoringBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example the
        // bar chart from slot 18 comes first.
        super(bindingComponent, root, 0
                , (BarChart) bindings[18]
                , (CardView) bindings[11]
                , (EditText) bindings[16]
                , (AutoCompleteTextView) bindings[12]
                , (LineChart) bindings[19]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[13]
                , (TabLayout) bindings[15]
                , (TextView) bindings[17]
        );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Each tagged view's tag is cleared once it is mapped, so the binding tag does not stay on
        // it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x20 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every step mask in executeBindings, so the next pass refreshes all
            // views at once.
            mDirtyFlags = 0x20L;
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
    public void setSearchLoading(Boolean searchLoading) {
        // Only the step with mask 0x21 reads bit 0x1, so a change here refreshes just the progress
        // bar in slot 1.
        this.mSearchLoading = searchLoading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        // Bit 0x2 feeds only the progress bar in slot 2.
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setContentVisible(Boolean contentVisible) {
        // Bit 0x4 feeds only the visibility of the layout in slot 3.
        this.mContentVisible = contentVisible;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void setProjectInfo(GenerationMonitoringResponse.Result.ProjectInfo projectInfo) {
        // Bit 0x8 refreshes all seven detail texts together, in slots 4 to 10.
        this.mProjectInfo = projectInfo;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    @Override
    public void setHoursVisible(Boolean hoursVisible) {
        // Bit 0x10 switches the two charts together.
        this.mHoursVisible = hoursVisible;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(265);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter called during the pass sets its
            // bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean searchLoading = this.mSearchLoading;
        Boolean loading = this.mLoading;
        Boolean contentVisible = this.mContentVisible;
        GenerationMonitoringResponse.Result.ProjectInfo projectInfo = this.mProjectInfo;
        Boolean hoursVisible = this.mHoursVisible;
        if ((dirtyFlags & 0x21L) != 0) {
            // A null flag unboxes to false, so the progress bar is passed false until a value is
            // set.
            ViewUtils.setVisible(this.mboundView1, safeUnbox(searchLoading));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            ViewUtils.setVisible(this.mboundView2, safeUnbox(loading));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ViewUtils.setVisible(this.mboundView3, safeUnbox(contentVisible));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // With a null projectInfo all seven texts are set to null, which clears the details of
            // a previously shown plant. The customer name from getCustomerName goes to slot 4, and
            // so on in order down to peak generation in slot 10.
            TextViewBindingAdapter.setText(this.mboundView4, projectInfo != null ? projectInfo.getCustomerName() : null);
            TextViewBindingAdapter.setText(this.mboundView5, projectInfo != null ? projectInfo.getCustomerPhone() : null);
            TextViewBindingAdapter.setText(this.mboundView6, projectInfo != null ? projectInfo.getPVCapacity() : null);
            TextViewBindingAdapter.setText(this.mboundView7, projectInfo != null ? projectInfo.getPlantStatus() : null);
            TextViewBindingAdapter.setText(this.mboundView8, projectInfo != null ? projectInfo.getCurrentGeneration() : null);
            TextViewBindingAdapter.setText(this.mboundView9, projectInfo != null ? projectInfo.getTotalGeneration() : null);
            TextViewBindingAdapter.setText(this.mboundView10, projectInfo != null ? projectInfo.getPeakGeneration() : null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The two charts always receive opposite values, so exactly one of them is asked to be
            // visible. A null hoursVisible unboxes to false and picks the bar chart.
            ViewUtils.setVisible(this.lineChart, safeUnbox(hoursVisible));
            ViewUtils.setVisible(this.barChart, !safeUnbox(hoursVisible));
        }
    }
}

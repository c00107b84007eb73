/*
 * Holds the generation-monitoring chart screen's views and pushes ten bound values into them. Each
 * setter stores its value, sets one bit in mDirtyFlags under the lock, notifies observers and asks
 * for a rebind. executeBindings later takes and zeroes the flags and runs only the blocks whose
 * mask meets a set bit. invalidateAll sets 0x400, which every mask contains, so the first pass
 * after construction runs every block. The toolbar include is executed, and checked for pending
 * work, after this binding's own blocks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.greensolar.app.R;

import app.model2.GenerationMonitoringResponse;

/**
 * Binds activity_generation_monitoring: stats fills mboundView2; loading shows or hides
 * progressBar; empty shows or hides mboundView1; refreshing shows or hides progressBar; visible
 * shows or hides card; isEmpty shows or hides mboundView1; isShowData shows or hides mboundView3;
 * projectInfo fills mboundView3; isShowLineChart shows or hides lineChart; isShowLineChart shows
 * or hides barChart; isSearching shows or hides progressBar.
 */
public class ActivityGenerationMonitoringBinding extends ChartDashboardBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Seventeen slots: the toolbar include lands in slot 16 of the root, slots 8 to 15 come
        // from the id table, and 1 to 7 are the bound views read in the constructor.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{16},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds.put(R.id.tvXAxisTitle, 8);
        sViewsWithIds.put(R.id.edtDate, 9);
        sViewsWithIds.put(R.id.secondInput, 10);
        sViewsWithIds.put(R.id.edtProjectName, 11);
        sViewsWithIds.put(R.id.image, 12);
        sViewsWithIds.put(R.id.llPhoneNumber, 13);
        sViewsWithIds.put(R.id.llNavigation, 14);
        sViewsWithIds.put(R.id.tabLayout, 15);
    }

    // 0x1L: stats changed, 0x2L: loading changed, 0x4L: empty changed, 0x8L: refreshing changed, 0x10L: visible changed, 0x20L: isEmpty changed, 0x40L: isShowData changed, 0x80L: projectInfo changed, 0x100L: isShowLineChart changed, 0x200L: isSearching changed, 0x400L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final ToolbarSimpleBackBinding mboundView16;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    public ActivityGenerationMonitoringBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityGenerationMonitoringBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Several slots are passed twice, so pairs of superclass fields share one view object. The
        // toolbar include is kept in mboundView16 rather than passed here.
        super(bindingComponent, root, 0
                , (EditText) bindings[9]
                , (TextView) bindings[8]
                , (TabLayout) bindings[15]
                , (AutoCompleteTextView) bindings[11]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[14]
                , (CardView) bindings[2]
                , (BarChart) bindings[1]
                , (CardView) bindings[2]
                , (TextView) bindings[8]
                , (EditText) bindings[9]
                , (EditText) bindings[10]
                , (AutoCompleteTextView) bindings[11]
                , (ImageView) bindings[12]
                , (LineChart) bindings[3]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[14]
                , (ProgressBar) bindings[4]
                , (TabLayout) bindings[15]
                , null
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that inflation put on the bound views, as for the root above.
        this.barChart.setTag(null);
        this.card.setTag(null);
        this.lineChart.setTag(null);
        this.progressBar.setTag(null);
        this.mboundView1 = (TextView) bindings[5];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[6];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[7];
        this.mboundView3.setTag(null);
        this.mboundView16 = (ToolbarSimpleBackBinding) bindings[16];
        // Registers the toolbar's binding as a child so its rebind requests are routed through
        // this one.
        setContainedBinding(this.mboundView16);
        setRootTag(root);
        // Replaces the all-ones start value with 0x400 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void setStats(GenerationMonitoringResponse.Result.ProjectInfo stats) {
        this.stats = stats;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The number is the property id passed to observers. requestRebind schedules
        // executeBindings rather than running it now, so several setters in a row lead to one
        // pass.
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setEmpty(Boolean empty) {
        this.empty = empty;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setRefreshing(Boolean refreshing) {
        this.refreshing = refreshing;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Override
    public void setIsEmpty(boolean isEmpty) {
        this.isEmpty = isEmpty;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public void setIsShowData(boolean isShowData) {
        this.isShowData = isShowData;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    public void setProjectInfo(GenerationMonitoringResponse.Result.ProjectInfo projectInfo) {
        this.projectInfo = projectInfo;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    public void setIsShowLineChart(boolean isShowLineChart) {
        this.isShowLineChart = isShowLineChart;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    public void setIsSearching(boolean isSearching) {
        this.isSearching = isSearching;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released, so a value set during the pass shows up in
        // the next one, through the bit its setter sets again.
        GenerationMonitoringResponse.Result.ProjectInfo stats = this.stats;
        Boolean loading = this.loading;
        Boolean empty = this.empty;
        Boolean refreshing = this.refreshing;
        Boolean visible = this.visible;
        boolean isEmpty = this.isEmpty;
        boolean isShowData = this.isShowData;
        GenerationMonitoringResponse.Result.ProjectInfo projectInfo = this.projectInfo;
        boolean isShowLineChart = this.isShowLineChart;
        boolean isSearching = this.isSearching;

        // Each mask is the property's bit plus 0x400. For example, setStats sets 0x1, and 0x1 &
        // 0x401 is non-zero, so this block runs. Null stats sets null text.
        if ((dirtyFlags & 0x401L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, stats != null ? stats.getTotalGeneration() : null);
        }

        // safeUnbox turns a null Boolean into false, so an unset flag hides the view.
        if ((dirtyFlags & 0x402L) != 0) {
            this.progressBar.setVisibility(safeUnbox(loading) ? View.VISIBLE : View.GONE);
        }

        // Any pass that runs this block also runs the 0x424 block below, since 0x404 lies within
        // 0x424. That later write decides the final visibility: empty or isEmpty.
        if ((dirtyFlags & 0x404L) != 0) {
            this.mboundView1.setVisibility(safeUnbox(empty) ? View.VISIBLE : View.GONE);
        }

        // 0x402 and 0x408 both lie within 0x60A, so the last block always runs after these and
        // sets the progress bar's final state.
        if ((dirtyFlags & 0x408L) != 0) {
            this.progressBar.setVisibility(safeUnbox(refreshing) ? View.VISIBLE : View.GONE);
        }

        // card is the view from slot 2.
        if ((dirtyFlags & 0x410L) != 0) {
            this.card.setVisibility(safeUnbox(visible) ? View.VISIBLE : View.GONE);
        }

        if ((dirtyFlags & 0x424L) != 0) {
            this.mboundView1.setVisibility(safeUnbox(empty) || isEmpty ? View.VISIBLE : View.GONE);
        }

        // mboundView3 gets its visibility from isShowData here and its text from projectInfo
        // below.
        if ((dirtyFlags & 0x440L) != 0) {
            this.mboundView3.setVisibility(isShowData ? View.VISIBLE : View.GONE);
        }

        if ((dirtyFlags & 0x480L) != 0) {
            // Null projectInfo sets null text.
            TextViewBindingAdapter.setText(this.mboundView3, projectInfo != null ? projectInfo.getCustomerName() : null);
        }

        // One bit drives both charts in opposite directions, so after a pass that runs this block
        // exactly one of lineChart and barChart is visible.
        if ((dirtyFlags & 0x500L) != 0) {
            this.lineChart.setVisibility(isShowLineChart ? View.VISIBLE : View.GONE);
            this.barChart.setVisibility(!isShowLineChart ? View.VISIBLE : View.GONE);
        }

        // Example: with loading false, refreshing null and isSearching true, the expression is
        // false || false || true, so the bar is VISIBLE.
        if ((dirtyFlags & 0x60AL) != 0) {
            this.progressBar.setVisibility(safeUnbox(loading) || safeUnbox(refreshing) || isSearching ? View.VISIBLE : View.GONE);
        }
        // The toolbar include runs its own pending bindings after these blocks.
        executeBindingsOn(this.mboundView16);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar include also counts as pending here.
        if (this.mboundView16.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any setter bits, but 0x400 lies in every mask, so
            // every block reruns anyway.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }
}

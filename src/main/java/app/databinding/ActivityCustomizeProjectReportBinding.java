/*
 * Binds the project report layout from two variables: item, an estimation whose values are written
 * into eight text views, and enabled, which switches firstButton on or off. Setters store the
 * value, set a dirty bit and request a rebind. executeBindings reads and clears the bits and
 * updates only the groups whose own bit or the full-invalidation bit is set. The included toolbar
 * is rebound, queried and invalidated along with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.mikephil.charting.charts.BarChart;
import com.greensolar.app.R;
import com.warkiz.widget.IndicatorSeekBar;

import app.model2.ProjectEstimationModel;
import utils.ViewUtils;

/**
 * The project report: the estimate figures of the loaded estimation (item), the capacity seek bar
 * with its bounds and field, the energy and payback charts, and the report actions. enabled turns
 * on the capacity update.
 */
public class ActivityCustomizeProjectReportBinding extends ChartFormBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // One include of toolbar_simple_back sits in the root at slot 0 and binds into slot 1 of a
        // 22-slot array.
        sIncludes = new IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1},
                new int[]{R.layout.toolbar_simple_back});
        // Only views with resource ids are listed here. The eight value text views (slots 2 to 7,
        // 20 and 21) have no entry and are reached through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMinCapacity, 8);
        sViewsWithIds.put(R.id.seekBarCapacity, 9);
        sViewsWithIds.put(R.id.tvMaxCapacity, 10);
        sViewsWithIds.put(R.id.edtCapacity, 11);
        sViewsWithIds.put(R.id.btnUpdateCapacity, 12);
        sViewsWithIds.put(R.id.chartEnergy, 13);
        sViewsWithIds.put(R.id.chartPayback, 14);
        sViewsWithIds.put(R.id.imageViewEmailReport, 15);
        sViewsWithIds.put(R.id.imageViewShareReport, 16);
        sViewsWithIds.put(R.id.imageViewProjectAssumption, 17);
        sViewsWithIds.put(R.id.imageViewFinancialIncentive, 18);
        sViewsWithIds.put(R.id.btnFindInstallerForQuote, 19);
    }

    private final LinearLayout mboundView0;
    /**
     * These are the text views for the estimate values, which executeBindings fills from item.
     */
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView20;
    private final TextView mboundView21;
    /**
     * Bits: 0x1 enabled, 0x2 item, 0x4 full invalidation. The value is all ones until
     * invalidateAll in the constructor sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityCustomizeProjectReportBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityCustomizeProjectReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameters, and the same slot may
        // fill more than one of them.
        super(bindingComponent, root, 0
                , (BarChart) bindings[13]
                , (BarChart) bindings[14]
                , (AppCompatButton) bindings[12]
                , (AppCompatButton) bindings[19]
                , (EditText) bindings[11]
                , (ImageView) bindings[15]
                , (ImageView) bindings[16]
                , (ImageView) bindings[17]
                , (ImageView) bindings[18]
                , (IndicatorSeekBar) bindings[9]
                , (ToolbarSimpleBackBinding) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (IndicatorSeekBar) bindings[9]
                , (EditText) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (AppCompatButton) bindings[19]
                , (ImageView) bindings[15]
                , (ImageView) bindings[16]
                , (AppCompatButton) bindings[12]
                , (ImageView) bindings[17]
                , (ImageView) bindings[18]
                , (BarChart) bindings[13]
                , (BarChart) bindings[14]
        );
        setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        // The value is stored before the dirty bit is set, so the next pass reads the new value.
        this.mEnabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        // Repeated setter calls before the pass runs are merged, since each only ORs its bit in.
        super.requestRebind();
    }

    @Override
    public void setItem(ProjectEstimationModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; setter calls made after this point schedule
            // another pass.
            mDirtyFlags = 0;
        }
        Boolean enabled = this.mEnabled;
        ProjectEstimationModel item = this.mItem;
        // 0x5 is the enabled bit plus full invalidation. safeUnbox turns a null Boolean into
        // false, so a null enabled passes false to the button.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewUtils.setEnabled(this.firstButton, safeUnbox(enabled));
        }
        // 0x6 covers an item change or a full invalidation; a null item leaves the texts as they
        // were.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                TextViewBindingAdapter.setText(this.mboundView2, item.getEstCost());
                TextViewBindingAdapter.setText(this.mboundView3, item.getCostSystemAfterSubsidy());
                TextViewBindingAdapter.setText(this.mboundView4, item.getSavingMonth());
                TextViewBindingAdapter.setText(this.mboundView5, item.getAvgGen());
                // Payback and inverter capacity are converted with String.valueOf, while the other
                // getters are passed straight to setText.
                TextViewBindingAdapter.setText(this.mboundView6, String.valueOf(item.getPayback()));
                TextViewBindingAdapter.setText(this.mboundView7, item.getSolarRatio());
                TextViewBindingAdapter.setText(this.mboundView20, item.getEstCostSubsidy());
                TextViewBindingAdapter.setText(this.mboundView21, String.valueOf(item.getInverterAcCapacity()));
            }
        }
        // The toolbar's pending bindings run in the same pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while any bit here is set or the toolbar has its own work.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, which both masks include, so the next pass refreshes enabled and, when
            // item is set, the texts.
            mDirtyFlags = 0x4L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }
}

/*
 * Binds the dashboard layout: 39 tile layouts go to MyDashboardBinding, and one count text per
 * tile is kept here in mCounts. setData stores the DashboardResponse, sets bit 0x1 and requests a
 * rebind. When that bit or the invalidate-all bit 0x2 is set and data is present, executeBindings
 * writes into each tile's count text a number taken from one section of the response through
 * setCount. Tiles that read the same getter of the same section show the same figure.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.function.ToIntFunction;

import app.model.DashboardResponse;
import app.model.DashboardResponse.Section;
import com.greensolar.app.R;

/**
 * Binding of fragment_my_dashboard. The dashboard data is kept for the fragment, which opens the
 * lists with its ids; each tile shows its count under its label.
 */
public class FragmentMyDashboardBinding extends MyDashboardBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 39 are the tile layouts with ids. The count texts in slots 40 to 78 have no
        // id and are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llEnq, 1);
        sViewsWithIds.put(R.id.llEnqNotAssign, 2);
        sViewsWithIds.put(R.id.llEnqAssign, 3);
        sViewsWithIds.put(R.id.llEnqTotal, 4);
        sViewsWithIds.put(R.id.llEnqNotAssign2, 5);
        sViewsWithIds.put(R.id.llEnqAssign2, 6);
        sViewsWithIds.put(R.id.llEnqTotal2, 7);
        sViewsWithIds.put(R.id.llAhaLeads, 8);
        sViewsWithIds.put(R.id.llPending1, 9);
        sViewsWithIds.put(R.id.llPending2, 10);
        sViewsWithIds.put(R.id.llAccept1, 11);
        sViewsWithIds.put(R.id.llAccept2, 12);
        sViewsWithIds.put(R.id.llReject1, 13);
        sViewsWithIds.put(R.id.llReject2, 14);
        sViewsWithIds.put(R.id.llForward1, 15);
        sViewsWithIds.put(R.id.llForward2, 16);
        sViewsWithIds.put(R.id.llMyLead, 17);
        sViewsWithIds.put(R.id.llStillLead1, 18);
        sViewsWithIds.put(R.id.llLeadConverted1, 19);
        sViewsWithIds.put(R.id.llLeadConverted2, 20);
        sViewsWithIds.put(R.id.llLeadLost1, 21);
        sViewsWithIds.put(R.id.llLeadLost2, 22);
        sViewsWithIds.put(R.id.llNotIntrested1, 23);
        sViewsWithIds.put(R.id.llNotIntrested2, 24);
        sViewsWithIds.put(R.id.llNotQualified1, 25);
        sViewsWithIds.put(R.id.llMyProject, 26);
        sViewsWithIds.put(R.id.llSiteSurvey, 27);
        sViewsWithIds.put(R.id.llProposal, 28);
        sViewsWithIds.put(R.id.llOrderConfirmed, 29);
        sViewsWithIds.put(R.id.llCommissioning, 30);
        sViewsWithIds.put(R.id.llApplicationSubmitted, 31);
        sViewsWithIds.put(R.id.llDocumentVerified, 32);
        sViewsWithIds.put(R.id.llDiscomLetter, 33);
        sViewsWithIds.put(R.id.llFeasibilityApproval, 34);
        sViewsWithIds.put(R.id.llceiApproval, 35);
        sViewsWithIds.put(R.id.llWorkExecution, 36);
        sViewsWithIds.put(R.id.llCeiInspection, 37);
        sViewsWithIds.put(R.id.llMeterInstallation, 38);
        sViewsWithIds.put(R.id.llSubsidyClaimed, 39);
    }

    private final NestedScrollView mboundView0;
    // The count under the label of the tile of binding index N (1-39) is bound view N + 39.
    private final TextView[] mCounts = new TextView[40];
    // 0x1: data, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public FragmentMyDashboardBinding(DataBindingComponent bindingComponent, View root) {
        // 79 slots: the root in 0, the tiles in 1 to 39 and the counts in 40 to 78.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }

    private FragmentMyDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tile layouts are passed in the base constructor's parameter order, not slot order; for
        // example slot 11 comes first.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[35]
                , (LinearLayout) bindings[37]
                , (LinearLayout) bindings[30]
                , (LinearLayout) bindings[33]
                , (LinearLayout) bindings[32]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[34]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[38]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[39]
                , (LinearLayout) bindings[36]
        );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Index 0 of mCounts stays null because the loop starts at 1. Tile 1 takes slot 40 and
        // tile 39 takes slot 78, the last of the 79 slots.
        for (int i = 1; i < mCounts.length; i++) {
            mCounts[i] = (TextView) bindings[39 + i];
            mCounts[i].setTag(null);
        }
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2, so the first pass enters the count step,
        // which still writes nothing while data is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the count step's mask 0x3, so the next pass rewrites every tile
            // from the current data.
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
    public void setData(DashboardResponse data) {
        // Only the reference is kept, so the counts change only when setData or invalidateAll
        // schedules a new pass.
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setData call during the pass keeps its bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DashboardResponse data = this.mData;
        // With null data the whole step is skipped, and the counts keep their previous text.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            // The three shared sections are fetched once because several tiles read each of them.
            Section enquiry = data.getEnquiry();
            Section ahaLeads = data.getAhaLeads();
            Section myLeads = data.getMyLeads();
            // Tiles 1, 4 and 7 all show the enquiry total, tiles 2 and 5 the not-assigned count,
            // and tiles 3 and 6 the assigned count.
            setCount(1, enquiry, Section::getTotalCount);
            setCount(2, enquiry, Section::getNotAssignedCount);
            setCount(3, enquiry, Section::getAssignedCount);
            setCount(4, enquiry, Section::getTotalCount);
            setCount(5, enquiry, Section::getNotAssignedCount);
            setCount(6, enquiry, Section::getAssignedCount);
            setCount(7, enquiry, Section::getTotalCount);
            setCount(8, ahaLeads, Section::getTotalCount);
            // Tiles 9 to 16 come in pairs that show the same figure. For example, a pending count
            // of 4 puts "4" on both tile 9 and tile 10.
            setCount(9, ahaLeads, Section::getPendingCount);
            setCount(10, ahaLeads, Section::getPendingCount);
            setCount(11, ahaLeads, Section::getAcceptCount);
            setCount(12, ahaLeads, Section::getAcceptCount);
            setCount(13, ahaLeads, Section::getRejectCount);
            setCount(14, ahaLeads, Section::getRejectCount);
            setCount(15, ahaLeads, Section::getForwardCount);
            setCount(16, ahaLeads, Section::getForwardCount);
            // Tile 17 shows the total for my leads and tile 18 the still-lead count. Tiles 19 to
            // 24 again come in pairs, and tile 25 stands alone.
            setCount(17, myLeads, Section::getTotalCount);
            setCount(18, myLeads, Section::getStillLeadCount);
            setCount(19, myLeads, Section::getLeadConvertedCount);
            setCount(20, myLeads, Section::getLeadConvertedCount);
            setCount(21, myLeads, Section::getLeadLostCount);
            setCount(22, myLeads, Section::getLeadLostCount);
            setCount(23, myLeads, Section::getNotInterestedCount);
            setCount(24, myLeads, Section::getNotInterestedCount);
            setCount(25, myLeads, Section::getNotQualifiedCount);
            // From tile 26 on, each tile reads its own section, so a null section clears only that
            // tile.
            setCount(26, data.getMyProject(), Section::getTotalCount);
            // Tiles 27 to 39 use getCount rather than getTotalCount; for example tile 27 shows the
            // site survey count in slot 66.
            setCount(27, data.getSiteSurvey(), Section::getCount);
            setCount(28, data.getProposal(), Section::getCount);
            setCount(29, data.getOrderConfirmed(), Section::getCount);
            setCount(30, data.getCommissioning(), Section::getCount);
            setCount(31, data.getApplicationSubmitted(), Section::getCount);
            setCount(32, data.getDocumentVerified(), Section::getCount);
            setCount(33, data.getDiscomLetter(), Section::getCount);
            setCount(34, data.getFeasibilityApproval(), Section::getCount);
            setCount(35, data.getCeiApproval(), Section::getCount);
            setCount(36, data.getWorkExecution(), Section::getCount);
            setCount(37, data.getCeiInspection(), Section::getCount);
            setCount(38, data.getMeterInstallation(), Section::getCount);
            setCount(39, data.getSubsidyClaimed(), Section::getCount);
        }
    }

    /** The tile's count, none while the section has not come. */
    private void setCount(int tile, Section section, ToIntFunction<Section> count) {
        // The int count becomes decimal text, so 12 becomes "12", while a null section passes
        // null. tile has to be 1 to 39, since index 0 of mCounts is never filled.
        TextViewBindingAdapter.setText(mCounts[tile], section != null ? String.valueOf(count.applyAsInt(section)) : null);
    }
}

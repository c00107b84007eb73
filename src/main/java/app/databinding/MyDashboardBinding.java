/*
 * Collects the dashboard tab's tile containers and the dashboard response for the generated
 * implementation. Each tile is a LinearLayout handed over once by the constructor and kept as a
 * public final field. The response enters only through setData and has no getter. Tiles fall into
 * enquiry, lead and project-stage names, and several enquiry and lead tiles appear twice under the
 * suffixes 1 and 2.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.model.DashboardResponse;

/**
 * Binding of the dashboard tab: one tile for each enquiry, lead and project stage the user opens
 * a filtered list from, with the dashboard data (the stages' filter ids).
 */
public abstract class MyDashboardBinding extends ViewDataBinding {

    /**
     * Fields run in rough alphabetical order. A pair suffixed 1 and 2 is two separate tiles, while
     * llNotQualified1 and llStillLead1 have no second copy.
     */
    public final LinearLayout llAccept1;
    public final LinearLayout llAccept2;
    public final LinearLayout llAhaLeads;
    public final LinearLayout llApplicationSubmitted;
    /**
     * llceiApproval, with a lowercase c, and llCeiInspection are different fields. The case
     * difference is part of each name, so references must keep it.
     */
    public final LinearLayout llceiApproval;
    public final LinearLayout llCeiInspection;
    public final LinearLayout llCommissioning;
    public final LinearLayout llDiscomLetter;
    public final LinearLayout llDocumentVerified;
    /**
     * Enquiry tiles are llEnq, llEnqAssign, llEnqNotAssign and llEnqTotal; the last three each
     * also have a copy suffixed 2.
     */
    public final LinearLayout llEnq;
    public final LinearLayout llEnqAssign;
    public final LinearLayout llEnqAssign2;
    public final LinearLayout llEnqNotAssign;
    public final LinearLayout llEnqNotAssign2;
    public final LinearLayout llEnqTotal;
    public final LinearLayout llEnqTotal2;
    public final LinearLayout llFeasibilityApproval;
    public final LinearLayout llForward1;
    public final LinearLayout llForward2;
    public final LinearLayout llLeadConverted1;
    public final LinearLayout llLeadConverted2;
    public final LinearLayout llLeadLost1;
    public final LinearLayout llLeadLost2;
    public final LinearLayout llMeterInstallation;
    public final LinearLayout llMyLead;
    public final LinearLayout llMyProject;
    public final LinearLayout llNotIntrested1;
    public final LinearLayout llNotIntrested2;
    public final LinearLayout llNotQualified1;
    public final LinearLayout llOrderConfirmed;
    public final LinearLayout llPending1;
    public final LinearLayout llPending2;
    public final LinearLayout llProposal;
    public final LinearLayout llReject1;
    public final LinearLayout llReject2;
    public final LinearLayout llSiteSurvey;
    public final LinearLayout llStillLead1;
    public final LinearLayout llSubsidyClaimed;
    public final LinearLayout llWorkExecution;

    /**
     * Not bindable and without a getter. Nothing here assigns it, so it stays null unless a
     * subclass's setData stores the response.
     */
    protected DashboardResponse mData;

    /**
     * Takes 39 LinearLayouts by position, in the same order as the fields. Every one has the same
     * type, so a swapped pair compiles and silently wires a tile to the wrong field.
     */
    protected MyDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llAccept1, LinearLayout llAccept2, LinearLayout llAhaLeads,
            LinearLayout llApplicationSubmitted, LinearLayout llceiApproval,
            LinearLayout llCeiInspection, LinearLayout llCommissioning,
            LinearLayout llDiscomLetter, LinearLayout llDocumentVerified, LinearLayout llEnq,
            LinearLayout llEnqAssign, LinearLayout llEnqAssign2, LinearLayout llEnqNotAssign,
            LinearLayout llEnqNotAssign2, LinearLayout llEnqTotal, LinearLayout llEnqTotal2,
            LinearLayout llFeasibilityApproval, LinearLayout llForward1, LinearLayout llForward2,
            LinearLayout llLeadConverted1, LinearLayout llLeadConverted2, LinearLayout llLeadLost1,
            LinearLayout llLeadLost2, LinearLayout llMeterInstallation, LinearLayout llMyLead,
            LinearLayout llMyProject, LinearLayout llNotIntrested1, LinearLayout llNotIntrested2,
            LinearLayout llNotQualified1, LinearLayout llOrderConfirmed, LinearLayout llPending1,
            LinearLayout llPending2, LinearLayout llProposal, LinearLayout llReject1,
            LinearLayout llReject2, LinearLayout llSiteSurvey, LinearLayout llStillLead1,
            LinearLayout llSubsidyClaimed, LinearLayout llWorkExecution) {
        // Java requires the super call first. _localFieldCount tells ViewDataBinding how many
        // observable fields the binding tracks for change listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.llAccept1 = llAccept1;
        this.llAccept2 = llAccept2;
        this.llAhaLeads = llAhaLeads;
        this.llApplicationSubmitted = llApplicationSubmitted;
        this.llceiApproval = llceiApproval;
        this.llCeiInspection = llCeiInspection;
        this.llCommissioning = llCommissioning;
        this.llDiscomLetter = llDiscomLetter;
        this.llDocumentVerified = llDocumentVerified;
        this.llEnq = llEnq;
        this.llEnqAssign = llEnqAssign;
        this.llEnqAssign2 = llEnqAssign2;
        this.llEnqNotAssign = llEnqNotAssign;
        this.llEnqNotAssign2 = llEnqNotAssign2;
        this.llEnqTotal = llEnqTotal;
        this.llEnqTotal2 = llEnqTotal2;
        this.llFeasibilityApproval = llFeasibilityApproval;
        this.llForward1 = llForward1;
        this.llForward2 = llForward2;
        this.llLeadConverted1 = llLeadConverted1;
        this.llLeadConverted2 = llLeadConverted2;
        this.llLeadLost1 = llLeadLost1;
        this.llLeadLost2 = llLeadLost2;
        this.llMeterInstallation = llMeterInstallation;
        this.llMyLead = llMyLead;
        this.llMyProject = llMyProject;
        this.llNotIntrested1 = llNotIntrested1;
        this.llNotIntrested2 = llNotIntrested2;
        this.llNotQualified1 = llNotQualified1;
        this.llOrderConfirmed = llOrderConfirmed;
        this.llPending1 = llPending1;
        this.llPending2 = llPending2;
        this.llProposal = llProposal;
        this.llReject1 = llReject1;
        this.llReject2 = llReject2;
        this.llSiteSurvey = llSiteSurvey;
        this.llStillLead1 = llStillLead1;
        this.llSubsidyClaimed = llSubsidyClaimed;
        this.llWorkExecution = llWorkExecution;
    }

    /**
     * This is the only way the dashboard data enters. What it updates on screen is decided by the
     * implementing subclass.
     */
    public abstract void setData(DashboardResponse data);
}

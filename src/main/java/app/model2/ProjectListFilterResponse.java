/*
 * Carries the option lists for filtering a project list, as Gson reads them from JSON: fourteen
 * lists of FilterOption and six int values, five of which have getters. Android components pass it
 * to each other as a Parcelable. writeToParcel and CREATOR.createFromParcel use one fixed layout,
 * in which each int is a single value and each list is its size followed by that many FilterOption
 * records. The two methods must stay in step field for field, because the parcel carries no keys.
 * The no-argument constructor starts every int at 0 and every list empty, so a key missing from
 * the JSON leaves an empty list rather than null.
 */
package app.model2;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import app.attachments.FilterOption;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Turns off Android lint's ParcelCreator check for this class. The framework unparcels it through
 * the CREATOR field declared below.
 */
@SuppressLint("ParcelCreator")
public final class ProjectListFilterResponse implements Parcelable {

    /**
     * Reads in exactly writeToParcel's order. First comes superadmin, then each section as an
     * optional int followed by a list. Each list is decoded by reading a size n, creating an
     * ArrayList with capacity n and calling FilterOption.CREATOR n times, so a size of 0 gives an
     * empty list. For example, if the projectTypes size is 2, exactly two FilterOption records are
     * consumed before displayBranch is read. How many bytes each record takes is decided entirely
     * by FilterOption.
     */
    public static final Parcelable.Creator<ProjectListFilterResponse> CREATOR = new Parcelable.Creator<ProjectListFilterResponse>() {
        public final ProjectListFilterResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int superadmin = parcel.readInt();
            int displayProjectTypes = parcel.readInt();
            // Everything read after this point depends on FilterOption consuming exactly the bytes
            // its own writeToParcel produced. Otherwise every later size and int would be read
            // from the wrong position.
            int projectTypesSize = parcel.readInt();
            ArrayList projectTypes = new ArrayList(projectTypesSize);
            for (int i = 0; i != projectTypesSize; i++) {
                projectTypes.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            // displayBranch sits between the projectTypes records and the branchList size,
            // matching the write order.
            int displayBranch = parcel.readInt();
            int branchListSize = parcel.readInt();
            ArrayList branchList = new ArrayList(branchListSize);
            for (int i = 0; i != branchListSize; i++) {
                branchList.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            // projectSource has no int before it, so its size comes straight after the last branch
            // record.
            int projectSourceSize = parcel.readInt();
            ArrayList projectSource = new ArrayList(projectSourceSize);
            for (int i = 0; i != projectSourceSize; i++) {
                projectSource.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            // displayProjectStatus comes before the projectStatus list, in the same way that
            // displayBranch comes before the branch list.
            int displayProjectStatus = parcel.readInt();
            int projectStatusSize = parcel.readInt();
            ArrayList projectStatus = new ArrayList(projectStatusSize);
            for (int i = 0; i != projectStatusSize; i++) {
                projectStatus.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            // The int before the assignment list is stored as projectAssignDisplay. Here the int
            // comes first in the parcel, even though its name puts "Display" last.
            int projectAssignDisplay = parcel.readInt();
            int projectAssignSize = parcel.readInt();
            ArrayList projectAssign = new ArrayList(projectAssignSize);
            for (int i = 0; i != projectAssignSize; i++) {
                projectAssign.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            // displayCoworker is the last int in the layout. After the coworker list, only lists
            // remain, each written as a size followed by its records.
            int displayCoworker = parcel.readInt();
            int coworkerArrayListSize = parcel.readInt();
            ArrayList coworkerArrayList = new ArrayList(coworkerArrayListSize);
            for (int i = 0; i != coworkerArrayListSize; i++) {
                coworkerArrayList.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            // coworkerDealerArrayList follows coworkerArrayList directly, with no int between
            // them.
            int coworkerDealerArrayListSize = parcel.readInt();
            ArrayList coworkerDealerArrayList = new ArrayList(coworkerDealerArrayListSize);
            for (int i = 0; i != coworkerDealerArrayListSize; i++) {
                coworkerDealerArrayList.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int workOrderStatusSize = parcel.readInt();
            ArrayList workOrderStatus = new ArrayList(workOrderStatusSize);
            for (int i = 0; i != workOrderStatusSize; i++) {
                workOrderStatus.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int projCommissioningStatusSize = parcel.readInt();
            ArrayList projCommissioningStatus = new ArrayList(projCommissioningStatusSize);
            for (int i = 0; i != projCommissioningStatusSize; i++) {
                projCommissioningStatus.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int shadowStatusSize = parcel.readInt();
            ArrayList shadowStatus = new ArrayList(shadowStatusSize);
            for (int i = 0; i != shadowStatusSize; i++) {
                shadowStatus.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int amountStatusSize = parcel.readInt();
            ArrayList amountStatus = new ArrayList(amountStatusSize);
            for (int i = 0; i != amountStatusSize; i++) {
                amountStatus.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int ppaUploadedSize = parcel.readInt();
            ArrayList ppaUploaded = new ArrayList(ppaUploadedSize);
            for (int i = 0; i != ppaUploadedSize; i++) {
                ppaUploaded.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            // The finacial-year list is read in the same position that writeToParcel writes it,
            // just before scheme.
            int finacialYearSize = parcel.readInt();
            ArrayList finacialYear = new ArrayList(finacialYearSize);
            for (int i = 0; i != finacialYearSize; i++) {
                finacialYear.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int schemeSize = parcel.readInt();
            ArrayList scheme = new ArrayList(schemeSize);
            for (int i = 0; i != schemeSize; i++) {
                scheme.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            // The arguments follow the primary constructor's parameter order, which is also the
            // read order. Every list is a fresh non-null ArrayList, so the constructor's null
            // checks pass.
            return new ProjectListFilterResponse(superadmin, displayProjectTypes, projectTypes, displayBranch, branchList, projectSource, displayProjectStatus, projectStatus, projectAssignDisplay, projectAssign, displayCoworker, coworkerArrayList, coworkerDealerArrayList, workOrderStatus, projCommissioningStatus, shadowStatus, amountStatus, ppaUploaded, finacialYear, scheme);
        }

        // Returns an array of length i filled with nulls, for unparceling arrays of this type.
        public final ProjectListFilterResponse[] newArray(int i) {
            return new ProjectListFilterResponse[i];
        }
    };

    /**
     * superadmin is parcelled, compared and printed but has no getter in this class.
     */
    @SerializedName("superadmin")
    private final int superadmin;
    /**
     * The keys in this class mix lowercase, camelCase and snake_case forms. Each annotation must
     * match the incoming key exactly; a mismatch leaves the 0 or the empty list set by the
     * no-argument constructor.
     */
    @SerializedName("displayprojecttypes")
    private int displayProjectTypes;
    @SerializedName("projecttypes")
    private final ArrayList<FilterOption> projectTypes;
    @SerializedName("displaybranch")
    private int displayBranch;
    /**
     * Gson reads this list under the key branchArrayList, while the parcel, equals and toString
     * refer to it as branchList.
     */
    @SerializedName("branchArrayList")
    private ArrayList<FilterOption> branchList;
    @SerializedName("projectsource")
    private final ArrayList<FilterOption> projectSource;
    @SerializedName("displayProjectStatus")
    private int displayProjectStatus;
    @SerializedName("project_status")
    private final ArrayList<FilterOption> projectStatus;
    @SerializedName("project_assign_display")
    private int projectAssignDisplay;
    @SerializedName("project_assign")
    private final ArrayList<FilterOption> projectAssign;
    @SerializedName("displayCoworker")
    private int displayCoworker;
    @SerializedName("coworkerlist")
    private final ArrayList<FilterOption> coworkerArrayList;
    @SerializedName("coworkerDealerArrayList")
    private final ArrayList<FilterOption> coworkerDealerArrayList;
    @SerializedName("workorder_status")
    private final ArrayList<FilterOption> workOrderStatus;
    @SerializedName("proj_commissioning_status")
    private final ArrayList<FilterOption> projCommissioningStatus;
    @SerializedName("shadow_status")
    private final ArrayList<FilterOption> shadowStatus;
    @SerializedName("amount_status")
    private final ArrayList<FilterOption> amountStatus;
    @SerializedName("ppa_uploaded")
    private final ArrayList<FilterOption> ppaUploaded;
    /**
     * With no annotation, Gson maps this field by its own name, finacialYear.
     */
    private ArrayList<FilterOption> finacialYear;
    @SerializedName("scheme")
    private final ArrayList<FilterOption> scheme;

    /**
     * No getter in this class returns a list or superadmin. The getters return only the five ints
     * that follow.
     */
    public final int getDisplayBranch() {
        return this.displayBranch;
    }

    public final int getDisplayCoworker() {
        return this.displayCoworker;
    }

    public final int getDisplayProjectStatus() {
        return this.displayProjectStatus;
    }

    public final int getDisplayProjectTypes() {
        return this.displayProjectTypes;
    }

    /**
     * Returning 0 means that no file descriptors are carried in the parcel.
     */
    public final int describeContents() {
        return 0;
    }

    public final int getProjectAssignDisplay() {
        return this.projectAssignDisplay;
    }

    /**
     * Each list is written as its size followed by each FilterOption's own writeToParcel with the
     * same flags i, so FilterOption's layout is nested inside this one. Any change to
     * FilterOption's format moves every field after the first list. The order of the blocks here
     * must match createFromParcel one for one.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.superadmin);
        parcel.writeInt(this.displayProjectTypes);
        ArrayList<FilterOption> arrayList = this.projectTypes;
        parcel.writeInt(arrayList.size());
        Iterator<FilterOption> it = arrayList.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(parcel, i);
        }
        // displayBranch is written after the projectTypes records and before the branch list size,
        // as the reader expects.
        parcel.writeInt(this.displayBranch);
        ArrayList<FilterOption> branchOptions = this.branchList;
        parcel.writeInt(branchOptions.size());
        Iterator<FilterOption> branchIterator = branchOptions.iterator();
        while (branchIterator.hasNext()) {
            branchIterator.next().writeToParcel(parcel, i);
        }
        // No int precedes projectSource, so its size follows the last branch record directly.
        ArrayList<FilterOption> sourceOptions = this.projectSource;
        parcel.writeInt(sourceOptions.size());
        Iterator<FilterOption> sourceIterator = sourceOptions.iterator();
        while (sourceIterator.hasNext()) {
            sourceIterator.next().writeToParcel(parcel, i);
        }
        // displayProjectStatus is written immediately before the projectStatus size.
        parcel.writeInt(this.displayProjectStatus);
        ArrayList<FilterOption> statusOptions = this.projectStatus;
        parcel.writeInt(statusOptions.size());
        Iterator<FilterOption> statusIterator = statusOptions.iterator();
        while (statusIterator.hasNext()) {
            statusIterator.next().writeToParcel(parcel, i);
        }
        // projectAssignDisplay is written before the assignment list, mirroring the reader.
        parcel.writeInt(this.projectAssignDisplay);
        ArrayList<FilterOption> assignOptions = this.projectAssign;
        parcel.writeInt(assignOptions.size());
        Iterator<FilterOption> assignIterator = assignOptions.iterator();
        while (assignIterator.hasNext()) {
            assignIterator.next().writeToParcel(parcel, i);
        }
        // displayCoworker is the last int written. Every block from here on is a size followed by
        // its records.
        parcel.writeInt(this.displayCoworker);
        ArrayList<FilterOption> coworkerOptions = this.coworkerArrayList;
        parcel.writeInt(coworkerOptions.size());
        Iterator<FilterOption> coworkerIterator = coworkerOptions.iterator();
        while (coworkerIterator.hasNext()) {
            coworkerIterator.next().writeToParcel(parcel, i);
        }
        // The dealer list follows the coworker list with no int between them.
        ArrayList<FilterOption> dealerOptions = this.coworkerDealerArrayList;
        parcel.writeInt(dealerOptions.size());
        Iterator<FilterOption> dealerIterator = dealerOptions.iterator();
        while (dealerIterator.hasNext()) {
            dealerIterator.next().writeToParcel(parcel, i);
        }
        ArrayList<FilterOption> workOrderOptions = this.workOrderStatus;
        parcel.writeInt(workOrderOptions.size());
        Iterator<FilterOption> workOrderIterator = workOrderOptions.iterator();
        while (workOrderIterator.hasNext()) {
            workOrderIterator.next().writeToParcel(parcel, i);
        }
        ArrayList<FilterOption> commissioningOptions = this.projCommissioningStatus;
        parcel.writeInt(commissioningOptions.size());
        Iterator<FilterOption> commissioningIterator = commissioningOptions.iterator();
        while (commissioningIterator.hasNext()) {
            commissioningIterator.next().writeToParcel(parcel, i);
        }
        ArrayList<FilterOption> shadowOptions = this.shadowStatus;
        parcel.writeInt(shadowOptions.size());
        Iterator<FilterOption> shadowIterator = shadowOptions.iterator();
        while (shadowIterator.hasNext()) {
            shadowIterator.next().writeToParcel(parcel, i);
        }
        ArrayList<FilterOption> amountOptions = this.amountStatus;
        parcel.writeInt(amountOptions.size());
        Iterator<FilterOption> amountIterator = amountOptions.iterator();
        while (amountIterator.hasNext()) {
            amountIterator.next().writeToParcel(parcel, i);
        }
        ArrayList<FilterOption> ppaOptions = this.ppaUploaded;
        parcel.writeInt(ppaOptions.size());
        Iterator<FilterOption> ppaIterator = ppaOptions.iterator();
        while (ppaIterator.hasNext()) {
            ppaIterator.next().writeToParcel(parcel, i);
        }
        // The finacial-year list is written second to last, matching its read position.
        ArrayList<FilterOption> yearOptions = this.finacialYear;
        parcel.writeInt(yearOptions.size());
        Iterator<FilterOption> yearIterator = yearOptions.iterator();
        while (yearIterator.hasNext()) {
            yearIterator.next().writeToParcel(parcel, i);
        }
        // scheme is the last block. The reader stops after its records and ignores anything that
        // follows.
        ArrayList<FilterOption> schemeOptions = this.scheme;
        parcel.writeInt(schemeOptions.size());
        Iterator<FilterOption> schemeIterator = schemeOptions.iterator();
        while (schemeIterator.hasNext()) {
            schemeIterator.next().writeToParcel(parcel, i);
        }
    }

    /**
     * Each of the fourteen lists is checked for null before anything is assigned, and the six ints
     * need no check. The lists are stored by reference, so a caller that keeps a list shares it
     * with this object.
     */
    public ProjectListFilterResponse(int superadmin, int displayProjectTypes, ArrayList<FilterOption> projectTypes, int displayBranch, ArrayList<FilterOption> branchList, ArrayList<FilterOption> projectSource, int displayProjectStatus, ArrayList<FilterOption> projectStatus, int projectAssignDisplay, ArrayList<FilterOption> projectAssign, int displayCoworker, ArrayList<FilterOption> coworkerArrayList, ArrayList<FilterOption> coworkerDealerArrayList, ArrayList<FilterOption> workOrderStatus, ArrayList<FilterOption> projCommissioningStatus, ArrayList<FilterOption> shadowStatus, ArrayList<FilterOption> amountStatus, ArrayList<FilterOption> ppaUploaded, ArrayList<FilterOption> finacialYear, ArrayList<FilterOption> scheme) {
        Intrinsics.checkNotNullParameter(projectTypes, "projectTypes");
        Intrinsics.checkNotNullParameter(branchList, "branchList");
        Intrinsics.checkNotNullParameter(projectSource, "projectSource");
        Intrinsics.checkNotNullParameter(projectStatus, "projectStatus");
        Intrinsics.checkNotNullParameter(projectAssign, "projectAssign");
        Intrinsics.checkNotNullParameter(coworkerArrayList, "coworkerArrayList");
        Intrinsics.checkNotNullParameter(coworkerDealerArrayList, "coworkerDealerArrayList");
        Intrinsics.checkNotNullParameter(workOrderStatus, "workOrderStatus");
        Intrinsics.checkNotNullParameter(projCommissioningStatus, "projCommissioningStatus");
        Intrinsics.checkNotNullParameter(shadowStatus, "shadowStatus");
        Intrinsics.checkNotNullParameter(amountStatus, "amountStatus");
        Intrinsics.checkNotNullParameter(ppaUploaded, "ppaUploaded");
        Intrinsics.checkNotNullParameter(finacialYear, "finacialYear");
        Intrinsics.checkNotNullParameter(scheme, "scheme");
        this.superadmin = superadmin;
        this.displayProjectTypes = displayProjectTypes;
        this.projectTypes = projectTypes;
        this.displayBranch = displayBranch;
        this.branchList = branchList;
        this.projectSource = projectSource;
        this.displayProjectStatus = displayProjectStatus;
        this.projectStatus = projectStatus;
        this.projectAssignDisplay = projectAssignDisplay;
        this.projectAssign = projectAssign;
        this.displayCoworker = displayCoworker;
        this.coworkerArrayList = coworkerArrayList;
        this.coworkerDealerArrayList = coworkerDealerArrayList;
        this.workOrderStatus = workOrderStatus;
        this.projCommissioningStatus = projCommissioningStatus;
        this.shadowStatus = shadowStatus;
        this.amountStatus = amountStatus;
        this.ppaUploaded = ppaUploaded;
        this.finacialYear = finacialYear;
        this.scheme = scheme;
    }

    // Each set bit in mask replaces the matching argument with its default (0 or an empty list).
    public ProjectListFilterResponse(int superadmin, int displayProjectTypes, ArrayList projectTypes, int displayBranch, ArrayList branchList, ArrayList projectSource, int displayProjectStatus, ArrayList projectStatus, int projectAssignDisplay, ArrayList projectAssign, int displayCoworker, ArrayList coworkerArrayList, ArrayList coworkerDealerArrayList, ArrayList workOrderStatus, ArrayList projCommissioningStatus, ArrayList shadowStatus, ArrayList amountStatus, ArrayList ppaUploaded, ArrayList finacialYear, ArrayList scheme, int mask, DefaultConstructorMarker marker) {
        // Bit 2^k stands for the k-th parameter, counting from 0. For example, 1024 is
        // displayCoworker, whose test is written as == 0 with its branches swapped, which has the
        // same effect as the other tests. Each defaulted list is a new ArrayList, so instances
        // never share a default list.
        this((mask & 1) != 0 ? 0 : superadmin, (mask & 2) != 0 ? 0 : displayProjectTypes, (mask & 4) != 0 ? new ArrayList() : projectTypes, (mask & 8) != 0 ? 0 : displayBranch, (mask & 16) != 0 ? new ArrayList() : branchList, (mask & 32) != 0 ? new ArrayList() : projectSource, (mask & 64) != 0 ? 0 : displayProjectStatus, (mask & 128) != 0 ? new ArrayList() : projectStatus, (mask & 256) != 0 ? 0 : projectAssignDisplay, (mask & 512) != 0 ? new ArrayList() : projectAssign, (mask & 1024) == 0 ? displayCoworker : 0, (mask & 2048) != 0 ? new ArrayList() : coworkerArrayList, (mask & 4096) != 0 ? new ArrayList() : coworkerDealerArrayList, (mask & 8192) != 0 ? new ArrayList() : workOrderStatus, (mask & 16384) != 0 ? new ArrayList() : projCommissioningStatus, (mask & 32768) != 0 ? new ArrayList() : shadowStatus, (mask & 65536) != 0 ? new ArrayList() : amountStatus, (mask & 131072) != 0 ? new ArrayList() : ppaUploaded, (mask & 262144) != 0 ? new ArrayList() : finacialYear, (mask & 524288) != 0 ? new ArrayList() : scheme);
    }

    /**
     * Compares all twenty fields in declaration order and stops at the first difference. Lists are
     * compared with ArrayList.equals, so they match only when they have the same size and
     * pairwise-equal FilterOption elements in the same order, which depends on FilterOption's own
     * equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectListFilterResponse)) {
            return false;
        }
        ProjectListFilterResponse projectListFilterResponse = (ProjectListFilterResponse) obj;
        if (this.superadmin != projectListFilterResponse.superadmin) {
            return false;
        }
        if (this.displayProjectTypes != projectListFilterResponse.displayProjectTypes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projectTypes, projectListFilterResponse.projectTypes)) {
            return false;
        }
        if (this.displayBranch != projectListFilterResponse.displayBranch) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branchList, projectListFilterResponse.branchList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projectSource, projectListFilterResponse.projectSource)) {
            return false;
        }
        if (this.displayProjectStatus != projectListFilterResponse.displayProjectStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projectStatus, projectListFilterResponse.projectStatus)) {
            return false;
        }
        if (this.projectAssignDisplay != projectListFilterResponse.projectAssignDisplay) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projectAssign, projectListFilterResponse.projectAssign)) {
            return false;
        }
        if (this.displayCoworker != projectListFilterResponse.displayCoworker) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coworkerArrayList, projectListFilterResponse.coworkerArrayList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coworkerDealerArrayList, projectListFilterResponse.coworkerDealerArrayList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workOrderStatus, projectListFilterResponse.workOrderStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projCommissioningStatus, projectListFilterResponse.projCommissioningStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shadowStatus, projectListFilterResponse.shadowStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amountStatus, projectListFilterResponse.amountStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ppaUploaded, projectListFilterResponse.ppaUploaded)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.finacialYear, projectListFilterResponse.finacialYear)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scheme, projectListFilterResponse.scheme)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from superadmin*31 + displayProjectTypes and folds each further field in with the
     * factor 31, in the same order as equals, wrapping silently on int overflow. For the default
     * instance the ints are 0 and each empty list hashes to 1, so the running value goes 0, 1, 31,
     * 962, 29823 and onward.
     */
    public int hashCode() {
        int result = this.superadmin * 31 + this.displayProjectTypes;
        result = result * 31 + this.projectTypes.hashCode();
        result = result * 31 + this.displayBranch;
        result = result * 31 + this.branchList.hashCode();
        result = result * 31 + this.projectSource.hashCode();
        result = result * 31 + this.displayProjectStatus;
        result = result * 31 + this.projectStatus.hashCode();
        result = result * 31 + this.projectAssignDisplay;
        result = result * 31 + this.projectAssign.hashCode();
        result = result * 31 + this.displayCoworker;
        result = result * 31 + this.coworkerArrayList.hashCode();
        result = result * 31 + this.coworkerDealerArrayList.hashCode();
        result = result * 31 + this.workOrderStatus.hashCode();
        result = result * 31 + this.projCommissioningStatus.hashCode();
        result = result * 31 + this.shadowStatus.hashCode();
        result = result * 31 + this.amountStatus.hashCode();
        result = result * 31 + this.ppaUploaded.hashCode();
        result = result * 31 + this.finacialYear.hashCode();
        return result * 31 + this.scheme.hashCode();
    }

    /**
     * The lists are printed through ArrayList.toString, as bracketed, comma-separated
     * FilterOption.toString results, so the length of the output grows with the size of the lists.
     */
    public String toString() {
        return "ProjectListFilterResponse(superadmin=" + this.superadmin + ", displayProjectTypes=" + this.displayProjectTypes + ", projectTypes=" + this.projectTypes + ", displayBranch=" + this.displayBranch + ", branchList=" + this.branchList + ", projectSource=" + this.projectSource + ", displayProjectStatus=" + this.displayProjectStatus + ", projectStatus=" + this.projectStatus + ", projectAssignDisplay=" + this.projectAssignDisplay + ", projectAssign=" + this.projectAssign + ", displayCoworker=" + this.displayCoworker + ", coworkerArrayList=" + this.coworkerArrayList + ", coworkerDealerArrayList=" + this.coworkerDealerArrayList + ", workOrderStatus=" + this.workOrderStatus + ", projCommissioningStatus=" + this.projCommissioningStatus + ", shadowStatus=" + this.shadowStatus + ", amountStatus=" + this.amountStatus + ", ppaUploaded=" + this.ppaUploaded + ", finacialYear=" + this.finacialYear + ", scheme=" + this.scheme + ')';
    }

    public ProjectListFilterResponse() {
        // 1048575 is 2^20 - 1, which sets all twenty bits. Every 0 and null passed here therefore
        // becomes 0 or a new empty list before the null checks run.
        this(0, 0, null, 0, null, null, 0, null, 0, null, 0, null, null, null, null, null, null, null, null, null, 1048575, null);
    }
}

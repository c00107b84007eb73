/*
 * Holds the follow-up filter choices as eight lists of FilterOption, filled from JSON by Gson or
 * rebuilt from an Android Parcel. Every constructor path ends in the eight-argument constructor,
 * which rejects null lists, so each field holds a list from creation on. writeToParcel writes the
 * lists in a fixed order, each as a count followed by its items, and
 * FollowUpFilterCreator.createFromParcel reads them back in that same order. equals, hashCode and
 * toString all visit the eight fields in that declared order.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import app.attachments.FilterOption;
import java.util.ArrayList;
import java.util.Iterator;

public final class FollowUpFilterResponse implements android.os.Parcelable {

    private ArrayList<FilterOption> allCategoryList;
    private ArrayList<FilterOption> leadEnquiryCategoryList;
    private ArrayList<FilterOption> followUpCategory;
    private ArrayList<FilterOption> followUpFor;
    @SerializedName("branches")
    private ArrayList<FilterOption> branches;
    @SerializedName("Daterange")
    private final ArrayList<FilterOption> dateRange;
    @SerializedName("statusArr")
    private final ArrayList<FilterOption> followUpStatus;
    @SerializedName("coworkerlist")
    private final ArrayList<FilterOption> coworkers;
    /**
     * Android finds this static CREATOR to rebuild instances written by writeToParcel.
     */
    public static final Parcelable.Creator<FollowUpFilterResponse> CREATOR = new FollowUpFilterCreator();

    public FollowUpFilterResponse() {
        // Mask 255 sets all eight low bits, so the defaults constructor swaps every argument for a
        // new empty list. The nulls passed here never reach the fields.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    /**
     * Each argument is checked with checkNotNullParameter, which throws on null, so null lists are
     * refused here. The lists are stored as given, not copied.
     */
    public FollowUpFilterResponse(ArrayList<FilterOption> allCategoryList, ArrayList<FilterOption> leadEnquiryCategoryList, ArrayList<FilterOption> followUpCategory, ArrayList<FilterOption> followUpFor, ArrayList<FilterOption> branches, ArrayList<FilterOption> dateRange, ArrayList<FilterOption> followUpStatus, ArrayList<FilterOption> coworkers) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allCategoryList, "allCategoryList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(leadEnquiryCategoryList, "leadEnquiryCategoryList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followUpCategory, "followUpCategory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followUpFor, "followUpFor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(branches, "branches");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateRange, "dateRange");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followUpStatus, "followUpStatus");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coworkers, "coworkers");
        this.allCategoryList = allCategoryList;
        this.leadEnquiryCategoryList = leadEnquiryCategoryList;
        this.followUpCategory = followUpCategory;
        this.followUpFor = followUpFor;
        this.branches = branches;
        this.dateRange = dateRange;
        this.followUpStatus = followUpStatus;
        this.coworkers = coworkers;
    }


    @Override
    public final int describeContents() {
        return 0;
    }


    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FollowUpFilterResponse)) {
            return false;
        }
        FollowUpFilterResponse followUpFilterResponse = (FollowUpFilterResponse) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.allCategoryList, followUpFilterResponse.allCategoryList)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.leadEnquiryCategoryList, followUpFilterResponse.leadEnquiryCategoryList)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.followUpCategory, followUpFilterResponse.followUpCategory)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.followUpFor, followUpFilterResponse.followUpFor)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.branches, followUpFilterResponse.branches)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.dateRange, followUpFilterResponse.dateRange)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.followUpStatus, followUpFilterResponse.followUpStatus)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.coworkers, followUpFilterResponse.coworkers);
    }

    @Override
    public final int hashCode() {
        // Uses h = h * 31 + next field hash, starting from allCategoryList and ending with
        // coworkers, with int overflow wrapping silently. A hash taken before a setter call may
        // not match one taken after, so an instance kept as a hash key should not be changed.
        return this.coworkers.hashCode() + ((this.followUpStatus.hashCode() + ((this.dateRange.hashCode() + ((this.branches.hashCode() + ((this.followUpFor.hashCode() + ((this.followUpCategory.hashCode() + ((this.leadEnquiryCategoryList.hashCode() + (this.allCategoryList.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final java.lang.String toString() {
        StringBuilder sb = new StringBuilder("FollowUpFilterResponse(allCategoryList=");
        sb.append(this.allCategoryList);
        sb.append(", leadEnquiryCategoryList=");
        sb.append(this.leadEnquiryCategoryList);
        sb.append(", followUpCategory=");
        sb.append(this.followUpCategory);
        sb.append(", followUpFor=");
        sb.append(this.followUpFor);
        sb.append(", branches=");
        sb.append(this.branches);
        sb.append(", dateRange=");
        sb.append(this.dateRange);
        sb.append(", followUpStatus=");
        sb.append(this.followUpStatus);
        sb.append(", coworkers=");
        sb.append(this.coworkers);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        ArrayList<FilterOption> allCategories = this.allCategoryList;
        // The size goes first so the reader knows how many FilterOption items follow before the
        // next list's count. An empty list writes just 0.
        parcel.writeInt(allCategories.size());
        Iterator<FilterOption> allCategoryIterator = allCategories.iterator();
        while (allCategoryIterator.hasNext()) {
            // Each item writes itself inline with the same flags, relying on FilterOption.CREATOR
            // to read back the same number of values.
            allCategoryIterator.next().writeToParcel(parcel, flags);
        }
        ArrayList<FilterOption> leadEnquiryCategories = this.leadEnquiryCategoryList;
        parcel.writeInt(leadEnquiryCategories.size());
        Iterator<FilterOption> leadEnquiryCategoryIterator = leadEnquiryCategories.iterator();
        while (leadEnquiryCategoryIterator.hasNext()) {
            leadEnquiryCategoryIterator.next().writeToParcel(parcel, flags);
        }
        ArrayList<FilterOption> followUpCategories = this.followUpCategory;
        parcel.writeInt(followUpCategories.size());
        Iterator<FilterOption> followUpCategoryIterator = followUpCategories.iterator();
        while (followUpCategoryIterator.hasNext()) {
            followUpCategoryIterator.next().writeToParcel(parcel, flags);
        }
        ArrayList<FilterOption> followUpForList = this.followUpFor;
        parcel.writeInt(followUpForList.size());
        Iterator<FilterOption> followUpForIterator = followUpForList.iterator();
        while (followUpForIterator.hasNext()) {
            followUpForIterator.next().writeToParcel(parcel, flags);
        }
        ArrayList<FilterOption> branchList = this.branches;
        parcel.writeInt(branchList.size());
        Iterator<FilterOption> branchIterator = branchList.iterator();
        while (branchIterator.hasNext()) {
            branchIterator.next().writeToParcel(parcel, flags);
        }
        ArrayList<FilterOption> dateRangeList = this.dateRange;
        parcel.writeInt(dateRangeList.size());
        Iterator<FilterOption> dateRangeIterator = dateRangeList.iterator();
        while (dateRangeIterator.hasNext()) {
            dateRangeIterator.next().writeToParcel(parcel, flags);
        }
        ArrayList<FilterOption> followUpStatusList = this.followUpStatus;
        parcel.writeInt(followUpStatusList.size());
        Iterator<FilterOption> followUpStatusIterator = followUpStatusList.iterator();
        while (followUpStatusIterator.hasNext()) {
            followUpStatusIterator.next().writeToParcel(parcel, flags);
        }
        ArrayList<FilterOption> coworkerList = this.coworkers;
        parcel.writeInt(coworkerList.size());
        Iterator<FilterOption> coworkerIterator = coworkerList.iterator();
        while (coworkerIterator.hasNext()) {
            coworkerIterator.next().writeToParcel(parcel, flags);
        }
    }

    /**
     * Rebuilds an instance by reading the eight count-prefixed lists in the order writeToParcel
     * wrote them.
     */
    private static final class FollowUpFilterCreator implements Parcelable.Creator<FollowUpFilterResponse> {
        @Override
        public final FollowUpFilterResponse createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A count of 0 gives an empty list and no item reads; a negative count makes the
            // ArrayList constructor throw before any items are read.
            int allCategoryCount = parcel.readInt();
            ArrayList allCategories = new ArrayList(allCategoryCount);
            // The loop ends on i reaching the count, so each pass consumes exactly one
            // FilterOption from the parcel.
            for (int i = 0; i != allCategoryCount; i++) {
                allCategories.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int leadEnquiryCategoryCount = parcel.readInt();
            ArrayList leadEnquiryCategories = new ArrayList(leadEnquiryCategoryCount);
            for (int i = 0; i != leadEnquiryCategoryCount; i++) {
                leadEnquiryCategories.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int followUpCategoryCount = parcel.readInt();
            ArrayList followUpCategories = new ArrayList(followUpCategoryCount);
            for (int i = 0; i != followUpCategoryCount; i++) {
                followUpCategories.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int followUpForCount = parcel.readInt();
            ArrayList followUpForList = new ArrayList(followUpForCount);
            for (int i = 0; i != followUpForCount; i++) {
                followUpForList.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int branchCount = parcel.readInt();
            ArrayList branchList = new ArrayList(branchCount);
            for (int i = 0; i != branchCount; i++) {
                branchList.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int dateRangeCount = parcel.readInt();
            ArrayList dateRangeList = new ArrayList(dateRangeCount);
            for (int i = 0; i != dateRangeCount; i++) {
                dateRangeList.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int followUpStatusCount = parcel.readInt();
            ArrayList followUpStatusList = new ArrayList(followUpStatusCount);
            for (int i = 0; i != followUpStatusCount; i++) {
                followUpStatusList.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int coworkerCount = parcel.readInt();
            ArrayList coworkerList = new ArrayList(coworkerCount);
            for (int i = 0; i != coworkerCount; i++) {
                coworkerList.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            // Passing the lists through the main constructor keeps its null checks; the lists
            // built above are never null.
            return new FollowUpFilterResponse(allCategories, leadEnquiryCategories, followUpCategories, followUpForList, branchList, dateRangeList, followUpStatusList, coworkerList);
        }


        @Override
        public final FollowUpFilterResponse[] newArray(int size) {
            return new FollowUpFilterResponse[size];
        }
    }

    // Each bit of defaultsMask replaces the matching argument with an empty list.
    public FollowUpFilterResponse(ArrayList allCategoryList, ArrayList leadEnquiryCategoryList, ArrayList followUpCategory, ArrayList followUpFor, ArrayList branches, ArrayList dateRange, ArrayList followUpStatus, ArrayList coworkers, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 maps to allCategoryList and each next bit doubles up to 128 for coworkers. For
        // example, mask 5 (1 + 4) empties allCategoryList and followUpCategory and keeps the other
        // six arguments, which must then be non-null.
        this((defaultsMask & 1) != 0 ? new ArrayList() : allCategoryList, (defaultsMask & 2) != 0 ? new ArrayList() : leadEnquiryCategoryList, (defaultsMask & 4) != 0 ? new ArrayList() : followUpCategory, (defaultsMask & 8) != 0 ? new ArrayList() : followUpFor, (defaultsMask & 16) != 0 ? new ArrayList() : branches, (defaultsMask & 32) != 0 ? new ArrayList() : dateRange, (defaultsMask & 64) != 0 ? new ArrayList() : followUpStatus, (defaultsMask & 128) != 0 ? new ArrayList() : coworkers);
    }


    /**
     * Returns the stored list itself, so items a caller adds or removes change this object, its
     * equality and its hash.
     */
    public final ArrayList<FilterOption> getAllCategoryList() {
        return this.allCategoryList;
    }

    public final ArrayList<FilterOption> getBranches() {
        return this.branches;
    }

    public final ArrayList<FilterOption> getCoworkers() {
        return this.coworkers;
    }

    public final ArrayList<FilterOption> getDateRange() {
        return this.dateRange;
    }

    public final ArrayList<FilterOption> getFollowUpFor() {
        return this.followUpFor;
    }

    public final ArrayList<FilterOption> getFollowUpStatus() {
        return this.followUpStatus;
    }

    /**
     * Rejects null with checkNotNullParameter and replaces the field with the given list itself.
     */
    public final void setAllCategoryList(ArrayList<FilterOption> allCategoryList) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allCategoryList, "<set-?>");
        this.allCategoryList = allCategoryList;
    }

    public final void setBranches(ArrayList<FilterOption> branches) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(branches, "<set-?>");
        this.branches = branches;
    }

    public final void setFollowUpCategory(ArrayList<FilterOption> followUpCategory) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followUpCategory, "<set-?>");
        this.followUpCategory = followUpCategory;
    }

    public final void setFollowUpFor(ArrayList<FilterOption> followUpFor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followUpFor, "<set-?>");
        this.followUpFor = followUpFor;
    }

    public final void setLeadEnquiryCategoryList(ArrayList<FilterOption> leadEnquiryCategoryList) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(leadEnquiryCategoryList, "<set-?>");
        this.leadEnquiryCategoryList = leadEnquiryCategoryList;
    }
}

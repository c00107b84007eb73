/*
 * Holds the lead-form dropdown choices received as JSON (Gson `@SerializedName` keys) and lets
 * them travel between Android components as a `Parcelable`. Instances come from the no-arg
 * constructor, the full constructor, or `LeadDropDownResponseCreator`. All of these funnel into
 * the eleven-argument constructor, which rejects null strings and lists. `writeToParcel` and
 * `createFromParcel` must agree on one fixed field order, so a field added or moved in one must
 * change in the other. Only `statusLead` and `branchList` can be replaced after construction,
 * through their setters.
 */
package app.model2;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.attachments.FilterOption;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Lint's ParcelCreator check is suppressed here. The `CREATOR` field Android looks up by
 * reflection is declared below and filled in the static initializer at the end of the class.
 */
@SuppressLint("ParcelCreator")
public final class LeadDropDownResponse implements Parcelable {
    /**
     * Android unmarshals this type through this public static field. It is assigned once, in the
     * static block.
     */
    public static final Parcelable.Creator<LeadDropDownResponse> CREATOR;

    @SerializedName("token")
    private final String token;

    @SerializedName("type")
    private final String type;

    @SerializedName("areaType")
    private final ArrayList<FilterOption> areaType;

    @SerializedName("category")
    private final ArrayList<FilterOption> category;

    @SerializedName("project_type")
    private final ArrayList<FilterOption> projectType;

    @SerializedName("source_lead")
    private ArrayList<FilterOption> sourceLead;

    private ArrayList<FilterOption> statusLead;

    private ArrayList<FilterOption> branchList;
    /**
     * A plain int flag, not a boolean. It is compared and hashed as a raw value.
     */
    @SerializedName("is_dealer")
    private final int isDealer;

    @SerializedName("priority")
    private final ArrayList<FilterOption> priority;

    @SerializedName("displaypriority")
    private final int displayPriority;

    // Each set bit in mask replaces the matching argument with its default value.
    public LeadDropDownResponse(String token, String type, ArrayList areaType, ArrayList category, ArrayList projectType, ArrayList sourceLead, ArrayList statusLead, ArrayList branchList, int isDealer, ArrayList priority, int displayPriority, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 (bits 1 and 4) yields `token` "" and a fresh empty `areaType`,
        // keeping the other nine arguments. The `marker` parameter is never read; it only keeps
        // this signature apart from the main constructor.
        this((mask & 1) != 0 ? "" : token, (mask & 2) != 0 ? "" : type, (mask & 4) != 0 ? new ArrayList() : areaType, (mask & 8) != 0 ? new ArrayList() : category, (mask & 16) != 0 ? new ArrayList() : projectType, (mask & 32) != 0 ? new ArrayList() : sourceLead, (mask & 64) != 0 ? new ArrayList() : statusLead, (mask & 128) != 0 ? new ArrayList() : branchList, (mask & 256) != 0 ? 0 : isDealer, (mask & 512) != 0 ? new ArrayList() : priority, (mask & 1024) != 0 ? 0 : displayPriority);
    }


    /**
     * 2047 is eleven set bits, so every field takes its default: empty strings, new empty lists,
     * zero ints. The nulls passed here are therefore discarded. A Gson read that goes through this
     * constructor leaves these defaults for absent keys.
     */
    public LeadDropDownResponse() {
        this(null, null, null, null, null, null, null, null, 0, null, 0, 2047, null);
    }

    /**
     * Each string and list parameter goes through `Intrinsics.checkNotNullParameter`, which throws
     * on null. The two ints need no check. The list objects are stored as given, so later changes
     * to them by the caller show through this instance.
     */
    public LeadDropDownResponse(String token, String type, ArrayList<FilterOption> areaType, ArrayList<FilterOption> category, ArrayList<FilterOption> projectType, ArrayList<FilterOption> sourceLead, ArrayList<FilterOption> statusLead, ArrayList<FilterOption> branchList, int isDealer, ArrayList<FilterOption> priority, int displayPriority) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(areaType, "areaType");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(projectType, "projectType");
        Intrinsics.checkNotNullParameter(sourceLead, "sourceLead");
        Intrinsics.checkNotNullParameter(statusLead, "statusLead");
        Intrinsics.checkNotNullParameter(branchList, "branchList");
        Intrinsics.checkNotNullParameter(priority, "priority");
        this.token = token;
        this.type = type;
        this.areaType = areaType;
        this.category = category;
        this.projectType = projectType;
        this.sourceLead = sourceLead;
        this.statusLead = statusLead;
        this.branchList = branchList;
        this.isDealer = isDealer;
        this.priority = priority;
        this.displayPriority = displayPriority;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing entries changes this object
     * and its `equals`/`hashCode` results, and the same holds for every list getter below.
     */
    public final ArrayList<FilterOption> getBranchList() {
        return this.branchList;
    }

    public final ArrayList<FilterOption> getCategory() {
        return this.category;
    }

    public final int getDisplayPriority() {
        return this.displayPriority;
    }

    public final ArrayList<FilterOption> getPriority() {
        return this.priority;
    }

    public final ArrayList<FilterOption> getProjectType() {
        return this.projectType;
    }

    public final ArrayList<FilterOption> getSourceLead() {
        return this.sourceLead;
    }

    public final ArrayList<FilterOption> getStatusLead() {
        return this.statusLead;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * A null argument throws before assignment, so `branchList` stays non-null and `hashCode` and
     * `writeToParcel` can call methods on it without a guard.
     */
    public final void setBranchList(ArrayList<FilterOption> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.branchList = arrayList;
    }

    public final void setStatusLead(ArrayList<FilterOption> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.statusLead = arrayList;
    }

    /**
     * Zero means no file descriptors are among the parcelled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeadDropDownResponse)) {
            return false;
        }
        LeadDropDownResponse leadDropDownResponse = (LeadDropDownResponse) obj;
        // Compares all eleven fields. Lists go through `ArrayList.equals`, which is
        // order-sensitive and defers to `FilterOption.equals` for each element, so the same
        // options in a different order are unequal.
        if (!Intrinsics.areEqual(this.token, leadDropDownResponse.token) || !Intrinsics.areEqual(this.type, leadDropDownResponse.type) || !Intrinsics.areEqual(this.areaType, leadDropDownResponse.areaType) || !Intrinsics.areEqual(this.category, leadDropDownResponse.category) || !Intrinsics.areEqual(this.projectType, leadDropDownResponse.projectType) || !Intrinsics.areEqual(this.sourceLead, leadDropDownResponse.sourceLead) || !Intrinsics.areEqual(this.statusLead, leadDropDownResponse.statusLead) || !Intrinsics.areEqual(this.branchList, leadDropDownResponse.branchList) || this.isDealer != leadDropDownResponse.isDealer || !Intrinsics.areEqual(this.priority, leadDropDownResponse.priority) || this.displayPriority != leadDropDownResponse.displayPriority) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same eleven fields as `equals` with the usual multiplier 31, adding the ints
        // directly. Objects that are equal therefore hash alike.
        return (((((((((((((((((((this.token.hashCode() * 31) + this.type.hashCode()) * 31) + this.areaType.hashCode()) * 31) + this.category.hashCode()) * 31) + this.projectType.hashCode()) * 31) + this.sourceLead.hashCode()) * 31) + this.statusLead.hashCode()) * 31) + this.branchList.hashCode()) * 31) + this.isDealer) * 31) + this.priority.hashCode()) * 31) + this.displayPriority;
    }

    @Override
    public String toString() {
        return "LeadDropDownResponse(token=" + this.token + ", type=" + this.type + ", areaType=" + this.areaType + ", category=" + this.category + ", projectType=" + this.projectType + ", sourceLead=" + this.sourceLead + ", statusLead=" + this.statusLead + ", branchList=" + this.branchList + ", isDealer=" + this.isDealer + ", priority=" + this.priority + ", displayPriority=" + this.displayPriority + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Layout: `token`, `type`, six size-prefixed lists, `isDealer`, the `priority` list, then
        // `displayPriority`. `createFromParcel` reads exactly this sequence.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.token);
        out.writeString(this.type);
        ArrayList<FilterOption> areaTypeList = this.areaType;
        // Each list is written as its size followed by each element's own parcel form. This lets
        // the reader know how many `FilterOption` records to consume before the next field starts.
        out.writeInt(areaTypeList.size());
        Iterator<FilterOption> areaTypeIterator = areaTypeList.iterator();
        while (areaTypeIterator.hasNext()) {
            areaTypeIterator.next().writeToParcel(out, flags);
        }
        ArrayList<FilterOption> categoryList = this.category;
        out.writeInt(categoryList.size());
        Iterator<FilterOption> categoryIterator = categoryList.iterator();
        while (categoryIterator.hasNext()) {
            categoryIterator.next().writeToParcel(out, flags);
        }
        ArrayList<FilterOption> projectTypeList = this.projectType;
        out.writeInt(projectTypeList.size());
        Iterator<FilterOption> projectTypeIterator = projectTypeList.iterator();
        while (projectTypeIterator.hasNext()) {
            projectTypeIterator.next().writeToParcel(out, flags);
        }
        ArrayList<FilterOption> sourceLeadList = this.sourceLead;
        out.writeInt(sourceLeadList.size());
        Iterator<FilterOption> sourceLeadIterator = sourceLeadList.iterator();
        while (sourceLeadIterator.hasNext()) {
            sourceLeadIterator.next().writeToParcel(out, flags);
        }
        ArrayList<FilterOption> statusLeadList = this.statusLead;
        out.writeInt(statusLeadList.size());
        Iterator<FilterOption> statusLeadIterator = statusLeadList.iterator();
        while (statusLeadIterator.hasNext()) {
            statusLeadIterator.next().writeToParcel(out, flags);
        }
        ArrayList<FilterOption> branchListList = this.branchList;
        out.writeInt(branchListList.size());
        Iterator<FilterOption> branchListIterator = branchListList.iterator();
        while (branchListIterator.hasNext()) {
            branchListIterator.next().writeToParcel(out, flags);
        }
        // `isDealer` sits between `branchList` and `priority`, matching the field order rather
        // than grouping the ints together.
        out.writeInt(this.isDealer);
        ArrayList<FilterOption> priorityList = this.priority;
        out.writeInt(priorityList.size());
        Iterator<FilterOption> priorityIterator = priorityList.iterator();
        while (priorityIterator.hasNext()) {
            priorityIterator.next().writeToParcel(out, flags);
        }
        out.writeInt(this.displayPriority);
    }

    /**
     * Rebuilds instances from a `Parcel` by reading fields in the order `writeToParcel` wrote
     * them.
     */
    public static final class LeadDropDownResponseCreator implements Parcelable.Creator<LeadDropDownResponse> {
        @Override
        public final LeadDropDownResponse createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            int priorityIndex = 0;
            String token = in.readString();
            String type = in.readString();
            // A negative size makes the `ArrayList` constructor throw `IllegalArgumentException`.
            // A zero size skips the loop and leaves an empty list.
            int areaTypeSize = in.readInt();
            ArrayList areaType = new ArrayList(areaTypeSize);
            int areaTypeIndex = 0;
            // Each `FilterOption.CREATOR` call consumes one element's data, so the loop count must
            // equal the written size or every later read shifts.
            while (areaTypeIndex != areaTypeSize) {
                areaType.add(FilterOption.CREATOR.createFromParcel(in));
                areaTypeIndex++;
            }
            int categorySize = in.readInt();
            ArrayList category = new ArrayList(categorySize);
            int categoryIndex = 0;
            while (categoryIndex != categorySize) {
                category.add(FilterOption.CREATOR.createFromParcel(in));
                categoryIndex++;
            }
            int projectTypeSize = in.readInt();
            ArrayList projectType = new ArrayList(projectTypeSize);
            int projectTypeIndex = 0;
            while (projectTypeIndex != projectTypeSize) {
                projectType.add(FilterOption.CREATOR.createFromParcel(in));
                projectTypeIndex++;
            }
            int sourceLeadSize = in.readInt();
            ArrayList sourceLead = new ArrayList(sourceLeadSize);
            int sourceLeadIndex = 0;
            while (sourceLeadIndex != sourceLeadSize) {
                sourceLead.add(FilterOption.CREATOR.createFromParcel(in));
                sourceLeadIndex++;
            }
            int statusLeadSize = in.readInt();
            ArrayList statusLead = new ArrayList(statusLeadSize);
            int statusLeadIndex = 0;
            while (statusLeadIndex != statusLeadSize) {
                statusLead.add(FilterOption.CREATOR.createFromParcel(in));
                statusLeadIndex++;
            }
            int branchListSize = in.readInt();
            ArrayList branchList = new ArrayList(branchListSize);
            int branchListIndex = 0;
            while (branchListIndex != branchListSize) {
                branchList.add(FilterOption.CREATOR.createFromParcel(in));
                branchListIndex++;
            }
            // Read here, after the six lists and before the `priority` size, to mirror the write
            // order.
            int isDealer = in.readInt();
            int prioritySize = in.readInt();
            ArrayList priority = new ArrayList(prioritySize);
            while (priorityIndex != prioritySize) {
                priority.add(FilterOption.CREATOR.createFromParcel(in));
                priorityIndex++;
            }
            // The last `readInt` is `displayPriority`, taken after the `priority` loop because
            // arguments are evaluated left to right. If `readString` returned null for `token` or
            // `type`, the constructor's null check throws.
            return new LeadDropDownResponse(token, type, areaType, category, projectType, sourceLead, statusLead, branchList, isDealer, priority, in.readInt());
        }

        @Override
        public final LeadDropDownResponse[] newArray(int size) {
            // Lets Android allocate typed arrays; every slot starts as null.
            return new LeadDropDownResponse[size];
        }
    }

    static {
        CREATOR = new LeadDropDownResponseCreator();
    }

}

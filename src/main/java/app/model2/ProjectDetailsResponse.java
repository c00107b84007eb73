/*
 * Bundles the data for a project's details as sent by the server: the project and customer
 * records, the installers, three option lists for bill categories, discoms and districts, and
 * three int flags. Gson fills the fields from their serialized keys. The getters expose them under
 * other names, for example billCategory through getConsumerTypes and displayApplyOnline through
 * getDisplayFlag. The Parcelable side writes the records and lists in one fixed sequence, each
 * list preceded by its size, and CREATOR reads that exact sequence back. The getters return the
 * stored lists themselves, so caller changes show up in equals, hashCode and later parceling.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import app.attachments.FilterOption;

import java.util.ArrayList;
import java.util.Iterator;

@SuppressLint(value = {"ParcelCreator"})
public final class ProjectDetailsResponse implements Parcelable {

    @SerializedName("bill_category")
    private final ArrayList<FilterOption> billCategory;

    @SerializedName("customerData")
    private final app.model2.CustomerData customerData;

    @SerializedName("discoms")
    private final ArrayList<FilterOption> discoms;

    @SerializedName("displayApplyOnline")
    private final int displayApplyOnline;

    @SerializedName("district")
    private final ArrayList<FilterOption> district;

    // One of three int flags that come after all lists in the Parcel; each defaults to 0.
    @SerializedName("fetchButtonDisp")
    private final int fetchButtonDisp;

    @SerializedName("installerData")
    private final ArrayList<app.model2.InstallerList> installerData;

    @SerializedName("installerDropdown")
    private final int installerDropdown;

    @SerializedName("projectData")
    private final app.model2.ProjectData projectData;
    // Reads the project, the installer count and installers, the customer, then three counted
    // FilterOption lists for bill category, discoms and district, then the three flags. This
    // mirrors writeToParcel step for step.
    public static final Parcelable.Creator<app.model2.ProjectDetailsResponse> CREATOR = new Parcelable.Creator<ProjectDetailsResponse>() {
        @Override
        public app.model2.ProjectDetailsResponse createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            app.model2.ProjectData projectDataValue = ProjectData.CREATOR.createFromParcel(parcel);
            // The installer count comes right after the project record and bounds the loop; a
            // count of 0 reads no installers.
            int installerListSize = parcel.readInt();
            ArrayList<InstallerList> installerMutableList = new ArrayList<>(installerListSize);
            for (int i = 0; i != installerListSize; i++) {
                installerMutableList.add(InstallerList.CREATOR.createFromParcel(parcel));
            }
            app.model2.CustomerData customerDataValue = CustomerData.CREATOR.createFromParcel(parcel);
            // This first FilterOption list is the bill category list, passed as the constructor's
            // billCategory argument.
            int filterOptionSize = parcel.readInt();
            ArrayList<FilterOption> filterOptionMutableList = new ArrayList<>(filterOptionSize);
            for (int i = 0; i != filterOptionSize; i++) {
                filterOptionMutableList.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int discomsListSize = parcel.readInt();
            ArrayList<FilterOption> discomsMutableList = new ArrayList<>(discomsListSize);
            for (int i = 0; i != discomsListSize; i++) {
                discomsMutableList.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int districtListSize = parcel.readInt();
            ArrayList<FilterOption> districtMutableList = new ArrayList<>(districtListSize);
            for (int i = 0; i != districtListSize; i++) {
                districtMutableList.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            // Java evaluates arguments left to right, so the three readInt calls fill
            // fetchButtonDisp, installerDropdown and displayApplyOnline in the order writeToParcel
            // wrote them. Moving them would swap the flags.
            return new app.model2.ProjectDetailsResponse(projectDataValue, installerMutableList, customerDataValue, filterOptionMutableList, discomsMutableList, districtMutableList, parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public app.model2.ProjectDetailsResponse[] newArray(int size) {
            return new app.model2.ProjectDetailsResponse[size];
        }
    };

    // Mask 511 is 2^9 - 1 and sets all nine bits, so every argument takes its default: new
    // ProjectData and CustomerData objects, empty lists, and 0 for each flag.
    public ProjectDetailsResponse() {
        this(null, null, null, null, null, null, 0, 0, 0, 511, null);
    }

    // The six object arguments must be non-null, and the three ints need no check. These checks
    // let hashCode and writeToParcel call methods on every object field without guards.
    public ProjectDetailsResponse(app.model2.ProjectData projectData, ArrayList<InstallerList> installerData, app.model2.CustomerData customerData, ArrayList<FilterOption> billCategory, ArrayList<FilterOption> discoms, ArrayList<FilterOption> district, int fetchButtonDisp, int installerDropdown, int displayApplyOnline) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(projectData, "projectData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(installerData, "installerData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customerData, "customerData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billCategory, "billCategory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(discoms, "discoms");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(district, "district");
        this.projectData = projectData;
        this.installerData = installerData;
        this.customerData = customerData;
        this.billCategory = billCategory;
        this.discoms = discoms;
        this.district = district;
        this.fetchButtonDisp = fetchButtonDisp;
        this.installerDropdown = installerDropdown;
        this.displayApplyOnline = displayApplyOnline;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ProjectDetailsResponse(app.model2.ProjectData projectData, ArrayList installerData, app.model2.CustomerData customerData, ArrayList billCategory, ArrayList discoms, ArrayList district, int fetchButtonDisp, int installerDropdown, int displayApplyOnline, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Each default is built anew on every call, so two default instances share no list or
        // record.
        this((mask & 1) != 0 ? new ProjectData(0, null, null, null, null, null, null, null, null, 0, null, null, null, 0.0, 0, 0, 0, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, null, null, 0.0, null, 0, null, 0, 0.0, 0.0, null, 0.0d, 0.0d, 0.0d, null, null, null, null, null, null, null, null, null, 0, null, 0.0d, 0.0d, null, null, null, null, null, null, false, null, 0, 0.0d, null, null, null, null, null, null, null, null, 0, 0, null, 0, 0.0d, null, 0, null, null, null, null, null, null, -1, -1, 262143, null) : projectData,
                (mask & 2) != 0 ? new ArrayList() : installerData,
                (mask & 4) != 0 ? new CustomerData(0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, null, null, null, 0, 0, null, null, null, 0, null, null, null, null, 1073741823, null) : customerData,
                (mask & 8) != 0 ? new ArrayList() : billCategory,
                (mask & 16) != 0 ? new ArrayList() : discoms,
                (mask & 32) != 0 ? new ArrayList() : district,
                (mask & 64) != 0 ? 0 : fetchButtonDisp,
                (mask & 128) != 0 ? 0 : installerDropdown,
                (mask & 256) != 0 ? 0 : displayApplyOnline);
    }

    // Returns the billCategory field; there is no separate consumer-type list.
    public final ArrayList<FilterOption> getConsumerTypes() {
        return this.billCategory;
    }

    public final app.model2.CustomerData getConsumer() {
        return this.customerData;
    }

    public final ArrayList<FilterOption> getDiscoms() {
        return this.discoms;
    }

    // Returns displayApplyOnline.
    public final int getDisplayFlag() {
        return this.displayApplyOnline;
    }

    public int describeContents() {
        return 0;
    }

    public final ArrayList<FilterOption> getDistricts() {
        return this.district;
    }

    // Lists compare by content through ArrayList.equals, so two responses whose lists hold equal
    // elements in the same order, with equal records and flags, are equal.
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.model2.ProjectDetailsResponse)) {
            return false;
        }
        app.model2.ProjectDetailsResponse that = (app.model2.ProjectDetailsResponse) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.projectData, that.projectData)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.installerData, that.installerData)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.customerData, that.customerData)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.billCategory, that.billCategory)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.discoms, that.discoms)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.district, that.district)) {
            return false;
        }
        if (this.fetchButtonDisp != that.fetchButtonDisp) {
            return false;
        }
        if (this.installerDropdown != that.installerDropdown) {
            return false;
        }
        if (this.displayApplyOnline != that.displayApplyOnline) {
            return false;
        }
        return true;
    }

    public final ArrayList<InstallerList> getInstallers() {
        return this.installerData;
    }

    // Returns installerDropdown.
    public final int getInstallerFlag() {
        return this.installerDropdown;
    }

    public final app.model2.ProjectData getProject() {
        return this.projectData;
    }

    // Folds the nine fields in constructor order with the factor 31. For example, if the six
    // objects give h, the flags 1, 0, 1 yield ((31h + 1) * 31 + 0) * 31 + 1. Any int overflow
    // wraps, which still gives a usable hash.
    public int hashCode() {
        int result = this.projectData.hashCode();
        result = (31 * result + this.installerData.hashCode());
        result = (31 * result + this.customerData.hashCode());
        result = (31 * result + this.billCategory.hashCode());
        result = (31 * result + this.discoms.hashCode());
        result = (31 * result + this.district.hashCode());
        result = (31 * result + this.fetchButtonDisp);
        result = (31 * result + this.installerDropdown);
        result = (31 * result + this.displayApplyOnline);
        return result;
    }

    public String toString() {
        return "ProjectDetailsResponse(projectData=" + projectData + ", installerData=" + installerData + ", customerData=" + customerData + ", billCategory=" + billCategory + ", discoms=" + discoms + ", district=" + district + ", fetchButtonDisp=" + fetchButtonDisp + ", installerDropdown=" + installerDropdown + ", displayApplyOnline=" + displayApplyOnline + ")";
    }

    // Each list is written as its size followed by its elements so CREATOR can size its loop; an
    // empty list writes just 0. Changing this order, or adding a field here without reading it at
    // the same spot in CREATOR, would misalign every value after it.
    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        this.projectData.writeToParcel(out, flags);
        ArrayList<InstallerList> arrayList = this.installerData;
        out.writeInt(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((InstallerList) it.next()).writeToParcel(out, flags);
        }
        this.customerData.writeToParcel(out, flags);
        ArrayList<FilterOption> billCategoryOptions = this.billCategory;
        out.writeInt(billCategoryOptions.size());
        Iterator billCategoryIterator = billCategoryOptions.iterator();
        while (billCategoryIterator.hasNext()) {
            ((FilterOption) billCategoryIterator.next()).writeToParcel(out, flags);
        }
        ArrayList<FilterOption> discomOptions = this.discoms;
        out.writeInt(discomOptions.size());
        Iterator discomIterator = discomOptions.iterator();
        while (discomIterator.hasNext()) {
            ((FilterOption) discomIterator.next()).writeToParcel(out, flags);
        }
        ArrayList<FilterOption> districtOptions = this.district;
        out.writeInt(districtOptions.size());
        Iterator districtIterator = districtOptions.iterator();
        while (districtIterator.hasNext()) {
            ((FilterOption) districtIterator.next()).writeToParcel(out, flags);
        }
        // The three flags come last, after all lists, in the order CREATOR passes them to the
        // constructor.
        out.writeInt(this.fetchButtonDisp);
        out.writeInt(this.installerDropdown);
        out.writeInt(this.displayApplyOnline);
    }

}

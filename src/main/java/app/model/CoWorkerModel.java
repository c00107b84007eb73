/*
 * Holds a co-worker record with name, email, address fields, a role, start and expiry dates and
 * three project counts, filled from JSON by Gson and passed between Android components as a
 * Parcelable. Every constructor ends in the thirteen-argument one, which rejects null for each of
 * the eight strings. The default constructor passes mask 8191 to get empty strings, zero counts
 * and an unselected state. The parcel follows constructor parameter order rather than field
 * declaration order, and createFromParcel must read it back in that same order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * Co-worker record with project counts. isSelected has no SerializedName and is the only field
 * that can change after construction, through setSelected.
 */
public final class CoWorkerModel implements Parcelable {
    public static final Parcelable.Creator<CoWorkerModel> CREATOR = new ParcelCreator();
    @SerializedName("address")
    private final String address;
    @SerializedName("allowed_projects")
    private final int allowedProjects;
    @SerializedName("city")
    private final String city;
    /**
     * custId is the first value in the parcel and the first term of hashCode, though it is
     * declared after several string fields.
     */
    @SerializedName("cust_id")
    private final int custId;
    @SerializedName("created_projects")
    private final int createdProjects;
    @SerializedName("email")
    private final String email;
    @SerializedName("expiry_date")
    private final String expiryDate;
    @SerializedName("name")
    private final String name;
    @SerializedName("remaining_projects")
    private final int remainingProjects;
    @SerializedName("start_date")
    private final String startDate;
    @SerializedName("state")
    private final String state;
    @SerializedName("user_role")
    private final String userRole;
    /**
     * Written last into the parcel as a 1 or 0 int. Because equals and hashCode include it,
     * toggling selection on a model already placed in a hash-based collection changes its equality
     * and hash.
     */
    private boolean isSelected;

    private static final class ParcelCreator implements Parcelable.Creator<CoWorkerModel> {
        @Override // android.os.Parcelable.Creator
        public final CoWorkerModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The first readInt is custId, the nine strings follow, then the three counts, and the
            // final int becomes isSelected through != 0. Left-to-right argument evaluation makes
            // this match writeToParcel exactly, and a string that reads back as null is rejected
            // by the constructor.
            return new CoWorkerModel(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final CoWorkerModel[] newArray(int size) {
            return new CoWorkerModel[size];
        }
    }

    public CoWorkerModel() {
        // 8191 is 2^13 - 1, which sets all thirteen mask bits, so each null or zero passed here is
        // replaced by its default.
        this(0, null, null, null, null, null, null, null, null, 0, 0, 0, false, 8191, null);
    }

    public CoWorkerModel(int custId, String name, String email, String address, String city, String state, String userRole, String startDate, String expiryDate, int allowedProjects, int createdProjects, int remainingProjects, boolean isSelected) {
        // The counts and the flag are stored as given, with no range check and no consistency
        // check among allowedProjects, createdProjects and remainingProjects.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(userRole, "userRole");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(expiryDate, "expiryDate");
        this.custId = custId;
        this.name = name;
        this.email = email;
        this.address = address;
        this.city = city;
        this.state = state;
        this.userRole = userRole;
        this.startDate = startDate;
        this.expiryDate = expiryDate;
        this.allowedProjects = allowedProjects;
        this.createdProjects = createdProjects;
        this.remainingProjects = remainingProjects;
        this.isSelected = isSelected;
    }

    // Bits of mask select which arguments fall back to their defaults.
    public CoWorkerModel(int custId, String name, String email, String address, String city, String state, String userRole, String startDate, String expiryDate, int allowedProjects, int createdProjects, int remainingProjects, boolean isSelected, int mask, DefaultConstructorMarker marker) {
        // One bit per parameter in order, 1 for custId up to 4096 for isSelected. For example,
        // mask 6 (2 + 4) replaces only name and email with "" and keeps every other argument.
        this((mask & 1) != 0 ? 0 : custId, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : email, (mask & 8) != 0 ? "" : address, (mask & 16) != 0 ? "" : city, (mask & 32) != 0 ? "" : state, (mask & 64) != 0 ? "" : userRole, (mask & 128) != 0 ? "" : startDate, (mask & 256) != 0 ? "" : expiryDate, (mask & 512) != 0 ? 0 : allowedProjects, (mask & 1024) != 0 ? 0 : createdProjects, (mask & 2048) != 0 ? 0 : remainingProjects, (mask & 4096) != 0 ? false : isSelected);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoWorkerModel)) {
            return false;
        }
        CoWorkerModel coWorkerModel = (CoWorkerModel) obj;
        // Covers all thirteen fields, the same set hashCode folds, so selection state is part of
        // equality.
        return this.custId == coWorkerModel.custId && Intrinsics.areEqual(this.name, coWorkerModel.name) && Intrinsics.areEqual(this.email, coWorkerModel.email) && Intrinsics.areEqual(this.address, coWorkerModel.address) && Intrinsics.areEqual(this.city, coWorkerModel.city) && Intrinsics.areEqual(this.state, coWorkerModel.state) && Intrinsics.areEqual(this.userRole, coWorkerModel.userRole) && Intrinsics.areEqual(this.startDate, coWorkerModel.startDate) && Intrinsics.areEqual(this.expiryDate, coWorkerModel.expiryDate) && this.allowedProjects == coWorkerModel.allowedProjects && this.createdProjects == coWorkerModel.createdProjects && this.remainingProjects == coWorkerModel.remainingProjects && this.isSelected == coWorkerModel.isSelected;
    }

    public final int getCustId() {
        return this.custId;
    }

    public final String getExpiryDate() {
        return this.expiryDate;
    }

    public final String getName() {
        return this.name;
    }

    public int hashCode() {
        // Folds custId first, then each later field after multiplying by 31. The final * 31 leaves
        // room for the selection bit added below, so two models that differ only in isSelected
        // hash exactly 1 apart.
        int result = (((((((((((this.custId * 31 + this.name.hashCode()) * 31 + this.email.hashCode()) * 31 + this.address.hashCode()) * 31 + this.city.hashCode()) * 31 + this.state.hashCode()) * 31 + this.userRole.hashCode()) * 31 + this.startDate.hashCode()) * 31 + this.expiryDate.hashCode()) * 31 + this.allowedProjects) * 31 + this.createdProjects) * 31 + this.remainingProjects) * 31;
        int selected = this.isSelected ? 1 : 0;
        return result + selected;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CoWorkerModel(custId=");
        sb.append(this.custId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", city=");
        sb.append(this.city);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", userRole=");
        sb.append(this.userRole);
        sb.append(", startDate=");
        sb.append(this.startDate);
        sb.append(", expiryDate=");
        sb.append(this.expiryDate);
        sb.append(", allowedProjects=");
        sb.append(this.allowedProjects);
        sb.append(", createdProjects=");
        sb.append(this.createdProjects);
        sb.append(", remainingProjects=");
        sb.append(this.remainingProjects);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(')');
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.custId);
        parcel.writeString(this.name);
        parcel.writeString(this.email);
        parcel.writeString(this.address);
        parcel.writeString(this.city);
        parcel.writeString(this.state);
        parcel.writeString(this.userRole);
        parcel.writeString(this.startDate);
        parcel.writeString(this.expiryDate);
        parcel.writeInt(this.allowedProjects);
        parcel.writeInt(this.createdProjects);
        parcel.writeInt(this.remainingProjects);
        // The boolean is written as 1 or 0 to match the != 0 read; any added field must be written
        // and read at the same position on both sides.
        parcel.writeInt(this.isSelected ? 1 : 0);
    }
}

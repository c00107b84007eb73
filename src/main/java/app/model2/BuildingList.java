/*
 * Holds one building's numeric id and name as an immutable value that Gson fills from the
 * building_id and building_name keys. Android can also pass it between components through a
 * Parcel. writeToParcel and CREATOR must agree on the field order, the int first and then the
 * string. Both fields take part in equals and hashCode.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint(value = {"ParcelCreator"})
public final class BuildingList implements Parcelable {

    @SerializedName("building_id")
    private final int buildingId;

    @SerializedName("building_name")
    private final String buildingName;
    // Rebuilds an instance by reading the int and then the string, in the order writeToParcel
    // writes them; reordering either side would misread the data.
    public static final Parcelable.Creator<app.model2.BuildingList> CREATOR = new Parcelable.Creator<BuildingList>() {
        @Override
        public app.model2.BuildingList createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new app.model2.BuildingList(parcel.readInt(), parcel.readString());
        }

        @Override
        public app.model2.BuildingList[] newArray(int size) {
            return new app.model2.BuildingList[size];
        }
    };

    // Passes mask 3, bits 1 and 2, so both fields take defaults: id 0 and an empty name. When Gson
    // finds a no-argument constructor it calls it, so a JSON object that lacks either key keeps
    // these values.
    public BuildingList() {
        this(0, null, 3, null);
    }

    // Rejects a null name through the Kotlin null check, so hashCode and writeToParcel can use
    // buildingName without a guard.
    public BuildingList(int buildingId, String buildingName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildingName, "buildingName");
        this.buildingId = buildingId;
        this.buildingName = buildingName;
    }

    public int describeContents() {
        return 0;
    }
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.model2.BuildingList)) {
            return false;
        }
        app.model2.BuildingList that = (app.model2.BuildingList) other;
        if (buildingId != that.buildingId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.buildingName, that.buildingName)) {
            return false;
        }
        return true;
    }

    // Example: id 5 gives 31 * 5 + name.hashCode(), that is 155 plus the name's hash. It uses the
    // same two fields as equals, so equal objects hash alike.
    public int hashCode() {
        int result = this.buildingId;
        result = (31 * result + this.buildingName.hashCode());
        return result;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public BuildingList(int buildingId, String buildingName, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0 : buildingId, (mask & 2) != 0 ? "" : buildingName);
    }

    public String toString() {
        return "BuildingList(buildingId=" + buildingId + ", buildingName=" + buildingName + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.buildingId);
        out.writeString(this.buildingName);
    }

}

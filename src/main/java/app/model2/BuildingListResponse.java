/*
 * Wraps a JSON-mapped list of Building records under the key "buildingList" and lets it travel in
 * an Android Parcel. writeToParcel writes the list size and then each Building's own record.
 * CREATOR reads the same count and rebuilds that many Buildings through Building.CREATOR, so the
 * two sides must keep the same order. Equality, hashing and toString all derive from the list
 * alone.
 */
package app.model2;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

@SuppressLint({"ParcelCreator"})
public final class BuildingListResponse implements Parcelable {

    public static final Parcelable.Creator<BuildingListResponse> CREATOR = new Parcelable.Creator<BuildingListResponse>() {
        @Override
        public final BuildingListResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The count written by writeToParcel bounds the loop. For a count of 2 the index goes
            // 0, 1, 2 and two Buildings are read; a count of 0 yields an empty list.
            int count = parcel.readInt();
            ArrayList list = new ArrayList(count);
            int index = 0;
            while (index != count) {
                index++;
                list.add(Building.CREATOR.createFromParcel(parcel));
            }
            return new BuildingListResponse(list);
        }

        @Override
        public final BuildingListResponse[] newArray(int size) {
            return new BuildingListResponse[size];
        }

    };

    @SerializedName("buildingList")
    private ArrayList<Building> buildingList;

    public BuildingListResponse() {
        // Mask 1 selects the default for the list parameter, so the no-argument form starts with a
        // new empty list.
        this(null, 1, null);
    }

    public BuildingListResponse(ArrayList list) {
        Intrinsics.checkNotNullParameter(list, "buildingList");
        this.buildingList = list;
    }

    public BuildingListResponse(ArrayList list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 1 of the mask is set, the passed list is ignored and a new empty ArrayList is
        // used; otherwise the given list is kept.
        this((i & 1) != 0 ? new ArrayList() : list);
    }

    public final ArrayList<Building> getBuildingList() {
        return this.buildingList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BuildingListResponse)) {
            return false;
        }
        BuildingListResponse buildingListResponse = (BuildingListResponse) other;
        return Intrinsics.areEqual(this.buildingList, buildingListResponse.buildingList);
    }

    @Override
    public int hashCode() {
        return this.buildingList.hashCode();
    }

    @Override
    public String toString() {
        return "BuildingListResponse(buildingList=" + this.buildingList + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        ArrayList<Building> arrayList = this.buildingList;
        parcel.writeInt(arrayList.size());
        for (Building building : arrayList) {
            building.writeToParcel(parcel, i);
        }
    }
}

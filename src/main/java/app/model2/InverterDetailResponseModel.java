/*
 * Holds project, inverter, kva, hours and building strings plus a visibility flag, filled from
 * JSON through the @SerializedName keys and passed between Android components as a Parcelable.
 * Only hours and kva have getters, and no setters are defined here, so the constructor's values
 * are the ones parcelled, compared and hashed. The no-argument constructor goes through the mask
 * constructor with every bit set, which gives empty strings and false in place of the nulls it
 * passes.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("ParcelCreator")
public final class InverterDetailResponseModel implements Parcelable {
    @SerializedName("proj_id")
    private String projId;
    @SerializedName("inverter_id")
    private String inverterId;
    @SerializedName("kva")
    private String kva;
    @SerializedName("hours")
    private String hours;
    @SerializedName("building_id")
    private String buildingId;
    @SerializedName("isVisible")
    private boolean isVisible;

    /**
     * Reads five strings, then an int, in that order, which Java's left-to-right argument
     * evaluation guarantees. A nonzero int becomes true, matching the 1 or 0 that writeToParcel
     * stores.
     */
    public static final Parcelable.Creator<InverterDetailResponseModel> CREATOR = (new Parcelable.Creator<InverterDetailResponseModel>() {
        public InverterDetailResponseModel createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new InverterDetailResponseModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (parcel.readInt() != 0));
        }

        public InverterDetailResponseModel[] newArray(int size) {
            return new InverterDetailResponseModel[size];
        }
    });

    public final String getHours() {
        return this.hours;
    }

    public final String getKva() {
        return this.kva;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Returns false at the first differing string, checked in declaration order through
     * Intrinsics.areEqual, then compares the flag. These are the same six fields hashCode uses.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InverterDetailResponseModel)) {
            return false;
        } else {
            InverterDetailResponseModel that = (InverterDetailResponseModel) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.projId, that.projId)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.inverterId, that.inverterId)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.kva, that.kva)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.hours, that.hours)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.buildingId, that.buildingId)) {
                return false;
            } else return this.isVisible == that.isVisible;
        }
    }

    public int hashCode() {
        // The five string hashes are folded with factor 31, and the result is multiplied once more
        // so the flag can be added as 1 or 0. With a projId hash of 1 and every other string hash
        // 0, the value before the flag is 1*31^5 = 28629151.
        int result = ((((((projId.hashCode() * 31 + inverterId.hashCode()) * 31) + kva.hashCode()) * 31) + hours.hashCode()) * 31 + buildingId.hashCode()) * 31;
        int visibleHash = isVisible ? 1 : 0;
        return result + visibleHash;
    }

    public String toString() {
        return "InverterDetailResponseModel(projId=" + this.projId + ", inverterId=" + this.inverterId + ", kva=" + this.kva + ", hours=" + this.hours + ", buildingId=" + this.buildingId + ", isVisible=" + this.isVisible + ")";
    }

    /**
     * Writes the layout CREATOR reads back: five strings in declaration order, then the flag as an
     * int.
     */
    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.projId);
        out.writeString(this.inverterId);
        out.writeString(this.kva);
        out.writeString(this.hours);
        out.writeString(this.buildingId);
        out.writeInt(this.isVisible ? 1 : 0);
    }

    /**
     * A null string throws before any field is assigned, so hashCode never meets a null field.
     */
    public InverterDetailResponseModel(String projId, String inverterId,
                                       String kva, String hours,
                                       String buildingId, boolean isVisible) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(projId, "projId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inverterId, "inverterId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kva, "kva");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hours, "hours");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildingId, "buildingId");

        this.projId = projId;
        this.inverterId = inverterId;
        this.kva = kva;
        this.hours = hours;
        this.buildingId = buildingId;
        this.isVisible = isVisible;
    }

    // uses the default value for each argument whose bit is set in mask
    public InverterDetailResponseModel(String projId,String inverterId,
                                       String kva, String hours,
                                       String buildingId,boolean isVisible, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker
    ) {
        // The marker is not read and only distinguishes this signature. Mask 2 replaces inverterId
        // with an empty string and passes the other five arguments through unchanged.
        this((mask & 1) != 0 ? "" : projId, (mask & 2) != 0 ? "" : inverterId, (mask & 4) != 0 ? "" : kva,
                (mask & 8) != 0 ? "" : hours, (mask & 16) != 0 ? "" : buildingId, (mask & 32) != 0 ? false : isVisible);
    }

    public InverterDetailResponseModel(){
        // 63 sets the six bits 1 through 32, so all five nulls become empty strings and the flag
        // false before the null checks run.
        this(null,null,
                null,null,null,
                false,63,null);
    }


}

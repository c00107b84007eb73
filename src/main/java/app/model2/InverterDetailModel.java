/*
 * Holds project, inverter, kva, hours and building strings plus a visibility flag, filled from
 * JSON through the @SerializedName keys and passed between Android components as a Parcelable. Its
 * setters each reject null, so every string field stays non-null from construction onward. equals
 * and hashCode read these mutable fields. A setter call on an instance already held in a HashSet,
 * or used as a HashMap key, changes its hash and can make it unfindable. The parcel layout is the
 * five strings in declaration order followed by the flag as an int.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("ParcelCreator")
public final class InverterDetailModel implements Parcelable {

    @SerializedName("proj_id")
    private String projId;
    @SerializedName("inverter_id")
    private String inverterId;
    @SerializedName("Kva")
    private String kva;
    @SerializedName("hours")
    private String hours;
    @SerializedName("building_id")
    private String buildingId;

    /**
     * Kept as a boolean in memory but written to a parcel as an int, 1 for true and 0 for false;
     * any nonzero int reads back as true.
     */
    @SerializedName("isVisible")
    private boolean visible;

    public static final Parcelable.Creator<InverterDetailModel> CREATOR = (new Parcelable.Creator<InverterDetailModel>() {

        @Override
        public InverterDetailModel createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the five readString calls fill projId,
            // inverterId, kva, hours and buildingId in the order writeToParcel wrote them. The
            // trailing int becomes the flag.
            return new InverterDetailModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        public InverterDetailModel[] newArray(int size) {
            return new InverterDetailModel[size];
        }
    });

    public final String getHours() {
        return hours;
    }

    public final String getKva() {
        return kva;
    }


    public final boolean isVisible() {
        return visible;
    }

    public final void setBuildingId(String buildingId) {
        // The setters keep the constructor's rule that no string field may hold null. Passing null
        // throws and leaves the old value in place.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildingId, "<set-?>");
        this.buildingId = buildingId;
    }

    public int describeContents() {
        return 0;
    }

    public final void setHours(String hours) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hours, "<set-?>");
        this.hours = hours;
    }

    /**
     * Compares the five strings with Intrinsics.areEqual, returning false at the first one that
     * differs, and compares the flag last. The same six fields feed hashCode, which keeps the two
     * consistent.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InverterDetailModel)) {
            return false;
        } else {
            InverterDetailModel that = (InverterDetailModel) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(projId, that.projId)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(inverterId, that.inverterId)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(kva, that.kva)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(hours, that.hours)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(buildingId, that.buildingId)) {
                return false;
            } else return visible == that.visible;
        }
    }

    public final void setInverterId(String inverterId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inverterId, "<set-?>");
        this.inverterId = inverterId;
    }

    public final void setKva(String kva) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kva, "<set-?>");
        this.kva = kva;
    }

    public final void setProjId(String projId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(projId, "<set-?>");
        this.projId = projId;
    }

    public int hashCode() {
        // Folds the five strings with factor 31 and multiplies once more so the flag can be added
        // last as 1 or 0. Two instances that differ only in visible therefore have hashes exactly
        // 1 apart.
        int result = ((((((((projId.hashCode() * 31 + inverterId.hashCode()) * 31) + kva.hashCode()) * 31) + hours.hashCode()) * 31) + buildingId.hashCode()) * 31);
        result += visible ? 1 : 0;
        return result;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String toString() {
        return "InverterDetailModel(projId=" + projId + ", inverterId=" + inverterId + ", kva=" + kva + ", hours=" + hours + ", buildingId=" + buildingId + ", isVisible=" + visible + ")";
    }

    /**
     * Writes the five strings, then the flag as 1 or 0, which is the layout CREATOR reads back.
     */
    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.projId);
        out.writeString(this.inverterId);
        out.writeString(this.kva);
        out.writeString(this.hours);
        out.writeString(this.buildingId);
        out.writeInt(this.visible ? 1 : 0);
    }

    /**
     * Every constructor path ends here. A null string throws before any field is set, which keeps
     * hashCode free of null checks.
     */
    public InverterDetailModel(String projId, String inverterId,
                               String kva, String hours,
                               String buildingId, boolean isVisible){
        super();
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
        this.visible = isVisible;
    }

    // uses the default value for each argument whose bit is set in mask
    public InverterDetailModel(String projId, String inverterId, String kva, String hours, String buildingId, boolean isVisible, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // The marker argument is not read; it only separates this signature. For mask 36 (4 + 32),
        // kva becomes an empty string and the flag false, while the other four strings pass
        // through.
        this((mask & 1) != 0 ? "" : projId, (mask & 2) != 0 ? "" : inverterId, (mask & 4) != 0 ? "" : kva, (mask & 8) != 0 ? "" : hours, (mask & 16) != 0 ? "" : buildingId, (mask & 32) != 0 ? false : isVisible);
    }

    public InverterDetailModel() {
        // 63 sets all six bits from 1 to 32, so the nulls given here are replaced by empty
        // strings, and the flag by false, before the null checks run.
        this(null, null, null, null, null, false, 63, null);
    }

}

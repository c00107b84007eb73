/*
 * Carries one generator set record: project, genset and building ids, kva and hours, all as
 * strings, plus a visibility flag. Gson maps it from JSON and Android parcels it. writeToParcel
 * writes the five strings in constructor order and then the flag as an int. CREATOR reads them
 * back in that same order straight into the constructor, so reordering either side swaps fields.
 * Only hours and kva have getters; the other fields are used only by equals, hashCode, toString
 * and the parcel code.
 */
package app.model2;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

@SuppressLint({"ParcelCreator"})
public final class GenSetDetailResponseModel implements Parcelable {
    public static final Creator<GenSetDetailResponseModel> CREATOR = new Creator<GenSetDetailResponseModel>() {
        public GenSetDetailResponseModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The five readString calls map by position onto projId, gensetId, kva, hours and
            // buildingId. The final int is nonzero when the record is visible.
            return new GenSetDetailResponseModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        public GenSetDetailResponseModel[] newArray(int i) {
            return new GenSetDetailResponseModel[i];
        }
    };

    @SerializedName("building_id")
    private String buildingId;
    @SerializedName("genset_id")
    private String gensetId;
    @SerializedName("hours")
    private String hours;
    @SerializedName("kva")
    private String kva;
    @SerializedName("proj_id")
    private String projId;
    @SerializedName("isVisible")
    private boolean isVisible;

    public int describeContents() {
        return 0;
    }

    public GenSetDetailResponseModel() {
        // 63 is binary 111111, one bit per parameter, so every string becomes "" and isVisible
        // becomes false.
        this(null, null, null, null, null, false, 63, null);
    }

    public GenSetDetailResponseModel(String projId, String gensetId, String kva, String hours, String buildingId, boolean isVisible) {
        // Each string is checked before it is assigned, so a null argument throws here instead of
        // leaving a null field that hashCode would later dereference.
        Intrinsics.checkNotNullParameter(projId, "projId");
        Intrinsics.checkNotNullParameter(gensetId, "gensetId");
        Intrinsics.checkNotNullParameter(kva, "kva");
        Intrinsics.checkNotNullParameter(hours, "hours");
        Intrinsics.checkNotNullParameter(buildingId, "buildingId");
        this.projId = projId;
        this.gensetId = gensetId;
        this.kva = kva;
        this.hours = hours;
        this.buildingId = buildingId;
        this.isVisible = isVisible;
    }

    public /* synthetic */ GenSetDetailResponseModel(String projId, String gensetId, String kva, String hours, String buildingId, boolean isVisible, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2, 4, 8, 16 and 32 pick defaults for the six arguments in order. For example, i
        // = 12 (8 + 4) blanks kva and hours only.
        this((i & 1) != 0 ? "" : projId, (i & 2) != 0 ? "" : gensetId, (i & 4) != 0 ? "" : kva, (i & 8) != 0 ? "" : hours, (i & 16) != 0 ? "" : buildingId, (i & 32) != 0 ? false : isVisible);
    }

    public final String getHours() {
        return this.hours;
    }

    public final String getKva() {
        return this.kva;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GenSetDetailResponseModel(projId=");
        sb.append(this.projId);
        sb.append(", gensetId=");
        sb.append(this.gensetId);
        sb.append(", kva=");
        sb.append(this.kva);
        sb.append(", hours=");
        sb.append(this.hours);
        sb.append(", buildingId=");
        sb.append(this.buildingId);
        sb.append(", isVisible=");
        sb.append(this.isVisible);
        sb.append(')');
        return sb.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenSetDetailResponseModel)) {
            return false;
        }
        GenSetDetailResponseModel genSetDetailResponseModel = (GenSetDetailResponseModel) obj;
        if (!Intrinsics.areEqual(this.projId, genSetDetailResponseModel.projId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gensetId, genSetDetailResponseModel.gensetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kva, genSetDetailResponseModel.kva)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hours, genSetDetailResponseModel.hours)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buildingId, genSetDetailResponseModel.buildingId)) {
            return false;
        }
        if (this.isVisible != genSetDetailResponseModel.isVisible) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the five string hashes in constructor order, multiplying by 31 at each step, then
        // adds 1 or 0 for visibility.
        int hashCode = ((((((((this.projId.hashCode() * 31) + this.gensetId.hashCode()) * 31) + this.kva.hashCode()) * 31) + this.hours.hashCode()) * 31) + this.buildingId.hashCode()) * 31;
        boolean visible = this.isVisible;
        if (visible) {
            visible = true;
        }
        return hashCode + (visible ? 1 : 0);
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.projId);
        parcel.writeString(this.gensetId);
        parcel.writeString(this.kva);
        parcel.writeString(this.hours);
        parcel.writeString(this.buildingId);
        // Visibility goes last as 1 or 0, matching the read order in CREATOR.
        parcel.writeInt(this.isVisible ? 1 : 0);
    }
}

/*
 * Holds nine string values in three groups prefixed r, b and y, mapped by Gson from JSON and
 * parceled as nine strings. The constructor, parcel code, equals and hashCode all use one order:
 * the r group, then the b group, then the y group. That order differs from the order in which the
 * fields are declared. CREATOR and writeToParcel must keep this same r, b, y sequence, or values
 * end up in the wrong fields.
 */
package app.model2;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

@SuppressLint({"ParcelCreator"})
public final class ReadingDetailResponseModel implements Parcelable {
    public static final Creator<ReadingDetailResponseModel> CREATOR = new Creator<ReadingDetailResponseModel>() {
        public ReadingDetailResponseModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The nine readString calls map by position onto the constructor's nine parameters, so
            // their order is the parcel layout.
            return new ReadingDetailResponseModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        public ReadingDetailResponseModel[] newArray(int i) {
            return new ReadingDetailResponseModel[i];
        }
    };

    @SerializedName("b_phase")
    private final String bPhase;
    @SerializedName("b_phase_bn")
    private final String bPhaseBn;
    @SerializedName("b_phase_rb")
    private final String bPhaseRb;
    @SerializedName("r_phase")
    private final String rPhase;
    @SerializedName("r_phase_ry")
    private final String rPhaseRy;
    @SerializedName("r_phase_rn")
    private final String rPhaseRn;
    @SerializedName("y_phase")
    private final String yPhase;
    @SerializedName("y_phase_yb")
    private final String yPhaseYb;
    @SerializedName("y_phase_yn")
    private final String yPhaseYn;

    public int describeContents() {
        return 0;
    }

    public ReadingDetailResponseModel() {
        // 511 is binary 111111111, with nine bits set, so every value defaults to "".
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    public ReadingDetailResponseModel(String rPhase, String rPhaseRy, String rPhaseRn, String bPhase, String bPhaseBn, String bPhaseRb, String yPhase, String yPhaseYb, String yPhaseYn) {
        // A null in any of the nine positions throws here, including a null string read from a
        // parcel.
        Intrinsics.checkNotNullParameter(rPhase, "rPhase");
        Intrinsics.checkNotNullParameter(rPhaseRy, "rPhaseRy");
        Intrinsics.checkNotNullParameter(rPhaseRn, "rPhaseRn");
        Intrinsics.checkNotNullParameter(bPhase, "bPhase");
        Intrinsics.checkNotNullParameter(bPhaseBn, "bPhaseBn");
        Intrinsics.checkNotNullParameter(bPhaseRb, "bPhaseRb");
        Intrinsics.checkNotNullParameter(yPhase, "yPhase");
        Intrinsics.checkNotNullParameter(yPhaseYb, "yPhaseYb");
        Intrinsics.checkNotNullParameter(yPhaseYn, "yPhaseYn");
        this.rPhase = rPhase;
        this.rPhaseRy = rPhaseRy;
        this.rPhaseRn = rPhaseRn;
        this.bPhase = bPhase;
        this.bPhaseBn = bPhaseBn;
        this.bPhaseRb = bPhaseRb;
        this.yPhase = yPhase;
        this.yPhaseYb = yPhaseYb;
        this.yPhaseYn = yPhaseYn;
    }

    public /* synthetic */ ReadingDetailResponseModel(String rPhase, String rPhaseRy, String rPhaseRn, String bPhase, String bPhaseBn, String bPhaseRb, String yPhase, String yPhaseYb, String yPhaseYn, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // The bit with value 2^(k-1) picks the default for the k-th parameter in constructor
        // order. For example, i = 64 + 128 + 256 = 448 blanks the three y values and keeps the r
        // and b values given.
        this((i & 1) != 0 ? "" : rPhase, (i & 2) != 0 ? "" : rPhaseRy, (i & 4) != 0 ? "" : rPhaseRn, (i & 8) != 0 ? "" : bPhase, (i & 16) != 0 ? "" : bPhaseBn, (i & 32) != 0 ? "" : bPhaseRb, (i & 64) != 0 ? "" : yPhase, (i & 128) != 0 ? "" : yPhaseYb, (i & 256) != 0 ? "" : yPhaseYn);
    }

    public final String getRPhase() {
        return this.rPhase;
    }

    public final String getRPhaseRy() {
        return this.rPhaseRy;
    }

    public final String getRPhaseRn() {
        return this.rPhaseRn;
    }

    public final String getBPhase() {
        return this.bPhase;
    }

    public final String getBPhaseBn() {
        return this.bPhaseBn;
    }

    public final String getBPhaseRb() {
        return this.bPhaseRb;
    }

    public final String getYPhase() {
        return this.yPhase;
    }

    public final String getYPhaseYb() {
        return this.yPhaseYb;
    }

    public final String getYPhaseYn() {
        return this.yPhaseYn;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReadingDetailResponseModel(rPhase=");
        sb.append(this.rPhase);
        sb.append(", rPhaseRy=");
        sb.append(this.rPhaseRy);
        sb.append(", rPhaseRn=");
        sb.append(this.rPhaseRn);
        sb.append(", bPhase=");
        sb.append(this.bPhase);
        sb.append(", bPhaseBn=");
        sb.append(this.bPhaseBn);
        sb.append(", bPhaseRb=");
        sb.append(this.bPhaseRb);
        sb.append(", yPhase=");
        sb.append(this.yPhase);
        sb.append(", yPhaseYb=");
        sb.append(this.yPhaseYb);
        sb.append(", yPhaseYn=");
        sb.append(this.yPhaseYn);
        sb.append(')');
        return sb.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadingDetailResponseModel)) {
            return false;
        }
        ReadingDetailResponseModel readingDetailResponseModel = (ReadingDetailResponseModel) obj;
        // Checks fields in constructor order and returns false at the first value that differs.
        if (!Intrinsics.areEqual(this.rPhase, readingDetailResponseModel.rPhase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rPhaseRy, readingDetailResponseModel.rPhaseRy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rPhaseRn, readingDetailResponseModel.rPhaseRn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bPhase, readingDetailResponseModel.bPhase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bPhaseBn, readingDetailResponseModel.bPhaseBn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bPhaseRb, readingDetailResponseModel.bPhaseRb)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.yPhase, readingDetailResponseModel.yPhase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.yPhaseYb, readingDetailResponseModel.yPhaseYb)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.yPhaseYn, readingDetailResponseModel.yPhaseYn)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the nine string hashes in constructor order, multiplying by 31 between each. The
        // same strings placed in different fields therefore generally produce a different hash.
        return (((((((((((((((this.rPhase.hashCode() * 31) + this.rPhaseRy.hashCode()) * 31) + this.rPhaseRn.hashCode()) * 31) + this.bPhase.hashCode()) * 31) + this.bPhaseBn.hashCode()) * 31) + this.bPhaseRb.hashCode()) * 31) + this.yPhase.hashCode()) * 31) + this.yPhaseYb.hashCode()) * 31) + this.yPhaseYn.hashCode();
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order (r group, b group, y group) must mirror CREATOR's read order exactly.
        parcel.writeString(this.rPhase);
        parcel.writeString(this.rPhaseRy);
        parcel.writeString(this.rPhaseRn);
        parcel.writeString(this.bPhase);
        parcel.writeString(this.bPhaseBn);
        parcel.writeString(this.bPhaseRb);
        parcel.writeString(this.yPhase);
        parcel.writeString(this.yPhaseYb);
        parcel.writeString(this.yPhaseYn);
    }
}

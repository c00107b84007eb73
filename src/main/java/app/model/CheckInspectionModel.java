/*
 * Carries a serial inspection result, an int code and a message, read from JSON through Gson and
 * moved between Android components as a Parcelable. Construction ends in the two-argument
 * constructor, which rejects a null message, and the parcel holds the int first, then the string.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CheckInspectionModel implements Parcelable {
    public static final Parcelable.Creator<CheckInspectionModel> CREATOR = new ParcelCreator();
    @SerializedName("IsSerialInspected")
    private final int isSerialInspected;
    @SerializedName("SerialMsg")
    private final String serialMsg;

    private static final class ParcelCreator implements Parcelable.Creator<CheckInspectionModel> {
        @Override // android.os.Parcelable.Creator
        public final CheckInspectionModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the int, then the string, in the order writeToParcel writes them; if the
            // string reads back as null, the constructor rejects it.
            return new CheckInspectionModel(parcel.readInt(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final CheckInspectionModel[] newArray(int size) {
            return new CheckInspectionModel[size];
        }
    }

    public CheckInspectionModel() {
        // Mask 3 sets both low bits, so the result has code 0 and an empty message.
        this(0, null, 3, null);
    }

    public CheckInspectionModel(int isSerialInspected, String serialMsg) {
        Intrinsics.checkNotNullParameter(serialMsg, "serialMsg");
        this.isSerialInspected = isSerialInspected;
        this.serialMsg = serialMsg;
    }

    // Bits of mask select which arguments fall back to their defaults.
    public CheckInspectionModel(int isSerialInspected, String serialMsg, int mask, DefaultConstructorMarker marker) {
        // Bit 1 defaults isSerialInspected to 0 and bit 2 defaults serialMsg to "", so callers may
        // pass null for a defaulted message.
        this((mask & 1) != 0 ? 0 : isSerialInspected, (mask & 2) != 0 ? "" : serialMsg);
    }

    public final String getSerialMsg() {
        return this.serialMsg;
    }

    public final int isSerialInspected() {
        return this.isSerialInspected;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckInspectionModel)) {
            return false;
        }
        CheckInspectionModel checkInspectionModel = (CheckInspectionModel) obj;
        return this.isSerialInspected == checkInspectionModel.isSerialInspected && Intrinsics.areEqual(this.serialMsg, checkInspectionModel.serialMsg);
    }

    public int hashCode() {
        // Equals 31 * isSerialInspected plus serialMsg's hash; a code of 2 adds 62 to the sum.
        // Models that equals accepts get the same result, since both methods use the same two
        // fields.
        return this.serialMsg.hashCode() + (this.isSerialInspected * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CheckInspectionModel(isSerialInspected=");
        sb.append(this.isSerialInspected);
        sb.append(", serialMsg=");
        sb.append(this.serialMsg);
        sb.append(')');
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.isSerialInspected);
        parcel.writeString(this.serialMsg);
    }
}

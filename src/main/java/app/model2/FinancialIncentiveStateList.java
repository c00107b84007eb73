/*
 * Pairs a state string with a mutable selection flag, mapped from the JSON keys "state" and
 * "isSelected", and parcels them as a string followed by an int. CREATOR reads the string and then
 * the int, mirroring writeToParcel, and turns any nonzero int back into true. Because the flag
 * takes part in equals and hashCode, calling setSelected changes both results for the same object.
 */
package app.model2;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

@SuppressLint({"ParcelCreator"})
public final class FinancialIncentiveStateList implements Parcelable {

    public static final Parcelable.Creator<FinancialIncentiveStateList> CREATOR = new Parcelable.Creator<FinancialIncentiveStateList>() {
        @Override
        public final FinancialIncentiveStateList createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the string is read before the flag, the
            // same order writeToParcel writes them.
            return new FinancialIncentiveStateList(parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final FinancialIncentiveStateList[] newArray(int size) {
            return new FinancialIncentiveStateList[size];
        }

    };

    @SerializedName("state")
    private final String state;

    @SerializedName("isSelected")
    private boolean isSelected;

    public FinancialIncentiveStateList() {
        // Mask 3 sets bits 1 and 2, so both parameters take their defaults: an empty state and
        // false.
        this(null, false, 3, null);
    }

    public FinancialIncentiveStateList(String state, boolean isSelected) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        this.isSelected = isSelected;
    }

    public FinancialIncentiveStateList(String state, boolean isSelected, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : state, (i & 2) != 0 ? false : isSelected);
    }

    public final String getState() {
        return this.state;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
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
        if (!(other instanceof FinancialIncentiveStateList)) {
            return false;
        }
        FinancialIncentiveStateList financialIncentiveStateList = (FinancialIncentiveStateList) other;
        return Intrinsics.areEqual(this.state, financialIncentiveStateList.state) && this.isSelected == financialIncentiveStateList.isSelected;
    }

    @Override
    public int hashCode() {
        // The flag adds 1 or 0 to the state's hash times 31. For state "" (hash 0) with the flag
        // set, the result is 1.
        return (this.state.hashCode() * 31) + (this.isSelected ? 1 : 0);
    }

    @Override
    public String toString() {
        return "FinancialIncentiveStateList(state=" + this.state + ", isSelected=" + this.isSelected + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.state);
        // The parcel holds the flag as an int, 1 for true and 0 for false, which the reader tests
        // with != 0.
        parcel.writeInt(this.isSelected ? 1 : 0);
    }
}

/*
 * Holds one item code and a changeable selection flag. Gson fills it from JSON using the field
 * names given, and Android passes it between components as a Parcelable. The parcel layout is the
 * code string followed by an int flag. writeToParcel writes it and CREATOR reads it back in the
 * same order, so the two must change together.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CommercialProductCategoryItemList implements Parcelable {
    public static final Creator<CommercialProductCategoryItemList> CREATOR = new Creator<CommercialProductCategoryItemList>() {
        public CommercialProductCategoryItemList createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the order writeToParcel wrote: the item code string first, then an int
            // where any nonzero value means selected.
            return new CommercialProductCategoryItemList(parcel.readString(), parcel.readInt() != 0);
        }

        public CommercialProductCategoryItemList[] newArray(int i) {
            return new CommercialProductCategoryItemList[i];
        }
    };

    @SerializedName("item_code")
    private final String itemCode;
    @SerializedName("isSelected")
    private boolean isSelected;

    public int describeContents() {
        return 0;
    }

    public CommercialProductCategoryItemList() {
        // Mask 3 (binary 11) sets both default bits, so the item code becomes "" and the selection
        // false.
        this(null, false, 3, null);
    }

    public CommercialProductCategoryItemList(String itemCode, boolean isSelected) {
        // A null code throws here, and that includes a null string read back from a parcel.
        Intrinsics.checkNotNullParameter(itemCode, "itemCode");
        this.itemCode = itemCode;
        this.isSelected = isSelected;
    }

    public /* synthetic */ CommercialProductCategoryItemList(String itemCode, boolean isSelected, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each bit of i picks the default for one argument: bit 1 turns the code into "" and bit 2
        // sets selection to false. For example, i = 2 keeps the given code but clears the
        // selection.
        this((i & 1) != 0 ? "" : itemCode, (i & 2) != 0 ? false : isSelected);
    }

    public final String getItemCode() {
        return this.itemCode;
    }

    public final boolean getSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CommercialProductCategoryItemList(itemCode=");
        sb.append(this.itemCode);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(')');
        return sb.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommercialProductCategoryItemList)) {
            return false;
        }
        CommercialProductCategoryItemList commercialProductCategoryItemList = (CommercialProductCategoryItemList) obj;
        if (!Intrinsics.areEqual(this.itemCode, commercialProductCategoryItemList.itemCode)) {
            return false;
        }
        if (this.isSelected != commercialProductCategoryItemList.isSelected) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The code hash is multiplied by 31 and then 1 is added for selected or 0 otherwise, so
        // two items with the same code differ in hash by exactly one.
        int hashCode = this.itemCode.hashCode() * 31;
        boolean selected = this.isSelected;
        if (selected) {
            selected = true;
        }
        return hashCode + (selected ? 1 : 0);
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.itemCode);
        // The flag is written as 1 or 0, which matches the nonzero test in CREATOR.
        parcel.writeInt(this.isSelected ? 1 : 0);
    }
}

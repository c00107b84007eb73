/*
 * Holds a named category with an id, its list of item entries and its own selection flag, filled
 * from JSON by Gson and carried as a Parcelable. writeToParcel and CREATOR share one fixed layout:
 * id, name, item count, each item through CommercialProductCategoryItemList's own parcel code,
 * then the category flag. The item list is stored and returned by reference. Changes a caller
 * makes through the getter, such as toggling an item's selection, therefore show up in equals,
 * hashCode and the parcel.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CommercialProductCategoryList implements Parcelable {
    public static final Creator<CommercialProductCategoryList> CREATOR = new Creator<CommercialProductCategoryList>() {
        public CommercialProductCategoryList createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int readInt = parcel.readInt();
            String readString = parcel.readString();
            // The count written before the items says how many nested item records follow. The
            // loop must read exactly that many before the trailing flag, or the flag would be read
            // from the wrong position.
            int size = parcel.readInt();
            ArrayList items = new ArrayList(size);
            int i = 0;
            int index = 0;
            // Counts up to size; a size of 0 skips the loop and gives an empty list.
            while (index != size) {
                index++;
                items.add(CommercialProductCategoryItemList.CREATOR.createFromParcel(parcel));
            }
            // i starts at 0 and becomes 1 only when the flag read back is nonzero.
            if (parcel.readInt() != 0) {
                i = 1;
            }
            return new CommercialProductCategoryList(readInt, readString, items, i != 0);
        }

        public CommercialProductCategoryList[] newArray(int i) {
            return new CommercialProductCategoryList[i];
        }
    };

    @SerializedName("id")
    private final int id;
    @SerializedName("item_code_detail")
    private final ArrayList<CommercialProductCategoryItemList> itemCodeDetail;
    @SerializedName("name")
    private final String name;
    @SerializedName("isSelected")
    private boolean selected;

    public int describeContents() {
        return 0;
    }

    public CommercialProductCategoryList() {
        // Mask 15 (binary 1111) sets all four default bits: id 0, name "", a new empty list and
        // selected false.
        this(0, null, null, false, 15, null);
    }

    public CommercialProductCategoryList(int id, String name, ArrayList<CommercialProductCategoryItemList> itemCodeDetail, boolean selected) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(itemCodeDetail, "itemCodeDetail");
        this.id = id;
        this.name = name;
        this.itemCodeDetail = itemCodeDetail;
        this.selected = selected;
    }

    public /* synthetic */ CommercialProductCategoryList(int id, String name, ArrayList itemCodeDetail, boolean selected, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, i = 4 keeps id, name and selected as given but puts a fresh empty list in
        // place of itemCodeDetail.
        this((i & 1) != 0 ? 0 : id, (i & 2) != 0 ? "" : name, (i & 4) != 0 ? new ArrayList() : itemCodeDetail, (i & 8) != 0 ? false : selected);
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final ArrayList<CommercialProductCategoryItemList> getItemCodeDetail() {
        return this.itemCodeDetail;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CommercialProductCategoryList(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", itemCodeDetail=");
        sb.append(this.itemCodeDetail);
        sb.append(", isSelected=");
        sb.append(this.selected);
        sb.append(')');
        return sb.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommercialProductCategoryList)) {
            return false;
        }
        CommercialProductCategoryList commercialProductCategoryList = (CommercialProductCategoryList) obj;
        if (this.id != commercialProductCategoryList.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, commercialProductCategoryList.name)) {
            return false;
        }
        // Lists compare item by item in order, so the same items in a different order make two
        // categories unequal.
        if (!Intrinsics.areEqual(this.itemCodeDetail, commercialProductCategoryList.itemCodeDetail)) {
            return false;
        }
        if (this.selected != commercialProductCategoryList.selected) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds id, name and the list in order with multiplier 31, then adds 1 or 0 for the flag.
        // The list hash depends on each item's hash, which includes that item's selection.
        int hashCode = ((((this.id * 31) + this.name.hashCode()) * 31) + this.itemCodeDetail.hashCode()) * 31;
        boolean isSelected = this.selected;
        if (isSelected) {
            isSelected = true;
        }
        return hashCode + (isSelected ? 1 : 0);
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        ArrayList<CommercialProductCategoryItemList> items = this.itemCodeDetail;
        // The size goes first so CREATOR knows how many item records to read.
        parcel.writeInt(items.size());
        for (CommercialProductCategoryItemList item : items) {
            // Each item writes its own code and flag inline, nested inside this category's parcel.
            item.writeToParcel(parcel, i);
        }
        parcel.writeInt(this.selected ? 1 : 0);
    }
}

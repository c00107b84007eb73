/*
 * Represents an item with an int id, a label, an int icon value and a mutable selection flag,
 * mapped from the JSON keys "id", "name", "icon" and "isSelected", and carried in an Android
 * Parcel. writeToParcel writes the id, label and icon, then the flag as 1 or 0. CREATOR reads them
 * in that same order and turns any nonzero int back into true. equals and hashCode are not
 * overridden, so two items compare equal only when they are the same object.
 */
package app.model2;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

@SuppressLint({"ParcelCreator"})
public final class SelectableIconItem implements Parcelable {

    public static final Parcelable.Creator<SelectableIconItem> CREATOR = new Parcelable.Creator<SelectableIconItem>() {
        @Override
        public final SelectableIconItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the readInt calls for id and icon fall on
            // either side of readString, matching the write order.
            return new SelectableIconItem(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public final SelectableIconItem[] newArray(int size) {
            return new SelectableIconItem[size];
        }

    };

    @SerializedName("id")
    private final int itemId;

    @SerializedName("name")
    private final String label;

    @SerializedName("icon")
    private final int iconResId;

    @SerializedName("isSelected")
    private boolean selected;

    public SelectableIconItem() {
        // Mask 15 sets bits 1, 2, 4 and 8, so id and icon become 0, the label becomes "" and the
        // flag false.
        this(0, null, 0, false, 15, null);
    }

    public SelectableIconItem(int id, String name, int icon, boolean isSelected) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.itemId = id;
        this.label = name;
        this.iconResId = icon;
        this.selected = isSelected;
    }

    public SelectableIconItem(int id, String name, int icon, boolean isSelected, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? 0 : icon, (mask & 8) != 0 ? false : isSelected);
    }

    public final int getIconResId() {
        return this.iconResId;
    }

    public final int getItemId() {
        return this.itemId;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.itemId);
        parcel.writeString(this.label);
        parcel.writeInt(this.iconResId);
        parcel.writeInt(this.selected ? 1 : 0);
    }
}

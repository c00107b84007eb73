/*
 * Describes a payment milestone with its name, amount text and a selection flag, loaded from JSON
 * by Gson and carried in Parcels. The selection flag is the one mutable field, changed through
 * setSelected, and it travels in the Parcel as an int after the two strings.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One payment milestone that can be picked for a payment request.
 */
public final class MilestoneItem implements Parcelable {
    @SerializedName("name")
    private String name;
    @SerializedName("amount")
    private String amount;
    @SerializedName("selected")
    private boolean selected;

    /**
     * Gson uses this constructor when present, so absent name or amount keys stay empty strings;
     * selected starts false.
     */
    public MilestoneItem() {
        this.name = "";
        this.amount = "";
    }

    public String getName() {
        return this.name;
    }

    public String getAmount() {
        return this.amount;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    protected MilestoneItem(Parcel in) {
        this.name = in.readString();
        this.amount = in.readString();
        // Any nonzero int decodes as true, matching the 1 or 0 that writeToParcel writes.
        this.selected = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.name);
        out.writeString(this.amount);
        out.writeInt(this.selected ? 1 : 0);
    }

    public static final Parcelable.Creator<MilestoneItem> CREATOR = new Parcelable.Creator<MilestoneItem>() {
        @Override
        public MilestoneItem createFromParcel(Parcel in) {
            return new MilestoneItem(in);
        }

        @Override
        public MilestoneItem[] newArray(int size) {
            return new MilestoneItem[size];
        }
    };
}

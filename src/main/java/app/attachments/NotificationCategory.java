/*
 * Holds one category that Gson reads from JSON and that is passed through Android parcels. Only
 * iconRes and selected can change after construction; type, typeId and name come from JSON or a
 * parcel. The parcel order is type, typeId, name, iconRes, then selected as 1 or 0.
 */
package app.attachments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One notification or project category: its type, type id and name, the icon shown for it and
 * whether it is selected.
 */
public final class NotificationCategory implements Parcelable {
    @SerializedName("type")
    private int type;
    @SerializedName("type_id")
    private int typeId;
    @SerializedName("name")
    private String name;
    @SerializedName("icon_res")
    private int iconRes;
    @SerializedName("selected")
    private boolean selected;

    public NotificationCategory() {
        // Only name needs a start value here. The ints stay 0 and selected stays false when the
        // JSON leaves them out.
        this.name = "";
    }

    public int getType() {
        return this.type;
    }

    public int getTypeId() {
        return this.typeId;
    }

    public String getName() {
        return this.name;
    }

    public int getIconRes() {
        return this.iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Reads in writeToParcel's order; any non-zero int for selected reads as true.
     */
    protected NotificationCategory(Parcel in) {
        this.type = in.readInt();
        this.typeId = in.readInt();
        this.name = in.readString();
        this.iconRes = in.readInt();
        this.selected = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.type);
        out.writeInt(this.typeId);
        out.writeString(this.name);
        out.writeInt(this.iconRes);
        out.writeInt(this.selected ? 1 : 0);
    }

    /**
     * Android finds this public static field to rebuild categories from a parcel.
     */
    public static final Parcelable.Creator<NotificationCategory> CREATOR = new Parcelable.Creator<NotificationCategory>() {
        @Override
        public NotificationCategory createFromParcel(Parcel in) {
            return new NotificationCategory(in);
        }

        @Override
        public NotificationCategory[] newArray(int size) {
            return new NotificationCategory[size];
        }
    };
}

package app.attachments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One menu entry (home, side or project menu): its id (the action a tap starts), icon and title,
 * whether it is a section header, its colour and its place in the menu.
 */
public final class MenuItem2 implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("icon")
    private int icon;
    @SerializedName("name")
    private String title;
    @SerializedName("header")
    private boolean header;
    @SerializedName("color")
    private int color;
    @SerializedName("sort_order")
    private int sortOrder;

    public MenuItem2() {
        this.title = "";
    }

    public MenuItem2(int id, int icon, String title) {
        this.id = id;
        this.icon = icon;
        this.title = title;
    }

    public int getId() {
        return this.id;
    }

    public int getIcon() {
        return this.icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isHeader() {
        return this.header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    /** The action code a tapped row reports: the item's id, which the screens switch on. */
    public int getActionType() {
        return this.id;
    }

    public int getColor() {
        return this.color;
    }

    public int getSortOrder() {
        return this.sortOrder;
    }

    protected MenuItem2(Parcel in) {
        this.id = in.readInt();
        this.icon = in.readInt();
        this.title = in.readString();
        this.header = in.readInt() != 0;
        this.color = in.readInt();
        this.sortOrder = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeInt(this.icon);
        out.writeString(this.title);
        out.writeInt(this.header ? 1 : 0);
        out.writeInt(this.color);
        out.writeInt(this.sortOrder);
    }

    public static final Parcelable.Creator<MenuItem2> CREATOR = new Parcelable.Creator<MenuItem2>() {
        @Override
        public MenuItem2 createFromParcel(Parcel in) {
            return new MenuItem2(in);
        }

        @Override
        public MenuItem2[] newArray(int size) {
            return new MenuItem2[size];
        }
    };
}

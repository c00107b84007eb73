/*
 * Carries one selectable person, with an id, a display name and an int selection flag, which Gson
 * parses from JSON and Android passes between components as a Parcelable.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One co-worker a ticket or enquiry can be assigned to; checked is 1 when chosen.
 */
public final class AssigneeItem implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("checked")
    private int checked;

    /**
     * Only the name needs a default. id and checked start at 0, so an entry without those keys is
     * not marked as chosen.
     */
    public AssigneeItem() {
        this.name = "";
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public int getChecked() {
        return this.checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    /**
     * Reads id, name, then checked, the same order writeToParcel writes them; the two methods must
     * change together.
     */
    protected AssigneeItem(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.checked = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeString(this.name);
        out.writeInt(this.checked);
    }

    public static final Parcelable.Creator<AssigneeItem> CREATOR = new Parcelable.Creator<AssigneeItem>() {
        @Override
        public AssigneeItem createFromParcel(Parcel in) {
            return new AssigneeItem(in);
        }

        @Override
        public AssigneeItem[] newArray(int size) {
            return new AssigneeItem[size];
        }
    };
}

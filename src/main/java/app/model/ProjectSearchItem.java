/*
 * Holds a search result's int id and name as Gson reads them and passes it between components as a
 * Parcelable; the fields are set only at construction, since there are no setters.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One project found by a search: its id and name.
 */
public final class ProjectSearchItem implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    /**
     * name starts empty so a result without a name key shows empty text; id starts at 0.
     */
    public ProjectSearchItem() {
        this.name = "";
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    protected ProjectSearchItem(Parcel in) {
        this.id = in.readInt();
        // Order mirrors writeToParcel: the int first, then the string.
        this.name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeString(this.name);
    }

    public static final Parcelable.Creator<ProjectSearchItem> CREATOR = new Parcelable.Creator<ProjectSearchItem>() {
        @Override
        public ProjectSearchItem createFromParcel(Parcel in) {
            return new ProjectSearchItem(in);
        }

        @Override
        public ProjectSearchItem[] newArray(int size) {
            return new ProjectSearchItem[size];
        }
    };
}

/*
 * Holds one project drawing's id, file path and title. It is filled either by Gson from JSON or by
 * the three-string constructor, and is passed between components as a Parcelable. DrawingState
 * keeps a list of these.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One project drawing: its id, the file path and a title.
 */
public final class DrawingItem implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("path")
    private String path;
    @SerializedName("title")
    private String title;

    /**
     * Empty defaults stop keys missing from a reply from leaving null fields.
     */
    public DrawingItem() {
        this.id = "";
        this.path = "";
        this.title = "";
    }

    public DrawingItem(String id, String path, String title) {
        // Stores the arguments without checks, so a null passed here stays null.
        this.id = id;
        this.path = path;
        this.title = title;
    }

    public String getId() {
        return this.id;
    }

    public String getPath() {
        return this.path;
    }

    public String getTitle() {
        return this.title;
    }

    protected DrawingItem(Parcel in) {
        // The order id, path, title must match writeToParcel, because a Parcel holds the values
        // without their names.
        this.id = in.readString();
        this.path = in.readString();
        this.title = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.path);
        out.writeString(this.title);
    }

    public static final Parcelable.Creator<DrawingItem> CREATOR = new Parcelable.Creator<DrawingItem>() {
        @Override
        public DrawingItem createFromParcel(Parcel in) {
            return new DrawingItem(in);
        }

        @Override
        public DrawingItem[] newArray(int size) {
            return new DrawingItem[size];
        }
    };
}

/*
 * Holds one stage of a tracked application as a title and an integer sort key, read by Gson and
 * passed between components as a Parcelable. The title starts empty and the key starts at 0.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One stage of a tracked application, ordered by its sort key.
 */
public final class TrackStatusItem implements Parcelable {
    @SerializedName("title")
    private String title = "";

    @SerializedName("sort_key")
    private int sortKey;

    public TrackStatusItem() {
    }

    public int getSortKey() {
        return this.sortKey;
    }

    /**
     * Reads the title before the sort key, as writeToParcel writes them. The inline empty default
     * of the title is overwritten here, so a null written in comes back as null.
     */
    protected TrackStatusItem(Parcel in) {
        this.title = in.readString();
        this.sortKey = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.title);
        out.writeInt(this.sortKey);
    }

    public static final Parcelable.Creator<TrackStatusItem> CREATOR = new Parcelable.Creator<TrackStatusItem>() {
        @Override
        public TrackStatusItem createFromParcel(Parcel in) {
            return new TrackStatusItem(in);
        }

        @Override
        public TrackStatusItem[] newArray(int size) {
            return new TrackStatusItem[size];
        }
    };

    public String getTitle() {
        return this.title;
    }

}

/*
 * Holds the title and date of one history entry of a follow-up. Gson reads it from JSON, and it is
 * passed between components as a Parcelable.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of a follow-up's history.
 */
public final class FollowUpItem implements Parcelable {
    /**
     * The field initializers run even through the empty constructor that Gson uses, so a missing
     * key leaves an empty string and not null.
     */
    @SerializedName("title")
    private String title = "";
    @SerializedName("date")
    private String date = "";

    public FollowUpItem() {
    }

    protected FollowUpItem(Parcel in) {
        // Reads title and then date to match writeToParcel; the date stays a string as received.
        this.title = in.readString();
        this.date = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.title);
        out.writeString(this.date);
    }

    public static final Parcelable.Creator<FollowUpItem> CREATOR = new Parcelable.Creator<FollowUpItem>() {
        @Override
        public FollowUpItem createFromParcel(Parcel in) {
            return new FollowUpItem(in);
        }

        @Override
        public FollowUpItem[] newArray(int size) {
            return new FollowUpItem[size];
        }
    };

    public String getTitle() {
        return this.title;
    }

    public String getDate() {
        return this.date;
    }

}

/*
 * Holds a comment's text and date, filled from JSON by Gson through the serialized names and
 * passed between Android components as a Parcelable. The Parcel constructor reads the two strings
 * in the same order writeToParcel writes them, so both must change together.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One comment on a tracked application.
 */
public final class Message implements Parcelable {
    @SerializedName("message")
    private String message = "";
    @SerializedName("date")
    private String date = "";

    public Message() {
    }

    /**
     * Reads message then date; if a null string was written, the field comes back null rather than
     * empty.
     */
    protected Message(Parcel in) {
        this.message = in.readString();
        this.date = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.message);
        out.writeString(this.date);
    }

    public static final Parcelable.Creator<Message> CREATOR = new Parcelable.Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };

    public String getMessage() {
        return this.message;
    }

    public String getDate() {
        return this.date;
    }

}

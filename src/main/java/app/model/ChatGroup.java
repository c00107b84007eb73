/*
 * Bundles one header string with an ordered list of message objects, which Gson fills and a Parcel
 * carries, with the messages as a typed list.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The comments of one day: the header shown above them and the messages.
 */
public final class ChatGroup implements Parcelable {
    @SerializedName("header")
    private String header;
    @SerializedName("messages")
    private ArrayList<ChatMessageModel> messages;

    /**
     * getMessages returns this list itself, so messages added through it stay in this group.
     */
    public ChatGroup() {
        this.header = "";
        this.messages = new ArrayList<>();
    }

    public String getHeader() {
        return this.header;
    }

    public ArrayList<ChatMessageModel> getMessages() {
        return this.messages;
    }

    protected ChatGroup(Parcel in) {
        this.header = in.readString();
        // ChatMessageModel.CREATOR is needed because writeTypedList stores the messages without
        // their class name.
        this.messages = in.createTypedArrayList(ChatMessageModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.header);
        out.writeTypedList(this.messages);
    }

    public static final Parcelable.Creator<ChatGroup> CREATOR = new Parcelable.Creator<ChatGroup>() {
        @Override
        public ChatGroup createFromParcel(Parcel in) {
            return new ChatGroup(in);
        }

        @Override
        public ChatGroup[] newArray(int size) {
            return new ChatGroup[size];
        }
    };
}

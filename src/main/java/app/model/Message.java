package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One comment on a tracked application.
 */
public final class Message implements Parcelable {
    public Message() {
    }

    protected Message(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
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
}

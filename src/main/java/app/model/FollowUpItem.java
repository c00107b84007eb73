package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of a follow-up's history.
 */
public final class FollowUpItem implements Parcelable {
    public FollowUpItem() {
    }

    protected FollowUpItem(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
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
}

package app.attachments;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One saved route of the route list.
 */
public final class RouteItem implements Parcelable {
    public RouteItem() {
    }

    protected RouteItem(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final Parcelable.Creator<RouteItem> CREATOR = new Parcelable.Creator<RouteItem>() {
        @Override
        public RouteItem createFromParcel(Parcel in) {
            return new RouteItem(in);
        }

        @Override
        public RouteItem[] newArray(int size) {
            return new RouteItem[size];
        }
    };
}

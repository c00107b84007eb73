/*
 * Carries no data: the parcel constructor reads nothing and writeToParcel writes nothing, so
 * CREATOR rebuilds an empty instance from any parcel it is handed. A field added here must be
 * written in writeToParcel and read in the parcel constructor in the same order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One quick-menu entry of a tracked application.
 */
public final class ApplicationData implements Parcelable {
    public ApplicationData() {
    }

    protected ApplicationData(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final Parcelable.Creator<ApplicationData> CREATOR = new Parcelable.Creator<ApplicationData>() {
        @Override
        public ApplicationData createFromParcel(Parcel in) {
            return new ApplicationData(in);
        }

        @Override
        public ApplicationData[] newArray(int size) {
            return new ApplicationData[size];
        }
    };
}

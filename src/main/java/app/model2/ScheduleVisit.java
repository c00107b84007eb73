package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One visit scheduled for the signed-in user.
 */
public final class ScheduleVisit implements Parcelable {
    public ScheduleVisit() {
    }

    protected ScheduleVisit(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final Parcelable.Creator<ScheduleVisit> CREATOR = new Parcelable.Creator<ScheduleVisit>() {
        @Override
        public ScheduleVisit createFromParcel(Parcel in) {
            return new ScheduleVisit(in);
        }

        @Override
        public ScheduleVisit[] newArray(int size) {
            return new ScheduleVisit[size];
        }
    };
}

package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A site survey step as the server returns it.
 */
public final class StepInfo implements Parcelable {
    public StepInfo() {
    }

    protected StepInfo(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final Parcelable.Creator<StepInfo> CREATOR = new Parcelable.Creator<StepInfo>() {
        @Override
        public StepInfo createFromParcel(Parcel in) {
            return new StepInfo(in);
        }

        @Override
        public StepInfo[] newArray(int size) {
            return new StepInfo[size];
        }
    };
}

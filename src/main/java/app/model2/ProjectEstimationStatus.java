package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The estimation of a project as the estimation service returns it.
 */
public final class ProjectEstimationStatus implements Parcelable {
    public ProjectEstimationStatus() {
    }

    protected ProjectEstimationStatus(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final Parcelable.Creator<ProjectEstimationStatus> CREATOR = new Parcelable.Creator<ProjectEstimationStatus>() {
        @Override
        public ProjectEstimationStatus createFromParcel(Parcel in) {
            return new ProjectEstimationStatus(in);
        }

        @Override
        public ProjectEstimationStatus[] newArray(int size) {
            return new ProjectEstimationStatus[size];
        }
    };
}

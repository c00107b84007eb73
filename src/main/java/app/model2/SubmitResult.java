/*
 * Holds the single project id of a submission, filled by Gson from project_id and carried through
 * a Parcel as one int.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The project a solar calculator submission was saved as.
 */
public final class SubmitResult implements Parcelable {
    @SerializedName("project_id")
    private int projectId;

    /**
     * projectId stays 0 until Gson sets it, so a reply without project_id gives 0.
     */
    public SubmitResult() {
    }

    public int getProjectId() {
        return this.projectId;
    }

    protected SubmitResult(Parcel in) {
        this.projectId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.projectId);
    }

    public static final Parcelable.Creator<SubmitResult> CREATOR = new Parcelable.Creator<SubmitResult>() {
        @Override
        public SubmitResult createFromParcel(Parcel in) {
            return new SubmitResult(in);
        }

        @Override
        public SubmitResult[] newArray(int size) {
            return new SubmitResult[size];
        }
    };
}

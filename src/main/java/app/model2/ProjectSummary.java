package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One of the user's projects, as offered when scheduling a visit.
 */
public final class ProjectSummary implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    public ProjectSummary() {
        this.name = "";
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    protected ProjectSummary(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeString(this.name);
    }

    public static final Parcelable.Creator<ProjectSummary> CREATOR = new Parcelable.Creator<ProjectSummary>() {
        @Override
        public ProjectSummary createFromParcel(Parcel in) {
            return new ProjectSummary(in);
        }

        @Override
        public ProjectSummary[] newArray(int size) {
            return new ProjectSummary[size];
        }
    };
}

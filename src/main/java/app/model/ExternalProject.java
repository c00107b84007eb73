/*
 * Carries the id and name of one project listed for the user, as Gson reads them from JSON, and
 * can be passed between components as a Parcelable.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One project of another installer that the user may work on.
 */
public final class ExternalProject implements Parcelable {
    @SerializedName("project_id")
    private String projectId;
    @SerializedName("project_name")
    private String projectName;

    public ExternalProject() {
        // Both start empty, so a reply missing project_id or project_name leaves an empty string;
        // the id is kept as a string and not parsed to a number.
        this.projectId = "";
        this.projectName = "";
    }

    public String getProjectId() {
        return this.projectId;
    }

    public String getProjectName() {
        return this.projectName;
    }

    protected ExternalProject(Parcel in) {
        // Reads the id before the name, in the order writeToParcel writes them.
        this.projectId = in.readString();
        this.projectName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.projectId);
        out.writeString(this.projectName);
    }

    public static final Parcelable.Creator<ExternalProject> CREATOR = new Parcelable.Creator<ExternalProject>() {
        @Override
        public ExternalProject createFromParcel(Parcel in) {
            return new ExternalProject(in);
        }

        @Override
        public ExternalProject[] newArray(int size) {
            return new ExternalProject[size];
        }
    };
}

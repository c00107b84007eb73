package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The site details of a surveyed project as the server or the offline store returns them.
 */
public final class ProjectSurvey implements Parcelable {
    @SerializedName("survey_id")
    private String surveyId;
    @SerializedName("project_name")
    private String projectName;
    @SerializedName("surveyor_name")
    private String surveyorName;
    @SerializedName("building_name")
    private String buildingName;
    @SerializedName("contact_person")
    private String contactPerson;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;

    public ProjectSurvey() {
        this.surveyId = "";
        this.projectName = "";
        this.surveyorName = "";
        this.buildingName = "";
        this.contactPerson = "";
        this.latitude = "";
        this.longitude = "";
    }

    public String getSurveyId() {
        return this.surveyId;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public String getSurveyorName() {
        return this.surveyorName;
    }

    public String getBuildingName() {
        return this.buildingName;
    }

    public String getContactPerson() {
        return this.contactPerson;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    protected ProjectSurvey(Parcel in) {
        this.surveyId = in.readString();
        this.projectName = in.readString();
        this.surveyorName = in.readString();
        this.buildingName = in.readString();
        this.contactPerson = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.surveyId);
        out.writeString(this.projectName);
        out.writeString(this.surveyorName);
        out.writeString(this.buildingName);
        out.writeString(this.contactPerson);
        out.writeString(this.latitude);
        out.writeString(this.longitude);
    }

    public static final Parcelable.Creator<ProjectSurvey> CREATOR = new Parcelable.Creator<ProjectSurvey>() {
        @Override
        public ProjectSurvey createFromParcel(Parcel in) {
            return new ProjectSurvey(in);
        }

        @Override
        public ProjectSurvey[] newArray(int size) {
            return new ProjectSurvey[size];
        }
    };
}

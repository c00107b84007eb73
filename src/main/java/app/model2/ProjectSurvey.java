/*
 * Holds one project's survey header as seventeen string fields that Gson fills by their JSON keys
 * and that Android parcelling copies between components. Objects start from the no-argument
 * constructor with every field empty and are read only through getters, because the class has no
 * setters. Gson reflection and the Parcel constructor are therefore the only shown paths that put
 * values in. writeToParcel and the Parcel constructor walk the fields in the same fixed order, and
 * CREATOR ties that constructor to the Parcelable contract.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The site details of a surveyed project as the server or the offline store returns them: the
 * building, its contact (person, designation, mobile, landline, e-mail), address and notes.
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
    /**
     * Latitude and longitude are kept as strings exactly as received. Any numeric use needs
     * parsing by the caller, because the class never converts or checks them.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("designation")
    private String designation;
    @SerializedName("mobile_no")
    private String mobileNo;
    @SerializedName("landline")
    private String landline;
    @SerializedName("email")
    private String email;
    @SerializedName("address")
    private String address;
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    @SerializedName("country")
    private String country;
    @SerializedName("pincode")
    private String pincode;
    @SerializedName("notes")
    private String notes;

    /**
     * Gson builds objects through this no-argument constructor, so a key missing from the JSON
     * keeps its empty string and its getter stays non-null. A key present with a JSON null still
     * overwrites the default with null.
     */
    public ProjectSurvey() {
        this.surveyId = "";
        this.projectName = "";
        this.surveyorName = "";
        this.buildingName = "";
        this.contactPerson = "";
        this.latitude = "";
        this.longitude = "";
        this.designation = "";
        this.mobileNo = "";
        this.landline = "";
        this.email = "";
        this.address = "";
        this.city = "";
        this.state = "";
        this.country = "";
        this.pincode = "";
        this.notes = "";
    }

    /**
     * Getters hand back the stored references as they are. With no setters, only Gson or the
     * Parcel constructor change these values after construction.
     */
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

    public String getDesignation() {
        return this.designation;
    }

    public String getMobileNo() {
        return this.mobileNo;
    }

    public String getLandline() {
        return this.landline;
    }

    public String getEmail() {
        return this.email;
    }

    public String getAddress() {
        return this.address;
    }

    public String getCity() {
        return this.city;
    }

    public String getState() {
        return this.state;
    }

    public String getCountry() {
        return this.country;
    }

    public String getPincode() {
        return this.pincode;
    }

    public String getNotes() {
        return this.notes;
    }

    /**
     * Reads the seventeen strings in exactly the order writeToParcel writes them. Reordering,
     * adding or removing a field on one side only shifts every later value into the wrong field.
     * Nulls come back as null, so the empty defaults of the no-argument constructor do not apply
     * here.
     */
    protected ProjectSurvey(Parcel in) {
        this.surveyId = in.readString();
        this.projectName = in.readString();
        this.surveyorName = in.readString();
        this.buildingName = in.readString();
        this.contactPerson = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.designation = in.readString();
        this.mobileNo = in.readString();
        this.landline = in.readString();
        this.email = in.readString();
        this.address = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.country = in.readString();
        this.pincode = in.readString();
        this.notes = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order is the wire layout the Parcel constructor reads back, surveyId first and
        // notes last.
        out.writeString(this.surveyId);
        out.writeString(this.projectName);
        out.writeString(this.surveyorName);
        out.writeString(this.buildingName);
        out.writeString(this.contactPerson);
        out.writeString(this.latitude);
        out.writeString(this.longitude);
        out.writeString(this.designation);
        out.writeString(this.mobileNo);
        out.writeString(this.landline);
        out.writeString(this.email);
        out.writeString(this.address);
        out.writeString(this.city);
        out.writeString(this.state);
        out.writeString(this.country);
        out.writeString(this.pincode);
        out.writeString(this.notes);
    }

    /**
     * The Android framework finds this field by name to rebuild objects from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<ProjectSurvey> CREATOR = new Parcelable.Creator<ProjectSurvey>() {
        @Override
        public ProjectSurvey createFromParcel(Parcel in) {
            return new ProjectSurvey(in);
        }

        @Override
        public ProjectSurvey[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new ProjectSurvey[size];
        }
    };
}

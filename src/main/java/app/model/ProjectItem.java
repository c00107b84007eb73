/*
 * Holds one project entry of a list as Gson reads it: identity and display strings, contact and
 * location text, a set of int flags, and a selected boolean. Three constructors build it: the
 * no-arg one with empty strings, a Kotlin-style default-argument one that takes each value or its
 * default according to two bit masks, and the Parcel one. The parcel form writes and reads
 * twenty-three values in one fixed order, and only id and selected can be changed after
 * construction.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One project of a project list: its ids and names, contact and location, and the flags that
 * decide which actions its menu offers.
 */
public final class ProjectItem implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("status")
    private int status;
    @SerializedName("project_id")
    private String projectId;
    @SerializedName("project_name")
    private String projectName;
    @SerializedName("name")
    private String name;
    @SerializedName("title")
    private String title;
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("city")
    private String city;
    @SerializedName("document_status")
    private int documentStatus;
    @SerializedName("latitude")
    private String lat;
    @SerializedName("longitude")
    private String lng;
    @SerializedName("application_id")
    private String applicationId;
    @SerializedName("installer_connected")
    private int installerConnected;
    @SerializedName("find_installer")
    private int findInstaller;
    @SerializedName("schedule_visit")
    private int scheduleVisit;
    @SerializedName("complaint")
    private int complaint;
    @SerializedName("comment")
    private int comment;
    @SerializedName("apply_online")
    private int applyOnline;
    @SerializedName("application_details")
    private int applicationDetails;
    @SerializedName("document_received")
    private int documentReceived;
    @SerializedName("make_payment")
    private int makePayment;
    @SerializedName("cus_type")
    private int cusType;
    @SerializedName("selected")
    private boolean selected;

    /**
     * The ints keep their Java default of 0 and selected starts false; only the strings need a
     * value here so that absent JSON keys read as empty text.
     */
    public ProjectItem() {
        this.projectId = "";
        this.projectName = "";
        this.name = "";
        this.title = "";
        this.phoneNumber = "";
        this.city = "";
        this.lat = "";
        this.lng = "";
        this.applicationId = "";
    }

    // The unusedN slots belong to values no caller reads; callers only ever pass their defaults.
    // Kotlin default-argument form: every argument whose bit is set in the mask takes its default.
    public ProjectItem(int id, int status, String projectId, String projectName, String name, String title, String phoneNumber, String city, int documentStatus, String lat, String lng, String applicationId, Object unused13, Object unused14, Object unused15, double unused16, double unused17, double unused18, Object unused19, Object unused20, Object unused21, int installerConnected, int findInstaller, int scheduleVisit, int complaint, Object unused26, Object unused27, int comment, int applyOnline, int applicationDetails, int documentReceived, int makePayment, int cusType, boolean selected, int mask1, int mask2, DefaultConstructorMarker marker) {
        // Each argument owns one bit, counted from bit 0 of mask1 in parameter order: id is bit 0
        // (1), status bit 1 (2), projectId bit 2 (4), and so on. For example mask1 = 5 sets bits 0
        // and 2, so id becomes 0 and projectId becomes empty while status keeps the value passed
        // in.
        this.id = (mask1 & 1) != 0 ? 0 : id;
        this.status = (mask1 & 2) != 0 ? 0 : status;
        this.projectId = (mask1 & 4) != 0 ? "" : projectId;
        this.projectName = (mask1 & 8) != 0 ? "" : projectName;
        this.name = (mask1 & 16) != 0 ? "" : name;
        this.title = (mask1 & 32) != 0 ? "" : title;
        this.phoneNumber = (mask1 & 64) != 0 ? "" : phoneNumber;
        this.city = (mask1 & 128) != 0 ? "" : city;
        this.documentStatus = (mask1 & 256) != 0 ? 0 : documentStatus;
        this.lat = (mask1 & 512) != 0 ? "" : lat;
        this.lng = (mask1 & 1024) != 0 ? "" : lng;
        this.applicationId = (mask1 & 2048) != 0 ? "" : applicationId;
        // installerConnected is the twenty-second parameter, so its bit is 21, which is 2097152;
        // the bits from 4096 up to 1048576 belong to the unused slots and are not tested.
        this.installerConnected = (mask1 & 2097152) != 0 ? 0 : installerConnected;
        this.findInstaller = (mask1 & 4194304) != 0 ? 0 : findInstaller;
        this.scheduleVisit = (mask1 & 8388608) != 0 ? 0 : scheduleVisit;
        this.complaint = (mask1 & 16777216) != 0 ? 0 : complaint;
        // comment is bit 27 (134217728); bits 25 and 26 belong to unused26 and unused27 and are
        // skipped.
        this.comment = (mask1 & 134217728) != 0 ? 0 : comment;
        this.applyOnline = (mask1 & 268435456) != 0 ? 0 : applyOnline;
        this.applicationDetails = (mask1 & 536870912) != 0 ? 0 : applicationDetails;
        this.documentReceived = (mask1 & 1073741824) != 0 ? 0 : documentReceived;
        // makePayment is bit 31, the sign bit, so its mask is Integer.MIN_VALUE; that fills all 32
        // bits of mask1, so the last two arguments continue in mask2 from bit 0.
        this.makePayment = (mask1 & Integer.MIN_VALUE) != 0 ? 0 : makePayment;
        this.cusType = (mask2 & 1) != 0 ? 0 : cusType;
        // selected is bit 1 of mask2 (2); for example mask2 = 3 resets both cusType to 0 and
        // selected to false.
        this.selected = (mask2 & 2) != 0 ? false : selected;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return this.status;
    }

    public String getProjectId() {
        return this.projectId;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public String getName() {
        return this.name;
    }

    public String getTitle() {
        return this.title;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getCity() {
        return this.city;
    }

    public int getDocumentStatus() {
        return this.documentStatus;
    }

    public String getLat() {
        return this.lat;
    }

    /**
     * getLatitude returns the same field as getLat, and getLongitude the same as getLng; the
     * coordinates stay text and are never parsed to numbers here.
     */
    public String getLatitude() {
        return this.lat;
    }

    public String getLng() {
        return this.lng;
    }

    public String getLongitude() {
        return this.lng;
    }

    public String getApplicationId() {
        return this.applicationId;
    }

    public int getInstallerConnected() {
        return this.installerConnected;
    }

    public int getFindInstaller() {
        return this.findInstaller;
    }

    public int getScheduleVisit() {
        return this.scheduleVisit;
    }

    public int getComplaint() {
        return this.complaint;
    }

    public int getComment() {
        return this.comment;
    }

    public int getApplyOnline() {
        return this.applyOnline;
    }

    public int getApplicationDetails() {
        return this.applicationDetails;
    }

    public int getDocumentReceived() {
        return this.documentReceived;
    }

    public int getMakePayment() {
        return this.makePayment;
    }

    public int getCusType() {
        return this.cusType;
    }

    /**
     * selected travels in JSON under the selected key and in the parcel, and is changed by callers
     * through setSelected.
     */
    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Reads the twenty-three values in the exact order writeToParcel writes them. Parcel keeps no
     * names, so moving, adding or dropping one read without the matching write shifts every later
     * value; selected comes last as an int where any nonzero value means true.
     */
    protected ProjectItem(Parcel in) {
        this.id = in.readInt();
        this.status = in.readInt();
        this.projectId = in.readString();
        this.projectName = in.readString();
        this.name = in.readString();
        this.title = in.readString();
        this.phoneNumber = in.readString();
        this.city = in.readString();
        this.documentStatus = in.readInt();
        this.lat = in.readString();
        this.lng = in.readString();
        this.applicationId = in.readString();
        this.installerConnected = in.readInt();
        this.findInstaller = in.readInt();
        this.scheduleVisit = in.readInt();
        this.complaint = in.readInt();
        this.comment = in.readInt();
        this.applyOnline = in.readInt();
        this.applicationDetails = in.readInt();
        this.documentReceived = in.readInt();
        this.makePayment = in.readInt();
        this.cusType = in.readInt();
        this.selected = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This sequence is the contract for the Parcel constructor above: the same runs of ints
        // and strings appear there, and selected is stored as 1 or 0.
        out.writeInt(this.id);
        out.writeInt(this.status);
        out.writeString(this.projectId);
        out.writeString(this.projectName);
        out.writeString(this.name);
        out.writeString(this.title);
        out.writeString(this.phoneNumber);
        out.writeString(this.city);
        out.writeInt(this.documentStatus);
        out.writeString(this.lat);
        out.writeString(this.lng);
        out.writeString(this.applicationId);
        out.writeInt(this.installerConnected);
        out.writeInt(this.findInstaller);
        out.writeInt(this.scheduleVisit);
        out.writeInt(this.complaint);
        out.writeInt(this.comment);
        out.writeInt(this.applyOnline);
        out.writeInt(this.applicationDetails);
        out.writeInt(this.documentReceived);
        out.writeInt(this.makePayment);
        out.writeInt(this.cusType);
        out.writeInt(this.selected ? 1 : 0);
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild a ProjectItem from a parcel,
     * including inside typed lists.
     */
    public static final Parcelable.Creator<ProjectItem> CREATOR = new Parcelable.Creator<ProjectItem>() {
        @Override
        public ProjectItem createFromParcel(Parcel in) {
            return new ProjectItem(in);
        }

        @Override
        public ProjectItem[] newArray(int size) {
            return new ProjectItem[size];
        }
    };
}

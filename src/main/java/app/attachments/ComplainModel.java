/*
 * Holds one ticket as Gson maps it from JSON and passes it between components as a Parcelable. No
 * field has a setter, so a ticket changes only by being mapped or unparceled again. The Parcel
 * constructor reads the eleven fields in the order writeToParcel writes them.
 */
package app.attachments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One help-desk ticket: the project and contact it concerns, its status and the actions its
 * menu may offer.
 */
public final class ComplainModel implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("project_id")
    private int projectId;
    @SerializedName("title")
    private String title;
    @SerializedName("mobile")
    private String mobile;
    /**
     * Coordinates are held as text. Computing with them means parsing, and the no-argument default
     * is "".
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("status")
    private int status;
    /**
     * These flags are ints, not booleans. A key missing from the JSON leaves Java's default 0.
     */
    @SerializedName("direct_close")
    private int directClose;
    @SerializedName("can_close_ticket")
    private int canCloseTicket;
    @SerializedName("second_option_flag")
    private int secondOptionFlag;
    @SerializedName("fourth_option_flag")
    private int fourthOptionFlag;

    /**
     * Only the four strings get defaults of ""; the ints, status and flags included, start at 0.
     */
    public ComplainModel() {
        this.title = "";
        this.mobile = "";
        this.latitude = "";
        this.longitude = "";
    }

    public int getId() {
        return this.id;
    }

    public int getProjectId() {
        return this.projectId;
    }

    public String getTitle() {
        return this.title;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public int getStatus() {
        return this.status;
    }

    public int getDirectClose() {
        return this.directClose;
    }

    public int getCanCloseTicket() {
        return this.canCloseTicket;
    }

    public int getSecondOptionFlag() {
        return this.secondOptionFlag;
    }

    public int getFourthOptionFlag() {
        return this.fourthOptionFlag;
    }

    /**
     * The order is two ints, four strings, then five ints. Every write and read is typed, so
     * reordering here without the same change in writeToParcel misreads the Parcel.
     */
    protected ComplainModel(Parcel in) {
        this.id = in.readInt();
        this.projectId = in.readInt();
        this.title = in.readString();
        this.mobile = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.status = in.readInt();
        this.directClose = in.readInt();
        this.canCloseTicket = in.readInt();
        this.secondOptionFlag = in.readInt();
        this.fourthOptionFlag = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeInt(this.projectId);
        out.writeString(this.title);
        out.writeString(this.mobile);
        out.writeString(this.latitude);
        out.writeString(this.longitude);
        out.writeInt(this.status);
        out.writeInt(this.directClose);
        out.writeInt(this.canCloseTicket);
        out.writeInt(this.secondOptionFlag);
        out.writeInt(this.fourthOptionFlag);
    }

    public static final Parcelable.Creator<ComplainModel> CREATOR = new Parcelable.Creator<ComplainModel>() {
        @Override
        public ComplainModel createFromParcel(Parcel in) {
            return new ComplainModel(in);
        }

        @Override
        public ComplainModel[] newArray(int size) {
            return new ComplainModel[size];
        }
    };
}

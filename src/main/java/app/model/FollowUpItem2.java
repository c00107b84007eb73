/*
 * Holds one follow-up row of a list: a numeric id, plus the project id, mobile number, status and
 * origin as strings. Gson reads it from JSON, and it is passed between components as a Parcelable.
 * Status and is_from are kept exactly as the reply gives them; nothing here interprets their
 * values.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One follow-up of the list: its id, the project and contact it concerns, its status and the
 * screen it came from.
 */
public final class FollowUpItem2 implements Parcelable {
    @SerializedName("followup_id")
    private int followUpId;
    @SerializedName("project_id")
    private String projectId;
    @SerializedName("mobile_no")
    private String mobileNo;
    @SerializedName("status")
    private String status;
    @SerializedName("is_from")
    private String isFrom;

    /**
     * followUpId stays 0 when followup_id is missing, while the four strings start empty instead
     * of null.
     */
    public FollowUpItem2() {
        this.projectId = "";
        this.mobileNo = "";
        this.status = "";
        this.isFrom = "";
    }

    /**
     * An int id, unlike projectId, which is kept as a string.
     */
    public int getFollowUpId() {
        return this.followUpId;
    }

    public String getProjectId() {
        return this.projectId;
    }

    public String getMobileNo() {
        return this.mobileNo;
    }

    public String getStatus() {
        return this.status;
    }

    public String getIsFrom() {
        return this.isFrom;
    }

    protected FollowUpItem2(Parcel in) {
        // The int is read first and then the strings in the order they were written, because
        // writeToParcel puts them one after another without names.
        this.followUpId = in.readInt();
        this.projectId = in.readString();
        this.mobileNo = in.readString();
        this.status = in.readString();
        this.isFrom = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.followUpId);
        out.writeString(this.projectId);
        out.writeString(this.mobileNo);
        out.writeString(this.status);
        out.writeString(this.isFrom);
    }

    public static final Parcelable.Creator<FollowUpItem2> CREATOR = new Parcelable.Creator<FollowUpItem2>() {
        @Override
        public FollowUpItem2 createFromParcel(Parcel in) {
            return new FollowUpItem2(in);
        }

        @Override
        public FollowUpItem2[] newArray(int size) {
            return new FollowUpItem2[size];
        }
    };
}

package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The follow-up the add screen edits, as the settings reply gives it: its saved values, or for a
 * new one the contact of the lead, project or enquiry.
 */
public final class FollowUpDetail implements Parcelable {
    @SerializedName("category")
    private String category = "";
    @SerializedName("schedule_date")
    private String scheduleDate = "";
    @SerializedName("schedule_time_slot")
    private String scheduleTimeSlot = "";
    @SerializedName("contact_name")
    private String contactName = "";
    @SerializedName("contact_number")
    private String contactNumber = "";
    @SerializedName("remarks")
    private String remarks = "";
    @SerializedName("is_notify")
    private int isNotify;

    public FollowUpDetail() {
    }

    // The unusedN slots belong to values no caller reads; callers only ever pass their defaults.
    // Kotlin default-argument form: every argument whose bit is set in the mask takes its default.
    public FollowUpDetail(Object unused1, Object unused2, Object unused3, Object unused4, Object unused5, Object unused6, Object unused7, Object unused8, Object unused9, Object unused10, Object unused11, Object unused12, Object unused13, Object unused14, int unused15, int unused16, int mask, DefaultConstructorMarker marker) {
    }

    protected FollowUpDetail(Parcel in) {
        this.category = in.readString();
        this.scheduleDate = in.readString();
        this.scheduleTimeSlot = in.readString();
        this.contactName = in.readString();
        this.contactNumber = in.readString();
        this.remarks = in.readString();
        this.isNotify = in.readInt();
    }

    /**
     * The category value, as sent back when saving.
     */
    public String getCategory() {
        return this.category;
    }

    /**
     * The date in the dd-MM-yyyy form the add screen sends.
     */
    public String getScheduleDate() {
        return this.scheduleDate;
    }

    /**
     * The time slot value, as sent back when saving.
     */
    public String getScheduleTimeSlot() {
        return this.scheduleTimeSlot;
    }

    public String getContactName() {
        return this.contactName;
    }

    public String getContactNumber() {
        return this.contactNumber;
    }

    public String getRemarks() {
        return this.remarks;
    }

    /**
     * 1 when the user is to be reminded.
     */
    public int getIsNotify() {
        return this.isNotify;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.category);
        out.writeString(this.scheduleDate);
        out.writeString(this.scheduleTimeSlot);
        out.writeString(this.contactName);
        out.writeString(this.contactNumber);
        out.writeString(this.remarks);
        out.writeInt(this.isNotify);
    }

    public static final Parcelable.Creator<FollowUpDetail> CREATOR = new Parcelable.Creator<FollowUpDetail>() {
        @Override
        public FollowUpDetail createFromParcel(Parcel in) {
            return new FollowUpDetail(in);
        }

        @Override
        public FollowUpDetail[] newArray(int size) {
            return new FollowUpDetail[size];
        }
    };
}

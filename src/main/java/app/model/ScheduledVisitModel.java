/*
 * Holds one scheduled visit as Gson reads it and tracks which local actions on it still need
 * sending. Acknowledging or completing through the setters also raises pendingId or updatedId to
 * 1, and isPending and isUpdated report whether those ids are nonzero, so a caller can find visits
 * with unsent actions. A Kotlin-style constructor takes each value or its default according to one
 * bit mask, and the Parcelable form carries all twelve fields in a fixed order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One scheduled site visit of a project: when it is, its purpose, and the action taken on it
 * (acknowledge or completion). A visit with a pending or updated id still has to be sent.
 */
public final class ScheduledVisitModel implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("s_date")
    private String date;
    @SerializedName("s_time")
    private String time;
    @SerializedName("action")
    private String status;
    @SerializedName("sid")
    private int sid;
    @SerializedName("schedule_purpose_id")
    private int visitTypeIndex;
    @SerializedName("pending_id")
    private int pendingId;
    @SerializedName("updated_id")
    private int updatedId;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("is_acknowledged")
    private boolean acknowledged;
    @SerializedName("is_completed")
    private boolean completed;

    public ScheduledVisitModel() {
        this.date = "";
        this.time = "";
        this.status = "";
        this.latitude = "";
        this.longitude = "";
    }

    // The unusedN slots belong to values no caller reads; callers only ever pass their defaults.
    // Kotlin default-argument form: every argument whose bit is set in the mask takes its default.
    public ScheduledVisitModel(int id, String date, String time, String status, int sid, int visitTypeIndex, int pendingId, int updatedId, int unused9, int unused10, String latitude, String longitude, Object unused13, Object unused14, boolean acknowledged, boolean completed, Object unused17, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order from bit 0: id 1, date 2, time 4, status 8, sid 16,
        // visitTypeIndex 32, pendingId 64, updatedId 128. For example mask = 10 (8 + 2) gives an
        // empty date and an empty status but keeps the time passed in.
        this.id = (mask & 1) != 0 ? 0 : id;
        this.date = (mask & 2) != 0 ? "" : date;
        this.time = (mask & 4) != 0 ? "" : time;
        this.status = (mask & 8) != 0 ? "" : status;
        this.sid = (mask & 16) != 0 ? 0 : sid;
        this.visitTypeIndex = (mask & 32) != 0 ? 0 : visitTypeIndex;
        this.pendingId = (mask & 64) != 0 ? 0 : pendingId;
        this.updatedId = (mask & 128) != 0 ? 0 : updatedId;
        // latitude is the eleventh parameter, so its bit is 10 (1024); bits 256 and 512 belong to
        // unused9 and unused10 and are not checked.
        this.latitude = (mask & 1024) != 0 ? "" : latitude;
        this.longitude = (mask & 2048) != 0 ? "" : longitude;
        // acknowledged is bit 14 (16384) and completed bit 15 (32768), after the unused13 and
        // unused14 slots at 4096 and 8192; this constructor sets the flags directly, so unlike the
        // setters it does not raise pendingId or updatedId.
        this.acknowledged = (mask & 16384) != 0 ? false : acknowledged;
        this.completed = (mask & 32768) != 0 ? false : completed;
    }

    public int getId() {
        return this.id;
    }

    public String getDate() {
        return this.date;
    }

    /**
     * getScheduleDate and getScheduleTime return the same fields as getDate and getTime.
     */
    public String getScheduleDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return this.time;
    }

    public String getScheduleTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatus() {
        return this.status;
    }

    /**
     * getAction returns status, the field Gson fills from the action key.
     */
    public String getAction() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getSid() {
        return this.sid;
    }

    public int getVisitTypeIndex() {
        return this.visitTypeIndex;
    }

    /**
     * Returns the same field as getVisitTypeIndex, which Gson fills from the schedule_purpose_id
     * key.
     */
    public int getSchedulePurposeId() {
        return this.visitTypeIndex;
    }

    public void setVisitTypeIndex(int visitTypeIndex) {
        this.visitTypeIndex = visitTypeIndex;
    }

    public int getPendingId() {
        return this.pendingId;
    }

    public void setPendingId(int pendingId) {
        this.pendingId = pendingId;
    }

    public int getUpdatedId() {
        return this.updatedId;
    }

    public void setUpdatedId(int updatedId) {
        this.updatedId = updatedId;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public boolean isAcknowledged() {
        return this.acknowledged;
    }

    public boolean isCompleted() {
        return this.completed;
    }

    // Acknowledging or completing a visit marks it as waiting to be sent; the screen zeroes the
    // pending and updated ids once the server has the action.
    public void setAcknowledged(boolean acknowledged) {
        this.acknowledged = acknowledged;
        // Only true changes pendingId; setting false clears the flag but leaves pendingId as it
        // was, so the visit stays pending until its id is set back to 0.
        if (acknowledged) {
            this.pendingId = 1;
        }
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
        // The same rule as acknowledging: true sets updatedId to 1, while false leaves it alone,
        // so isUpdated can stay true after completed is turned off.
        if (completed) {
            this.updatedId = 1;
        }
    }

    /**
     * Any nonzero pendingId counts, not only the 1 written by setAcknowledged, so an id read from
     * JSON or from a parcel also marks the visit pending.
     */
    public boolean isPending() {
        return this.pendingId != 0;
    }

    public boolean isUpdated() {
        return this.updatedId != 0;
    }

    /**
     * Reads the twelve values in writeToParcel order. pendingId and updatedId travel too, so an
     * unsent action stays marked after the visit is passed to another component; the two flags
     * come last as ints, where nonzero means true.
     */
    protected ScheduledVisitModel(Parcel in) {
        this.id = in.readInt();
        this.date = in.readString();
        this.time = in.readString();
        this.status = in.readString();
        this.sid = in.readInt();
        this.visitTypeIndex = in.readInt();
        this.pendingId = in.readInt();
        this.updatedId = in.readInt();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.acknowledged = in.readInt() != 0;
        this.completed = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeString(this.date);
        out.writeString(this.time);
        out.writeString(this.status);
        out.writeInt(this.sid);
        out.writeInt(this.visitTypeIndex);
        out.writeInt(this.pendingId);
        out.writeInt(this.updatedId);
        out.writeString(this.latitude);
        out.writeString(this.longitude);
        out.writeInt(this.acknowledged ? 1 : 0);
        out.writeInt(this.completed ? 1 : 0);
    }

    public static final Parcelable.Creator<ScheduledVisitModel> CREATOR = new Parcelable.Creator<ScheduledVisitModel>() {
        @Override
        public ScheduledVisitModel createFromParcel(Parcel in) {
            return new ScheduledVisitModel(in);
        }

        @Override
        public ScheduledVisitModel[] newArray(int size) {
            return new ScheduledVisitModel[size];
        }
    };
}

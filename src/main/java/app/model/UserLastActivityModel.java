/*
 * Holds one activity record, or a row with isHeader set. A record has a stage, the user who did
 * it, a project name, a modified date and time, and a stage icon id, filled by Gson and passed as
 * a Parcelable. Every constructor ends in the nine-argument one, which rejects null for its six
 * strings. setIcon is the only setter, and neither icon nor isHeader carries a SerializedName. The
 * parcel follows constructor parameter order, which writeToParcel and createFromParcel must both
 * keep.
 */
package app.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

@SuppressLint({"ParcelCreator"})
public final class UserLastActivityModel implements Parcelable {
    public static final Parcelable.Creator<UserLastActivityModel> CREATOR = new ParcelCreator();
    @SerializedName("id")
    private final String activityId;
    // The JSON key "modified" fills date and "modified_time" fills time; the two are stored and
    // parcelled as separate strings.
    @SerializedName("modified")
    private final String date;
    // setIcon can change this value after construction. Because icon takes part in equals and
    // hashCode, changing it on a model held in a hash-based collection changes its hash.
    private int icon;
    @SerializedName("stage")
    private final String lastActivity;
    @SerializedName("name")
    private final String projectName;
    @SerializedName("stage_icon_id")
    private int stageIconId;
    @SerializedName("modified_time")
    private final String time;
    @SerializedName("stage_done_by")
    private final String userName;
    private boolean isHeader;

    private static final class ParcelCreator implements Parcelable.Creator<UserLastActivityModel> {
        @Override // android.os.Parcelable.Creator
        public final UserLastActivityModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Left-to-right argument evaluation reads the flag int first, then the six strings,
            // then stageIconId and icon, the same order writeToParcel uses.
            return new UserLastActivityModel(parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public final UserLastActivityModel[] newArray(int size) {
            return new UserLastActivityModel[size];
        }
    }

    public UserLastActivityModel() {
        // Mask 511 is 2^9 - 1, one bit per parameter, so every argument falls back: false, empty
        // strings and zero ints.
        this(false, null, null, null, null, null, null, 0, 0, 511, null);
    }

    public UserLastActivityModel(boolean isHeader, String userName, String lastActivity, String activityId, String projectName, String date, String time, int stageIconId, int icon) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(lastActivity, "lastActivity");
        // The check label is "id", matching the SerializedName name and toString rather than the
        // parameter name.
        Intrinsics.checkNotNullParameter(activityId, "id");
        Intrinsics.checkNotNullParameter(projectName, "projectName");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(time, "time");
        this.isHeader = isHeader;
        this.userName = userName;
        this.lastActivity = lastActivity;
        this.activityId = activityId;
        this.projectName = projectName;
        this.date = date;
        this.time = time;
        this.stageIconId = stageIconId;
        this.icon = icon;
    }

    // Bits of mask select which arguments fall back to their defaults.
    public UserLastActivityModel(boolean isHeader, String userName, String lastActivity, String activityId, String projectName, String date, String time, int stageIconId, int icon, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is isHeader and bit 256 is icon; for example, mask 384 (128 + 256) zeroes only the
        // two ints and keeps the rest.
        this((mask & 1) != 0 ? false : isHeader, (mask & 2) != 0 ? "" : userName, (mask & 4) != 0 ? "" : lastActivity, (mask & 8) != 0 ? "" : activityId, (mask & 16) != 0 ? "" : projectName, (mask & 32) != 0 ? "" : date, (mask & 64) != 0 ? "" : time, (mask & 128) != 0 ? 0 : stageIconId, (mask & 256) != 0 ? 0 : icon);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserLastActivityModel)) {
            return false;
        }
        UserLastActivityModel userLastActivityModel = (UserLastActivityModel) obj;
        // All nine fields count, so two rows that differ only in icon are not equal.
        return this.isHeader == userLastActivityModel.isHeader && Intrinsics.areEqual(this.userName, userLastActivityModel.userName) && Intrinsics.areEqual(this.lastActivity, userLastActivityModel.lastActivity) && Intrinsics.areEqual(this.activityId, userLastActivityModel.activityId) && Intrinsics.areEqual(this.projectName, userLastActivityModel.projectName) && Intrinsics.areEqual(this.date, userLastActivityModel.date) && Intrinsics.areEqual(this.time, userLastActivityModel.time) && this.stageIconId == userLastActivityModel.stageIconId && this.icon == userLastActivityModel.icon;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getActivityId() {
        return this.activityId;
    }

    public final String getLastActivity() {
        return this.lastActivity;
    }

    public final String getProjectName() {
        return this.projectName;
    }

    public final int getStageIconId() {
        return this.stageIconId;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }

    public int hashCode() {
        int header = this.isHeader ? 1 : 0;
        // The fold begins from the header flag as 0 or 1 and adds icon last with no multiplier, so
        // raising icon by 1 raises the hash by exactly 1.
        return (((((((header * 31 + this.userName.hashCode()) * 31 + this.lastActivity.hashCode()) * 31 + this.activityId.hashCode()) * 31 + this.projectName.hashCode()) * 31 + this.date.hashCode()) * 31 + this.time.hashCode()) * 31 + this.stageIconId) * 31 + this.icon;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("UserLastActivityModel(isHeader=");
        sb.append(this.isHeader);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", lastActivity=");
        sb.append(this.lastActivity);
        // Printed as "id", the SerializedName name, though the field is activityId.
        sb.append(", id=");
        sb.append(this.activityId);
        sb.append(", projectName=");
        sb.append(this.projectName);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", stageIconId=");
        sb.append(this.stageIconId);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(')');
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The flag is written as 1 or 0 for the != 0 read, and the strings follow in constructor
        // order, not field declaration order.
        parcel.writeInt(this.isHeader ? 1 : 0);
        parcel.writeString(this.userName);
        parcel.writeString(this.lastActivity);
        parcel.writeString(this.activityId);
        parcel.writeString(this.projectName);
        parcel.writeString(this.date);
        parcel.writeString(this.time);
        parcel.writeInt(this.stageIconId);
        parcel.writeInt(this.icon);
    }
}

/*
 * Models a notification from JSON with numeric id, project and type fields plus a title and read
 * status, and transfers it through a Parcel. Four int fields and one string are written and read
 * in the fixed order id, projectId, type, title, read, so both sides must match. setRead lets the
 * read status change after loading.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One notification: its type, the project it concerns, its title, and whether it has been read
 * (1) or not (0).
 */
public final class NotificationModel implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("project_id")
    private int projectId;
    @SerializedName("type")
    private int type;
    @SerializedName("title")
    private String title;
    @SerializedName("read_status")
    private int read;

    /**
     * Only title needs a default here; the int fields already start at 0, so an absent read_status
     * key leaves the read status at 0.
     */
    public NotificationModel() {
        this.title = "";
    }

    public int getId() {
        return this.id;
    }

    public int getProjectId() {
        return this.projectId;
    }

    public int getType() {
        return this.type;
    }

    public String getTitle() {
        return this.title;
    }

    public int getRead() {
        return this.read;
    }

    /**
     * Returns the same field as getRead, so both accessors always agree.
     */
    public int getReadStatus() {
        return this.read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    protected NotificationModel(Parcel in) {
        this.id = in.readInt();
        this.projectId = in.readInt();
        this.type = in.readInt();
        this.title = in.readString();
        this.read = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeInt(this.projectId);
        out.writeInt(this.type);
        out.writeString(this.title);
        out.writeInt(this.read);
    }

    public static final Parcelable.Creator<NotificationModel> CREATOR = new Parcelable.Creator<NotificationModel>() {
        @Override
        public NotificationModel createFromParcel(Parcel in) {
            return new NotificationModel(in);
        }

        @Override
        public NotificationModel[] newArray(int size) {
            return new NotificationModel[size];
        }
    };
}

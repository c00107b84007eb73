/*
 * Describes one project file entry as Gson reads it, with a numeric id and six string fields, and
 * carries it between components as a Parcelable. There are no setters, so an entry changes only by
 * being read again from JSON or from a parcel. The Parcel constructor must read id first and then
 * the six strings in the order writeToParcel writes them, because Parcel stores values by
 * position, not by name.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One summary document or media file of a project: its type and name, the local file waiting
 * to be uploaded, and the uploaded image or document url.
 */
public final class ProjectDetailItem implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("project_id")
    private String projectId;
    @SerializedName("type")
    private String type;
    @SerializedName("name")
    private String name;
    @SerializedName("file_path")
    private String filePath;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("document_url")
    private String documentUrl;

    /**
     * Every string starts empty so a missing key in the JSON leaves empty text rather than null;
     * only id, an int, defaults to 0.
     */
    public ProjectDetailItem() {
        this.projectId = "";
        this.type = "";
        this.name = "";
        this.filePath = "";
        this.imageUrl = "";
        this.documentUrl = "";
    }

    public int getId() {
        return this.id;
    }

    public String getProjectId() {
        return this.projectId;
    }

    public String getType() {
        return this.type;
    }

    public String getName() {
        return this.name;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getDocumentUrl() {
        return this.documentUrl;
    }

    protected ProjectDetailItem(Parcel in) {
        this.id = in.readInt();
        this.projectId = in.readString();
        this.type = in.readString();
        this.name = in.readString();
        this.filePath = in.readString();
        this.imageUrl = in.readString();
        // Adding a field means adding a read here and a write in writeToParcel at the same place
        // in the sequence.
        this.documentUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeString(this.projectId);
        out.writeString(this.type);
        out.writeString(this.name);
        out.writeString(this.filePath);
        out.writeString(this.imageUrl);
        out.writeString(this.documentUrl);
    }

    public static final Parcelable.Creator<ProjectDetailItem> CREATOR = new Parcelable.Creator<ProjectDetailItem>() {
        @Override
        public ProjectDetailItem createFromParcel(Parcel in) {
            return new ProjectDetailItem(in);
        }

        @Override
        public ProjectDetailItem[] newArray(int size) {
            return new ProjectDetailItem[size];
        }
    };
}

/*
 * Pairs an uploaded document's id with its path, both strings filled by Gson, and copies them
 * through a Parcel.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One other document already uploaded for a project.
 */
public final class UploadedFile implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("path")
    private String path;

    /**
     * Both fields start empty, so a missing key yields an empty string rather than null.
     */
    public UploadedFile() {
        this.id = "";
        this.path = "";
    }

    public String getId() {
        return this.id;
    }

    public String getPath() {
        return this.path;
    }

    /**
     * Reads id then path, matching writeToParcel.
     */
    protected UploadedFile(Parcel in) {
        this.id = in.readString();
        this.path = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.path);
    }

    public static final Parcelable.Creator<UploadedFile> CREATOR = new Parcelable.Creator<UploadedFile>() {
        @Override
        public UploadedFile createFromParcel(Parcel in) {
            return new UploadedFile(in);
        }

        @Override
        public UploadedFile[] newArray(int size) {
            return new UploadedFile[size];
        }
    };
}

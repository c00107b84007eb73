/*
 * Carries the single url of a prepared inspection file taken from the server reply, and can be
 * passed between components as a Parcelable.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An inspection record prepared for download or viewing.
 */
public final class DownloadResponse implements Parcelable {
    @SerializedName("file_url")
    private String fileUrl;

    public DownloadResponse() {
        // A reply without file_url leaves this empty string, but an explicit JSON null would still
        // set the field to null.
        this.fileUrl = "";
    }

    /**
     * Where the prepared file can be downloaded from.
     */
    public String getFileUrl() {
        return this.fileUrl;
    }

    protected DownloadResponse(Parcel in) {
        // Reads back the one string that writeToParcel writes; a null url that was written reads
        // back as null.
        this.fileUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.fileUrl);
    }

    public static final Parcelable.Creator<DownloadResponse> CREATOR = new Parcelable.Creator<DownloadResponse>() {
        @Override
        public DownloadResponse createFromParcel(Parcel in) {
            return new DownloadResponse(in);
        }

        @Override
        public DownloadResponse[] newArray(int size) {
            return new DownloadResponse[size];
        }
    };
}

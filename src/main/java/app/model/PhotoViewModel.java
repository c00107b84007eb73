/*
 * Carries one record's numeric id and file path, filled by Gson from the id and file_path keys and
 * passed between components as a Parcelable in which the int is written before the string.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One rooftop inspection of the list and its report file.
 */
public final class PhotoViewModel implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("file_path")
    private String filePath;

    /**
     * Only filePath needs a default: id is an int and starts at 0, while the path would otherwise
     * be null when the JSON omits it.
     */
    public PhotoViewModel() {
        this.filePath = "";
    }

    public int getId() {
        return this.id;
    }

    public String getFilePath() {
        return this.filePath;
    }

    protected PhotoViewModel(Parcel in) {
        this.id = in.readInt();
        this.filePath = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeString(this.filePath);
    }

    public static final Parcelable.Creator<PhotoViewModel> CREATOR = new Parcelable.Creator<PhotoViewModel>() {
        @Override
        public PhotoViewModel createFromParcel(Parcel in) {
            return new PhotoViewModel(in);
        }

        @Override
        public PhotoViewModel[] newArray(int size) {
            return new PhotoViewModel[size];
        }
    };
}

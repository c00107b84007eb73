/*
 * Holds one received file's name and download url. Gson reads it from JSON, and it travels as a
 * Parcelable inside the list of a DocumentFile.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One received file: its name and download url.
 */
public final class DocumentSubItem implements Parcelable {
    @SerializedName("name")
    private String name;
    @SerializedName("url")
    private String url;

    public DocumentSubItem() {
        // Both strings start empty, so a reply that lacks name or url leaves an empty value rather
        // than null.
        this.name = "";
        this.url = "";
    }

    public String getName() {
        return this.name;
    }

    public String getUrl() {
        return this.url;
    }

    protected DocumentSubItem(Parcel in) {
        // Reads name and then url, the order writeToParcel writes them; a parcel holds the values
        // without their names.
        this.name = in.readString();
        this.url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.name);
        out.writeString(this.url);
    }

    public static final Parcelable.Creator<DocumentSubItem> CREATOR = new Parcelable.Creator<DocumentSubItem>() {
        @Override
        public DocumentSubItem createFromParcel(Parcel in) {
            return new DocumentSubItem(in);
        }

        @Override
        public DocumentSubItem[] newArray(int size) {
            return new DocumentSubItem[size];
        }
    };
}

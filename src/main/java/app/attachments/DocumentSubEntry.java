/*
 * Holds one document row as Gson maps it and passes it between components as a Parcelable, writing
 * id, name and path and reading them back in that order.
 */
package app.attachments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One row of a named document list: an id, a display name and the file path or url.
 */
public final class DocumentSubEntry implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("path")
    private String path;

    /**
     * id keeps Java's default 0 in both constructors; only the JSON mapping or the Parcel gives it
     * a value.
     */
    public DocumentSubEntry() {
        this.name = "";
        this.path = "";
    }

    /**
     * Stores the given strings as they are, null included, and leaves id at 0. Two entries built
     * here therefore cannot be told apart by id.
     */
    public DocumentSubEntry(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getPath() {
        return this.path;
    }

    protected DocumentSubEntry(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.path = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeString(this.name);
        out.writeString(this.path);
    }

    public static final Parcelable.Creator<DocumentSubEntry> CREATOR = new Parcelable.Creator<DocumentSubEntry>() {
        @Override
        public DocumentSubEntry createFromParcel(Parcel in) {
            return new DocumentSubEntry(in);
        }

        @Override
        public DocumentSubEntry[] newArray(int size) {
            return new DocumentSubEntry[size];
        }
    };
}

/*
 * Describes one document slot of an upload form; it is filled from JSON by Gson, built directly
 * through the constructors, or rebuilt from a Parcel. Three getter names read the same path field,
 * and two setter names write it. The name field also has two setter names. The Parcel constructor
 * must read the ten fields in the same order and with the same types that writeToParcel writes
 * them, so any change to one needs the same change to the other.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One document slot of an upload form: its id and title, the picked or uploaded file path, the
 * name typed for an "other" document (shown in the footer), whether it is required, and the
 * multipart key it is sent under.
 */
public final class DocumentItem implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("path")
    private String path;
    @SerializedName("name")
    private String name;
    @SerializedName("show_footer")
    private boolean showFooter;
    @SerializedName("required")
    private boolean required;
    @SerializedName("key")
    private String key;
    @SerializedName("no_value")
    private String noValue;
    @SerializedName("file_id")
    private String fileId;
    @SerializedName("visible")
    private boolean visible;

    /**
     * Every string starts empty and visible starts true, so keys missing from a JSON reply keep
     * these values when Gson builds the object through this constructor.
     */
    public DocumentItem() {
        this.title = "";
        this.path = "";
        this.name = "";
        this.key = "";
        this.noValue = "";
        this.fileId = "";
        this.visible = true;
    }

    public DocumentItem(int id, String title, String path, String name, boolean showFooter) {
        // Delegates to the full constructor with required false and an empty key, so the slot is
        // optional and has no multipart key until setKey is called.
        this(id, title, path, name, showFooter, false, "");
    }

    public DocumentItem(int id, String title, String path, String name, boolean showFooter, boolean required, String key) {
        this.id = id;
        this.title = title;
        this.path = path;
        this.name = name;
        this.showFooter = showFooter;
        this.required = required;
        this.key = key;
        this.noValue = "";
        this.fileId = "";
        this.visible = true;
    }

    // Kotlin default-argument form: every argument whose bit is set in the mask takes its default.
    public DocumentItem(int id, String title, String path, String name, boolean showFooter, boolean required, String key, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 has bits 2 and 4 set, so title and path become empty strings while id,
        // name, showFooter, required and key keep the passed values; mask 0 keeps every argument.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : path, (mask & 8) != 0 ? "" : name, (mask & 16) != 0 ? false : showFooter, (mask & 32) != 0 ? false : required, (mask & 64) != 0 ? "" : key);
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return this.path;
    }

    /**
     * Returns the same field as getPath and getValue, so a value stored through setPath or
     * setFilePath shows up in all three.
     */
    public String getFilePath() {
        return this.path;
    }

    public String getValue() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setFilePath(String path) {
        this.path = path;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Writes the same field as setName; either one can store the name typed for an other document.
     */
    public void setDocumentName(String name) {
        this.name = name;
    }

    public boolean getShowFooter() {
        return this.showFooter;
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    public boolean isRequired() {
        return this.required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * noValue has no setter; it stays empty unless Gson fills it from no_value or the Parcel
     * constructor reads it.
     */
    public String getNoValue() {
        return this.noValue;
    }

    public String getFileId() {
        return this.fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public boolean isVisible() {
        return this.visible;
    }

    /**
     * Every constructor except the Parcel one sets visible to true; the Parcel constructor takes
     * the stored value.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    protected DocumentItem(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.path = in.readString();
        this.name = in.readString();
        // Booleans travel as ints: writeToParcel stores 1 or 0, and any nonzero int reads back as
        // true.
        this.showFooter = in.readInt() != 0;
        this.required = in.readInt() != 0;
        this.key = in.readString();
        this.noValue = in.readString();
        this.fileId = in.readString();
        this.visible = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeString(this.title);
        out.writeString(this.path);
        out.writeString(this.name);
        out.writeInt(this.showFooter ? 1 : 0);
        out.writeInt(this.required ? 1 : 0);
        out.writeString(this.key);
        out.writeString(this.noValue);
        out.writeString(this.fileId);
        out.writeInt(this.visible ? 1 : 0);
    }

    public static final Parcelable.Creator<DocumentItem> CREATOR = new Parcelable.Creator<DocumentItem>() {
        @Override
        public DocumentItem createFromParcel(Parcel in) {
            return new DocumentItem(in);
        }

        @Override
        public DocumentItem[] newArray(int size) {
            return new DocumentItem[size];
        }
    };
}

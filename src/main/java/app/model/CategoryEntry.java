/*
 * Holds a pair of strings that Gson parses from the value and label keys; they pass through a
 * Parcel in that same order, value first.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One follow-up category or time slot: the value sent and the label shown.
 */
public final class CategoryEntry implements Parcelable {
    @SerializedName("value")
    private String value;
    @SerializedName("label")
    private String label;

    /**
     * Both strings default to empty, so an entry missing a key in the JSON still returns a
     * non-null string.
     */
    public CategoryEntry() {
        this.value = "";
        this.label = "";
    }

    public String getValue() {
        return this.value;
    }

    public String getLabel() {
        return this.label;
    }

    /**
     * Reads value then label, matching writeToParcel; swapping the two reads would silently
     * exchange the strings.
     */
    protected CategoryEntry(Parcel in) {
        this.value = in.readString();
        this.label = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.value);
        out.writeString(this.label);
    }

    public static final Parcelable.Creator<CategoryEntry> CREATOR = new Parcelable.Creator<CategoryEntry>() {
        @Override
        public CategoryEntry createFromParcel(Parcel in) {
            return new CategoryEntry(in);
        }

        @Override
        public CategoryEntry[] newArray(int size) {
            return new CategoryEntry[size];
        }
    };
}

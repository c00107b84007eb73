/*
 * Carries one labelled value as Gson maps it, with no setters. It passes between components as a
 * Parcelable by writing id, type and value in that order and reading them back in the same order.
 */
package app.attachments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One labelled line of a project's information: its id, type (text, geo, ...) and value.
 */
public final class CommonListItem implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("type")
    private String type;
    /**
     * The value is held as a String whatever the type says, so a geo entry still arrives as text
     * for callers to parse.
     */
    @SerializedName("value")
    private String value;

    public CommonListItem() {
        this.type = "";
        this.value = "";
    }

    public int getId() {
        return this.id;
    }

    public String getType() {
        return this.type;
    }

    public String getValue() {
        return this.value;
    }

    protected CommonListItem(Parcel in) {
        this.id = in.readInt();
        this.type = in.readString();
        this.value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeString(this.type);
        out.writeString(this.value);
    }

    public static final Parcelable.Creator<CommonListItem> CREATOR = new Parcelable.Creator<CommonListItem>() {
        @Override
        public CommonListItem createFromParcel(Parcel in) {
            return new CommonListItem(in);
        }

        @Override
        public CommonListItem[] newArray(int size) {
            return new CommonListItem[size];
        }
    };
}

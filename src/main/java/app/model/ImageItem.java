/*
 * Holds a path, an id and three option flags that Gson reads from the JSON keys in their
 * annotations, and passes between Android components as a Parcelable. Absent keys leave path as ""
 * and the ints as 0.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One lead received from the marketplace, with the actions its menu may offer.
 */
public final class ImageItem implements Parcelable {
    /**
     * Written to the Parcel first and read back first, ahead of id and the three flags.
     */
    @SerializedName("path")
    private String path = "";

    @SerializedName("id")
    private int id;
    @SerializedName("first_option_flag")
    private int firstOptionFlag;
    @SerializedName("second_option_flag")
    private int secondOptionFlag;
    @SerializedName("third_option_flag")
    private int thirdOptionFlag;

    public ImageItem() {
    }

    public int getId() {
        return this.id;
    }

    public int getFirstOptionFlag() {
        return this.firstOptionFlag;
    }

    public int getSecondOptionFlag() {
        return this.secondOptionFlag;
    }

    public int getThirdOptionFlag() {
        return this.thirdOptionFlag;
    }

    /**
     * The field order here must stay the same as in writeToParcel; changing only one side misreads
     * every later value.
     */
    protected ImageItem(Parcel in) {
        this.path = in.readString();
        this.id = in.readInt();
        this.firstOptionFlag = in.readInt();
        this.secondOptionFlag = in.readInt();
        this.thirdOptionFlag = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.path);
        out.writeInt(this.id);
        out.writeInt(this.firstOptionFlag);
        out.writeInt(this.secondOptionFlag);
        out.writeInt(this.thirdOptionFlag);
    }

    public static final Parcelable.Creator<ImageItem> CREATOR = new Parcelable.Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel in) {
            return new ImageItem(in);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };

    public String getPath() {
        return this.path;
    }

}

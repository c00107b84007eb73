/*
 * Holds one banner's id and image url, filled by Gson or one of the constructors. It is passed
 * between components as a Parcelable and has no setters to change it afterwards.
 */
package app.attachments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One banner page: an optional id and the image url it shows.
 */
public final class BannerItem implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("image")
    private String image;

    public BannerItem() {
        this.id = "";
        this.image = "";
    }

    public BannerItem(String id, String image) {
        this.id = id;
        this.image = image;
    }

    // Kotlin default-argument form: every argument whose bit is set in the mask takes its default.
    public BannerItem(String id, String image, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps the given id and replaces image with "". Mask 3 gives the same
        // state as the no-argument constructor.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : image);
    }

    public String getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    /**
     * Returns the same field as getImage.
     */
    public String getImageUrl() {
        return this.image;
    }

    /**
     * Reads id then image, matching the write order in writeToParcel.
     */
    protected BannerItem(Parcel in) {
        this.id = in.readString();
        this.image = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.image);
    }

    public static final Parcelable.Creator<BannerItem> CREATOR = new Parcelable.Creator<BannerItem>() {
        @Override
        public BannerItem createFromParcel(Parcel in) {
            return new BannerItem(in);
        }

        @Override
        public BannerItem[] newArray(int size) {
            return new BannerItem[size];
        }
    };
}

/*
 * Holds six project fields, an int consumer type and five strings for the site address and
 * coordinates. Gson parses them from the keys in each @SerializedName, and they pass between
 * components as a Parcelable. The no-arg constructor sets every string to empty, the long mask
 * form keeps only its first six arguments, and the Parcel form reads the fields back in the order
 * writeToParcel writes them. Latitude and longitude stay strings, so any numeric use needs parsing
 * first.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The project an application is filed for: its consumer type and site address.
 */
public final class ProjectData implements Parcelable {
    /**
     * An int code that defaults to 0 when the JSON omits it. The code here gives its values no
     * names.
     */
    @SerializedName("consumer_type")
    private int consumerType;
    @SerializedName("address")
    private String address;
    @SerializedName("state")
    private String state;
    @SerializedName("pincode")
    private String pincode;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;

    /**
     * Strings start empty, not null, so a missing key still gives a usable value. consumerType is
     * left at 0.
     */
    public ProjectData() {
        this.address = "";
        this.state = "";
        this.pincode = "";
        this.latitude = "";
        this.longitude = "";
    }

    // The unusedN slots belong to values no caller reads; callers only ever pass their defaults.
    // Kotlin default-argument form: every argument whose bit is set in the mask takes its default.
    public ProjectData(int consumerType, String address, String state, String pincode, String latitude, String longitude, Object unused7, Object unused8, Object unused9, int unused10, Object unused11, Object unused12, Object unused13, double unused14, int unused15, int unused16, int unused17, double unused18, double unused19, double unused20, double unused21, double unused22, double unused23, double unused24, double unused25, Object unused26, Object unused27, double unused28, Object unused29, int unused30, Object unused31, int unused32, double unused33, double unused34, Object unused35, double unused36, double unused37, double unused38, Object unused39, Object unused40, Object unused41, Object unused42, Object unused43, Object unused44, Object unused45, Object unused46, Object unused47, int unused48, Object unused49, double unused50, double unused51, Object unused52, Object unused53, Object unused54, Object unused55, Object unused56, Object unused57, boolean unused58, Object unused59, int unused60, double unused61, Object unused62, Object unused63, Object unused64, Object unused65, Object unused66, Object unused67, Object unused68, Object unused69, int unused70, int unused71, Object unused72, int unused73, double unused74, Object unused75, int unused76, Object unused77, Object unused78, Object unused79, Object unused80, Object unused81, Object unused82, int mask1, int mask2, int mask3, DefaultConstructorMarker marker) {
        // Only the low six bits of mask1 matter here: bit 1 is consumerType, then each doubling
        // moves to the next field, up to bit 32 for longitude. For example, mask1 = 6 (binary 110)
        // sets bits 2 and 4, so address and state become empty strings while consumerType,
        // pincode, latitude and longitude keep the passed values. mask2, mask3 and the marker
        // change nothing.
        this.consumerType = (mask1 & 1) != 0 ? 0 : consumerType;
        this.address = (mask1 & 2) != 0 ? "" : address;
        this.state = (mask1 & 4) != 0 ? "" : state;
        this.pincode = (mask1 & 8) != 0 ? "" : pincode;
        this.latitude = (mask1 & 16) != 0 ? "" : latitude;
        this.longitude = (mask1 & 32) != 0 ? "" : longitude;
    }

    public int getConsumerType() {
        return this.consumerType;
    }

    public String getAddress() {
        return this.address;
    }

    public String getState() {
        return this.state;
    }

    public String getPincode() {
        return this.pincode;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    /**
     * Reads the int first and then the five strings in declaration order, matching writeToParcel.
     * A string written as null comes back as null, not empty.
     */
    protected ProjectData(Parcel in) {
        this.consumerType = in.readInt();
        this.address = in.readString();
        this.state = in.readString();
        this.pincode = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.consumerType);
        out.writeString(this.address);
        out.writeString(this.state);
        out.writeString(this.pincode);
        out.writeString(this.latitude);
        out.writeString(this.longitude);
    }

    public static final Parcelable.Creator<ProjectData> CREATOR = new Parcelable.Creator<ProjectData>() {
        @Override
        public ProjectData createFromParcel(Parcel in) {
            return new ProjectData(in);
        }

        @Override
        public ProjectData[] newArray(int size) {
            return new ProjectData[size];
        }
    };
}

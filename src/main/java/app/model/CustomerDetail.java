/*
 * Holds a project's customer block as Gson reads it from JSON, and moves it between Android
 * components in a Parcel. The class has ten text fields and one integer status. These are written
 * and read in one fixed order, and the no-argument constructor seeds the text fields before Gson
 * fills them.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The customer part of a project's details: name, mobile, status, location, whether the
 * address may be edited, and the address (street, city, state, country, pincode).
 */
public final class CustomerDetail implements Parcelable {
    @SerializedName("name")
    private String name;
    @SerializedName("mobile")
    private String mobile;
    /**
     * An int with no initializer, so it reads 0 when the JSON has no status key.
     */
    @SerializedName("status")
    private int status;
    /**
     * Latitude and longitude are kept as text exactly as received; nothing in this class parses
     * them into numbers.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    /**
     * Held as a string, not a boolean; the class gives it no meaning beyond the text itself.
     */
    @SerializedName("editable")
    private String editable;
    @SerializedName("address")
    private String address;
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    @SerializedName("country")
    private String country;
    @SerializedName("pincode")
    private String pincode;

    /**
     * status is not set here and stays 0, while every text field starts empty, so a key absent
     * from the JSON leaves an empty string rather than null.
     */
    public CustomerDetail() {
        this.name = "";
        this.mobile = "";
        this.latitude = "";
        this.longitude = "";
        this.editable = "";
        this.address = "";
        this.city = "";
        this.state = "";
        this.country = "";
        this.pincode = "";
    }

    public String getName() {
        return this.name;
    }

    public String getMobile() {
        return this.mobile;
    }

    public int getStatus() {
        return this.status;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getEditable() {
        return this.editable;
    }

    public String getAddress() {
        return this.address;
    }

    public String getCity() {
        return this.city;
    }

    public String getState() {
        return this.state;
    }

    public String getCountry() {
        return this.country;
    }

    public String getPincode() {
        return this.pincode;
    }

    /**
     * Reads the eleven values in exactly the order writeToParcel writes them, with the status int
     * in third place; a new field must go at the same position in both methods.
     */
    protected CustomerDetail(Parcel in) {
        this.name = in.readString();
        this.mobile = in.readString();
        this.status = in.readInt();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.editable = in.readString();
        this.address = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.country = in.readString();
        this.pincode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.name);
        out.writeString(this.mobile);
        out.writeInt(this.status);
        out.writeString(this.latitude);
        out.writeString(this.longitude);
        out.writeString(this.editable);
        out.writeString(this.address);
        out.writeString(this.city);
        out.writeString(this.state);
        out.writeString(this.country);
        out.writeString(this.pincode);
    }

    public static final Parcelable.Creator<CustomerDetail> CREATOR = new Parcelable.Creator<CustomerDetail>() {
        @Override
        public CustomerDetail createFromParcel(Parcel in) {
            return new CustomerDetail(in);
        }

        @Override
        public CustomerDetail[] newArray(int size) {
            return new CustomerDetail[size];
        }
    };
}

package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The customer part of a project's details: name, mobile, status, location and whether the
 * address may be edited.
 */
public final class CustomerDetail implements Parcelable {
    @SerializedName("name")
    private String name;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("status")
    private int status;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("editable")
    private String editable;

    public CustomerDetail() {
        this.name = "";
        this.mobile = "";
        this.latitude = "";
        this.longitude = "";
        this.editable = "";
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

    protected CustomerDetail(Parcel in) {
        this.name = in.readString();
        this.mobile = in.readString();
        this.status = in.readInt();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.editable = in.readString();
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

package app.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Record of device and app details. All eight fields are strings, and the record is passed between
 * components as a Parcelable.
 */
@SuppressLint("ParcelCreator")
public final class DeviceInfo implements Parcelable {

    @ya.c_2("SerialNo")
    private final String serialNo;
    @ya.c_2("Model")
    private final String model;
    @ya.c_2("Manufacturer")
    private final String manufacturer;
    @ya.c_2("Brand")
    private final String brand;
    @ya.c_2("SDK")
    private final String sDK;
    @ya.c_2("VersionCode")
    private final String versionCode;
    @ya.c_2("AppVersion")
    private final String appVersion;
    @ya.c_2("android_token")
    private final String androidToken;

    public DeviceInfo() {
        // Mask 255 sets all eight bits, so every field becomes "". The nulls passed here are
        // ignored.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public DeviceInfo(String serialNo, String model, String manufacturer, String brand, String sDK, String versionCode, String appVersion, String androidToken) {
        rd.k_2.e(serialNo, "serialNo");
        rd.k_2.e(model, "model");
        rd.k_2.e(manufacturer, "manufacturer");
        rd.k_2.e(brand, "brand");
        rd.k_2.e(sDK, "sDK");
        rd.k_2.e(versionCode, "versionCode");
        rd.k_2.e(appVersion, "appVersion");
        rd.k_2.e(androidToken, "androidToken");
        this.serialNo = serialNo;
        this.model = model;
        this.manufacturer = manufacturer;
        this.brand = brand;
        this.sDK = sDK;
        this.versionCode = versionCode;
        this.appVersion = appVersion;
        this.androidToken = androidToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo deviceInfo = (DeviceInfo) other;
        if (!rd.k_2.a(this.serialNo, deviceInfo.serialNo) || !rd.k_2.a(this.model, deviceInfo.model) || !rd.k_2.a(this.manufacturer, deviceInfo.manufacturer) || !rd.k_2.a(this.brand, deviceInfo.brand) || !rd.k_2.a(this.sDK, deviceInfo.sDK) || !rd.k_2.a(this.versionCode, deviceInfo.versionCode) || !rd.k_2.a(this.appVersion, deviceInfo.appVersion) || !rd.k_2.a(this.androidToken, deviceInfo.androidToken)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Every field is dereferenced, so a null field throws NullPointerException.
        return (((((((((((((this.serialNo.hashCode() * 31) + this.model.hashCode()) * 31) + this.manufacturer.hashCode()) * 31) + this.brand.hashCode()) * 31) + this.sDK.hashCode()) * 31) + this.versionCode.hashCode()) * 31) + this.appVersion.hashCode()) * 31) + this.androidToken.hashCode();
    }

    @Override
    public String toString() {
        return "DeviceInfo(serialNo=" + this.serialNo + ", model=" + this.model + ", manufacturer=" + this.manufacturer + ", brand=" + this.brand + ", sDK=" + this.sDK + ", versionCode=" + this.versionCode + ", appVersion=" + this.appVersion + ", androidToken=" + this.androidToken + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        rd.k_2.e(parcel, "out");
        // Order must match createFromParcel, which reads eight strings by position. Swapping two
        // writes silently swaps those fields on the receiving side.
        parcel.writeString(this.serialNo);
        parcel.writeString(this.model);
        parcel.writeString(this.manufacturer);
        parcel.writeString(this.brand);
        parcel.writeString(this.sDK);
        parcel.writeString(this.versionCode);
        parcel.writeString(this.appVersion);
        parcel.writeString(this.androidToken);
    }

    // Uses an empty string for every argument whose bit is set in defaultsMask.
    public DeviceInfo(String serialNo, String model, String manufacturer, String brand, String sDK, String versionCode, String appVersion, String androidToken, int defaultsMask, rd.g_2 marker) {
        // Bit 1 is serialNo, and the value doubles for each later parameter up to 128 for
        // androidToken. For example, mask 192 (64 + 128) blanks only appVersion and androidToken.
        // The marker is never read.
        this((defaultsMask & 1) != 0 ? "" : serialNo, (defaultsMask & 2) != 0 ? "" : model, (defaultsMask & 4) != 0 ? "" : manufacturer, (defaultsMask & 8) != 0 ? "" : brand, (defaultsMask & 16) != 0 ? "" : sDK, (defaultsMask & 32) != 0 ? "" : versionCode, (defaultsMask & 64) != 0 ? "" : appVersion, (defaultsMask & 128) != 0 ? "" : androidToken);
    }

    public static final Creator<DeviceInfo> CREATOR = new Creator<DeviceInfo>() {
        @Override
        public DeviceInfo createFromParcel(Parcel parcel) {
            rd.k_2.e(parcel, "parcel");
            return new DeviceInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public DeviceInfo[] newArray(int size) {
            return new DeviceInfo[size];
        }
    };
}

/*
 * Holds eight device and app descriptor strings that Gson maps to and from the JSON keys named in
 * @SerializedName, and that Android can pass between components as a Parcelable. Every field is
 * fixed at construction and checked to be non-null, so the no-argument constructor fills all eight
 * with empty strings through the mask constructor. writeToParcel and CREATOR.createFromParcel must
 * write and read the fields in the same order, serialNo first and androidToken last, because a
 * Parcel carries no field names. equals, hashCode and toString cover all eight fields in that same
 * order.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("ParcelCreator")
public final class DeviceInfo implements Parcelable {

    @SerializedName("SerialNo")
    private final String serialNo;
    @SerializedName("Model")
    private final String model;
    @SerializedName("Manufacturer")
    private final String manufacturer;
    @SerializedName("Brand")
    private final String brand;
    @SerializedName("SDK")
    private final String sDK;
    @SerializedName("VersionCode")
    private final String versionCode;
    @SerializedName("AppVersion")
    private final String appVersion;
    @SerializedName("android_token")
    private final String androidToken;

    public DeviceInfo() {
        // Mask 255 sets all eight low bits (1 through 128), so every null here is replaced by an
        // empty string before the null checks run.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public DeviceInfo(String serialNo, String model, String manufacturer, String brand, String sDK, String versionCode, String appVersion, String androidToken) {
        // Each check throws if its argument is null, so a DeviceInfo built through this
        // constructor holds no null field, which hashCode relies on when it dereferences every
        // field.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serialNo, "serialNo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manufacturer, "manufacturer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brand, "brand");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sDK, "sDK");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(versionCode, "versionCode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(androidToken, "androidToken");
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
        // Intrinsics.areEqual is a null-safe equals, so two instances are equal only if all eight
        // strings match in content.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.serialNo, deviceInfo.serialNo) || !kotlin.jvm.internal.Intrinsics.areEqual(this.model, deviceInfo.model) || !kotlin.jvm.internal.Intrinsics.areEqual(this.manufacturer, deviceInfo.manufacturer) || !kotlin.jvm.internal.Intrinsics.areEqual(this.brand, deviceInfo.brand) || !kotlin.jvm.internal.Intrinsics.areEqual(this.sDK, deviceInfo.sDK) || !kotlin.jvm.internal.Intrinsics.areEqual(this.versionCode, deviceInfo.versionCode) || !kotlin.jvm.internal.Intrinsics.areEqual(this.appVersion, deviceInfo.appVersion) || !kotlin.jvm.internal.Intrinsics.areEqual(this.androidToken, deviceInfo.androidToken)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the usual multiplier 31; the default instance
        // hashes to 0 because every empty string has hash 0.
        return (((((((((((((this.serialNo.hashCode() * 31) + this.model.hashCode()) * 31) + this.manufacturer.hashCode()) * 31) + this.brand.hashCode()) * 31) + this.sDK.hashCode()) * 31) + this.versionCode.hashCode()) * 31) + this.appVersion.hashCode()) * 31) + this.androidToken.hashCode();
    }

    @Override
    public String toString() {
        return "DeviceInfo(serialNo=" + this.serialNo + ", model=" + this.model + ", manufacturer=" + this.manufacturer + ", brand=" + this.brand + ", sDK=" + this.sDK + ", versionCode=" + this.versionCode + ", appVersion=" + this.appVersion + ", androidToken=" + this.androidToken + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        // Fields are written in declaration order and CREATOR reads them back in exactly this
        // order, so adding or reordering a field must change both places.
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
    public DeviceInfo(String serialNo, String model, String manufacturer, String brand, String sDK, String versionCode, String appVersion, String androidToken, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Example: mask 6 (bits 2 and 4) blanks model and manufacturer and keeps the other six
        // arguments as passed.
        this((defaultsMask & 1) != 0 ? "" : serialNo, (defaultsMask & 2) != 0 ? "" : model, (defaultsMask & 4) != 0 ? "" : manufacturer, (defaultsMask & 8) != 0 ? "" : brand, (defaultsMask & 16) != 0 ? "" : sDK, (defaultsMask & 32) != 0 ? "" : versionCode, (defaultsMask & 64) != 0 ? "" : appVersion, (defaultsMask & 128) != 0 ? "" : androidToken);
    }

    public static final Creator<DeviceInfo> CREATOR = new Creator<DeviceInfo>() {
        @Override
        public DeviceInfo createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the eight reads map to serialNo
            // through androidToken in the order writeToParcel wrote them.
            return new DeviceInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public DeviceInfo[] newArray(int size) {
            return new DeviceInfo[size];
        }
    };
}

package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The customer of a project an application is filed for.
 */
public final class CustomerData implements Parcelable {
    @SerializedName("mobile")
    private String mobile;

    public CustomerData() {
        this.mobile = "";
    }

    // The unusedN slots belong to values no caller reads; callers only ever pass their defaults.
    // Kotlin default-argument form: every argument whose bit is set in the mask takes its default.
    public CustomerData(int unused1, int unused2, int unused3, String mobile, Object unused5, Object unused6, Object unused7, Object unused8, Object unused9, Object unused10, Object unused11, Object unused12, Object unused13, Object unused14, Object unused15, int unused16, int unused17, Object unused18, Object unused19, Object unused20, int unused21, int unused22, Object unused23, Object unused24, Object unused25, int unused26, Object unused27, Object unused28, Object unused29, Object unused30, int mask, DefaultConstructorMarker marker) {
        this.mobile = (mask & 8) != 0 ? "" : mobile;
    }

    public String getMobile() {
        return this.mobile;
    }

    protected CustomerData(Parcel in) {
        this.mobile = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.mobile);
    }

    public static final Parcelable.Creator<CustomerData> CREATOR = new Parcelable.Creator<CustomerData>() {
        @Override
        public CustomerData createFromParcel(Parcel in) {
            return new CustomerData(in);
        }

        @Override
        public CustomerData[] newArray(int size) {
            return new CustomerData[size];
        }
    };
}

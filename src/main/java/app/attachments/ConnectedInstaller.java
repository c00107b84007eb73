/*
 * Holds one installer as Gson maps it and passes it between components as a Parcelable. The
 * selected flag is the only field callers can change. The long constructor is the Kotlin
 * default-argument form: it takes a default for every masked slot and ignores the unused ones.
 * writeToParcel stores selected as an int followed by six strings, and the Parcel constructor
 * reads them back in the same order.
 */
package app.attachments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One installer a customer can connect with or is connected to, selectable in a list.
 */
public final class ConnectedInstaller implements Parcelable {
    /**
     * The selection state travels with the object through the JSON key and the Parcel, so a list
     * rebuilt from either keeps which rows were selected.
     */
    @SerializedName("selected")
    private boolean selected;
    @SerializedName("id")
    private String id;
    @SerializedName("installer_id")
    private String installerId;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("phone_number")
    private String phoneNumber;

    public ConnectedInstaller() {
        this.id = "";
        this.installerId = "";
        this.name = "";
        this.email = "";
        this.mobile = "";
        this.phoneNumber = "";
    }

    // The unusedN slots belong to values no caller reads; callers only ever pass their defaults.
    // Kotlin default-argument form: every argument whose bit is set in the mask takes its default.
    public ConnectedInstaller(boolean selected, int unused2, String id, String installerId, String name, String email, String mobile, String phoneNumber, Object unused9, Object unused10, Object unused11, Object unused12, Object unused13, Object unused14, Object unused15, int unused16, int mask, DefaultConstructorMarker marker) {
        // Bit values follow argument position: 1 is selected, 2 the unused int, 4 id, 8
        // installerId, and so on up to 128 for phoneNumber. For example, mask 252 keeps the given
        // selected flag and sets all six strings to "". Higher bits and the unused arguments
        // change nothing.
        this.selected = (mask & 1) != 0 ? false : selected;
        this.id = (mask & 4) != 0 ? "" : id;
        this.installerId = (mask & 8) != 0 ? "" : installerId;
        this.name = (mask & 16) != 0 ? "" : name;
        this.email = (mask & 32) != 0 ? "" : email;
        this.mobile = (mask & 64) != 0 ? "" : mobile;
        this.phoneNumber = (mask & 128) != 0 ? "" : phoneNumber;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getId() {
        return this.id;
    }

    public String getInstallerId() {
        return this.installerId;
    }

    public String getName() {
        return this.name;
    }

    public String getEmail() {
        return this.email;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    protected ConnectedInstaller(Parcel in) {
        // A non-zero int means selected, mirroring the 1 or 0 written in writeToParcel.
        this.selected = in.readInt() != 0;
        this.id = in.readString();
        this.installerId = in.readString();
        this.name = in.readString();
        this.email = in.readString();
        this.mobile = in.readString();
        this.phoneNumber = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.selected ? 1 : 0);
        out.writeString(this.id);
        out.writeString(this.installerId);
        out.writeString(this.name);
        out.writeString(this.email);
        out.writeString(this.mobile);
        out.writeString(this.phoneNumber);
    }

    public static final Parcelable.Creator<ConnectedInstaller> CREATOR = new Parcelable.Creator<ConnectedInstaller>() {
        @Override
        public ConnectedInstaller createFromParcel(Parcel in) {
            return new ConnectedInstaller(in);
        }

        @Override
        public ConnectedInstaller[] newArray(int size) {
            return new ConnectedInstaller[size];
        }
    };
}

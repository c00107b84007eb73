package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One row of the registered-installer picker: either a group header (label only) or an
 * installer with its ids; selected is 1 for the installer already assigned.
 */
public final class AhaInstallerItem implements Parcelable {
    @SerializedName("header")
    private boolean header;
    @SerializedName("installer_name")
    private String label;
    @SerializedName("is_assigned")
    private int selected;
    @SerializedName("installer_id")
    private int installerId;
    @SerializedName("customer_id")
    private int customerId;

    public AhaInstallerItem() {
        this.label = "";
    }

    // The unusedN slots belong to values no caller reads.
    public AhaInstallerItem(boolean header, boolean unused2, String label, int selected, int installerId, int customerId) {
        this.header = header;
        this.label = label;
        this.selected = selected;
        this.installerId = installerId;
        this.customerId = customerId;
    }

    // The unusedN slots belong to values no caller reads; callers only ever pass their defaults.
    // Kotlin default-argument form: every argument whose bit is set in the mask takes its default.
    public AhaInstallerItem(boolean header, boolean unused2, String label, int selected, int installerId, int customerId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : header, (mask & 2) != 0 ? false : unused2, (mask & 4) != 0 ? "" : label, (mask & 8) != 0 ? 0 : selected, (mask & 16) != 0 ? 0 : installerId, (mask & 32) != 0 ? 0 : customerId);
    }

    public boolean getHeader() {
        return this.header;
    }

    public String getLabel() {
        return this.label;
    }

    public String getInstallerName() {
        return this.label;
    }

    public int getSelected() {
        return this.selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public int getInstallerId() {
        return this.installerId;
    }

    public int getCustomerId() {
        return this.customerId;
    }

    protected AhaInstallerItem(Parcel in) {
        this.header = in.readInt() != 0;
        this.label = in.readString();
        this.selected = in.readInt();
        this.installerId = in.readInt();
        this.customerId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.header ? 1 : 0);
        out.writeString(this.label);
        out.writeInt(this.selected);
        out.writeInt(this.installerId);
        out.writeInt(this.customerId);
    }

    public static final Parcelable.Creator<AhaInstallerItem> CREATOR = new Parcelable.Creator<AhaInstallerItem>() {
        @Override
        public AhaInstallerItem createFromParcel(Parcel in) {
            return new AhaInstallerItem(in);
        }

        @Override
        public AhaInstallerItem[] newArray(int size) {
            return new AhaInstallerItem[size];
        }
    };
}

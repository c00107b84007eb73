/*
 * Holds one serial number with an integer status and a details text, filled by Gson from the
 * annotated keys and passed between Android components as a Parcelable. The no-argument
 * constructor starts both texts empty, so a reply that leaves them out gives empty strings rather
 * than null, and the status stays 0.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One serial number of a dispatched item, its status and details.
 */
public final class SerialNumberItem implements Parcelable {
    @SerializedName("serial_number")
    private String serialNumber;
    @SerializedName("status")
    private int status;
    @SerializedName("details")
    private String details;

    public SerialNumberItem() {
        this.serialNumber = "";
        this.details = "";
    }

    public String getSerialNumber() {
        return this.serialNumber;
    }

    public int getStatus() {
        return this.status;
    }

    public String getDetails() {
        return this.details;
    }

    /**
     * Reads the fields in the order writeToParcel writes them: string, int, string. A Parcel keeps
     * no field names, so reordering one side alone shifts every later value.
     */
    protected SerialNumberItem(Parcel in) {
        this.serialNumber = in.readString();
        this.status = in.readInt();
        this.details = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.serialNumber);
        out.writeInt(this.status);
        out.writeString(this.details);
    }

    public static final Parcelable.Creator<SerialNumberItem> CREATOR = new Parcelable.Creator<SerialNumberItem>() {
        @Override
        public SerialNumberItem createFromParcel(Parcel in) {
            return new SerialNumberItem(in);
        }

        @Override
        public SerialNumberItem[] newArray(int size) {
            return new SerialNumberItem[size];
        }
    };
}

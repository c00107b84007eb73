/*
 * Holds one bill record as six strings that Gson fills from the JSON keys named in the
 * annotations, and that Android can pass between components as a Parcelable. The no-arg
 * constructor starts every field as an empty string. The Parcel constructor and writeToParcel move
 * the same six strings in the same order.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One month's electricity bill of a surveyed building as entered on the device.
 */
public final class ElectricityBillDetailOffline implements Parcelable {
    @SerializedName("proj_id")
    private String projId;
    @SerializedName("month")
    private String month;
    @SerializedName("year")
    private String year;
    @SerializedName("power_consume")
    private String powerConsume;
    @SerializedName("bill_amount")
    private String billAmount;
    @SerializedName("building_id")
    private String buildingId;

    /**
     * Gson builds the object through this no-arg constructor, so a key absent from the JSON keeps
     * the empty string instead of null.
     */
    public ElectricityBillDetailOffline() {
        this.projId = "";
        this.month = "";
        this.year = "";
        this.powerConsume = "";
        this.billAmount = "";
        this.buildingId = "";
    }

    /**
     * Stores the values as given with no check or trimming, so a null argument stays null and is
     * later written to a Parcel as a null string.
     */
    public ElectricityBillDetailOffline(String projId, String month, String year, String powerConsume, String billAmount, String buildingId) {
        this.projId = projId;
        this.month = month;
        this.year = year;
        this.powerConsume = powerConsume;
        this.billAmount = billAmount;
        this.buildingId = buildingId;
    }

    public String getProjId() {
        return this.projId;
    }

    public String getMonth() {
        return this.month;
    }

    public String getYear() {
        return this.year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getPowerConsume() {
        return this.powerConsume;
    }

    public void setPowerConsume(String powerConsume) {
        this.powerConsume = powerConsume;
    }

    public String getBillAmount() {
        return this.billAmount;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    /**
     * Writes the same field as setBillAmount, so either setter replaces the amount that
     * getBillAmount and writeToParcel read.
     */
    public void setBill(String billAmount) {
        this.billAmount = billAmount;
    }

    public String getBuildingId() {
        return this.buildingId;
    }

    /**
     * Reads the six strings in the order writeToParcel writes them: project, month, year,
     * consumption, amount, building. Changing one side without the other shifts every later field.
     */
    protected ElectricityBillDetailOffline(Parcel in) {
        this.projId = in.readString();
        this.month = in.readString();
        this.year = in.readString();
        this.powerConsume = in.readString();
        this.billAmount = in.readString();
        this.buildingId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.projId);
        out.writeString(this.month);
        out.writeString(this.year);
        out.writeString(this.powerConsume);
        out.writeString(this.billAmount);
        out.writeString(this.buildingId);
    }

    /**
     * Lets Android rebuild the object from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<ElectricityBillDetailOffline> CREATOR = new Parcelable.Creator<ElectricityBillDetailOffline>() {
        @Override
        public ElectricityBillDetailOffline createFromParcel(Parcel in) {
            return new ElectricityBillDetailOffline(in);
        }

        @Override
        public ElectricityBillDetailOffline[] newArray(int size) {
            return new ElectricityBillDetailOffline[size];
        }
    };
}

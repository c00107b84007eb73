/*
 * Keeps month, year, power consumed and bill amount all as strings, so no numeric parsing or
 * validation happens here. The Parcel constructor reads them back in the order writeToParcel
 * writes them.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One month's electricity bill as the server returns it.
 */
public final class ElectricityBillDetail implements Parcelable {
    @SerializedName("month")
    private String month;
    @SerializedName("year")
    private String year;
    @SerializedName("power_consume")
    private String powerConsume;
    @SerializedName("bill_amount")
    private String billAmount;

    /**
     * All four start empty, which Gson keeps for absent keys; an explicit JSON null replaces them
     * with null.
     */
    public ElectricityBillDetail() {
        this.month = "";
        this.year = "";
        this.powerConsume = "";
        this.billAmount = "";
    }

    public String getMonth() {
        return this.month;
    }

    public String getYear() {
        return this.year;
    }

    /**
     * Consumption and amount come back as stored text, so a caller doing arithmetic must parse
     * them and handle an empty string.
     */
    public String getPowerConsume() {
        return this.powerConsume;
    }

    public String getBillAmount() {
        return this.billAmount;
    }

    /**
     * Four strings in a row: swapping two reads would pass without error but put, for example, the
     * year into month.
     */
    protected ElectricityBillDetail(Parcel in) {
        this.month = in.readString();
        this.year = in.readString();
        this.powerConsume = in.readString();
        this.billAmount = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.month);
        out.writeString(this.year);
        out.writeString(this.powerConsume);
        out.writeString(this.billAmount);
    }

    public static final Parcelable.Creator<ElectricityBillDetail> CREATOR = new Parcelable.Creator<ElectricityBillDetail>() {
        @Override
        public ElectricityBillDetail createFromParcel(Parcel in) {
            return new ElectricityBillDetail(in);
        }

        @Override
        public ElectricityBillDetail[] newArray(int size) {
            return new ElectricityBillDetail[size];
        }
    };
}

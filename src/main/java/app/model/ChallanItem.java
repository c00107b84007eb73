/*
 * Holds eight flat fields for one record, seven strings and one int, filled by Gson from JSON and
 * copied through a Parcel field by field. Each getter returns the stored value as it is; nothing
 * here checks the status strings or the URLs. The Parcel constructor and writeToParcel must keep
 * the same field order for rebuilding to work.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One delivery challan: reference number, date, item count and quantity, and the challan and
 * gate pass documents with their availability.
 */
public final class ChallanItem implements Parcelable {
    @SerializedName("reference_number")
    private String referenceNumber;
    @SerializedName("date")
    private String date;
    /**
     * This is the only numeric field. The quantity beside it is kept as a string, so it is passed
     * on as the JSON gave it and is never parsed.
     */
    @SerializedName("count")
    private int count;
    @SerializedName("quantity")
    private String quantity;
    @SerializedName("challan_status")
    private String challanStatus;
    @SerializedName("challan_url")
    private String challanUrl;
    @SerializedName("gate_pass_status")
    private String gatePassStatus;
    @SerializedName("gate_pass_url")
    private String gatePassUrl;

    /**
     * Sets every field explicitly, count to 0 and the strings to empty, so keys missing from the
     * JSON leave these defaults.
     */
    public ChallanItem() {
        this.referenceNumber = "";
        this.date = "";
        this.count = 0;
        this.quantity = "";
        this.challanStatus = "";
        this.challanUrl = "";
        this.gatePassStatus = "";
        this.gatePassUrl = "";
    }

    public String getReferenceNumber() {
        return this.referenceNumber;
    }

    public String getDate() {
        return this.date;
    }

    public int getCount() {
        return this.count;
    }

    public String getQuantity() {
        return this.quantity;
    }

    public String getChallanStatus() {
        return this.challanStatus;
    }

    public String getChallanUrl() {
        return this.challanUrl;
    }

    public String getGatePassStatus() {
        return this.gatePassStatus;
    }

    public String getGatePassUrl() {
        return this.gatePassUrl;
    }

    /**
     * Reads the single int in third place, between date and quantity, exactly where writeToParcel
     * writes it; reading it as a string would misalign every later field.
     */
    protected ChallanItem(Parcel in) {
        this.referenceNumber = in.readString();
        this.date = in.readString();
        this.count = in.readInt();
        this.quantity = in.readString();
        this.challanStatus = in.readString();
        this.challanUrl = in.readString();
        this.gatePassStatus = in.readString();
        this.gatePassUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.referenceNumber);
        out.writeString(this.date);
        out.writeInt(this.count);
        out.writeString(this.quantity);
        out.writeString(this.challanStatus);
        out.writeString(this.challanUrl);
        out.writeString(this.gatePassStatus);
        out.writeString(this.gatePassUrl);
    }

    public static final Parcelable.Creator<ChallanItem> CREATOR = new Parcelable.Creator<ChallanItem>() {
        @Override
        public ChallanItem createFromParcel(Parcel in) {
            return new ChallanItem(in);
        }

        @Override
        public ChallanItem[] newArray(int size) {
            return new ChallanItem[size];
        }
    };
}

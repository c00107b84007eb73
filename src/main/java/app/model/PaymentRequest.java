/*
 * Holds one payment request as Gson reads it from JSON and passes it between Android components as
 * a Parcelable. The selected flag is written into the parcel too, so a checked state survives
 * being passed on. The Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One payment request of a project: its id, amount and status, selectable for sending.
 */
public final class PaymentRequest implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("amount")
    private String amount;
    @SerializedName("status")
    private String status;
    @SerializedName("selected")
    private boolean selected;

    /**
     * Strings start empty so that a JSON reply lacking id, amount or status gives empty text
     * rather than null; selected starts false.
     */
    public PaymentRequest() {
        this.id = "";
        this.amount = "";
        this.status = "";
    }

    public String getId() {
        return this.id;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getStatus() {
        return this.status;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    protected PaymentRequest(Parcel in) {
        this.id = in.readString();
        this.amount = in.readString();
        this.status = in.readString();
        // The boolean travels as an int: writeToParcel stores 1 for true and 0 for false, and any
        // nonzero value reads back as true.
        this.selected = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.amount);
        out.writeString(this.status);
        out.writeInt(this.selected ? 1 : 0);
    }

    public static final Parcelable.Creator<PaymentRequest> CREATOR = new Parcelable.Creator<PaymentRequest>() {
        @Override
        public PaymentRequest createFromParcel(Parcel in) {
            return new PaymentRequest(in);
        }

        @Override
        public PaymentRequest[] newArray(int size) {
            return new PaymentRequest[size];
        }
    };
}

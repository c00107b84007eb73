/*
 * Holds the fee result as one string, which Gson fills from the "result" key, and carries it
 * between Android components as a Parcelable. The Parcel constructor reads back the single string
 * that writeToParcel writes. The no-arg constructor starts the field as an empty string, so a
 * response without the key still gives a non-null value.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The application fee for a capacity, as step 2 of the online application checks it and step 3
 * shows it.
 */
public final class PaymentFeeResponse implements Parcelable {
    @SerializedName("result")
    private String result;

    public PaymentFeeResponse() {
        this.result = "";
    }

    public String getResult() {
        return this.result;
    }

    protected PaymentFeeResponse(Parcel in) {
        this.result = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.result);
    }

    public static final Parcelable.Creator<PaymentFeeResponse> CREATOR = new Parcelable.Creator<PaymentFeeResponse>() {
        @Override
        public PaymentFeeResponse createFromParcel(Parcel in) {
            return new PaymentFeeResponse(in);
        }

        @Override
        public PaymentFeeResponse[] newArray(int size) {
            return new PaymentFeeResponse[size];
        }
    };
}

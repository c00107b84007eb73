/*
 * Holds the fourteen payment fields as strings that Gson reads from the lower-case keys in the
 * annotations, and carries them between Android components as a Parcelable. Every field starts
 * empty, has only a getter, and goes through the Parcel in declared order, from txnId to udf5. The
 * three return urls can be read by their short getters or by getSuccessUrl, getFailureUrl and
 * getCancelUrl, which return the same fields.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The fields of one payment to be made through the payment gateway: transaction id, amount,
 * product, payer details, the return urls and the user-defined fields.
 */
public final class InstallerPaymentModel implements Parcelable {
    /**
     * The Java names differ from the JSON keys (txnid, productinfo, firstname), so renaming a key
     * means changing the annotation, not the field.
     */
    @SerializedName("txnid")
    private String txnId;
    @SerializedName("amount")
    private String amount;
    @SerializedName("productinfo")
    private String productInfo;
    @SerializedName("firstname")
    private String firstName;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    /**
     * surl, furl and curl are the success, failure and cancel return urls, as the getters that
     * return them show.
     */
    @SerializedName("surl")
    private String surl;
    @SerializedName("furl")
    private String furl;
    @SerializedName("curl")
    private String curl;
    /**
     * udf1 to udf5 are passed through as received; nothing here reads or sets them.
     */
    @SerializedName("udf1")
    private String udf1;
    @SerializedName("udf2")
    private String udf2;
    @SerializedName("udf3")
    private String udf3;
    @SerializedName("udf4")
    private String udf4;
    @SerializedName("udf5")
    private String udf5;

    /**
     * Gson builds the object through this constructor, so a key missing from the response leaves
     * an empty string, not null.
     */
    public InstallerPaymentModel() {
        this.txnId = "";
        this.amount = "";
        this.productInfo = "";
        this.firstName = "";
        this.email = "";
        this.phone = "";
        this.surl = "";
        this.furl = "";
        this.curl = "";
        this.udf1 = "";
        this.udf2 = "";
        this.udf3 = "";
        this.udf4 = "";
        this.udf5 = "";
    }

    public String getTxnId() {
        return this.txnId;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getProductInfo() {
        return this.productInfo;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getEmail() {
        return this.email;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getSurl() {
        return this.surl;
    }

    public String getFurl() {
        return this.furl;
    }

    public String getCurl() {
        return this.curl;
    }

    /**
     * Returns the same value as getSurl; the two names read one field.
     */
    public String getSuccessUrl() {
        return this.surl;
    }

    public String getFailureUrl() {
        return this.furl;
    }

    public String getCancelUrl() {
        return this.curl;
    }

    public String getUdf1() {
        return this.udf1;
    }

    public String getUdf2() {
        return this.udf2;
    }

    public String getUdf3() {
        return this.udf3;
    }

    public String getUdf4() {
        return this.udf4;
    }

    public String getUdf5() {
        return this.udf5;
    }

    /**
     * Reads the fourteen strings in the order writeToParcel writes them. Because all are strings,
     * a swapped pair would not fail but would put one field's value in another, for example amount
     * into txnId.
     */
    protected InstallerPaymentModel(Parcel in) {
        this.txnId = in.readString();
        this.amount = in.readString();
        this.productInfo = in.readString();
        this.firstName = in.readString();
        this.email = in.readString();
        this.phone = in.readString();
        this.surl = in.readString();
        this.furl = in.readString();
        this.curl = in.readString();
        this.udf1 = in.readString();
        this.udf2 = in.readString();
        this.udf3 = in.readString();
        this.udf4 = in.readString();
        this.udf5 = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.txnId);
        out.writeString(this.amount);
        out.writeString(this.productInfo);
        out.writeString(this.firstName);
        out.writeString(this.email);
        out.writeString(this.phone);
        out.writeString(this.surl);
        out.writeString(this.furl);
        out.writeString(this.curl);
        out.writeString(this.udf1);
        out.writeString(this.udf2);
        out.writeString(this.udf3);
        out.writeString(this.udf4);
        out.writeString(this.udf5);
    }

    /**
     * Rebuilds the model through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<InstallerPaymentModel> CREATOR = new Parcelable.Creator<InstallerPaymentModel>() {
        @Override
        public InstallerPaymentModel createFromParcel(Parcel in) {
            return new InstallerPaymentModel(in);
        }

        @Override
        public InstallerPaymentModel[] newArray(int size) {
            return new InstallerPaymentModel[size];
        }
    };
}

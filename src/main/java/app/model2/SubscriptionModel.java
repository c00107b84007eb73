/*
 * Carries the reply to a subscription start as Gson reads it: a payment-required flag and seven
 * string values, all empty until filled. The flag can also be set directly, through a constructor
 * or the setter, and it is parcelled as an int ahead of the strings.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The result of starting a subscription: whether a payment is still required (read by the screens
 * as isSuccess) and the ids and amount the payment is made with.
 */
public final class SubscriptionModel implements Parcelable {
    @SerializedName("payment_required")
    private boolean paymentRequired;
    @SerializedName("subscription_id")
    private String subscriptionId;
    @SerializedName("plan_id")
    private String planId;
    @SerializedName("company_id")
    private String companyId;
    @SerializedName("transaction_id")
    private String transactionId;
    @SerializedName("amount")
    private String amount;
    @SerializedName("duration_id")
    private String durationId;
    @SerializedName("user_count")
    private String userCount;

    public SubscriptionModel() {
        this.subscriptionId = "";
        this.planId = "";
        this.companyId = "";
        this.transactionId = "";
        this.amount = "";
        this.durationId = "";
        this.userCount = "";
    }

    /**
     * Builds a model with only the flag set and the strings left empty, as in the no-argument
     * constructor.
     */
    public SubscriptionModel(boolean paymentRequired) {
        this.paymentRequired = paymentRequired;
        this.subscriptionId = "";
        this.planId = "";
        this.companyId = "";
        this.transactionId = "";
        this.amount = "";
        this.durationId = "";
        this.userCount = "";
    }

    /**
     * Returns the same field as getPaymentRequired, so true here means a payment is still needed.
     */
    public boolean isSuccess() {
        return this.paymentRequired;
    }

    public boolean getPaymentRequired() {
        return this.paymentRequired;
    }

    /**
     * The only setter; every string stays as loaded or constructed.
     */
    public void setPaymentRequired(boolean paymentRequired) {
        this.paymentRequired = paymentRequired;
    }

    public String getSubscriptionId() {
        return this.subscriptionId;
    }

    public String getPlanId() {
        return this.planId;
    }

    public String getCompanyId() {
        return this.companyId;
    }

    public String getTransactionId() {
        return this.transactionId;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getDurationId() {
        return this.durationId;
    }

    public String getUserCount() {
        return this.userCount;
    }

    protected SubscriptionModel(Parcel in) {
        // The flag travels as an int: writeToParcel writes 1 or 0, and any nonzero value reads
        // back as true.
        this.paymentRequired = in.readInt() != 0;
        this.subscriptionId = in.readString();
        this.planId = in.readString();
        this.companyId = in.readString();
        this.transactionId = in.readString();
        this.amount = in.readString();
        this.durationId = in.readString();
        this.userCount = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.paymentRequired ? 1 : 0);
        out.writeString(this.subscriptionId);
        out.writeString(this.planId);
        out.writeString(this.companyId);
        out.writeString(this.transactionId);
        out.writeString(this.amount);
        out.writeString(this.durationId);
        out.writeString(this.userCount);
    }

    public static final Parcelable.Creator<SubscriptionModel> CREATOR = new Parcelable.Creator<SubscriptionModel>() {
        @Override
        public SubscriptionModel createFromParcel(Parcel in) {
            return new SubscriptionModel(in);
        }

        @Override
        public SubscriptionModel[] newArray(int size) {
            return new SubscriptionModel[size];
        }
    };
}

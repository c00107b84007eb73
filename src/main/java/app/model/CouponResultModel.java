/*
 * Holds three amounts that Gson reads from JSON and that pass between components in a Parcel. The
 * class does no arithmetic, so any relation between discount, total and payable comes only from
 * whoever filled it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The price after a coupon: discount, total and payable amount.
 */
public final class CouponResultModel implements Parcelable {
    @SerializedName("discount")
    private double discount;
    @SerializedName("total_amount")
    private double totalAmount;
    @SerializedName("payable_amount")
    private double payableAmount;

    /**
     * Gson uses this constructor; an amount whose key is missing from the JSON stays 0.0.
     */
    public CouponResultModel() {
    }

    /**
     * Arguments come in the order total, payable, discount, which differs from the field and
     * parcel order; new CouponResultModel(1000.0, 900.0, 100.0) gives total 1000, payable 900 and
     * discount 100.
     */
    public CouponResultModel(double totalAmount, double payableAmount, double discount) {
        this.discount = discount;
        this.totalAmount = totalAmount;
        this.payableAmount = payableAmount;
    }

    public double getDiscount() {
        return this.discount;
    }

    public double getTotalAmount() {
        return this.totalAmount;
    }

    public double getPayableAmount() {
        return this.payableAmount;
    }

    protected CouponResultModel(Parcel in) {
        // Reads discount, then total, then payable, matching writeToParcel; two doubles read in
        // swapped order would silently exchange amounts.
        this.discount = in.readDouble();
        this.totalAmount = in.readDouble();
        this.payableAmount = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(this.discount);
        out.writeDouble(this.totalAmount);
        out.writeDouble(this.payableAmount);
    }

    public static final Parcelable.Creator<CouponResultModel> CREATOR = new Parcelable.Creator<CouponResultModel>() {
        @Override
        public CouponResultModel createFromParcel(Parcel in) {
            return new CouponResultModel(in);
        }

        @Override
        public CouponResultModel[] newArray(int size) {
            return new CouponResultModel[size];
        }
    };
}

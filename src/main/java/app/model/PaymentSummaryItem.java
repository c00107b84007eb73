/*
 * Stands for one summary line but holds no fields, so its parcel round trip writes and reads
 * nothing and an instance rebuilt from a parcel is no different from a new one; its Parcelable
 * methods let it be put in parcels and typed lists like the other models.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One line of a project's payment summary.
 */
public final class PaymentSummaryItem implements Parcelable {
    public PaymentSummaryItem() {
    }

    protected PaymentSummaryItem(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final Parcelable.Creator<PaymentSummaryItem> CREATOR = new Parcelable.Creator<PaymentSummaryItem>() {
        @Override
        public PaymentSummaryItem createFromParcel(Parcel in) {
            return new PaymentSummaryItem(in);
        }

        @Override
        public PaymentSummaryItem[] newArray(int size) {
            return new PaymentSummaryItem[size];
        }
    };
}

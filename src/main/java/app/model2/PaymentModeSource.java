package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The ways an application fee can be paid: the payment modes (each with its banks and fee) and
 * the fee slabs by amount.
 */
public final class PaymentModeSource implements Parcelable {
    @SerializedName("payment_modes")
    private ArrayList<PaymentMode> paymentModes;
    @SerializedName("fee_slabs")
    private ArrayList<FeeSlab> feeSlabs;
    @SerializedName("gst_percent")
    private double gstPercent;

    public PaymentModeSource() {
        this.paymentModes = new ArrayList<>();
        this.feeSlabs = new ArrayList<>();
    }

    // The unusedN slots belong to values no caller reads; callers only ever pass their defaults.
    // Kotlin default-argument form: every argument whose bit is set in the mask takes its default.
    public PaymentModeSource(ArrayList<PaymentMode> paymentModes, ArrayList<FeeSlab> feeSlabs, int unused3, double unused4, int mask, DefaultConstructorMarker marker) {
        this.paymentModes = (mask & 1) != 0 ? new ArrayList<>() : paymentModes;
        this.feeSlabs = (mask & 2) != 0 ? new ArrayList<>() : feeSlabs;
    }

    public ArrayList<PaymentMode> getPaymentModes() {
        return this.paymentModes;
    }

    public ArrayList<FeeSlab> getFeeSlabs() {
        return this.feeSlabs;
    }

    /** The GST rate, in percent, added on top of the amount and its fee. */
    public double getGstPercent() {
        return this.gstPercent;
    }

    protected PaymentModeSource(Parcel in) {
        this.paymentModes = in.createTypedArrayList(PaymentMode.CREATOR);
        this.feeSlabs = in.createTypedArrayList(FeeSlab.CREATOR);
        this.gstPercent = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(this.paymentModes);
        out.writeTypedList(this.feeSlabs);
        out.writeDouble(this.gstPercent);
    }

    public static final Parcelable.Creator<PaymentModeSource> CREATOR = new Parcelable.Creator<PaymentModeSource>() {
        @Override
        public PaymentModeSource createFromParcel(Parcel in) {
            return new PaymentModeSource(in);
        }

        @Override
        public PaymentModeSource[] newArray(int size) {
            return new PaymentModeSource[size];
        }
    };

    /**
     * One payment mode or bank: its name and code, its category (1 for modes that need a bank), the
     * banks it offers, and the fee it carries.
     */
    public static final class PaymentMode implements Parcelable {
        @SerializedName("name")
        private String name;
        @SerializedName("code")
        private String code;
        @SerializedName("category")
        private int category;
        @SerializedName("banks")
        private ArrayList<PaymentMode> banks;
        @SerializedName("fee_value")
        private String feeValue;
        /** 1 for a fee in percent of the amount; otherwise the fee value is a fixed amount. */
        @SerializedName("fee_type")
        private int feeType;

        public PaymentMode() {
            this.name = "";
            this.code = "";
            this.banks = new ArrayList<>();
            this.feeValue = "";
        }

        public String getName() {
            return this.name;
        }

        public String getCode() {
            return this.code;
        }

        public int getCategory() {
            return this.category;
        }

        public ArrayList<PaymentMode> getBanks() {
            return this.banks;
        }

        public String getFeeValue() {
            return this.feeValue;
        }

        public int getFeeType() {
            return this.feeType;
        }

        protected PaymentMode(Parcel in) {
            this.name = in.readString();
            this.code = in.readString();
            this.category = in.readInt();
            this.banks = in.createTypedArrayList(PaymentMode.CREATOR);
            this.feeValue = in.readString();
            this.feeType = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(this.name);
            out.writeString(this.code);
            out.writeInt(this.category);
            out.writeTypedList(this.banks);
            out.writeString(this.feeValue);
            out.writeInt(this.feeType);
        }

        public static final Parcelable.Creator<PaymentMode> CREATOR = new Parcelable.Creator<PaymentMode>() {
            @Override
            public PaymentMode createFromParcel(Parcel in) {
                return new PaymentMode(in);
            }

            @Override
            public PaymentMode[] newArray(int size) {
                return new PaymentMode[size];
            }
        };
    }

    /**
     * One fee slab: the amount range it covers and its fee.
     */
    public static final class FeeSlab implements Parcelable {
        @SerializedName("min_amount")
        private double minAmount;
        @SerializedName("max_amount")
        private double maxAmount;
        @SerializedName("fee")
        private double fee;

        public FeeSlab() {
        }

        public double getMinAmount() {
            return this.minAmount;
        }

        public double getMaxAmount() {
            return this.maxAmount;
        }

        public double getFee() {
            return this.fee;
        }

        protected FeeSlab(Parcel in) {
            this.minAmount = in.readDouble();
            this.maxAmount = in.readDouble();
            this.fee = in.readDouble();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeDouble(this.minAmount);
            out.writeDouble(this.maxAmount);
            out.writeDouble(this.fee);
        }

        public static final Parcelable.Creator<FeeSlab> CREATOR = new Parcelable.Creator<FeeSlab>() {
            @Override
            public FeeSlab createFromParcel(Parcel in) {
                return new FeeSlab(in);
            }

            @Override
            public FeeSlab[] newArray(int size) {
                return new FeeSlab[size];
            }
        };
    }
}

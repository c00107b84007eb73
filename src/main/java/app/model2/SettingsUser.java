package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Step 4 settings of a site survey as loaded: meter type and accuracy, customer type, capacity
 * unit, net metering, billing cycle and the monthly bills.
 */
public final class SettingsUser implements Parcelable {
    @SerializedName("meter_type_id")
    private String meterTypeId;
    @SerializedName("meter_accuracy_id")
    private String meterAccuracyId;
    @SerializedName("customer_type_id")
    private int customerTypeId;
    @SerializedName("capacity_unit")
    private String capacityUnit;
    @SerializedName("net_metering")
    private int netMetering;
    @SerializedName("monthly_bill_id")
    private String monthlyBillId;
    @SerializedName("bill_data")
    private MonthDetails billData;
    @SerializedName("survey_id")
    private String surveyId;

    public SettingsUser() {
        this.meterTypeId = "";
        this.meterAccuracyId = "";
        this.capacityUnit = "";
        this.monthlyBillId = "";
        this.surveyId = "";
    }

    public String getMeterTypeId() {
        return this.meterTypeId;
    }

    public String getMeterAccuracyId() {
        return this.meterAccuracyId;
    }

    public int getCustomerTypeId() {
        return this.customerTypeId;
    }

    public String getCapacityUnit() {
        return this.capacityUnit;
    }

    public int getNetMetering() {
        return this.netMetering;
    }

    public String getMonthlyBillId() {
        return this.monthlyBillId;
    }

    public MonthDetails getBillData() {
        return this.billData;
    }

    /**
     * The server's id of the survey the step belongs to; empty when the step was never saved.
     */
    public String getSurveyId() {
        return this.surveyId;
    }

    protected SettingsUser(Parcel in) {
        this.meterTypeId = in.readString();
        this.meterAccuracyId = in.readString();
        this.customerTypeId = in.readInt();
        this.capacityUnit = in.readString();
        this.netMetering = in.readInt();
        this.monthlyBillId = in.readString();
        this.billData = in.readParcelable(MonthDetails.class.getClassLoader());
        this.surveyId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.meterTypeId);
        out.writeString(this.meterAccuracyId);
        out.writeInt(this.customerTypeId);
        out.writeString(this.capacityUnit);
        out.writeInt(this.netMetering);
        out.writeString(this.monthlyBillId);
        out.writeParcelable(this.billData, flags);
        out.writeString(this.surveyId);
    }

    public static final Parcelable.Creator<SettingsUser> CREATOR = new Parcelable.Creator<SettingsUser>() {
        @Override
        public SettingsUser createFromParcel(Parcel in) {
            return new SettingsUser(in);
        }

        @Override
        public SettingsUser[] newArray(int size) {
            return new SettingsUser[size];
        }
    };
}

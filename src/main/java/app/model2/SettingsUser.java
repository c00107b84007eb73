/*
 * Keeps the saved values of a survey step as Gson reads them, most as strings even where they name
 * ids or numbers, and copies them through a Parcel. The month-by-month bills sit in a nested
 * MonthDetails object, parcelled together with its class name, so it can be null. Every other
 * field is a string or an int, and reading and writing follow one field order.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Step 4 settings of a site survey as loaded: meter type and accuracy, customer type, capacity
 * unit, net metering, billing cycle and the monthly bills, the PV capacity, distribution company,
 * service number, sanctioned load and notes.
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
    /**
     * No default is set for this field, so it is null whenever the JSON has no bill_data.
     */
    @SerializedName("bill_data")
    private MonthDetails billData;
    @SerializedName("survey_id")
    private String surveyId;
    @SerializedName("pv_capacity")
    private String pvCapacity;
    @SerializedName("distribution_company")
    private String distributionCompany;
    @SerializedName("service_no")
    private String serviceNo;
    @SerializedName("sanctioned_load")
    private String sanctionedLoad;
    @SerializedName("notes")
    private String notes;

    /**
     * Every string field starts empty, so a step with missing keys reads as blank; the two int
     * fields, customer type and net metering, start at 0.
     */
    public SettingsUser() {
        this.meterTypeId = "";
        this.meterAccuracyId = "";
        this.capacityUnit = "";
        this.monthlyBillId = "";
        this.surveyId = "";
        this.pvCapacity = "";
        this.distributionCompany = "";
        this.serviceNo = "";
        this.sanctionedLoad = "";
        this.notes = "";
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

    public String getPvCapacity() {
        return this.pvCapacity;
    }

    public String getDistributionCompany() {
        return this.distributionCompany;
    }

    public String getServiceNo() {
        return this.serviceNo;
    }

    public String getSanctionedLoad() {
        return this.sanctionedLoad;
    }

    public String getNotes() {
        return this.notes;
    }

    /**
     * Same field order as writeToParcel, with billData seventh; a new field must be added at the
     * same place on both sides.
     */
    protected SettingsUser(Parcel in) {
        this.meterTypeId = in.readString();
        this.meterAccuracyId = in.readString();
        this.customerTypeId = in.readInt();
        this.capacityUnit = in.readString();
        this.netMetering = in.readInt();
        this.monthlyBillId = in.readString();
        // The class loader of MonthDetails lets readParcelable find MonthDetails.CREATOR; it
        // returns null when null was written.
        this.billData = in.readParcelable(MonthDetails.class.getClassLoader());
        this.surveyId = in.readString();
        this.pvCapacity = in.readString();
        this.distributionCompany = in.readString();
        this.serviceNo = in.readString();
        this.sanctionedLoad = in.readString();
        this.notes = in.readString();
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
        // writeParcelable records the class name before the object's own fields and accepts a null
        // billData.
        out.writeParcelable(this.billData, flags);
        out.writeString(this.surveyId);
        out.writeString(this.pvCapacity);
        out.writeString(this.distributionCompany);
        out.writeString(this.serviceNo);
        out.writeString(this.sanctionedLoad);
        out.writeString(this.notes);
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

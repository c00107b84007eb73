/*
 * Stores the step-2 assumption values as strings and the depreciation choices as a list of
 * FilterOption. Gson reads them from JSON, and the class moves between Android components as a
 * Parcelable. Each field takes its value from the key in its SerializedName, not from its Java
 * name: the field called city holds rate_of_desp_15 and the one called password holds moratorium.
 * The Parcel constructor and writeToParcel walk all twenty-one fields in one shared order.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.attachments.FilterOption;

/**
 * The financial assumptions of a commercial proposal (step 2): the depreciation options offered
 * and the twenty values of the form, read under the keys the form sends them with. The getter
 * names are those the form's binding calls (getAddress fills the debt field, getTitle the return
 * on equity, ...).
 */
public final class AssumptionModel implements Parcelable {
    /**
     * The choices offered for the depreciation field; the list stays empty when the JSON has no
     * depreciation_options key.
     */
    @SerializedName("depreciation_options")
    private ArrayList<FilterOption> depreciationOptions;
    /**
     * From here on every field is a String kept exactly as sent, so numeric values reach the form
     * as text and must be parsed before any arithmetic.
     */
    @SerializedName("roe")
    private String title;
    @SerializedName("corporate")
    private String name;
    @SerializedName("degredation")
    private String email;
    @SerializedName("subsidy")
    private String phone;
    @SerializedName("debt")
    private String address;
    @SerializedName("rate_of_desp_15")
    private String city;
    @SerializedName("accelerated")
    private String state;
    @SerializedName("discount")
    private String zip;
    @SerializedName("energy")
    private String country;
    @SerializedName("deprecation")
    private String code;
    @SerializedName("insurance_cost")
    private String reference;
    @SerializedName("moratorium")
    private String password;
    @SerializedName("interest_rate")
    private String date;
    @SerializedName("om_cost")
    private String amount;
    @SerializedName("minalternate")
    private String rate;
    @SerializedName("alternate")
    private String tax;
    /**
     * The field named discount maps to the key cuf, while the key discount fills the field named
     * zip; search by the key, not the field name.
     */
    @SerializedName("cuf")
    private String discount;
    @SerializedName("escalation_om")
    private String total;
    @SerializedName("bill")
    private String note;
    @SerializedName("loanternure")
    private String remarks;

    /**
     * Every String starts empty and the list starts empty, so when Gson builds the object through
     * this constructor, an absent key leaves a blank field instead of null.
     */
    public AssumptionModel() {
        this.depreciationOptions = new ArrayList<>();
        this.title = "";
        this.name = "";
        this.email = "";
        this.phone = "";
        this.address = "";
        this.city = "";
        this.state = "";
        this.zip = "";
        this.country = "";
        this.code = "";
        this.reference = "";
        this.password = "";
        this.date = "";
        this.amount = "";
        this.rate = "";
        this.tax = "";
        this.discount = "";
        this.total = "";
        this.note = "";
        this.remarks = "";
    }

    /**
     * Returns the live list, so options the caller adds or removes change the model itself.
     */
    public ArrayList<FilterOption> getDepreciationOptions() {
        return this.depreciationOptions;
    }

    public String getTitle() {
        return this.title;
    }

    public String getName() {
        return this.name;
    }

    public String getEmail() {
        return this.email;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getAddress() {
        return this.address;
    }

    public String getCity() {
        return this.city;
    }

    public String getState() {
        return this.state;
    }

    public String getZip() {
        return this.zip;
    }

    public String getCountry() {
        return this.country;
    }

    public String getCode() {
        return this.code;
    }

    public String getReference() {
        return this.reference;
    }

    public String getPassword() {
        return this.password;
    }

    public String getDate() {
        return this.date;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getRate() {
        return this.rate;
    }

    public String getTax() {
        return this.tax;
    }

    public String getDiscount() {
        return this.discount;
    }

    public String getTotal() {
        return this.total;
    }

    public String getNote() {
        return this.note;
    }

    public String getRemarks() {
        return this.remarks;
    }

    /**
     * Reads in the exact order of writeToParcel: the list first, then the twenty strings from
     * title to remarks. A field inserted in one method but not at the same position in the other
     * would give every later field its neighbour's value.
     */
    protected AssumptionModel(Parcel in) {
        this.depreciationOptions = in.createTypedArrayList(FilterOption.CREATOR);
        this.title = in.readString();
        this.name = in.readString();
        this.email = in.readString();
        this.phone = in.readString();
        this.address = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.zip = in.readString();
        this.country = in.readString();
        this.code = in.readString();
        this.reference = in.readString();
        this.password = in.readString();
        this.date = in.readString();
        this.amount = in.readString();
        this.rate = in.readString();
        this.tax = in.readString();
        this.discount = in.readString();
        this.total = in.readString();
        this.note = in.readString();
        this.remarks = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The list goes first through writeTypedList, which also records its length (or -1 for a null
     * list) so that createTypedArrayList can rebuild it.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(this.depreciationOptions);
        out.writeString(this.title);
        out.writeString(this.name);
        out.writeString(this.email);
        out.writeString(this.phone);
        out.writeString(this.address);
        out.writeString(this.city);
        out.writeString(this.state);
        out.writeString(this.zip);
        out.writeString(this.country);
        out.writeString(this.code);
        out.writeString(this.reference);
        out.writeString(this.password);
        out.writeString(this.date);
        out.writeString(this.amount);
        out.writeString(this.rate);
        out.writeString(this.tax);
        out.writeString(this.discount);
        out.writeString(this.total);
        out.writeString(this.note);
        out.writeString(this.remarks);
    }

    /**
     * Android looks up this static CREATOR by name to rebuild an AssumptionModel from a Parcel;
     * newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<AssumptionModel> CREATOR = new Parcelable.Creator<AssumptionModel>() {
        @Override
        public AssumptionModel createFromParcel(Parcel in) {
            return new AssumptionModel(in);
        }

        @Override
        public AssumptionModel[] newArray(int size) {
            return new AssumptionModel[size];
        }
    };
}

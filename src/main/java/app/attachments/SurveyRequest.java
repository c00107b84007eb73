/*
 * Holds one site survey as a flat set of String and int fields that travel two ways: Gson maps
 * each field to the JSON key in its @SerializedName, and the Parcelable methods flatten it into an
 * Android Parcel for passing between components. Both constructors start every String at "" and
 * every int at 0; the second one decides per argument through a bit mask. writeToParcel and the
 * Parcel constructor must visit the same 32 fields in the same order with matching String or int
 * calls, because a Parcel stores no field names. The getters and setters read and write the fields
 * directly, with no checks.
 */
package app.attachments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A site survey as the surveyor enters it: the site and contact details of step 1 and the
 * metering and billing details of step 4.
 */
public final class SurveyRequest implements Parcelable {
    /**
     * Gson uses the quoted key, not the Java name, so a field can be renamed without changing the
     * JSON, while editing a key changes what is sent and accepted.
     */
    @SerializedName("surveyor_name")
    private String surveyorName;
    @SerializedName("building_name")
    private String buildingName;
    @SerializedName("project_name")
    private String projectName;
    @SerializedName("contact_person")
    private String contactPerson;
    @SerializedName("designation")
    private String designation;
    /**
     * The four ids below are ints, so an unset choice is 0: Gson runs the no-argument constructor
     * when one exists, and leaves the field at 0 if the JSON lacks the key.
     */
    @SerializedName("monthly_bill_id")
    private int monthlyBillId;
    @SerializedName("customer_type_id")
    private int customerTypeId;
    @SerializedName("meter_accuracy_id")
    private int meterAccuracyId;
    @SerializedName("meter_type_id")
    private int meterTypeId;
    /**
     * Phone numbers, the pincode and the other contact fields are Strings, so leading zeros and
     * symbols are kept exactly as given.
     */
    @SerializedName("mobile_no")
    private String mobileNo;
    @SerializedName("landline")
    private String landline;
    @SerializedName("email")
    private String email;
    @SerializedName("address")
    private String address;
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    @SerializedName("country")
    private String country;
    @SerializedName("pincode")
    private String pincode;
    @SerializedName("notes")
    private String notes;
    /**
     * Date and time are separate free-form Strings, and no format is enforced or parsed here.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("time")
    private String time;
    /**
     * Two coordinate pairs are stored, site_latitude/site_longitude and latitude/longitude, both
     * as text that nothing in this class parses.
     */
    @SerializedName("site_latitude")
    private String siteLatitude;
    @SerializedName("site_longitude")
    private String siteLongitude;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("other_meter_type")
    private String otherMeterType;
    @SerializedName("pv_capacity")
    private String pvCapacity;
    @SerializedName("net_metering")
    private String netMetering;
    @SerializedName("distribution_company")
    private String distributionCompany;
    @SerializedName("service_no")
    private String serviceNo;
    @SerializedName("sanctioned_load")
    private String sanctionedLoad;
    /**
     * These two ints come after all the Strings, both in the field order and in the Parcel layout.
     */
    @SerializedName("connection_type")
    private int connectionType;
    @SerializedName("capacity_unit")
    private int capacityUnit;

    /**
     * Gives every String field "" so that a new instance, and a Gson result whose JSON omits a
     * key, reads as empty instead of null; the int fields keep Java's 0. A field can still end up
     * null through a setter, an explicit JSON null, or a null String read from a Parcel.
     */
    public SurveyRequest() {
        this.surveyorName = "";
        this.buildingName = "";
        this.projectName = "";
        this.contactPerson = "";
        this.designation = "";
        this.mobileNo = "";
        this.landline = "";
        this.email = "";
        this.address = "";
        this.city = "";
        this.state = "";
        this.country = "";
        this.pincode = "";
        this.notes = "";
        this.date = "";
        this.time = "";
        this.siteLatitude = "";
        this.siteLongitude = "";
        this.latitude = "";
        this.longitude = "";
        this.otherMeterType = "";
        this.pvCapacity = "";
        this.netMetering = "";
        this.distributionCompany = "";
        this.serviceNo = "";
        this.sanctionedLoad = "";
    }

    // The unusedN slots belong to values no caller reads; callers only ever pass their defaults.
    // Kotlin default-argument form: every argument whose bit is set in the mask takes its default.
    public SurveyRequest(String surveyorName, String buildingName, String projectName, String contactPerson, String designation, int monthlyBillId, int customerTypeId, int meterAccuracyId, int meterTypeId, String mobileNo, String landline, String email, String address, String city, String state, String country, String pincode, String notes, String date, String time, String siteLatitude, String siteLongitude, String latitude, String longitude, String otherMeterType, String pvCapacity, String netMetering, String distributionCompany, String serviceNo, String sanctionedLoad, Object unused31, Object unused32, Object unused33, Object unused34, Object unused35, Object unused36, Object unused37, int connectionType, int capacityUnit, Object unused40, Object unused41, Object unused42, int mask1, int mask2, DefaultConstructorMarker marker) {
        // Bit i of mask1 selects the default for the argument at position i, counting from 0, from
        // surveyorName at bit 0 to sanctionedLoad at bit 29. For example, mask1 = 3 sets both
        // surveyorName and buildingName to "" whatever was passed, while mask1 = 0 takes every
        // argument as given.
        this.surveyorName = (mask1 & 1) != 0 ? "" : surveyorName;
        this.buildingName = (mask1 & 2) != 0 ? "" : buildingName;
        this.projectName = (mask1 & 4) != 0 ? "" : projectName;
        this.contactPerson = (mask1 & 8) != 0 ? "" : contactPerson;
        this.designation = (mask1 & 16) != 0 ? "" : designation;
        // The ids default to 0 instead of "", and bits 5 to 8 (values 32 to 256) select them.
        this.monthlyBillId = (mask1 & 32) != 0 ? 0 : monthlyBillId;
        this.customerTypeId = (mask1 & 64) != 0 ? 0 : customerTypeId;
        this.meterAccuracyId = (mask1 & 128) != 0 ? 0 : meterAccuracyId;
        this.meterTypeId = (mask1 & 256) != 0 ? 0 : meterTypeId;
        // From bit 9 (512) for mobileNo up to bit 29 (536870912) for sanctionedLoad, each
        // remaining String gets "" when its bit is set.
        this.mobileNo = (mask1 & 512) != 0 ? "" : mobileNo;
        this.landline = (mask1 & 1024) != 0 ? "" : landline;
        this.email = (mask1 & 2048) != 0 ? "" : email;
        this.address = (mask1 & 4096) != 0 ? "" : address;
        this.city = (mask1 & 8192) != 0 ? "" : city;
        this.state = (mask1 & 16384) != 0 ? "" : state;
        this.country = (mask1 & 32768) != 0 ? "" : country;
        this.pincode = (mask1 & 65536) != 0 ? "" : pincode;
        this.notes = (mask1 & 131072) != 0 ? "" : notes;
        this.date = (mask1 & 262144) != 0 ? "" : date;
        this.time = (mask1 & 524288) != 0 ? "" : time;
        this.siteLatitude = (mask1 & 1048576) != 0 ? "" : siteLatitude;
        this.siteLongitude = (mask1 & 2097152) != 0 ? "" : siteLongitude;
        this.latitude = (mask1 & 4194304) != 0 ? "" : latitude;
        this.longitude = (mask1 & 8388608) != 0 ? "" : longitude;
        this.otherMeterType = (mask1 & 16777216) != 0 ? "" : otherMeterType;
        this.pvCapacity = (mask1 & 33554432) != 0 ? "" : pvCapacity;
        this.netMetering = (mask1 & 67108864) != 0 ? "" : netMetering;
        this.distributionCompany = (mask1 & 134217728) != 0 ? "" : distributionCompany;
        this.serviceNo = (mask1 & 268435456) != 0 ? "" : serviceNo;
        this.sanctionedLoad = (mask1 & 536870912) != 0 ? "" : sanctionedLoad;
        // connectionType is the argument at position 37, past the 32 bits of mask1, so its bit is
        // 37 - 32 = 5 in mask2, value 32; capacityUnit at position 38 uses bit 6, value 64.
        this.connectionType = (mask2 & 32) != 0 ? 0 : connectionType;
        this.capacityUnit = (mask2 & 64) != 0 ? 0 : capacityUnit;
    }

    public String getSurveyorName() {
        return this.surveyorName;
    }

    /**
     * Like every setter below, this stores whatever it gets, null included, and that value is what
     * writeToParcel and any later serialization see.
     */
    public void setSurveyorName(String surveyorName) {
        this.surveyorName = surveyorName;
    }

    public String getBuildingName() {
        return this.buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getContactPerson() {
        return this.contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getDesignation() {
        return this.designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    /**
     * Returns 0 if the id was never set, since neither constructor nor JSON without
     * monthly_bill_id assigns anything else.
     */
    public int getMonthlyBillId() {
        return this.monthlyBillId;
    }

    public void setMonthlyBillId(int monthlyBillId) {
        this.monthlyBillId = monthlyBillId;
    }

    public int getCustomerTypeId() {
        return this.customerTypeId;
    }

    public void setCustomerTypeId(int customerTypeId) {
        this.customerTypeId = customerTypeId;
    }

    public int getMeterAccuracyId() {
        return this.meterAccuracyId;
    }

    public void setMeterAccuracyId(int meterAccuracyId) {
        this.meterAccuracyId = meterAccuracyId;
    }

    public int getMeterTypeId() {
        return this.meterTypeId;
    }

    public void setMeterTypeId(int meterTypeId) {
        this.meterTypeId = meterTypeId;
    }

    public String getMobileNo() {
        return this.mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getLandline() {
        return this.landline;
    }

    public void setLandline(String landline) {
        this.landline = landline;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return this.state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return this.country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPincode() {
        return this.pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getNotes() {
        return this.notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Returns the stored text, so a caller that needs a number has to parse it and handle the
     * initial empty string.
     */
    public String getSiteLatitude() {
        return this.siteLatitude;
    }

    public void setSiteLatitude(String siteLatitude) {
        this.siteLatitude = siteLatitude;
    }

    public String getSiteLongitude() {
        return this.siteLongitude;
    }

    public void setSiteLongitude(String siteLongitude) {
        this.siteLongitude = siteLongitude;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getOtherMeterType() {
        return this.otherMeterType;
    }

    public void setOtherMeterType(String otherMeterType) {
        this.otherMeterType = otherMeterType;
    }

    public String getPvCapacity() {
        return this.pvCapacity;
    }

    public void setPvCapacity(String pvCapacity) {
        this.pvCapacity = pvCapacity;
    }

    public String getNetMetering() {
        return this.netMetering;
    }

    public void setNetMetering(String netMetering) {
        this.netMetering = netMetering;
    }

    public String getDistributionCompany() {
        return this.distributionCompany;
    }

    public void setDistributionCompany(String distributionCompany) {
        this.distributionCompany = distributionCompany;
    }

    public String getServiceNo() {
        return this.serviceNo;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }

    public String getSanctionedLoad() {
        return this.sanctionedLoad;
    }

    public void setSanctionedLoad(String sanctionedLoad) {
        this.sanctionedLoad = sanctionedLoad;
    }

    /**
     * Like the ids, this is 0 when nothing set it, and mask2 bit 5 also forces 0 in the mask
     * constructor.
     */
    public int getConnectionType() {
        return this.connectionType;
    }

    public void setConnectionType(int connectionType) {
        this.connectionType = connectionType;
    }

    public int getCapacityUnit() {
        return this.capacityUnit;
    }

    public void setCapacityUnit(int capacityUnit) {
        this.capacityUnit = capacityUnit;
    }

    /**
     * Reads the 32 values back in writeToParcel's order: five Strings, four ints, twenty-one
     * Strings, two ints. A String written as null comes back as null, so unlike the other
     * constructors this one can leave String fields null.
     */
    protected SurveyRequest(Parcel in) {
        this.surveyorName = in.readString();
        this.buildingName = in.readString();
        this.projectName = in.readString();
        this.contactPerson = in.readString();
        this.designation = in.readString();
        // Each readInt must sit where writeToParcel called writeInt, because reading the wrong
        // type at one position misaligns every later field.
        this.monthlyBillId = in.readInt();
        this.customerTypeId = in.readInt();
        this.meterAccuracyId = in.readInt();
        this.meterTypeId = in.readInt();
        this.mobileNo = in.readString();
        this.landline = in.readString();
        this.email = in.readString();
        this.address = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.country = in.readString();
        this.pincode = in.readString();
        this.notes = in.readString();
        this.date = in.readString();
        this.time = in.readString();
        this.siteLatitude = in.readString();
        this.siteLongitude = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.otherMeterType = in.readString();
        this.pvCapacity = in.readString();
        this.netMetering = in.readString();
        this.distributionCompany = in.readString();
        this.serviceNo = in.readString();
        this.sanctionedLoad = in.readString();
        // These two close the record, so a new field has to be added at the same spot in both this
        // constructor and writeToParcel.
        this.connectionType = in.readInt();
        this.capacityUnit = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0 declares that the Parcel holds no file descriptors, which fits because every field is
        // a String or an int.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This sequence defines the Parcel layout that the Parcel constructor reads back, so the
        // two must change together.
        out.writeString(this.surveyorName);
        out.writeString(this.buildingName);
        out.writeString(this.projectName);
        out.writeString(this.contactPerson);
        out.writeString(this.designation);
        // The four ids go in as ints right after the five leading Strings, matching the readInt
        // calls at the same positions.
        out.writeInt(this.monthlyBillId);
        out.writeInt(this.customerTypeId);
        out.writeInt(this.meterAccuracyId);
        out.writeInt(this.meterTypeId);
        out.writeString(this.mobileNo);
        out.writeString(this.landline);
        out.writeString(this.email);
        out.writeString(this.address);
        out.writeString(this.city);
        out.writeString(this.state);
        out.writeString(this.country);
        out.writeString(this.pincode);
        out.writeString(this.notes);
        out.writeString(this.date);
        out.writeString(this.time);
        // Both coordinate pairs go in as Strings, so an empty or null position travels as it is.
        out.writeString(this.siteLatitude);
        out.writeString(this.siteLongitude);
        out.writeString(this.latitude);
        out.writeString(this.longitude);
        out.writeString(this.otherMeterType);
        out.writeString(this.pvCapacity);
        out.writeString(this.netMetering);
        out.writeString(this.distributionCompany);
        out.writeString(this.serviceNo);
        out.writeString(this.sanctionedLoad);
        out.writeInt(this.connectionType);
        out.writeInt(this.capacityUnit);
    }

    /**
     * The framework looks up this public static field by the name CREATOR to rebuild instances, so
     * its name and modifiers have to stay.
     */
    public static final Parcelable.Creator<SurveyRequest> CREATOR = new Parcelable.Creator<SurveyRequest>() {
        @Override
        public SurveyRequest createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which consumes the values in
            // writeToParcel's order.
            return new SurveyRequest(in);
        }

        @Override
        public SurveyRequest[] newArray(int size) {
            // Returns an array whose slots all start as null.
            return new SurveyRequest[size];
        }
    };
}

/*
 * Holds one building record as Gson reads it from JSON keys such as building_name and site_lat,
 * and carries it between Android components as a Parcelable. The no-argument constructor fills
 * every field with 0, 0.0 or an empty string through the mask constructor, so keys absent from the
 * JSON keep those values when Gson builds the object that way. Setters let callers change nine of
 * the fields afterwards. writeToParcel and CREATOR move all seventeen fields in one fixed order,
 * and equals, hashCode and toString cover the same seventeen.
 */
package app.model2;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * The lint check for a missing creator is silenced, although a public static CREATOR field is
 * declared at the end of the class.
 */
@SuppressLint("ParcelCreator")
public final class Building implements Parcelable {
    /**
     * id has no setter, so it changes only through a constructor; it is 0 when the no-argument
     * constructor is used.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("building_id")
    private int buildingId;

    /**
     * Every String field must be non-null: the full constructor and each String setter reject
     * null, and hashCode calls hashCode on each one without a check.
     */
    @SerializedName("building_name")
    private String buildingName;

    @SerializedName("contact_name")
    private String contactName;

    /**
     * siteLat and siteLog are kept as Strings exactly as received; nothing here parses them into
     * numbers.
     */
    @SerializedName("site_lat")
    private String siteLat;

    @SerializedName("site_log")
    private String siteLog;

    @SerializedName("address1")
    private String address1;

    @SerializedName("address2")
    private String address2;

    @SerializedName("address3")
    private String address3;

    @SerializedName("country")
    private String country;

    @SerializedName("pincode")
    private String pincode;

    @SerializedName("mobile")
    private String mobile;

    /**
     * Read from the JSON key surveyer_name but stored as surveyorName; the constructor parameter
     * keeps the surveyerName spelling.
     */
    @SerializedName("surveyer_name")
    private String surveyorName;

    @SerializedName("recommended_capacity")
    private double recommendedCapacity;

    @SerializedName("survey_capacity")
    private double surveyCapacity;

    @SerializedName("address")
    private String address;

    @SerializedName("capacity")
    private double capacity;

    /**
     * Mask 131071 has all seventeen low bits set (1 through 65536), so every argument is replaced
     * and none of the null placeholders reaches the null checks.
     */
    public Building() {
        this(0, 0, null, null, null, null, null, null, null, null, null, null, null, 0.0d, 0.0d, null, 0.0d, 131071, null);
    }

    public Building(int id, int buildingId, String buildingName, String contactName, String siteLat,
                    String siteLog, String address1, String address2, String address3,
                    String country, String pincode, String mobile, String surveyerName,
                    double recommendedCapacity, double surveyCapacity, String address, double capacity) {
        // The checks run before any field is assigned, so a null String throws and no half-filled
        // object is produced; the ints and doubles are primitives and need no check.
        Intrinsics.checkNotNullParameter(buildingName, "buildingName");
        Intrinsics.checkNotNullParameter(contactName, "contactName");
        Intrinsics.checkNotNullParameter(siteLat, "siteLat");
        Intrinsics.checkNotNullParameter(siteLog, "siteLog");
        Intrinsics.checkNotNullParameter(address1, "address1");
        Intrinsics.checkNotNullParameter(address2, "address2");
        Intrinsics.checkNotNullParameter(address3, "address3");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(pincode, "pincode");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(surveyerName, "surveyerName");
        Intrinsics.checkNotNullParameter(address, "address");
        this.id = id;
        this.buildingId = buildingId;
        this.buildingName = buildingName;
        this.contactName = contactName;
        this.siteLat = siteLat;
        this.siteLog = siteLog;
        this.address1 = address1;
        this.address2 = address2;
        this.address3 = address3;
        this.country = country;
        this.pincode = pincode;
        this.mobile = mobile;
        this.surveyorName = surveyerName;
        this.recommendedCapacity = recommendedCapacity;
        this.surveyCapacity = surveyCapacity;
        this.address = address;
        this.capacity = capacity;
    }

    // Default-argument constructor: every bit set in mask replaces that argument with its default value
    public Building(int id, int buildingId, String buildingName, String contactName,
                    String siteLat, String siteLog, String address1, String address2,
                    String address3, String country, String pincode, String mobile,
                    String surveyerName, double recommendedCapacity, double surveyCapacity,
                    String address, double capacity, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit value 1 << n selects argument n in declaration order. For example, mask 4 keeps
        // every argument except buildingName, which becomes "", and mask 65536 resets only
        // capacity to 0.0. The three tests written with == 0 give the same outcome as the others,
        // with the branches swapped.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) == 0 ? buildingId : 0, (mask & 4) != 0 ? "" : buildingName, (mask & 8) != 0 ? "" : contactName, (mask & 16) != 0 ? "" : siteLat, (mask & 32) != 0 ? "" : siteLog, (mask & 64) != 0 ? "" : address1, (mask & 128) != 0 ? "" : address2, (mask & 256) != 0 ? "" : address3, (mask & 512) != 0 ? "" : country, (mask & 1024) != 0 ? "" : pincode, (mask & 2048) != 0 ? "" : mobile, (mask & 4096) != 0 ? "" : surveyerName, (mask & 8192) != 0 ? 0.0d : recommendedCapacity, (mask & 16384) != 0 ? 0.0d : surveyCapacity, (mask & 32768) == 0 ? address : "", (mask & 65536) == 0 ? capacity : 0.0d);
    }

    public final String getAddress() {
        return this.address;
    }

    public final int getBuildingId() {
        return this.buildingId;
    }

    public final String getBuildingName() {
        return this.buildingName;
    }

    public final double getCapacity() {
        return this.capacity;
    }

    /**
     * Returns 0 because the parcel carries only ints, doubles and Strings, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public final String getContactName() {
        return this.contactName;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares all seventeen fields in declaration order and stops at the first difference, so
        // two objects from the no-argument constructor are equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Building)) {
            return false;
        }
        Building building = (Building) obj;
        if (this.id != building.id) {
            return false;
        }
        if (this.buildingId != building.buildingId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buildingName, building.buildingName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactName, building.contactName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.siteLat, building.siteLat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.siteLog, building.siteLog)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address1, building.address1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address2, building.address2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address3, building.address3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, building.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pincode, building.pincode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobile, building.mobile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surveyorName, building.surveyorName)) {
            return false;
        }
        // Boxing makes areEqual use Double.equals, which compares bit patterns: two NaN values
        // count as equal, but 0.0 and -0.0 do not, in step with Double.hashCode.
        if (!Intrinsics.areEqual((Object) this.recommendedCapacity, (Object) building.recommendedCapacity)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.surveyCapacity, (Object) building.surveyCapacity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, building.address)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.capacity, (Object) building.capacity)) {
            return false;
        }
        return true;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getSiteLat() {
        return this.siteLat;
    }

    public final String getSiteLog() {
        return this.siteLog;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals with the multiplier 31, and int overflow
        // simply wraps. For example, id 1 and buildingId 2 give 1 * 31 + 2 = 33 before the
        // buildingName hash is added. Several setters change hashed fields, so an instance must
        // not be modified while it sits in a HashSet or serves as a HashMap key.
        return (((((((((((((((((((((((((((((((this.id * 31) + this.buildingId) * 31) + this.buildingName.hashCode()) * 31) + this.contactName.hashCode()) * 31) + this.siteLat.hashCode()) * 31) + this.siteLog.hashCode()) * 31) + this.address1.hashCode()) * 31) + this.address2.hashCode()) * 31) + this.address3.hashCode()) * 31) + this.country.hashCode()) * 31) + this.pincode.hashCode()) * 31) + this.mobile.hashCode()) * 31) + this.surveyorName.hashCode()) * 31) + Double.hashCode(this.recommendedCapacity)) * 31) + Double.hashCode(this.surveyCapacity)) * 31) + this.address.hashCode()) * 31) + Double.hashCode(this.capacity);
    }

    public final String getSurveyorName() {
        return this.surveyorName;
    }

    public final void setAddress(String value) {
        // Each String setter repeats the constructor's null check, which keeps hashCode free of
        // null dereferences; "<set-?>" is the parameter name reported if the check fails.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.address = value;
    }

    /**
     * No range check: any int, including 0 or a negative value, is stored.
     */
    public final void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public final void setBuildingName(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.buildingName = value;
    }

    public final void setCapacity(double capacity) {
        this.capacity = capacity;
    }

    @Override
    public String toString() {
        // Strings print without quotes, so an empty value shows as nothing after its label.
        return "Building(id=" + this.id + ", buildingId=" + this.buildingId + ", buildingName=" + this.buildingName + ", contactName=" + this.contactName + ", siteLat=" + this.siteLat + ", siteLog=" + this.siteLog + ", address1=" + this.address1 + ", address2=" + this.address2 + ", address3=" + this.address3 + ", country=" + this.country + ", pincode=" + this.pincode + ", mobile=" + this.mobile + ", surveyerName=" + this.surveyorName + ", recommendedCapacity=" + this.recommendedCapacity + ", surveyCapacity=" + this.surveyCapacity + ", address=" + this.address + ", capacity=" + this.capacity + ")";
    }

    public final void setContactName(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.contactName = value;
    }

    public final void setMobile(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.mobile = value;
    }

    public final void setSiteLat(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.siteLat = value;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes two ints, eleven Strings, two doubles, address and then capacity. CREATOR reads
        // in exactly this sequence, so adding, removing or reordering a field here without the
        // same change there shifts every later read.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeInt(this.buildingId);
        out.writeString(this.buildingName);
        out.writeString(this.contactName);
        out.writeString(this.siteLat);
        out.writeString(this.siteLog);
        out.writeString(this.address1);
        out.writeString(this.address2);
        out.writeString(this.address3);
        out.writeString(this.country);
        out.writeString(this.pincode);
        out.writeString(this.mobile);
        out.writeString(this.surveyorName);
        out.writeDouble(this.recommendedCapacity);
        out.writeDouble(this.surveyCapacity);
        out.writeString(this.address);
        out.writeDouble(this.capacity);
    }

    public final void setSiteLog(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.siteLog = value;
    }

    public final void setSurveyorName(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.surveyorName = value;
    }

    /**
     * The Android framework looks up this static field to rebuild Building objects and arrays from
     * a Parcel.
     */
    public static final Parcelable.Creator<Building> CREATOR = new Parcelable.Creator<Building>() {
        @Override
        public final Building createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so each read lands in the parameter matching
            // its write position; a null String read from the parcel fails the constructor's null
            // checks.
            return new Building(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readDouble(), parcel.readString(), parcel.readDouble());
        }

        @Override
        public final Building[] newArray(int size) {
            // Returns an array of nulls of the requested length, which the caller then fills.
            return new Building[size];
        }
    };
}

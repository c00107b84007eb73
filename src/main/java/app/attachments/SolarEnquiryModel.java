/*
 * Holds one solar enquiry record as an immutable value: Gson maps JSON keys onto the final fields
 * through their SerializedName keys, and an Android Parcel carries the record between components.
 * The 31-argument constructor is the only constructor that assigns fields, and it rejects null
 * strings. The no-argument and bitmask constructors both lead into it, putting "" or 0 in place of
 * skipped values. writeToParcel and CREATOR.createFromParcel must keep one field order because a
 * Parcel stores values by position only. equals, hashCode and toString cover all 31 fields.
 */
package app.attachments;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * Every field is final and is set only in the constructor, and no method changes it, so an
 * instance can be shared without copying. The Parcelable contract is kept by the CREATOR field and
 * writeToParcel below.
 */
@SuppressLint("ParcelCreator")
public final class SolarEnquiryModel implements Parcelable {

    /**
     * Gson reads and writes each field under the key in its SerializedName, so renaming a Java
     * field leaves the JSON unchanged, while editing a key string changes which JSON key fills it.
     */
    @SerializedName("area_type")
    private final String areaType;
    @SerializedName("created_by")
    private final String createdBy;
    @SerializedName("created_date")
    private final String createdDate;
    /**
     * The JSON key here is "s_mail", not "email", and name and mobile below also use "s_" keys, so
     * these three field names do not match their keys.
     */
    @SerializedName("s_mail")
    private final String email;
    @SerializedName("s_name")
    private final String name;
    @SerializedName("source")
    private final String source;
    @SerializedName("source_other")
    private final String sourceOther;

    @SerializedName("address")
    private final String address;
    @SerializedName("remark")
    private final String remark;
    @SerializedName("city")
    private final String city;
    @SerializedName("assigned_to")
    private final String assignedTo;
    @SerializedName("s_mobile")
    private final String mobile;
    @SerializedName("priority")
    private final String priority;
    @SerializedName("visiting_card")
    private final String visitingCard;
    @SerializedName("rooftop_area")
    private final String rooftopArea;
    @SerializedName("source_text")
    private final String sourceText;
    @SerializedName("latitude")
    private final String latitude;
    @SerializedName("longitude")
    private final String longitude;
    @SerializedName("unique_id")
    private final String uniqueId;
    @SerializedName("monthly_bill")
    private final String monthlyBill;

    /**
     * These flags and ids stay as raw ints, as received. When Gson builds the object with the
     * no-argument constructor, any key missing from the JSON keeps that constructor's 0.
     */
    @SerializedName("is_proceed")
    private final int isProceed;
    @SerializedName("is_followup")
    private final int isFollowup;
    @SerializedName("is_assign")
    private final int isAssign;
    @SerializedName("can_delete")
    private final int canDelete;
    /**
     * Unlike its neighbours, this key is camel case ("categoryId") and not snake case.
     */
    @SerializedName("categoryId")
    private final int categoryId;
    @SerializedName("project_type")
    private final int projectType;
    @SerializedName("loan_required")
    private final int loanRequired;
    @SerializedName("installer_id")
    private final int installerId;
    @SerializedName("id")
    private final int id;
    @SerializedName("customer_id")
    private final int customerId;
    /**
     * pvCapacity is the only double field, so it is the one value written with writeDouble and
     * read with readDouble in the parcel.
     */
    @SerializedName("pv_capacity")
    private final double pvCapacity;

    /**
     * Android finds this public static field by name when it unparcels the type. Its reads must
     * mirror writeToParcel one for one, or every value after the first mismatch shifts into the
     * wrong field.
     */
    public static final Parcelable.Creator<SolarEnquiryModel> CREATOR = new Parcelable.Creator<SolarEnquiryModel>() {

        @Override
        public SolarEnquiryModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads line up with constructor parameters by position: int, three strings,
            // double, two ints, twelve strings, three ints, two strings, two ints, a string, an
            // int, two strings, an int. A null string read from the parcel reaches a parameter the
            // constructor null-checks, and that check throws.
            return new SolarEnquiryModel(
                    parcel.readInt(), parcel.readString(),parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readInt(),
                    parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt());
        }

        @Override
        public SolarEnquiryModel[] newArray(int size) {
            // The array comes back filled with nulls. Parcel uses it as the container when it
            // unpacks an array of these records.
            return new SolarEnquiryModel[size];
        }

    };

    public final String getSourceOther() {
        return this.sourceOther;
    }

    public final String getVisitingCard() {
        return this.visitingCard;
    }

    /**
     * Returned as the raw int from the JSON or parcel. Any yes/no reading of it is left to
     * callers.
     */
    public final int getIsAssign() {
        return this.isAssign;
    }

    public final int getIsFollowup() {
        return this.isFollowup;
    }

    public final int getIsProceed() {
        return this.isProceed;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getAreaType() {
        return this.areaType;
    }

    public final String getAssignedTo() {
        return this.assignedTo;
    }

    public final int getCanDelete() {
        return this.canDelete;
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form holds no file descriptors, which is true because only
        // ints, doubles and strings are written.
        return 0;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    @Override
    public boolean equals(Object other) {
        // Returns early on the same reference, before the field-by-field walk below.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SolarEnquiryModel)) {
            return false;
        } else {
            SolarEnquiryModel model = (SolarEnquiryModel)other;
            // id is checked first, so records with different ids are rejected before any string
            // comparison runs.
            if (this.id != model.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, model.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.address, model.address)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mobile, model.mobile)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.pvCapacity, (Object) model.pvCapacity)) {
                return false;
            } else if (this.installerId != model.installerId) {
                return false;
            } else if (this.customerId != model.customerId) {
                return false;
            } else if (!Intrinsics.areEqual(this.createdBy, model.createdBy)) {
                return false;
            } else if (!Intrinsics.areEqual(this.remark, model.remark)) {
                return false;
            } else if (!Intrinsics.areEqual(this.city, model.city)) {
                return false;
            } else if (!Intrinsics.areEqual(this.monthlyBill, model.monthlyBill)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rooftopArea, model.rooftopArea)) {
                return false;
            } else if (!Intrinsics.areEqual(this.areaType, model.areaType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.createdDate, model.createdDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, model.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sourceOther, model.sourceOther)) {
                return false;
            } else if (!Intrinsics.areEqual(this.source, model.source)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sourceText, model.sourceText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.assignedTo, model.assignedTo)) {
                return false;
            } else if (this.isAssign != model.isAssign) {
                return false;
            } else if (this.isProceed != model.isProceed) {
                return false;
            } else if (this.canDelete != model.canDelete) {
                return false;
            } else if (!Intrinsics.areEqual(this.visitingCard, model.visitingCard)) {
                return false;
            } else if (!Intrinsics.areEqual(this.uniqueId, model.uniqueId)) {
                return false;
            } else if (this.categoryId != model.categoryId) {
                return false;
            } else if (this.projectType != model.projectType) {
                return false;
            } else if (!Intrinsics.areEqual(this.priority, model.priority)) {
                return false;
            } else if (this.isFollowup != model.isFollowup) {
                return false;
            } else if (!Intrinsics.areEqual(this.latitude, model.latitude)) {
                return false;
            } else if (!Intrinsics.areEqual(this.longitude, model.longitude)) {
                return false;
            } else {
                // loanRequired is the last of the 31 fields, so its result decides equality once
                // all the others match.
                return this.loanRequired == model.loanRequired;
            }
        }
    }

    public final String getCreatedBy() {
        return this.createdBy;
    }

    public final String getCreatedDate() {
        return this.createdDate;
    }

    public final String getEmail() {
        return this.email;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running total by 31 before adding the next field's hash, so
        // field position matters: swapping the values of name and address generally changes the
        // result.
        int result = 0 * 31 + Integer.hashCode(this.id);
        // String fields are dereferenced directly. This relies on the constructors, which admit no
        // null string.
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.address.hashCode();
        result = result * 31 + this.mobile.hashCode();
        result = result * 31 + Double.hashCode(this.pvCapacity);
        result = result * 31 + Integer.hashCode(this.installerId);
        result = result * 31 + Integer.hashCode(this.customerId);
        result = result * 31 + this.createdBy.hashCode();
        result = result * 31 + this.remark.hashCode();
        result = result * 31 + this.city.hashCode();
        result = result * 31 + this.monthlyBill.hashCode();
        result = result * 31 + this.rooftopArea.hashCode();
        result = result * 31 + this.areaType.hashCode();
        result = result * 31 + this.createdDate.hashCode();
        result = result * 31 + this.email.hashCode();
        result = result * 31 + this.sourceOther.hashCode();
        result = result * 31 + this.source.hashCode();
        result = result * 31 + this.sourceText.hashCode();
        result = result * 31 + this.assignedTo.hashCode();
        result = result * 31 + Integer.hashCode(this.isAssign);
        result = result * 31 + Integer.hashCode(this.isProceed);
        result = result * 31 + Integer.hashCode(this.canDelete);
        result = result * 31 + this.visitingCard.hashCode();
        result = result * 31 + this.uniqueId.hashCode();
        result = result * 31 + Integer.hashCode(this.categoryId);
        result = result * 31 + Integer.hashCode(this.projectType);
        result = result * 31 + this.priority.hashCode();
        result = result * 31 + Integer.hashCode(this.isFollowup);
        result = result * 31 + this.latitude.hashCode();
        result = result * 31 + this.longitude.hashCode();
        // Covers the same 31 fields that equals compares, so equal records always produce equal
        // hashes.
        return result * 31 + Integer.hashCode(this.loanRequired);
    }

    public final int getId() {
        return this.id;
    }

    /**
     * Latitude and longitude are kept as the strings received and are never parsed, so a malformed
     * coordinate passes through unchanged.
     */
    public final String getLatitude() {
        return this.latitude;
    }

    public final int getLoanRequired() {
        return this.loanRequired;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final String getMobile() {
        return this.mobile;
    }

    @Override
    public String toString() {
        // Lists the fields in the same order as the main constructor and the parcel, in the
        // name=value form of a Kotlin data class.
        return "SolarEnquiryModel(id=" + this.id + ", name=" + this.name + ", address=" + this.address + ", mobile=" + this.mobile + ", pvCapacity=" + this.pvCapacity + ", installerId=" + this.installerId + ", customerId=" + this.customerId + ", createdBy=" + this.createdBy + ", remark=" + this.remark + ", city=" + this.city + ", monthlyBill=" + this.monthlyBill + ", rooftopArea=" + this.rooftopArea + ", areaType=" + this.areaType + ", createdDate=" + this.createdDate + ", email=" + this.email + ", sourceOther=" + this.sourceOther +
                ", source=" + this.source + ", sourceText=" + this.sourceText + ", assignedTo=" + this.assignedTo +
                ", isAssign=" + this.isAssign + ", isProceed=" + this.isProceed + ", canDelete=" + this.canDelete +
                ", visitingCard=" + this.visitingCard + ", uniqueId=" + this.uniqueId + ", categoryId=" + this.categoryId + ", projectType=" + this.projectType + ", priority=" + this.priority + ", isFollowup=" + this.isFollowup + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", loanRequired=" + this.loanRequired + ")";
    }

    /**
     * The mask Integer.MAX_VALUE has bits 0 through 30 set, one for each of the 31 parameters, so
     * every null and 0 passed here is replaced. The result has "" for every string, 0 for every
     * int and 0.0 for pvCapacity, and the nulls never reach the null checks.
     */
    public SolarEnquiryModel() {
        this(0, null, null, null, 0.0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, 0,
                0, 0, null, null, 0, 0, null, 0, null, null, 0, Integer.MAX_VALUE, null);
    }

    /**
     * The constructor takes all 31 values in the same order that the parcel and toString use. Each
     * String argument is passed to Intrinsics.checkNotNullParameter with its own parameter name
     * before any field is assigned.
     */
    public SolarEnquiryModel(int id, String name, String address, String mobile, double pvCapacity, int installerId, int customerId, String createdBy, String remark, String city, String monthlyBill, String rooftopArea, String areaType, String createdDate, String email, String sourceOther, String source, String sourceText, String assignedTo, int isAssign, int isProceed, int canDelete, String visitingCard, String uniqueId, int categoryId, int projectType, String priority, int isFollowup, String latitude, String longitude, int loanRequired) {
        // Only the 20 String parameters are checked, because primitives cannot be null. Each check
        // reports the parameter's own name when it fails, and it fails before any field is
        // written.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(createdBy, "createdBy");
        Intrinsics.checkNotNullParameter(remark, "remark");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(monthlyBill, "monthlyBill");
        Intrinsics.checkNotNullParameter(rooftopArea, "rooftopArea");
        Intrinsics.checkNotNullParameter(areaType, "areaType");
        Intrinsics.checkNotNullParameter(createdDate, "createdDate");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(sourceOther, "sourceOther");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(sourceText, "sourceText");
        Intrinsics.checkNotNullParameter(assignedTo, "assignedTo");
        Intrinsics.checkNotNullParameter(visitingCard, "visitingCard");
        Intrinsics.checkNotNullParameter(uniqueId, "uniqueId");
        Intrinsics.checkNotNullParameter(priority, "priority");
        Intrinsics.checkNotNullParameter(latitude, "latitude");
        Intrinsics.checkNotNullParameter(longitude, "longitude");
        // Each final field must be assigned exactly once here. The order of these assignments does
        // not matter, since none of them reads another field.
        this.name = name;
        this.id = id;
        this.address = address;
        this.mobile = mobile;
        this.pvCapacity = pvCapacity;
        this.installerId = installerId;
        this.customerId = customerId;
        this.createdBy = createdBy;
        this.remark = remark;
        this.city = city;
        this.monthlyBill = monthlyBill;
        this.rooftopArea = rooftopArea;
        this.areaType = areaType;
        this.createdDate = createdDate;
        this.email = email;
        this.sourceOther = sourceOther;
        this.source = source;
        this.sourceText = sourceText;
        this.assignedTo = assignedTo;
        this.isAssign = isAssign;
        this.isProceed = isProceed;
        this.canDelete = canDelete;
        this.visitingCard = visitingCard;
        this.uniqueId = uniqueId;
        this.categoryId = categoryId;
        this.projectType = projectType;
        this.priority = priority;
        this.isFollowup = isFollowup;
        this.latitude = latitude;
        this.longitude = longitude;
        this.loanRequired = loanRequired;
    }

    /**
     * The monthly bill is kept as a string, as is rooftopArea, so no number format is enforced on
     * either.
     */
    public final String getMonthlyBill() {
        return this.monthlyBill;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPriority() {
        return this.priority;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The name given to the null check is "out" and not "dest", so a failure message refers to
        // "out".
        Intrinsics.checkNotNullParameter(dest, "out");
        // The write order defines the parcel layout and must match the read order in
        // CREATOR.createFromParcel exactly. flags is not read.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.address);
        dest.writeString(this.mobile);
        // The fifth slot is the double, so it must be read back with readDouble at the same
        // position.
        dest.writeDouble(this.pvCapacity);
        dest.writeInt(this.installerId);
        dest.writeInt(this.customerId);
        dest.writeString(this.createdBy);
        dest.writeString(this.remark);
        dest.writeString(this.city);
        dest.writeString(this.monthlyBill);
        dest.writeString(this.rooftopArea);
        dest.writeString(this.areaType);
        dest.writeString(this.createdDate);
        dest.writeString(this.email);
        dest.writeString(this.sourceOther);
        dest.writeString(this.source);
        dest.writeString(this.sourceText);
        dest.writeString(this.assignedTo);
        dest.writeInt(this.isAssign);
        dest.writeInt(this.isProceed);
        dest.writeInt(this.canDelete);
        dest.writeString(this.visitingCard);
        dest.writeString(this.uniqueId);
        dest.writeInt(this.categoryId);
        dest.writeInt(this.projectType);
        dest.writeString(this.priority);
        dest.writeInt(this.isFollowup);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        // Writing stops at loanRequired, the 31st value, and createFromParcel's last read is its
        // matching readInt.
        dest.writeInt(this.loanRequired);
    }

    /**
     * Returned as the double that Gson or the parcel supplied. It is 0.0 when built through the
     * no-argument constructor.
     */
    public final double getPvCapacity() {
        return this.pvCapacity;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final String getRooftopArea() {
        return this.rooftopArea;
    }

    // Each set bit in mask replaces the matching parameter with its default value.
    public SolarEnquiryModel(int id, String name, String address, String mobile, double pvCapacity, int installerId, int customerId, String createdBy, String remark, String city, String monthlyBill, String rooftopArea, String areaType, String createdDate, String email, String sourceOther, String source, String sourceText, String assignedTo, int isAssign, int isProceed, int canDelete, String visitingCard, String uniqueId, int categoryId, int projectType, String priority, int isFollowup, String latitude, String longitude, int loanRequired, int mask, DefaultConstructorMarker marker) {
        // Bit k, worth 2 to the power k, belongs to the parameter at position k. For example, mask
        // 6 (2 + 4) replaces name and address with "", and 1073741824 (2 to the power 30) replaces
        // loanRequired with 0. Strings default to "", ints to 0 and pvCapacity to 0.0, so every
        // default passes the main constructor's null checks. The marker argument only sets this
        // constructor's signature apart and is not read.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : address, (mask & 8) != 0 ? "" : mobile, (mask & 16) != 0 ? 0.0D : pvCapacity, (mask & 32) != 0 ? 0 : installerId, (mask & 64) != 0 ? 0 : customerId, (mask & 128) != 0 ? "" : createdBy, (mask & 256) != 0 ? "" : remark, (mask & 512) != 0 ? "" : city, (mask & 1024) != 0 ? "" : monthlyBill, (mask & 2048) != 0 ? "" : rooftopArea, (mask & 4096) != 0 ? "" : areaType, (mask & 8192) != 0 ? "" : createdDate, (mask & 16384) != 0 ? "" : email, (mask & 32768) != 0 ? "" : sourceOther, (mask & 65536) != 0 ? "" : source, (mask & 131072) != 0 ? "" : sourceText, (mask & 262144) != 0 ? "" : assignedTo, (mask & 524288) != 0 ? 0 : isAssign, (mask & 1048576) != 0 ? 0 : isProceed, (mask & 2097152) != 0 ? 0 : canDelete, (mask & 4194304) != 0 ? "" : visitingCard, (mask & 8388608) != 0 ? "" : uniqueId, (mask & 16777216) != 0 ? 0 : categoryId, (mask & 33554432) != 0 ? 0 : projectType, (mask & 67108864) != 0 ? "" : priority, (mask & 134217728) != 0 ? 0 : isFollowup, (mask & 268435456) != 0 ? "" : latitude, (mask & 536870912) != 0 ? "" : longitude, (mask & 1073741824) != 0 ? 0 : loanRequired);
    }

}

/*
 * Holds one item row that Gson reads from JSON and that Android components pass to each other as a
 * Parcelable. The @SerializedName keys map the JSON names, such as item_code and make_name, onto
 * ten immutable fields. writeToParcel and CREATOR.createFromParcel must handle the same ten values
 * in the same order, because a Parcel stores no field names: an int, three strings, a double, a
 * string, an int and three strings. The main constructor rejects a null for any string, and the
 * no-argument constructor sets every field to 0 or an empty string, which is where an object
 * starts before Gson fills it.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * equals, hashCode and toString each cover all ten fields, so two instances built from the same
 * values behave as one value in sets and maps.
 */
public final class CommercialCategoryItemDetail implements Parcelable {

    /**
     * Java evaluates constructor arguments left to right, so the order of the read calls inside
     * the argument list is the order in which the parcel is consumed, and it must match
     * writeToParcel's write order.
     */
    public static final Parcelable.Creator<CommercialCategoryItemDetail> CREATOR = new Parcelable.Creator<CommercialCategoryItemDetail>() {
        public final CommercialCategoryItemDetail createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A string field can only come back null here if null was written, and writeToParcel
            // writes only fields that the constructor has already checked as non-null.
            return new CommercialCategoryItemDetail(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        // Returns an array of length i filled with nulls, as Parcelable.Creator requires when a
        // whole array of these objects is read from a parcel.
        public final CommercialCategoryItemDetail[] newArray(int i) {
            return new CommercialCategoryItemDetail[i];
        }
    };

    /**
     * The JSON key is makeid, all lowercase. If the key is absent, the value stays at 0 from the
     * no-argument constructor.
     */
    @SerializedName("makeid")
    private final int makeId;
    @SerializedName("make_name")
    private final String makeName;
    @SerializedName("item_code")
    private final String itemCode;
    @SerializedName("item_name")
    private final String itemName;
    @SerializedName("rate")
    private final double rate;
    @SerializedName("item_description")
    private final String itemDescription;
    @SerializedName("unit_of_measure")
    private final int unitOfMeasure;
    @SerializedName("unit_of_measure_name")
    private final String unitOfMeasureName;
    /**
     * The rating is kept as a string, both from JSON and through the parcel, and is never parsed
     * into a number here.
     */
    @SerializedName("rating")
    private final String rating;
    @SerializedName("hsncode")
    private final String hsncode;

    public final String getHsncode() {
        return this.hsncode;
    }

    public final String getItemDescription() {
        return this.itemDescription;
    }

    public final String getItemName() {
        return this.itemName;
    }

    public final String getMakeName() {
        return this.makeName;
    }

    /**
     * Returning 0 tells the parcel framework that this object holds no file descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    public final int getMakeId() {
        return this.makeId;
    }

    public final double getRate() {
        return this.rate;
    }

    public final String getRating() {
        return this.rating;
    }

    public final int getUnitOfMeasure() {
        return this.unitOfMeasure;
    }

    public final String getUnitOfMeasureName() {
        return this.unitOfMeasureName;
    }

    /**
     * The flags argument i is never read, because every value written is a primitive or a string.
     * To add a field, add a write here and a read at the same position in CREATOR.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.makeId);
        parcel.writeString(this.makeName);
        parcel.writeString(this.itemCode);
        parcel.writeString(this.itemName);
        parcel.writeDouble(this.rate);
        parcel.writeString(this.itemDescription);
        parcel.writeInt(this.unitOfMeasure);
        parcel.writeString(this.unitOfMeasureName);
        parcel.writeString(this.rating);
        parcel.writeString(this.hsncode);
    }

    /**
     * Each check throws before any field is assigned, so a built instance never holds a null
     * string.
     */
    public CommercialCategoryItemDetail(int makeId, String makeName, String itemCode, String itemName, double rate, String itemDescription, int unitOfMeasure, String unitOfMeasureName, String rating, String hsncode) {
        Intrinsics.checkNotNullParameter(makeName, "makeName");
        Intrinsics.checkNotNullParameter(itemCode, "itemCode");
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        Intrinsics.checkNotNullParameter(itemDescription, "itemDescription");
        Intrinsics.checkNotNullParameter(unitOfMeasureName, "unitOfMeasureName");
        Intrinsics.checkNotNullParameter(rating, "rating");
        Intrinsics.checkNotNullParameter(hsncode, "hsncode");
        this.makeId = makeId;
        this.makeName = makeName;
        this.itemCode = itemCode;
        this.itemName = itemName;
        this.rate = rate;
        this.itemDescription = itemDescription;
        this.unitOfMeasure = unitOfMeasure;
        this.unitOfMeasureName = unitOfMeasureName;
        this.rating = rating;
        this.hsncode = hsncode;
    }

    // Each set bit in mask replaces the matching argument with its default (0 or an empty string).
    public CommercialCategoryItemDetail(int makeId, String makeName, String itemCode, String itemName, double rate, String itemDescription, int unitOfMeasure, String unitOfMeasureName, String rating, String hsncode, int mask, DefaultConstructorMarker marker) {
        // Bit 2^k stands for the k-th parameter, counting from 0. For example, mask 6 (2|4) blanks
        // makeName and itemCode and keeps every other argument.
        this((mask & 1) != 0 ? 0 : makeId, (mask & 2) != 0 ? "" : makeName, (mask & 4) != 0 ? "" : itemCode, (mask & 8) != 0 ? "" : itemName, (mask & 16) != 0 ? 0.0d : rate, (mask & 32) != 0 ? "" : itemDescription, (mask & 64) != 0 ? 0 : unitOfMeasure, (mask & 128) != 0 ? "" : unitOfMeasureName, (mask & 256) != 0 ? "" : rating, (mask & 512) != 0 ? "" : hsncode);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommercialCategoryItemDetail)) {
            return false;
        }
        CommercialCategoryItemDetail commercialCategoryItemDetail = (CommercialCategoryItemDetail) obj;
        if (this.makeId != commercialCategoryItemDetail.makeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.makeName, commercialCategoryItemDetail.makeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemCode, commercialCategoryItemDetail.itemCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemName, commercialCategoryItemDetail.itemName)) {
            return false;
        }
        // Boxing the rates makes the comparison use Double.equals, so NaN equals NaN and 0.0
        // differs from -0.0. hashCode follows the same rules through Double.hashCode.
        if (!Intrinsics.areEqual(Double.valueOf(this.rate), Double.valueOf(commercialCategoryItemDetail.rate))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemDescription, commercialCategoryItemDetail.itemDescription)) {
            return false;
        }
        if (this.unitOfMeasure != commercialCategoryItemDetail.unitOfMeasure) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unitOfMeasureName, commercialCategoryItemDetail.unitOfMeasureName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rating, commercialCategoryItemDetail.rating)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hsncode, commercialCategoryItemDetail.hsncode)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, using the factor 31. For the default instance
     * every term is 0, because empty strings hash to 0 and Double.hashCode(0.0) is 0, so the
     * result is 0.
     */
    public int hashCode() {
        int result = this.makeId * 31 + this.makeName.hashCode();
        result = result * 31 + this.itemCode.hashCode();
        result = result * 31 + this.itemName.hashCode();
        result = result * 31 + Double.hashCode(this.rate);
        result = result * 31 + this.itemDescription.hashCode();
        result = result * 31 + this.unitOfMeasure;
        result = result * 31 + this.unitOfMeasureName.hashCode();
        result = result * 31 + this.rating.hashCode();
        return result * 31 + this.hsncode.hashCode();
    }

    /**
     * Strings are printed without quotes, so an empty field shows as nothing after its equals
     * sign.
     */
    public String toString() {
        return "CommercialCategoryItemDetail(makeid=" + this.makeId + ", makeName=" + this.makeName + ", itemCode=" + this.itemCode + ", itemName=" + this.itemName + ", rate=" + this.rate + ", itemDescription=" + this.itemDescription + ", unitOfMeasure=" + this.unitOfMeasure + ", unitOfMeasureName=" + this.unitOfMeasureName + ", rating=" + this.rating + ", hsncode=" + this.hsncode + ")";
    }

    public CommercialCategoryItemDetail() {
        // 1023 is binary 1111111111, one set bit for each of the ten parameters. Every argument
        // passed here, nulls included, is therefore replaced by 0, 0.0 or an empty string before
        // the null checks run.
        this(0, null, null, null, 0.0d, null, 0, null, null, null, 1023, null);
    }
}

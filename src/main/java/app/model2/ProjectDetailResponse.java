/*
 * Carries one project's details, read from seventeen JSON keys, as an immutable value that can
 * travel through a Parcel. The five String fields are checked non-null in the main constructor,
 * and the mask constructor supplies empty strings and zeros for any omitted argument.
 * writeToParcel writes the fields in declaration order, and ProjectDetailCreator passes reads in
 * that same order straight into the constructor, so a field added, removed or moved must change
 * the constructor, writer and reader together. equals and hashCode cover every field, so two
 * instances match only if all seventeen values match.
 */
package app.model2;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

@SuppressLint("ParcelCreator")
public final class ProjectDetailResponse implements Parcelable {
    /**
     * Android looks up this field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ProjectDetailResponse> CREATOR = new ProjectDetailCreator();
    /**
     * The JSON key differs from the field name for several fields (for example c_type,
     * highcapacity and saving_month), so renaming a field keeps its mapping only while the
     * annotation stays.
     */
    @SerializedName("proj_name")
    private final String projName;
    @SerializedName("lat")
    private final double lat;
    @SerializedName("lon")
    private final double lon;
    @SerializedName("c_type")
    private final int cType;
    @SerializedName("roof_area")
    private final double roofArea;
    @SerializedName("area_type")
    private final int areaType;
    @SerializedName("bill")
    private final double bill;
    @SerializedName("energy_con")
    private final double energyCon;
    @SerializedName("avg_gen")
    private final double avgGen;
    @SerializedName("capacity")
    private final String capacity;
    @SerializedName("highcapacity")
    private final double highCapacity;
    @SerializedName("backup_type")
    private final int backupType;
    @SerializedName("hours")
    private final int hours;
    @SerializedName("saving_month")
    private final String savingMonth;
    @SerializedName("solar_ratio")
    private final double solarRatio;
    @SerializedName("is_residential")
    private final String isResidential;
    @SerializedName("address")
    private final String address;

    public ProjectDetailResponse() {
        // 131071 is 2^17 - 1, so all seventeen bits are set and every field takes its default:
        // empty strings for the String fields and zero for the numbers.
        this(null, 0.0, 0.0, 0, 0.0, 0, 0.0, 0.0, 0.0, null, 0.0, 0, 0, null, 0.0, null, null, 131071, null);
    }

    public ProjectDetailResponse(
            String projName,
            double lat,
            double lon,
            int cType,
            double area,
            int areaType,
            double bill,
            double energyCon,
            double avgGen,
            String sgCapacity,
            double highCapacity,
            int bType,
            int backupHours,
            String savingMonth,
            double solarRatio,
            String isResidential,
            String address
    ) {
        Intrinsics.checkNotNullParameter(projName, "projName");
        // The check message names the field, capacity, rather than the parameter, so a null
        // sgCapacity reports capacity.
        Intrinsics.checkNotNullParameter(sgCapacity, "capacity");
        Intrinsics.checkNotNullParameter(savingMonth, "savingMonth");
        Intrinsics.checkNotNullParameter(isResidential, "isResidential");
        Intrinsics.checkNotNullParameter(address, "address");
        this.projName = projName;
        this.lat = lat;
        this.lon = lon;
        this.cType = cType;
        this.roofArea = area;
        this.areaType = areaType;
        this.bill = bill;
        this.energyCon = energyCon;
        this.avgGen = avgGen;
        this.capacity = sgCapacity;
        this.highCapacity = highCapacity;
        this.backupType = bType;
        this.hours = backupHours;
        this.savingMonth = savingMonth;
        this.solarRatio = solarRatio;
        this.isResidential = isResidential;
        this.address = address;
    }

    // Uses the default value for every parameter whose bit is set in mask.
    public ProjectDetailResponse(
            String projName,
            double lat,
            double lon,
            int cType,
            double area,
            int areaType,
            double bill,
            double energyCon,
            double avgGen,
            String sgCapacity,
            double highCapacity,
            int bType,
            int backupHours,
            String savingMonth,
            double solarRatio,
            String isResidential,
            String address,
            int mask,
            DefaultConstructorMarker defaultConstructorMarker
    ) {
        // Each bit selects one parameter, in order, from bit 1 for projName up to bit 65536 for
        // address. For example, mask 512 replaces only sgCapacity with an empty string and keeps
        // the other sixteen values.
        this((mask & 1) != 0 ? "" : projName,
                (mask & 2) != 0 ? (double) 0 : lat,
                (mask & 4) != 0 ? (double) 0 : lon,
                (mask & 8) != 0 ? 0 : cType,
                (mask & 16) != 0 ? (double) 0 : area,
                (mask & 32) != 0 ? 0 : areaType,
                (mask & 64) != 0 ? (double) 0 : bill,
                (mask & 128) != 0 ? (double) 0 : energyCon,
                (mask & 256) != 0 ? (double) 0 : avgGen,
                (mask & 512) != 0 ? "" : sgCapacity,
                (mask & 1024) != 0 ? (double) 0 : highCapacity,
                (mask & 2048) != 0 ? 0 : bType,
                (mask & 4096) != 0 ? 0 : backupHours,
                (mask & 8192) != 0 ? "" : savingMonth,
                (mask & 16384) != 0 ? (double) 0 : solarRatio,
                (mask & 32768) != 0 ? "" : isResidential,
                (mask & 65536) != 0 ? "" : address);
    }

    /**
     * @return <p>address</p>
     */
    public final String getAddress() {
        return this.address;
    }

    /**
     * @return <p>Area Type</p>
     */
    public final int getAreaType() {
        return this.areaType;
    }

    /**
     * @return <p>Backup Type</p>
     */
    public final int getBackupType() {
        return this.backupType;
    }

    /**
     * @return <p>Bill Amount</p>
     */
    public final double getBill() {
        return this.bill;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final int getCType() {
        return this.cType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectDetailResponse)) {
            return false;
        }
        var other = (ProjectDetailResponse) obj;
        if (!Intrinsics.areEqual(this.projName, other.projName)) {
            return false;
        }
        // The doubles are boxed before comparison, so Double.equals decides: NaN equals NaN, while
        // 0.0 and -0.0 count as different.
        if (!Intrinsics.areEqual((Object) this.lat, (Object) other.lat)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.lon, (Object) other.lon)) {
            return false;
        }
        if (this.cType != other.cType) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.roofArea, (Object) other.roofArea)) {
            return false;
        }
        if (this.areaType != other.areaType) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.bill, (Object) other.bill)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.energyCon, (Object) other.energyCon)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.avgGen, (Object) other.avgGen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.capacity, other.capacity)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.highCapacity, (Object) other.highCapacity)) {
            return false;
        }
        if (this.backupType != other.backupType) {
            return false;
        }
        if (this.hours != other.hours) {
            return false;
        }
        if (!Intrinsics.areEqual(this.savingMonth, other.savingMonth)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.solarRatio, (Object) other.solarRatio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isResidential, other.isResidential)) {
            return false;
        }
        return Intrinsics.areEqual(this.address, other.address);
    }

    /**
     * @return <p>Energy Consumption</p>
     */
    public final double getEnergyCon() {
        return this.energyCon;
    }

    public final int getHours() {
        return this.hours;
    }

    public final double getLat() {
        return lat;
    }

    @Override
    public int hashCode() {
        // Double.hashCode agrees with the boxed Double.equals used in equals, so values that
        // compare equal, including two NaNs, hash the same.
        return (((((((((((((((
                projName.hashCode() * 31
                + Double.hashCode(lat)) * 31
                + Double.hashCode(lon)) * 31
                + cType) * 31
                + Double.hashCode(roofArea)) * 31
                + areaType) * 31
                + Double.hashCode(bill)) * 31
                + Double.hashCode(energyCon)) * 31
                + Double.hashCode(avgGen)) * 31
                + capacity.hashCode()) * 31
                + Double.hashCode(highCapacity)) * 31
                + backupType) * 31
                + hours) * 31
                + savingMonth.hashCode()) * 31
                + Double.hashCode(solarRatio)) * 31
                + isResidential.hashCode()) * 31
                + address.hashCode();
    }

    public final double getLon() {
        return lon;
    }

    /**
     * @return <p>Project Name</p>
     */
    public final String getProjName() {
        return this.projName;
    }

    /**
     * @return <p>Area</p>
     */
    public final double getRoofArea() {
        return this.roofArea;
    }

    @Override
    public String toString() {
        return "ProjectDetailOnEditResponse(projName=" + projName + ", " +
                "lat=" + lat + ", " +
                "lon=" + lon + ", " +
                "cType=" + cType + ", " +
                "roofArea=" + roofArea + ", " +
                "areaType=" + areaType + ", " +
                "bill=" + bill + ", " +
                "energyCon=" + energyCon + ", " +
                "avgGen=" + avgGen + ", " +
                "capacity=" + capacity + ", " +
                "highcapacity=" + highCapacity + ", " +
                "backupType=" + backupType + ", " +
                "hours=" + hours + ", " +
                "savingMonth=" + savingMonth + ", " +
                "solarRatio=" + solarRatio + ", " +
                "isResidential=" + isResidential + ", " +
                "address=" + address + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order here is the contract with createFromParcel: String, two doubles, int,
        // double, int, three doubles, String, double, two ints, String, double and two Strings.
        parcel.writeString(this.projName);
        parcel.writeDouble(this.lat);
        parcel.writeDouble(this.lon);
        parcel.writeInt(this.cType);
        parcel.writeDouble(this.roofArea);
        parcel.writeInt(this.areaType);
        parcel.writeDouble(this.bill);
        parcel.writeDouble(this.energyCon);
        parcel.writeDouble(this.avgGen);
        parcel.writeString(this.capacity);
        parcel.writeDouble(this.highCapacity);
        parcel.writeInt(this.backupType);
        parcel.writeInt(this.hours);
        parcel.writeString(this.savingMonth);
        parcel.writeDouble(this.solarRatio);
        parcel.writeString(this.isResidential);
        parcel.writeString(this.address);
    }

    public final static class ProjectDetailCreator implements Parcelable.Creator<ProjectDetailResponse> {
        @Override
        public final ProjectDetailResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads happen in the written order. If
            // a readString returns null, the constructor's non-null check throws.
            return new ProjectDetailResponse(parcel.readString(), parcel.readDouble(),
                    parcel.readDouble(), parcel.readInt(), parcel.readDouble(), parcel.readInt(),
                    parcel.readDouble(), parcel.readDouble(), parcel.readDouble(),
                    parcel.readString(), parcel.readDouble(), parcel.readInt(), parcel.readInt(),
                    parcel.readString(), parcel.readDouble(), parcel.readString(),
                    parcel.readString());
        }

        @Override
        public final ProjectDetailResponse[] newArray(int size) {
            // Returns an array of nulls of the given size, as the Parcelable.Creator contract
            // expects.
            return new ProjectDetailResponse[size];
        }
    }
}

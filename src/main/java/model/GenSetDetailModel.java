/*
 * Carries one genset row between Gson JSON and Android parcels: six fields, with getters for all
 * but kVA, hours and building also settable. Its parcel form writes the fields in declaration
 * order, and the constructor from Parcel reads them back in that same order.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One diesel genset of a surveyed building: its kVA rating and running hours, keyed by the
 * project, its serial and the building, and whether it was added on this screen.
 */
public final class GenSetDetailModel implements Parcelable {
    @SerializedName("proj_id")
    private String projId;
    @SerializedName("genset_id")
    private String gensetId;
    @SerializedName("kva")
    private String kva;
    @SerializedName("hours")
    private String hours;
    @SerializedName("building_id")
    private String buildingId;
    @SerializedName("isVisible")
    private boolean visible;

    /**
     * Gson uses this constructor when one is present, so keys missing from the JSON stay empty
     * strings rather than null, and visible stays false.
     */
    public GenSetDetailModel() {
        this.projId = "";
        this.gensetId = "";
        this.kva = "";
        this.hours = "";
        this.buildingId = "";
    }

    public GenSetDetailModel(String projId, String gensetId, String kva, String hours, String buildingId, boolean visible) {
        this.projId = projId;
        this.gensetId = gensetId;
        this.kva = kva;
        this.hours = hours;
        this.buildingId = buildingId;
        this.visible = visible;
    }

    public String getProjId() {
        return this.projId;
    }

    public String getGensetId() {
        return this.gensetId;
    }

    public String getKva() {
        return this.kva;
    }

    public void setKva(String kva) {
        this.kva = kva;
    }

    public String getHours() {
        return this.hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    /**
     * Writes the same field as setHours.
     */
    public void setHour(String hours) {
        this.hours = hours;
    }

    public String getBuildingId() {
        return this.buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public boolean isVisible() {
        return this.visible;
    }

    /**
     * Reads must follow the order of writeToParcel; a change to one needs the same change to the
     * other.
     */
    protected GenSetDetailModel(Parcel in) {
        this.projId = in.readString();
        this.gensetId = in.readString();
        this.kva = in.readString();
        this.hours = in.readString();
        this.buildingId = in.readString();
        // The parcel carries the flag as an int: 1 for true, 0 for false, and any nonzero value
        // reads back as true.
        this.visible = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.projId);
        out.writeString(this.gensetId);
        out.writeString(this.kva);
        out.writeString(this.hours);
        out.writeString(this.buildingId);
        out.writeInt(this.visible ? 1 : 0);
    }

    /**
     * Parcelable requires this static CREATOR so the model can travel in Intent extras and
     * Bundles.
     */
    public static final Parcelable.Creator<GenSetDetailModel> CREATOR = new Parcelable.Creator<GenSetDetailModel>() {
        @Override
        public GenSetDetailModel createFromParcel(Parcel in) {
            return new GenSetDetailModel(in);
        }

        @Override
        public GenSetDetailModel[] newArray(int size) {
            return new GenSetDetailModel[size];
        }
    };
}

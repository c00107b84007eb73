/*
 * Holds one set of phase readings for a building as twelve strings plus a visibility flag. Gson
 * carries it as JSON, and a Parcel carries it between Android components. Objects come from the
 * no-argument constructor (empty strings, visible false), from the all-fields constructor, from
 * Gson or from a Parcel. Setters then edit the nine phase values one at a time, while the project,
 * reading and building ids and the flag keep the values they were built with. Parcelling writes
 * the strings in a fixed order and the boolean last as an int.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One voltage reading of a surveyed building as entered on the device: the R, Y and B phase
 * values with their line-to-line and line-to-neutral readings.
 */
public final class ReadingDetailOffline implements Parcelable {
    /**
     * The keys, not the field names, decide the JSON shape. Every reading is held as a string, so
     * nothing here checks that it is a number.
     */
    @SerializedName("proj_id")
    private String projId;
    @SerializedName("reading_id")
    private String readingId;
    @SerializedName("r_phase")
    private String rPhase;
    @SerializedName("r_phase_ry")
    private String rPhaseRy;
    @SerializedName("r_phase_rn")
    private String rPhaseRn;
    @SerializedName("b_phase")
    private String bPhase;
    @SerializedName("b_phase_bn")
    private String bPhaseBn;
    @SerializedName("b_phase_rb")
    private String bPhaseRb;
    @SerializedName("y_phase")
    private String yPhase;
    @SerializedName("y_phase_yb")
    private String yPhaseYb;
    @SerializedName("y_phase_yn")
    private String yPhaseYn;
    @SerializedName("building_id")
    private String buildingId;
    /**
     * Stored under the JSON key isVisible. Gson sets this primitive only when the key carries a
     * value, so a missing key leaves it false.
     */
    @SerializedName("isVisible")
    private boolean visible;

    /**
     * visible is not assigned and starts false. Every string starts empty, so getters on a fresh
     * object return non-null values.
     */
    public ReadingDetailOffline() {
        this.projId = "";
        this.readingId = "";
        this.rPhase = "";
        this.rPhaseRy = "";
        this.rPhaseRn = "";
        this.bPhase = "";
        this.bPhaseBn = "";
        this.bPhaseRb = "";
        this.yPhase = "";
        this.yPhaseYb = "";
        this.yPhaseYn = "";
        this.buildingId = "";
    }

    /**
     * Takes all thirteen values in field order and stores them as given, nulls included, with no
     * checks.
     */
    public ReadingDetailOffline(String projId, String readingId, String rPhase, String rPhaseRy, String rPhaseRn, String bPhase, String bPhaseBn, String bPhaseRb, String yPhase, String yPhaseYb, String yPhaseYn, String buildingId, boolean visible) {
        this.projId = projId;
        this.readingId = readingId;
        this.rPhase = rPhase;
        this.rPhaseRy = rPhaseRy;
        this.rPhaseRn = rPhaseRn;
        this.bPhase = bPhase;
        this.bPhaseBn = bPhaseBn;
        this.bPhaseRb = bPhaseRb;
        this.yPhase = yPhase;
        this.yPhaseYb = yPhaseYb;
        this.yPhaseYn = yPhaseYn;
        this.buildingId = buildingId;
        this.visible = visible;
    }

    public String getProjId() {
        return this.projId;
    }

    public String getReadingId() {
        return this.readingId;
    }

    public String getRPhase() {
        return this.rPhase;
    }

    public void setRPhase(String rPhase) {
        this.rPhase = rPhase;
    }

    public String getRPhaseRy() {
        return this.rPhaseRy;
    }

    /**
     * The short setter names each write the field whose getter has the longer name. For example,
     * setRY stores what getRPhaseRy returns.
     */
    public void setRY(String rPhaseRy) {
        this.rPhaseRy = rPhaseRy;
    }

    public String getRPhaseRn() {
        return this.rPhaseRn;
    }

    /**
     * Writes the value getRPhaseRn returns.
     */
    public void setRN(String rPhaseRn) {
        this.rPhaseRn = rPhaseRn;
    }

    /**
     * Writes the same field as setRN, so either name works and the last call wins.
     */
    public void setRn(String rPhaseRn) {
        this.rPhaseRn = rPhaseRn;
    }

    public String getBPhase() {
        return this.bPhase;
    }

    public void setBPhase(String bPhase) {
        this.bPhase = bPhase;
    }

    public String getBPhaseBn() {
        return this.bPhaseBn;
    }

    /**
     * Writes the value getBPhaseBn returns.
     */
    public void setBN(String bPhaseBn) {
        this.bPhaseBn = bPhaseBn;
    }

    public String getBPhaseRb() {
        return this.bPhaseRb;
    }

    /**
     * Stores the B-phase RB value, the one getBPhaseRb returns.
     */
    public void setRB(String bPhaseRb) {
        this.bPhaseRb = bPhaseRb;
    }

    public String getYPhase() {
        return this.yPhase;
    }

    public void setYPhase(String yPhase) {
        this.yPhase = yPhase;
    }

    public String getYPhaseYb() {
        return this.yPhaseYb;
    }

    /**
     * Writes the value getYPhaseYb returns; setYN below does the same for getYPhaseYn.
     */
    public void setYB(String yPhaseYb) {
        this.yPhaseYb = yPhaseYb;
    }

    public String getYPhaseYn() {
        return this.yPhaseYn;
    }

    public void setYN(String yPhaseYn) {
        this.yPhaseYn = yPhaseYn;
    }

    public String getBuildingId() {
        return this.buildingId;
    }

    public boolean isVisible() {
        return this.visible;
    }

    /**
     * Reads in the order writeToParcel writes. The flag comes last as an int, so any nonzero value
     * reads as true and 0 as false.
     */
    protected ReadingDetailOffline(Parcel in) {
        this.projId = in.readString();
        this.readingId = in.readString();
        this.rPhase = in.readString();
        this.rPhaseRy = in.readString();
        this.rPhaseRn = in.readString();
        this.bPhase = in.readString();
        this.bPhaseBn = in.readString();
        this.bPhaseRb = in.readString();
        this.yPhase = in.readString();
        this.yPhaseYb = in.readString();
        this.yPhaseYn = in.readString();
        this.buildingId = in.readString();
        this.visible = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.projId);
        out.writeString(this.readingId);
        out.writeString(this.rPhase);
        out.writeString(this.rPhaseRy);
        out.writeString(this.rPhaseRn);
        out.writeString(this.bPhase);
        out.writeString(this.bPhaseBn);
        out.writeString(this.bPhaseRb);
        out.writeString(this.yPhase);
        out.writeString(this.yPhaseYb);
        out.writeString(this.yPhaseYn);
        out.writeString(this.buildingId);
        // The flag is written as an int, 1 for true and 0 for false, matching the != 0 test in the
        // Parcel constructor.
        out.writeInt(this.visible ? 1 : 0);
    }

    public static final Parcelable.Creator<ReadingDetailOffline> CREATOR = new Parcelable.Creator<ReadingDetailOffline>() {
        @Override
        public ReadingDetailOffline createFromParcel(Parcel in) {
            return new ReadingDetailOffline(in);
        }

        @Override
        public ReadingDetailOffline[] newArray(int size) {
            return new ReadingDetailOffline[size];
        }
    };
}

/*
 * Holds one module's reading as text fields, plus a selected flag and a good answer, and moves it
 * through Gson and Android parcels. Both constructors start good at "", and only setGood, JSON or
 * a parcel change it. writeToParcel and the parcel constructor share one field order, ending with
 * selected as 1 or 0 and then good.
 */
package app.attachments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One module power reading of a rooftop inspection: measured volts, amps and power, whether the
 * module is good, and remarks.
 */
public final class ModulePowerInfo implements Parcelable {
    @SerializedName("serial_no")
    private int serialNo;
    @SerializedName("strings")
    private String strings;
    @SerializedName("volts")
    private String volts;
    @SerializedName("amp")
    private String amp;
    @SerializedName("power")
    private String power;
    @SerializedName("remarks")
    private String remarks;
    @SerializedName("selected")
    private boolean selected;
    @SerializedName("good")
    private String good;

    /**
     * Starts every text field at "", so a reading without JSON values shows blanks rather than
     * null. serialNo stays 0 and selected stays false.
     */
    public ModulePowerInfo() {
        this.strings = "";
        this.volts = "";
        this.amp = "";
        this.power = "";
        this.remarks = "";
        this.good = "";
    }

    // Kotlin default-argument form: every argument whose bit is set in the mask takes its default.
    public ModulePowerInfo(int serialNo, String strings, String volts, String amp, String power, String remarks, boolean selected, int mask, DefaultConstructorMarker marker) {
        // Bits 1 to 64 each replace one argument with its default. For example, mask 0 keeps all
        // seven arguments, and mask 127 matches the no-argument constructor.
        this.serialNo = (mask & 1) != 0 ? 0 : serialNo;
        this.strings = (mask & 2) != 0 ? "" : strings;
        this.volts = (mask & 4) != 0 ? "" : volts;
        this.amp = (mask & 8) != 0 ? "" : amp;
        this.power = (mask & 16) != 0 ? "" : power;
        this.remarks = (mask & 32) != 0 ? "" : remarks;
        this.selected = (mask & 64) != 0 ? false : selected;
        // good is not a parameter, so every reading built here starts with no good answer.
        this.good = "";
    }

    public int getSerialNo() {
        return this.serialNo;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    /**
     * strings has no setter, so after construction only JSON or a parcel can change it.
     */
    public String getStrings() {
        return this.strings;
    }

    public String getVolts() {
        return this.volts;
    }

    public void setVolts(String volts) {
        this.volts = volts;
    }

    public String getAmp() {
        return this.amp;
    }

    public void setAmp(String amp) {
        this.amp = amp;
    }

    public String getPower() {
        return this.power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public boolean getSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getGood() {
        return this.good;
    }

    public void setGood(String good) {
        this.good = good;
    }

    /**
     * Reads in writeToParcel's order; selected comes back true for any non-zero int.
     */
    protected ModulePowerInfo(Parcel in) {
        this.serialNo = in.readInt();
        this.strings = in.readString();
        this.volts = in.readString();
        this.amp = in.readString();
        this.power = in.readString();
        this.remarks = in.readString();
        this.selected = in.readInt() != 0;
        this.good = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.serialNo);
        out.writeString(this.strings);
        out.writeString(this.volts);
        out.writeString(this.amp);
        out.writeString(this.power);
        out.writeString(this.remarks);
        out.writeInt(this.selected ? 1 : 0);
        out.writeString(this.good);
    }

    /**
     * Android finds this public static field to rebuild readings from a parcel.
     */
    public static final Parcelable.Creator<ModulePowerInfo> CREATOR = new Parcelable.Creator<ModulePowerInfo>() {
        @Override
        public ModulePowerInfo createFromParcel(Parcel in) {
            return new ModulePowerInfo(in);
        }

        @Override
        public ModulePowerInfo[] newArray(int size) {
            return new ModulePowerInfo[size];
        }
    };
}

/*
 * Holds one inverter row together with the three option lists its type, make and phase pickers
 * draw from, and moves it through Gson and Android parcels. Each choice is kept as an int id and a
 * display name; type and make also keep free text. The no-argument constructor sets every choice
 * id to -1, a value distinct from an option id of 0. It also starts every string at "" and every
 * list empty. The lists hold FilterOption instances parcelled with FilterOption.CREATOR, and the
 * parcel constructor must read in the order writeToParcel writes.
 */
package app.attachments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One inverter of a rooftop inspection: serial number, capacity, module count and model, and
 * the chosen type, make and phase (by id, with the display name and any free text) out of the
 * option lists offered for each.
 */
public final class InverterData implements Parcelable {
    /**
     * The no-argument constructor does not set serialNo, so it stays 0 until JSON, setSerialNo or
     * a parcel sets it.
     */
    @SerializedName("serial_no")
    private int serialNo;
    @SerializedName("capacity")
    private String capacity;
    @SerializedName("modules")
    private String modules;
    @SerializedName("model_no")
    private String modelNo;
    /**
     * Filled from the JSON key "type". It holds the chosen type's id, or -1 when none is set by
     * the no-argument constructor.
     */
    @SerializedName("type")
    private int typeModules;
    @SerializedName("type_name")
    private String typeName;
    @SerializedName("type_other")
    private String typeOther;
    /**
     * The type options offered for this row. setTypes and setTypeInverters both replace this same
     * list.
     */
    @SerializedName("types")
    private ArrayList<FilterOption> types;
    @SerializedName("make")
    private int make;
    @SerializedName("make_name")
    private String makeName;
    @SerializedName("make_other")
    private String makeOther;
    @SerializedName("makes")
    private ArrayList<FilterOption> makes;
    @SerializedName("phase")
    private int phase;
    @SerializedName("phase_name")
    private String phaseName;
    @SerializedName("phases")
    private ArrayList<FilterOption> phases;

    public InverterData() {
        this.capacity = "";
        this.modules = "";
        this.modelNo = "";
        // All three choice ids start at -1, not 0, so a new row holds no chosen id.
        this.typeModules = -1;
        this.typeName = "";
        this.typeOther = "";
        this.types = new ArrayList<>();
        this.make = -1;
        this.makeName = "";
        this.makeOther = "";
        this.makes = new ArrayList<>();
        this.phase = -1;
        this.phaseName = "";
        this.phases = new ArrayList<>();
    }

    /**
     * Stores every argument as given, including the three lists, with no null guard and no copy.
     */
    public InverterData(int serialNo, String capacity, String modules, String modelNo, int typeModules, String typeName, String typeOther, ArrayList<FilterOption> types, int make, String makeName, String makeOther, ArrayList<FilterOption> makes, int phase, String phaseName, ArrayList<FilterOption> phases) {
        this.serialNo = serialNo;
        this.capacity = capacity;
        this.modules = modules;
        this.modelNo = modelNo;
        this.typeModules = typeModules;
        this.typeName = typeName;
        this.typeOther = typeOther;
        this.types = types;
        this.make = make;
        this.makeName = makeName;
        this.makeOther = makeOther;
        this.makes = makes;
        this.phase = phase;
        this.phaseName = phaseName;
        this.phases = phases;
    }

    public int getSerialNo() {
        return this.serialNo;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public String getCapacity() {
        return this.capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getModules() {
        return this.modules;
    }

    public void setModules(String modules) {
        this.modules = modules;
    }

    public String getModelNo() {
        return this.modelNo;
    }

    public void setModelNo(String modelNo) {
        this.modelNo = modelNo;
    }

    public int getTypeModules() {
        return this.typeModules;
    }

    public void setTypeModules(int typeModules) {
        this.typeModules = typeModules;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeOther() {
        return this.typeOther;
    }

    public void setTypeOther(String typeOther) {
        this.typeOther = typeOther;
    }

    public ArrayList<FilterOption> getTypes() {
        return this.types;
    }

    public void setTypes(ArrayList<FilterOption> types) {
        this.types = types;
    }

    /**
     * Alias of setTypes: both write the types field.
     */
    public void setTypeInverters(ArrayList<FilterOption> types) {
        this.types = types;
    }

    public int getMake() {
        return this.make;
    }

    public void setMake(int make) {
        this.make = make;
    }

    public String getMakeName() {
        return this.makeName;
    }

    public void setMakeName(String makeName) {
        this.makeName = makeName;
    }

    public String getMakeOther() {
        return this.makeOther;
    }

    public void setMakeOther(String makeOther) {
        this.makeOther = makeOther;
    }

    public ArrayList<FilterOption> getMakes() {
        return this.makes;
    }

    public void setMakes(ArrayList<FilterOption> makes) {
        this.makes = makes;
    }

    /**
     * Alias of setMakes: both write the makes field.
     */
    public void setMakeInverters(ArrayList<FilterOption> makes) {
        this.makes = makes;
    }

    public int getPhase() {
        return this.phase;
    }

    public void setPhase(int phase) {
        this.phase = phase;
    }

    public String getPhaseName() {
        return this.phaseName;
    }

    public void setPhaseName(String phaseName) {
        this.phaseName = phaseName;
    }

    public ArrayList<FilterOption> getPhases() {
        return this.phases;
    }

    public void setPhases(ArrayList<FilterOption> phases) {
        this.phases = phases;
    }

    /**
     * Alias of setPhases: both write the phases field.
     */
    public void setInverterPhase(ArrayList<FilterOption> phases) {
        this.phases = phases;
    }

    /**
     * Reads fifteen values in writeToParcel's order. Each choice's id, name and, for type and
     * make, free text come before its option list.
     */
    protected InverterData(Parcel in) {
        this.serialNo = in.readInt();
        this.capacity = in.readString();
        this.modules = in.readString();
        this.modelNo = in.readString();
        this.typeModules = in.readInt();
        this.typeName = in.readString();
        this.typeOther = in.readString();
        // Rebuilds each option list with FilterOption.CREATOR at the same position where
        // writeTypedList wrote it.
        this.types = in.createTypedArrayList(FilterOption.CREATOR);
        this.make = in.readInt();
        this.makeName = in.readString();
        this.makeOther = in.readString();
        this.makes = in.createTypedArrayList(FilterOption.CREATOR);
        this.phase = in.readInt();
        this.phaseName = in.readString();
        this.phases = in.createTypedArrayList(FilterOption.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.serialNo);
        out.writeString(this.capacity);
        out.writeString(this.modules);
        out.writeString(this.modelNo);
        out.writeInt(this.typeModules);
        out.writeString(this.typeName);
        out.writeString(this.typeOther);
        // Writes the type options as a typed list, which the parcel constructor reads back at this
        // same position.
        out.writeTypedList(this.types);
        out.writeInt(this.make);
        out.writeString(this.makeName);
        out.writeString(this.makeOther);
        out.writeTypedList(this.makes);
        out.writeInt(this.phase);
        out.writeString(this.phaseName);
        out.writeTypedList(this.phases);
    }

    /**
     * Android finds this public static field to rebuild rows from a parcel.
     */
    public static final Parcelable.Creator<InverterData> CREATOR = new Parcelable.Creator<InverterData>() {
        @Override
        public InverterData createFromParcel(Parcel in) {
            return new InverterData(in);
        }

        @Override
        public InverterData[] newArray(int size) {
            return new InverterData[size];
        }
    };
}

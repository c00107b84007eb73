/*
 * Holds one module entry of an inspection as Gson-mapped fields and carries it between Android
 * components as a Parcelable. The no-argument constructor fills every string with "" and the list
 * with an empty one. The full constructor stores exactly what it is given, and setters change
 * single fields afterwards. writeToParcel and the Parcel constructor walk the same nine fields in
 * the same order, so the two must change together.
 */
package app.attachments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One PV module entry of a rooftop inspection: serial number, capacity, module count, model and
 * make, and the chosen module type (by id, with its name and any free text) out of the types
 * offered.
 */
public final class AddressViewModel implements Parcelable {
    /**
     * Each key below names the JSON property Gson reads and writes. Renaming a Java field does no
     * harm, but changing a key string breaks the mapping with the JSON.
     */
    @SerializedName("serial_no")
    private int serialNo;
    @SerializedName("capacity")
    private String capacity;
    @SerializedName("modules")
    private String modules;
    @SerializedName("model_no")
    private String modelNo;
    @SerializedName("make")
    private String make;
    @SerializedName("type_name")
    private String typeName;
    @SerializedName("type_other")
    private String typeOther;
    @SerializedName("type_modules")
    private int typeModules;
    @SerializedName("filters")
    private ArrayList<FilterOption> filters;

    public AddressViewModel() {
        this.capacity = "";
        this.modules = "";
        this.modelNo = "";
        this.make = "";
        this.typeName = "";
        this.typeOther = "";
        // -1 is the only default here that is neither empty nor zero; serialNo keeps Java's int
        // default 0.
        this.typeModules = -1;
        // A fresh empty list, so getFilters does not return null on an instance made this way.
        this.filters = new ArrayList<>();
    }

    /**
     * Stores every argument as given, so strings may be null. The filters list is kept by
     * reference, so later changes the caller makes to that list show through getFilters.
     */
    public AddressViewModel(int serialNo, String capacity, String modules, String modelNo, String make, String typeName, String typeOther, int typeModules, ArrayList<FilterOption> filters) {
        this.serialNo = serialNo;
        this.capacity = capacity;
        this.modules = modules;
        this.modelNo = modelNo;
        this.make = make;
        this.typeName = typeName;
        this.typeOther = typeOther;
        this.typeModules = typeModules;
        this.filters = filters;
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

    public String getMake() {
        return this.make;
    }

    public void setMake(String make) {
        this.make = make;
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

    public int getTypeModules() {
        return this.typeModules;
    }

    public void setTypeModules(int typeModules) {
        this.typeModules = typeModules;
    }

    /**
     * Returns the live list, not a copy. Adding or removing options through it changes this entry
     * and what writeToParcel sends.
     */
    public ArrayList<FilterOption> getFilters() {
        return this.filters;
    }

    public void setFilters(ArrayList<FilterOption> filters) {
        this.filters = filters;
    }

    // The option list of module types comes from the project's inspection details.
    public void setTypeModules(ArrayList<FilterOption> filters) {
        this.filters = filters;
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. The Parcel has no field
     * tags, so a mismatch silently shifts values. Strings written as null come back null, not "".
     */
    protected AddressViewModel(Parcel in) {
        this.serialNo = in.readInt();
        this.capacity = in.readString();
        this.modules = in.readString();
        this.modelNo = in.readString();
        this.make = in.readString();
        this.typeName = in.readString();
        this.typeOther = in.readString();
        this.typeModules = in.readInt();
        // createTypedArrayList returns null when a null list was written, so in that case the
        // empty-list default of the no-argument constructor does not survive.
        this.filters = in.createTypedArrayList(FilterOption.CREATOR);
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
        out.writeString(this.make);
        out.writeString(this.typeName);
        out.writeString(this.typeOther);
        out.writeInt(this.typeModules);
        out.writeTypedList(this.filters);
    }

    public static final Parcelable.Creator<AddressViewModel> CREATOR = new Parcelable.Creator<AddressViewModel>() {
        @Override
        public AddressViewModel createFromParcel(Parcel in) {
            return new AddressViewModel(in);
        }

        @Override
        public AddressViewModel[] newArray(int size) {
            return new AddressViewModel[size];
        }
    };
}

/*
 * Holds one option the user can pick and copies it field by field into an Android Parcel and back,
 * so it can travel between screens. Child options go through the same CREATOR recursively. The
 * no-argument constructor, which Gson uses, and the shorter constructors start every string at ""
 * and the child list empty, so a field is null only when the JSON or a caller passes null. Several
 * getters and setters are aliases over the same fields. The parcel constructor must read fields in
 * the order writeToParcel writes them.
 */
package app.attachments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One selectable option of a list or filter: an id, a value, a display name and a selected flag,
 * with optional child options (branch dealers, sub-filters) and the server's own id string for
 * options whose id is only their position.
 */
public final class FilterOption implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("value")
    private String value;
    @SerializedName("name")
    private String name;
    @SerializedName("selected")
    private boolean selected;
    @SerializedName("count")
    private int count;
    /**
     * Child options form a tree. Each child is parcelled with this class's CREATOR, so a tree of
     * any depth round-trips through a parcel.
     */
    @SerializedName("child")
    private ArrayList<FilterOption> children;
    /**
     * Kept apart from id, so an option can carry the server's identifier as text even when id
     * holds something else.
     */
    @SerializedName("value_id")
    private String valueId;
    @SerializedName("desc")
    private String desc;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("visible")
    private boolean visible;

    public FilterOption() {
        this.value = "";
        this.name = "";
        this.children = new ArrayList<>();
        this.valueId = "";
        this.desc = "";
        this.subtitle = "";
        // A Gson-built option stays visible unless the JSON sends visible false, because keys
        // missing from the JSON leave these starting values alone.
        this.visible = true;
    }

    public FilterOption(int id, String value, String name) {
        // Calls the full constructor with selected false, count 0, a new empty child list, and ""
        // for valueId and desc.
        this(id, value, name, false, 0, new ArrayList<>(), "", "");
    }

    public FilterOption(int id, String value, String name, boolean selected, int count) {
        this(id, value, name, selected, count, new ArrayList<>(), "", "");
    }

    public FilterOption(int id, String value, String name, boolean selected, int count, ArrayList<FilterOption> children) {
        this(id, value, name, selected, count, children, "", "");
    }

    public FilterOption(int id, String value, String name, boolean selected, int count, ArrayList<FilterOption> children, String valueId) {
        this(id, value, name, selected, count, children, valueId, "");
    }

    /**
     * No constructor takes subtitle or visible. Here they are reset to "" and true, so only JSON
     * or a parcel can give them other values.
     */
    public FilterOption(int id, String value, String name, boolean selected, int count, ArrayList<FilterOption> children, String valueId, String desc) {
        this.id = id;
        this.value = value;
        this.name = name;
        this.selected = selected;
        this.count = count;
        this.children = children;
        this.valueId = valueId;
        this.desc = desc;
        this.subtitle = "";
        this.visible = true;
    }

    // Kotlin default-argument form: every argument whose bit is set in the mask takes its default.
    public FilterOption(int id, String value, String name, boolean selected, int count, ArrayList<FilterOption> children, String valueId, String desc, int mask, DefaultConstructorMarker marker) {
        // Each mask bit replaces one argument with its default, from bit 1 (id) up to bit 128
        // (desc). For example, mask 6 sets bits 2 and 4: value and name become "" while id, say 5,
        // stays 5. Mask 255 gives the same result as the no-argument constructor, apart from how
        // subtitle and visible are reached.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : value, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? false : selected, (mask & 16) != 0 ? 0 : count, (mask & 32) != 0 ? new ArrayList<>() : children, (mask & 64) != 0 ? "" : valueId, (mask & 128) != 0 ? "" : desc);
    }

    public int getId() {
        return this.id;
    }

    /**
     * Same field as getId, exposed under the name some list code asks for.
     */
    public int getItemId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return this.name;
    }

    public String getLabel() {
        return this.name;
    }

    public String getTitle() {
        return this.name;
    }

    public String getItemName() {
        return this.name;
    }

    /** The text a picker shows and reports: the name, or the value for options built from a value alone. */
    public String getShownName() {
        // Expects a non-null name, since it calls length() on it. An option with name "" and value
        // "Blue" shows "Blue"; one with name "Red" shows "Red" whatever its value.
        return this.name.length() > 0 ? this.name : this.value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public boolean isChecked() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setChecked(boolean selected) {
        this.selected = selected;
    }

    public int getCount() {
        return this.count;
    }

    public ArrayList<FilterOption> getChildren() {
        return this.children;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
     * show up in this option.
     */
    public void setChildren(ArrayList<FilterOption> children) {
        this.children = children;
    }

    public String getValueId() {
        return this.valueId;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public boolean isVisible() {
        return this.visible;
    }

    /**
     * Reads in exactly the order writeToParcel writes. The booleans arrive as ints, and any
     * non-zero int reads as true.
     */
    protected FilterOption(Parcel in) {
        this.id = in.readInt();
        this.value = in.readString();
        this.name = in.readString();
        this.selected = in.readInt() != 0;
        this.count = in.readInt();
        // Rebuilds the child list with this class's own CREATOR, which recurses for each level of
        // children.
        this.children = in.createTypedArrayList(FilterOption.CREATOR);
        this.valueId = in.readString();
        this.desc = in.readString();
        this.subtitle = in.readString();
        this.visible = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeString(this.value);
        out.writeString(this.name);
        out.writeInt(this.selected ? 1 : 0);
        out.writeInt(this.count);
        out.writeTypedList(this.children);
        out.writeString(this.valueId);
        out.writeString(this.desc);
        out.writeString(this.subtitle);
        out.writeInt(this.visible ? 1 : 0);
    }

    /**
     * Android looks up this public static field to rebuild instances from a parcel. The nested
     * list readers in this file and in InverterData use it too.
     */
    public static final Parcelable.Creator<FilterOption> CREATOR = new Parcelable.Creator<FilterOption>() {
        @Override
        public FilterOption createFromParcel(Parcel in) {
            return new FilterOption(in);
        }

        @Override
        public FilterOption[] newArray(int size) {
            return new FilterOption[size];
        }
    };
}

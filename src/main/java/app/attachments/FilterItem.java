/*
 * Holds one filter as data that Gson fills from JSON and that Android passes between components as
 * a Parcelable. The filter's definition (key, type, labels and FilterOption list) sits beside the
 * user's state: a typed value, a chosen optionId, the selected flag and the expanded flag.
 * writeToParcel and the Parcel constructor share one field order, and the options list goes
 * through FilterOption's own CREATOR.
 */
package app.attachments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One filter of a filter screen: its key, type and labels, its options, and the value or option
 * the user picked.
 */
public final class FilterItem implements Parcelable {
    @SerializedName("key")
    private String key;
    @SerializedName("field_type")
    private int fieldType;
    @SerializedName("label_hint")
    private String labelHint;
    @SerializedName("label_title")
    private String labelTitle;
    @SerializedName("option")
    private ArrayList<FilterOption> options;
    @SerializedName("value")
    private String value;
    @SerializedName("option_id")
    private String optionId;
    @SerializedName("selected")
    private boolean selected;
    /**
     * A boxed Boolean, unlike selected, so it can hold null; the parcel code keeps that null by
     * using writeValue and readValue instead of an int.
     */
    @SerializedName("expanded")
    private Boolean expanded;

    /**
     * No-argument constructor for Gson and for new filters: missing keys keep empty strings, an
     * empty option list and expanded FALSE, while fieldType stays 0 and selected false.
     */
    public FilterItem() {
        this.key = "";
        this.labelHint = "";
        this.labelTitle = "";
        this.options = new ArrayList<>();
        this.value = "";
        this.optionId = "";
        this.expanded = Boolean.FALSE;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * getType and getFieldType both return fieldType.
     */
    public int getType() {
        return this.fieldType;
    }

    public int getFieldType() {
        return this.fieldType;
    }

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    public String getLabelHint() {
        return this.labelHint;
    }

    public void setLabelHint(String labelHint) {
        this.labelHint = labelHint;
    }

    public String getLabelTitle() {
        return this.labelTitle;
    }

    public void setLabelTitle(String labelTitle) {
        this.labelTitle = labelTitle;
    }

    public ArrayList<FilterOption> getOptions() {
        return this.options;
    }

    /**
     * Returns the same options list as getOptions, not a copy, so edits through either name affect
     * this filter.
     */
    public ArrayList<FilterOption> getSubOptions() {
        return this.options;
    }

    public void setOptions(ArrayList<FilterOption> options) {
        this.options = options;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getOptionId() {
        return this.optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    // The list screen counts and sends the filters the filter screen left selected.
    public boolean isApplied() {
        // Returns selected, so setSelected(true) is what makes isApplied return true.
        return this.selected;
    }

    public Boolean getExpanded() {
        return this.expanded;
    }

    public void setExpanded(Boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Reads the nine fields in writeToParcel's order. selected comes back from an int where
     * nonzero means true, and expanded is cast back from readValue's Object.
     */
    protected FilterItem(Parcel in) {
        this.key = in.readString();
        this.fieldType = in.readInt();
        this.labelHint = in.readString();
        this.labelTitle = in.readString();
        this.options = in.createTypedArrayList(FilterOption.CREATOR);
        this.value = in.readString();
        this.optionId = in.readString();
        this.selected = in.readInt() != 0;
        this.expanded = (Boolean) in.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.key);
        out.writeInt(this.fieldType);
        out.writeString(this.labelHint);
        out.writeString(this.labelTitle);
        out.writeTypedList(this.options);
        out.writeString(this.value);
        out.writeString(this.optionId);
        out.writeInt(this.selected ? 1 : 0);
        out.writeValue(this.expanded);
    }

    /**
     * The framework finds this creator by the name CREATOR; createFromParcel rebuilds a filter
     * through the Parcel constructor, and newArray sizes an array of them.
     */
    public static final Parcelable.Creator<FilterItem> CREATOR = new Parcelable.Creator<FilterItem>() {
        @Override
        public FilterItem createFromParcel(Parcel in) {
            return new FilterItem(in);
        }

        @Override
        public FilterItem[] newArray(int size) {
            return new FilterItem[size];
        }
    };
}

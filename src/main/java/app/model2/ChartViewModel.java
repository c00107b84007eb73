/*
 * Holds the survey summary behind the charts: two ChartPoint series, two capacity numbers, a roof
 * type, three label/value text pairs and a list of PhotoList images. Gson fills the fields from
 * their snake_case keys. The class flattens into a Parcel for hand-off between Android components
 * and nests each list through its element type's CREATOR.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The survey summary shown with its charts: monthly generation and yearly savings, the
 * capacity range, roof type, the three labelled answers and the site images.
 */
public final class ChartViewModel implements Parcelable {
    /**
     * Each point pairs an int x with a float y, and the list keeps the order of the JSON array.
     */
    @SerializedName("monthly_generation")
    private ArrayList<ChartPoint> monthlyGeneration;
    @SerializedName("yearly_savings")
    private ArrayList<ChartPoint> yearlySavings;
    /**
     * capacity and maxCapacity are plain doubles with no default set, so a missing key leaves 0.0.
     */
    @SerializedName("capacity")
    private double capacity;
    @SerializedName("max_capacity")
    private double maxCapacity;
    @SerializedName("roof_type")
    private String roofType;
    /**
     * Each label and its value arrive under separate keys, one String each, and all of them start
     * empty.
     */
    @SerializedName("label_one")
    private String labelOne;
    @SerializedName("value_one")
    private String valueOne;
    @SerializedName("label_two")
    private String labelTwo;
    @SerializedName("value_two")
    private String valueTwo;
    @SerializedName("label_three")
    private String labelThree;
    @SerializedName("value_three")
    private String valueThree;
    @SerializedName("images")
    private ArrayList<PhotoList> images;

    /**
     * The lists and strings start empty, so a JSON reply that lacks a key leaves nothing null
     * there; the two doubles stay at 0.0.
     */
    public ChartViewModel() {
        this.monthlyGeneration = new ArrayList<>();
        this.yearlySavings = new ArrayList<>();
        this.roofType = "";
        this.labelOne = "";
        this.valueOne = "";
        this.labelTwo = "";
        this.valueTwo = "";
        this.labelThree = "";
        this.valueThree = "";
        this.images = new ArrayList<>();
    }

    /**
     * Returns the stored list, not a copy, so a caller that sorts or trims it changes this model.
     */
    public ArrayList<ChartPoint> getMonthlyGeneration() {
        return this.monthlyGeneration;
    }

    public ArrayList<ChartPoint> getYearlySavings() {
        return this.yearlySavings;
    }

    public double getCapacity() {
        return this.capacity;
    }

    public double getMaxCapacity() {
        return this.maxCapacity;
    }

    public String getRoofType() {
        return this.roofType;
    }

    public String getLabelOne() {
        return this.labelOne;
    }

    public String getValueOne() {
        return this.valueOne;
    }

    public String getLabelTwo() {
        return this.labelTwo;
    }

    public String getValueTwo() {
        return this.valueTwo;
    }

    public String getLabelThree() {
        return this.labelThree;
    }

    public String getValueThree() {
        return this.valueThree;
    }

    public ArrayList<PhotoList> getImages() {
        return this.images;
    }

    /**
     * Reads in writeToParcel's order: both point lists, the two doubles, the seven strings, then
     * the image list. This path bypasses the no-arg constructor, so a list written as null comes
     * back null from createTypedArrayList.
     */
    protected ChartViewModel(Parcel in) {
        this.monthlyGeneration = in.createTypedArrayList(ChartPoint.CREATOR);
        this.yearlySavings = in.createTypedArrayList(ChartPoint.CREATOR);
        this.capacity = in.readDouble();
        this.maxCapacity = in.readDouble();
        this.roofType = in.readString();
        this.labelOne = in.readString();
        this.valueOne = in.readString();
        this.labelTwo = in.readString();
        this.valueTwo = in.readString();
        this.labelThree = in.readString();
        this.valueThree = in.readString();
        this.images = in.createTypedArrayList(PhotoList.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(this.monthlyGeneration);
        out.writeTypedList(this.yearlySavings);
        out.writeDouble(this.capacity);
        out.writeDouble(this.maxCapacity);
        out.writeString(this.roofType);
        out.writeString(this.labelOne);
        out.writeString(this.valueOne);
        out.writeString(this.labelTwo);
        out.writeString(this.valueTwo);
        out.writeString(this.labelThree);
        out.writeString(this.valueThree);
        out.writeTypedList(this.images);
    }

    /**
     * Android finds this static CREATOR by name when it unparcels a ChartViewModel, including one
     * nested inside another parcel.
     */
    public static final Parcelable.Creator<ChartViewModel> CREATOR = new Parcelable.Creator<ChartViewModel>() {
        @Override
        public ChartViewModel createFromParcel(Parcel in) {
            return new ChartViewModel(in);
        }

        @Override
        public ChartViewModel[] newArray(int size) {
            return new ChartViewModel[size];
        }
    };
}

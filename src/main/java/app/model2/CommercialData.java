/*
 * Wraps one CommercialCategory under the JSON key "data" and carries it through an Android Parcel.
 * writeToParcel writes the category with writeParcelable, and the Parcel constructor reads it back
 * using the category's class loader, so the two must stay in step.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The commercial costing of a project as loaded for step 1.
 */
public final class CommercialData implements Parcelable {
    @SerializedName("data")
    private CommercialCategory data;

    /**
     * Gson uses this no-arg constructor, so a response without a "data" key still leaves an empty
     * category rather than null.
     */
    public CommercialData() {
        this.data = new CommercialCategory();
    }

    public CommercialCategory getData() {
        return this.data;
    }

    protected CommercialData(Parcel in) {
        this.data = in.readParcelable(CommercialCategory.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.data, flags);
    }

    public static final Parcelable.Creator<CommercialData> CREATOR = new Parcelable.Creator<CommercialData>() {
        @Override
        public CommercialData createFromParcel(Parcel in) {
            return new CommercialData(in);
        }

        @Override
        public CommercialData[] newArray(int size) {
            return new CommercialData[size];
        }
    };
}

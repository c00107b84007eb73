/*
 * Holds one category's id and name as Gson maps them and passes them between components as a
 * Parcelable. There are no setters, so values come only from Gson, the Parcel or the defaults.
 */
package app.attachments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One marketplace category.
 */
public final class Category implements Parcelable {
    @SerializedName("category_id")
    private int categoryId;
    @SerializedName("category_name")
    private String categoryName;

    /**
     * categoryId stays at Java's default 0 and the name starts as "", so a key missing from the
     * JSON leaves these values in place.
     */
    public Category() {
        this.categoryName = "";
    }

    public int getCategoryId() {
        return this.categoryId;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    protected Category(Parcel in) {
        this.categoryId = in.readInt();
        this.categoryName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.categoryId);
        out.writeString(this.categoryName);
    }

    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}

/*
 * Carries an application's identifier and its is_edit value, both kept as raw strings from JSON,
 * and moves them between components through a Parcel with the identifier first and is_edit second.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One online application of the list.
 */
public final class MyApplicationItem implements Parcelable {
    @SerializedName("application_id")
    private String applicationId;
    @SerializedName("is_edit")
    private String isEdit;

    /**
     * Empty-string defaults apply when Gson builds the object through this constructor and a key
     * is missing; an explicit JSON null still sets null.
     */
    public MyApplicationItem() {
        this.applicationId = "";
        this.isEdit = "";
    }

    public String getApplicationId() {
        return this.applicationId;
    }

    /**
     * Returns the is_edit text unchanged; no parsing to a boolean happens here.
     */
    public String getIsEdit() {
        return this.isEdit;
    }

    protected MyApplicationItem(Parcel in) {
        this.applicationId = in.readString();
        this.isEdit = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.applicationId);
        out.writeString(this.isEdit);
    }

    public static final Parcelable.Creator<MyApplicationItem> CREATOR = new Parcelable.Creator<MyApplicationItem>() {
        @Override
        public MyApplicationItem createFromParcel(Parcel in) {
            return new MyApplicationItem(in);
        }

        @Override
        public MyApplicationItem[] newArray(int size) {
            return new MyApplicationItem[size];
        }
    };
}

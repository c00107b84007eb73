/*
 * Holds the FilterOption list found under "items" and moves it through a Parcel as a typed list.
 * The Parcel constructor rebuilds the list with FilterOption.CREATOR, matching the type
 * writeToParcel writes.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.attachments.FilterOption;

/**
 * One default commercial template and the items it preselects.
 */
public final class CommercialTemplateItem implements Parcelable {
    @SerializedName("items")
    private ArrayList<FilterOption> items;

    public CommercialTemplateItem() {
        this.items = new ArrayList<>();
    }

    public ArrayList<FilterOption> getItems() {
        return this.items;
    }

    protected CommercialTemplateItem(Parcel in) {
        // If the list was written as null, writeTypedList stored a null marker and
        // createTypedArrayList returns null here. In that case the empty-list default from the
        // no-arg constructor does not survive.
        this.items = in.createTypedArrayList(FilterOption.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(this.items);
    }

    public static final Parcelable.Creator<CommercialTemplateItem> CREATOR = new Parcelable.Creator<CommercialTemplateItem>() {
        @Override
        public CommercialTemplateItem createFromParcel(Parcel in) {
            return new CommercialTemplateItem(in);
        }

        @Override
        public CommercialTemplateItem[] newArray(int size) {
            return new CommercialTemplateItem[size];
        }
    };
}

/*
 * Carries one page number and that page's milestone items, which Gson parses from "page" and
 * "items" and which pass between components as a Parcelable. The Parcel constructor reads the page
 * and then the list, the same order writeToParcel writes them.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.model.MilestoneItem;

/**
 * One page of milestones that payment can be requested for.
 */
public final class PendingMilestoneModel implements Parcelable {
    @SerializedName("page")
    private int page;
    @SerializedName("items")
    private ArrayList<MilestoneItem> items;

    /**
     * page stays 0 when the JSON omits it, and items starts as an empty list so callers can
     * iterate without a null check.
     */
    public PendingMilestoneModel() {
        this.items = new ArrayList<>();
    }

    public int getPage() {
        return this.page;
    }

    public ArrayList<MilestoneItem> getItems() {
        return this.items;
    }

    protected PendingMilestoneModel(Parcel in) {
        this.page = in.readInt();
        this.items = in.createTypedArrayList(MilestoneItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.page);
        out.writeTypedList(this.items);
    }

    public static final Parcelable.Creator<PendingMilestoneModel> CREATOR = new Parcelable.Creator<PendingMilestoneModel>() {
        @Override
        public PendingMilestoneModel createFromParcel(Parcel in) {
            return new PendingMilestoneModel(in);
        }

        @Override
        public PendingMilestoneModel[] newArray(int size) {
            return new PendingMilestoneModel[size];
        }
    };
}

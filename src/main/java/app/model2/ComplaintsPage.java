/*
 * Holds one page of ComplainModel results with the server's total_count and page_count, built
 * either by Gson or by the three-argument constructor. It parcels them in a fixed order: the two
 * counts as ints, then the list.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.attachments.ComplainModel;

/**
 * One page of tickets with the total count and the number of pages.
 */
public final class ComplaintsPage implements Parcelable {
    @SerializedName("total_count")
    private int totalItems;
    @SerializedName("page_count")
    private int totalPages;
    @SerializedName("result")
    private ArrayList<ComplainModel> items;

    /**
     * The counts stay 0 here, so an empty page reports no items and no pages until Gson fills them
     * in.
     */
    public ComplaintsPage() {
        this.items = new ArrayList<>();
    }

    public ComplaintsPage(int totalItems, int totalPages, ArrayList<ComplainModel> items) {
        this.totalItems = totalItems;
        this.totalPages = totalPages;
        // The list is stored as passed, not copied, so later changes by the caller show through
        // getItems.
        this.items = items;
    }

    public int getTotalItems() {
        return this.totalItems;
    }

    public int getTotalPages() {
        return this.totalPages;
    }

    public ArrayList<ComplainModel> getItems() {
        return this.items;
    }

    /**
     * Reads the two ints before the list, the order writeToParcel uses; swapping them would put
     * the page count into totalItems.
     */
    protected ComplaintsPage(Parcel in) {
        this.totalItems = in.readInt();
        this.totalPages = in.readInt();
        this.items = in.createTypedArrayList(ComplainModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.totalItems);
        out.writeInt(this.totalPages);
        out.writeTypedList(this.items);
    }

    public static final Parcelable.Creator<ComplaintsPage> CREATOR = new Parcelable.Creator<ComplaintsPage>() {
        @Override
        public ComplaintsPage createFromParcel(Parcel in) {
            return new ComplaintsPage(in);
        }

        @Override
        public ComplaintsPage[] newArray(int size) {
            return new ComplaintsPage[size];
        }
    };
}

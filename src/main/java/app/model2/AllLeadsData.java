/*
 * Holds one page of leads, which Gson decodes from JSON under the serialized-name keys, and
 * flattens it into a Parcel so the page can pass between Android components. Gson fills the
 * fields, and the Parcel constructor and writeToParcel copy them in one fixed order: pages, count,
 * then the list.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.model.FormViewModel;

/**
 * One page of leads, with the number of pages and the total count shown.
 */
public final class AllLeadsData implements Parcelable {
    @SerializedName("total_pages")
    private int totalPages;
    @SerializedName("total_count")
    private String totalCount;
    @SerializedName("leads")
    private ArrayList<FormViewModel> leads;

    /**
     * When Gson builds the object through this constructor, a key absent from the JSON leaves an
     * empty count string and an empty list, and totalPages stays 0.
     */
    public AllLeadsData() {
        this.totalCount = "";
        this.leads = new ArrayList<>();
    }

    public int getTotalPages() {
        return this.totalPages;
    }

    public String getTotalCount() {
        return this.totalCount;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes leads changes
     * this page.
     */
    public ArrayList<FormViewModel> getLeads() {
        return this.leads;
    }

    protected AllLeadsData(Parcel in) {
        this.totalPages = in.readInt();
        this.totalCount = in.readString();
        this.leads = in.createTypedArrayList(FormViewModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.totalPages);
        out.writeString(this.totalCount);
        out.writeTypedList(this.leads);
    }

    public static final Parcelable.Creator<AllLeadsData> CREATOR = new Parcelable.Creator<AllLeadsData>() {
        @Override
        public AllLeadsData createFromParcel(Parcel in) {
            return new AllLeadsData(in);
        }

        @Override
        public AllLeadsData[] newArray(int size) {
            return new AllLeadsData[size];
        }
    };
}

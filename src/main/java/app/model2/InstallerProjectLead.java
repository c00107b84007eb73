/*
 * Holds one page of leads as ImageItem objects, with the page count as an int and the total count
 * as a string, as Gson reads them from total_pages, total_count and leads. The Parcel form is the
 * int, then the string, then the typed list, read back in the same order.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.model.ImageItem;

/**
 * One page of marketplace leads, with the number of pages and the total count shown.
 */
public final class InstallerProjectLead implements Parcelable {
    @SerializedName("total_pages")
    private int totalPages;
    /**
     * Kept as the string the server sends, unlike the int totalPages; nothing here parses it.
     */
    @SerializedName("total_count")
    private String totalCount;
    @SerializedName("leads")
    private ArrayList<ImageItem> leads;

    public InstallerProjectLead() {
        this.totalCount = "";
        this.leads = new ArrayList<>();
    }

    public int getTotalPages() {
        return this.totalPages;
    }

    public String getTotalCount() {
        return this.totalCount;
    }

    public ArrayList<ImageItem> getLeads() {
        return this.leads;
    }

    /**
     * A null leads list written to the Parcel comes back as null from createTypedArrayList.
     */
    protected InstallerProjectLead(Parcel in) {
        this.totalPages = in.readInt();
        this.totalCount = in.readString();
        this.leads = in.createTypedArrayList(ImageItem.CREATOR);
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

    public static final Parcelable.Creator<InstallerProjectLead> CREATOR = new Parcelable.Creator<InstallerProjectLead>() {
        @Override
        public InstallerProjectLead createFromParcel(Parcel in) {
            return new InstallerProjectLead(in);
        }

        @Override
        public InstallerProjectLead[] newArray(int size) {
            return new InstallerProjectLead[size];
        }
    };
}

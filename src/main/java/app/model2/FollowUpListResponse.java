/*
 * Carries one page of follow-up results read from JSON: a page count, a total record count and the
 * list of items. It moves between Android components as a Parcel. writeToParcel writes the two
 * counts, then the list size, then each item through FollowUpItem2's own writer, and CREATOR reads
 * them back in that order. Every construction path ends in the three-argument constructor, which
 * rejects a null list.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.model.FollowUpItem2;

@SuppressLint("ParcelCreator")
public final class FollowUpListResponse implements Parcelable {

    @SerializedName("page_count")
    private final int pageCount;
    /**
     * Filled from the JSON key "Total_Rec"; like the other fields, it takes part in equals,
     * hashCode and the parcel.
     */
    @SerializedName("Total_Rec")
    private final int totalRowCount;
    @SerializedName("result")
    private final ArrayList<FollowUpItem2> results;

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<FollowUpListResponse> CREATOR = new Parcelable.Creator<FollowUpListResponse>() {
        @Override
        public FollowUpListResponse createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            int pageCount = parcel.readInt();
            int totalRowCount = parcel.readInt();
            int count = parcel.readInt();
            ArrayList results = new ArrayList(count);
            // A count of 0 leaves an empty list. Each item is read by FollowUpItem2.CREATOR, which
            // has to consume exactly what FollowUpItem2.writeToParcel wrote, or every later item
            // is misread.
            if (count != 0) {
                for (int index = 0; index != count; index += 1) {
                    results.add(FollowUpItem2.CREATOR.createFromParcel(parcel));
                }
            }
            return new FollowUpListResponse(pageCount, totalRowCount, results);
        }

        @Override
        public FollowUpListResponse[] newArray(int size) {
            return new FollowUpListResponse[size];
        }
    };

    public FollowUpListResponse() {
        // Mask 7 sets all three bits, which gives two zero counts and a new empty list; JSON keys
        // that are absent leave these values in place.
        this(0, 0, null, 7, null);
    }

    public FollowUpListResponse(int pageCount, int totalRowCount, ArrayList<FollowUpItem2> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        this.pageCount = pageCount;
        this.totalRowCount = totalRowCount;
        this.results = list;
    }

    // Arguments whose bit is set in mask are replaced by their defaults.
    public FollowUpListResponse(int pageCount, int totalRowCount, ArrayList list, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 2 is tested with == 0 and its branches are swapped compared with its neighbours, but
        // the effect is the same: a set bit gives 0.
        this((mask & 1) != 0 ? 0 : pageCount, (mask & 2) == 0 ? totalRowCount : 0, (mask & 4) != 0 ? new ArrayList() : list);
    }

    public final ArrayList<FollowUpItem2> getResults() {
        return this.results;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FollowUpListResponse) {
                FollowUpListResponse followUpListResponse = (FollowUpListResponse) other;
                return this.pageCount == followUpListResponse.pageCount && this.totalRowCount == followUpListResponse.totalRowCount && kotlin.jvm.internal.Intrinsics.areEqual(this.results, followUpListResponse.results);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (this.pageCount * 31 + this.totalRowCount) * 31 + this.results.hashCode();
    }

    public String toString() {
        return "FollowUpListResponse(pageCount=" + this.pageCount + ", totalRowCount=" + this.totalRowCount + ", list=" + this.results + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.pageCount);
        out.writeInt(this.totalRowCount);
        // The size goes before the items so that CREATOR knows how many to read.
        out.writeInt(this.results.size());
        for (FollowUpItem2 followUpItem2 : this.results) {
            followUpItem2.writeToParcel(out, flags);
        }
    }
}

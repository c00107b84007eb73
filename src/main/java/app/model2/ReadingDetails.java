/*
 * Pairs a Gson-mapped list of ReadingDetailResponseModel entries with a second list of
 * ReadingDetailOffline entries. The second list carries no SerializedName annotation and can be
 * replaced through its setter. Both lists travel in one parcel, each as a count followed by its
 * records, details first and then offline entries. CREATOR rebuilds them in that order using each
 * element type's own CREATOR. Equality and hash cover both lists.
 */
package app.model2;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

@SuppressLint({"ParcelCreator"})
public final class ReadingDetails implements Parcelable {
    public static final Creator<ReadingDetails> CREATOR = new Creator<ReadingDetails>() {
        public ReadingDetails createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The details count comes first. Reading exactly that many records leaves the parcel
            // positioned at the offline count.
            int detailsSize = parcel.readInt();
            ArrayList details = new ArrayList(detailsSize);
            // i serves as the counter for the offline loop that follows the details loop.
            int i = 0;
            int detailsIndex = 0;
            while (detailsIndex != detailsSize) {
                detailsIndex++;
                details.add(ReadingDetailResponseModel.CREATOR.createFromParcel(parcel));
            }
            int offlineSize = parcel.readInt();
            ArrayList offlineDetails = new ArrayList(offlineSize);
            while (i != offlineSize) {
                i++;
                // Offline entries are read with ReadingDetailOffline's own CREATOR. Its read must
                // mirror its writeToParcel, or the entries after it will not line up.
                offlineDetails.add(ReadingDetailOffline.CREATOR.createFromParcel(parcel));
            }
            return new ReadingDetails(details, offlineDetails);
        }

        public ReadingDetails[] newArray(int i) {
            return new ReadingDetails[i];
        }
    };

    @SerializedName("ReadingDetails")
    private ArrayList<ReadingDetailResponseModel> readingDetails;
    private ArrayList<ReadingDetailOffline> readingDetailsOffline;

    public int describeContents() {
        return 0;
    }

    public ReadingDetails() {
        // Mask 3 gives both lists a fresh empty ArrayList.
        this(null, null, 3, null);
    }

    public ReadingDetails(ArrayList<ReadingDetailResponseModel> readingDetails, ArrayList<ReadingDetailOffline> readingDetailsOffline) {
        Intrinsics.checkNotNullParameter(readingDetails, "readingDetails");
        Intrinsics.checkNotNullParameter(readingDetailsOffline, "readingDetailsOffline");
        this.readingDetails = readingDetails;
        this.readingDetailsOffline = readingDetailsOffline;
    }

    public /* synthetic */ ReadingDetails(ArrayList readingDetails, ArrayList readingDetailsOffline, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? new ArrayList() : readingDetails, (i & 2) != 0 ? new ArrayList() : readingDetailsOffline);
    }

    public final ArrayList<ReadingDetailResponseModel> getDetails() {
        return this.readingDetails;
    }

    public final ArrayList<ReadingDetailOffline> getOfflineDetails() {
        return this.readingDetailsOffline;
    }

    public final void setReadingDetailsOffline(ArrayList<ReadingDetailOffline> readingDetailsOffline) {
        // A null list is rejected; pass an empty list to clear the offline entries.
        Intrinsics.checkNotNullParameter(readingDetailsOffline, "<set-?>");
        this.readingDetailsOffline = readingDetailsOffline;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReadingDetails(readingDetails=");
        sb.append(this.readingDetails);
        sb.append(", readingDetailsOffline=");
        sb.append(this.readingDetailsOffline);
        sb.append(')');
        return sb.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadingDetails)) {
            return false;
        }
        ReadingDetails other = (ReadingDetails) obj;
        if (!Intrinsics.areEqual(this.readingDetails, other.readingDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.readingDetailsOffline, other.readingDetailsOffline)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // With both lists empty (hash 1 each), this gives 1*31 + 1 = 32.
        return (this.readingDetails.hashCode() * 31) + this.readingDetailsOffline.hashCode();
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        ArrayList<ReadingDetailResponseModel> details = this.readingDetails;
        // Counts come before elements in both blocks, and the details must be written before the
        // offline entries to match CREATOR.
        parcel.writeInt(details.size());
        for (ReadingDetailResponseModel detail : details) {
            detail.writeToParcel(parcel, i);
        }
        ArrayList<ReadingDetailOffline> offlineDetails = this.readingDetailsOffline;
        parcel.writeInt(offlineDetails.size());
        for (ReadingDetailOffline offlineDetail : offlineDetails) {
            offlineDetail.writeToParcel(parcel, i);
        }
    }
}

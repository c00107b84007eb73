/*
 * Carries two lists of genset detail records: gensetDetails, which Gson fills from the
 * GensetDetails key, and gensetDetailsOffline, which can be replaced through its setter. Both
 * lists travel through a Parcel as a count followed by that many records. The server list goes
 * first and the offline list second, and CREATOR reads them back in the same order.
 */
package app.model2;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import model.GenSetDetailModel;

@SuppressLint({"ParcelCreator"})
public final class GensetDetails implements Parcelable {
    public static final Parcelable.Creator<GensetDetails> CREATOR;
    @SerializedName("GensetDetails")
    private ArrayList<GenSetDetailResponseModel> gensetDetails;
    // With no SerializedName, Gson maps this field under its own name; it is also the only field
    // with a setter.
    private ArrayList<GenSetDetailModel> gensetDetailsOffline;

    static {
        final class CreatorImpl implements Parcelable.Creator<GensetDetails> {
            @Override
            public final GensetDetails createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The server list is read first; the count tells the loop how many records to
                // pull, and 0 leaves the list empty.
                int detailsSize = parcel.readInt();
                ArrayList details = new ArrayList(detailsSize);
                for (int i = 0; i != detailsSize; i++) {
                    details.add(GenSetDetailResponseModel.CREATOR.createFromParcel(parcel));
                }
                // The offline count sits after every server record, so the two lists can only be
                // read in this order.
                int offlineSize = parcel.readInt();
                ArrayList offlineDetails = new ArrayList(offlineSize);
                for (int i = 0; i != offlineSize; i++) {
                    offlineDetails.add(GenSetDetailModel.CREATOR.createFromParcel(parcel));
                }
                return new GensetDetails(details, offlineDetails);
            }

            @Override
            public final GensetDetails[] newArray(int i) {
                return new GensetDetails[i];
            }
        }
        CREATOR = new CreatorImpl();
    }

    public GensetDetails() {
        // Mask 3 gives both lists new empty ArrayLists, so the getters on a default instance never
        // return null.
        this(null, null, 3, null);
    }

    public GensetDetails(ArrayList<GenSetDetailResponseModel> gensetDetails, ArrayList<GenSetDetailModel> gensetDetailsOffline) {
        Intrinsics.checkNotNullParameter(gensetDetails, "gensetDetails");
        Intrinsics.checkNotNullParameter(gensetDetailsOffline, "gensetDetailsOffline");
        this.gensetDetails = gensetDetails;
        this.gensetDetailsOffline = gensetDetailsOffline;
    }

    // Each set bit in i replaces the matching argument with its default value.
    public GensetDetails(ArrayList gensetDetails, ArrayList gensetDetailsOffline, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? new ArrayList() : gensetDetails, (i & 2) != 0 ? new ArrayList() : gensetDetailsOffline);
    }

    public final ArrayList<GenSetDetailResponseModel> getDetails() {
        // Returns the stored list, not a copy, so changes made by callers show up in parceling and
        // equality.
        return this.gensetDetails;
    }

    public final ArrayList<GenSetDetailModel> getOfflineDetails() {
        return this.gensetDetailsOffline;
    }

    public final void setGensetDetailsOffline(ArrayList<GenSetDetailModel> gensetDetailsOffline) {
        // Keeps the constructor's non-null rule, so writeToParcel and hashCode can call size and
        // hashCode without checks.
        Intrinsics.checkNotNullParameter(gensetDetailsOffline, "<set-?>");
        this.gensetDetailsOffline = gensetDetailsOffline;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GensetDetails)) {
            return false;
        }

        GensetDetails gensetDetails = (GensetDetails) obj;
        return Intrinsics.areEqual(this.gensetDetails, gensetDetails.gensetDetails) && Intrinsics.areEqual(this.gensetDetailsOffline, gensetDetails.gensetDetailsOffline);
    }

    @Override
    public final int hashCode() {
        // Example: with both lists empty (an empty ArrayList hashes to 1) the result is 1 + 1 * 31
        // = 32.
        return this.gensetDetailsOffline.hashCode() + (this.gensetDetails.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "GensetDetails(gensetDetails=" + this.gensetDetails + ", gensetDetailsOffline=" + this.gensetDetailsOffline + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        ArrayList<GenSetDetailResponseModel> details = this.gensetDetails;
        // Each list is written as its size followed by its records, with the server list first to
        // match createFromParcel.
        parcel.writeInt(details.size());
        Iterator<GenSetDetailResponseModel> detailIterator = details.iterator();
        while (detailIterator.hasNext()) {
            detailIterator.next().writeToParcel(parcel, flags);
        }
        ArrayList<GenSetDetailModel> offlineDetails = this.gensetDetailsOffline;
        parcel.writeInt(offlineDetails.size());
        Iterator<GenSetDetailModel> offlineDetailIterator = offlineDetails.iterator();
        while (offlineDetailIterator.hasNext()) {
            offlineDetailIterator.next().writeToParcel(parcel, flags);
        }
    }
}

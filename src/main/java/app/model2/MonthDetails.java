/*
 * Groups two lists of electricity bill details for a month, one of ElectricityBillDetail read from
 * JSON and one of ElectricityBillDetailOffline, and moves them through an Android Parcel. All
 * construction ends in the two-argument constructor, which refuses null lists. writeToParcel
 * writes the online list and then the offline list, each as a count followed by its items, and
 * MonthDetailsCreator reads them back in that order.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Lint's ParcelCreator check is silenced here; the class still declares the static CREATOR below.
 */
@SuppressLint("ParcelCreator")
public final class MonthDetails implements android.os.Parcelable {

    /**
     * Filled from the JSON key "ElectricityBillDetails"; the offline list has no annotation, so
     * Gson's default naming uses its field name.
     */
    @SerializedName("ElectricityBillDetails")
    private ArrayList<ElectricityBillDetail> electricityBillDetails;
    private ArrayList<ElectricityBillDetailOffline> electricityBillDetailsOffline;
    public static final Parcelable.Creator<MonthDetails> CREATOR = new MonthDetailsCreator();

    public MonthDetails() {
        // Mask 3 sets both low bits, so both lists start empty and the nulls passed here are never
        // stored.
        this(null, null, 3, null);
    }

    /**
     * Throws on either null argument via checkNotNullParameter; both lists are stored as given,
     * not copied.
     */
    public MonthDetails(ArrayList<ElectricityBillDetail> electricityBillDetails, ArrayList<ElectricityBillDetailOffline> electricityBillDetailsOffline) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(electricityBillDetails, "electricityBillDetails");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(electricityBillDetailsOffline, "electricityBillDetailsOffline");
        this.electricityBillDetails = electricityBillDetails;
        this.electricityBillDetailsOffline = electricityBillDetailsOffline;
    }


    @Override
    public final int describeContents() {
        return 0;
    }


    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MonthDetails)) {
            return false;
        }
        MonthDetails monthDetails = (MonthDetails) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.electricityBillDetails, monthDetails.electricityBillDetails)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.electricityBillDetailsOffline, monthDetails.electricityBillDetailsOffline);
    }

    @Override
    public final int hashCode() {
        // Combines as offline + online * 31. With two empty lists, each hashing to 1, the result
        // is 1 + 1 * 31 = 32.
        return this.electricityBillDetailsOffline.hashCode() + (this.electricityBillDetails.hashCode() * 31);
    }

    @Override
    public final java.lang.String toString() {
        StringBuilder sb = new StringBuilder("MonthDetails(electricityBillDetails=");
        sb.append(this.electricityBillDetails);
        sb.append(", electricityBillDetailsOffline=");
        sb.append(this.electricityBillDetailsOffline);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        ArrayList<ElectricityBillDetail> billDetails = this.electricityBillDetails;
        parcel.writeInt(billDetails.size());
        Iterator<ElectricityBillDetail> billDetailIterator = billDetails.iterator();
        while (billDetailIterator.hasNext()) {
            billDetailIterator.next().writeToParcel(parcel, flags);
        }
        ArrayList<ElectricityBillDetailOffline> offlineBillDetails = this.electricityBillDetailsOffline;
        parcel.writeInt(offlineBillDetails.size());
        Iterator<ElectricityBillDetailOffline> offlineBillDetailIterator = offlineBillDetails.iterator();
        while (offlineBillDetailIterator.hasNext()) {
            offlineBillDetailIterator.next().writeToParcel(parcel, flags);
        }
    }

    private static final class MonthDetailsCreator implements Parcelable.Creator<MonthDetails> {
        @Override
        public final MonthDetails createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            int billDetailCount = parcel.readInt();
            ArrayList billDetails = new ArrayList(billDetailCount);
            for (int i = 0; i != billDetailCount; i++) {
                billDetails.add(ElectricityBillDetail.CREATOR.createFromParcel(parcel));
            }
            int offlineBillDetailCount = parcel.readInt();
            ArrayList offlineBillDetails = new ArrayList(offlineBillDetailCount);
            for (int i = 0; i != offlineBillDetailCount; i++) {
                offlineBillDetails.add(ElectricityBillDetailOffline.CREATOR.createFromParcel(parcel));
            }
            return new MonthDetails(billDetails, offlineBillDetails);
        }


        @Override
        public final MonthDetails[] newArray(int size) {
            return new MonthDetails[size];
        }
    }

    // Each bit of defaultsMask replaces the matching argument with an empty list.
    public MonthDetails(ArrayList electricityBillDetails, ArrayList electricityBillDetailsOffline, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 empties electricityBillDetails and bit 2 empties electricityBillDetailsOffline; an
        // argument whose bit is clear is passed on and must be non-null.
        this((defaultsMask & 1) != 0 ? new ArrayList() : electricityBillDetails, (defaultsMask & 2) != 0 ? new ArrayList() : electricityBillDetailsOffline);
    }


    /**
     * Returns the stored online list itself, not a copy.
     */
    public final ArrayList<ElectricityBillDetail> getBills() {
        return this.electricityBillDetails;
    }

    public final ArrayList<ElectricityBillDetailOffline> getOfflineBills() {
        return this.electricityBillDetailsOffline;
    }

    /**
     * Replacing the offline list changes this object's equals and hashCode results.
     */
    public final void setElectricityBillDetailsOffline(ArrayList<ElectricityBillDetailOffline> electricityBillDetailsOffline) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(electricityBillDetailsOffline, "<set-?>");
        this.electricityBillDetailsOffline = electricityBillDetailsOffline;
    }
}

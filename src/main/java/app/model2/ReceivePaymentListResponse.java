/*
 * Represents one page of received payments, with page_count and a total row count read from
 * totalRequest. Parceling writes the two ints and then the list as a size followed by each
 * ReceivePaymentModel. CREATOR reads them back in the same sequence.
 */
package app.model2;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.model.ReceivePaymentModel;
import com.google.gson.annotations.SerializedName;

@SuppressLint("ParcelCreator")
public final class ReceivePaymentListResponse implements Parcelable {
    public static final Parcelable.Creator<ReceivePaymentListResponse> CREATOR;
    @SerializedName("page_count")
    private final int pageCount;
    /**
     * The JSON key totalRequest is stored as totalRowCount. This class gives it no getter, but
     * equals, hashCode, toString and parceling all include it.
     */
    @SerializedName("totalRequest")
    private final int totalRowCount;
    @SerializedName("result")
    private final ArrayList<ReceivePaymentModel> list;

    static {
        final class CreatorImpl implements Parcelable.Creator<ReceivePaymentListResponse> {
            @Override
            public final ReceivePaymentListResponse createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Three ints come before any record: page count, total row count, then list size.
                // Since all three are ints, their order must match writeToParcel or the values
                // would be silently misassigned.
                int pageCount = parcel.readInt();
                int totalRowCount = parcel.readInt();
                int size = parcel.readInt();
                ArrayList list = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    list.add(ReceivePaymentModel.CREATOR.createFromParcel(parcel));
                }
                return new ReceivePaymentListResponse(pageCount, totalRowCount, list);
            }

            @Override
            public final ReceivePaymentListResponse[] newArray(int i) {
                return new ReceivePaymentListResponse[i];
            }
        }
        CREATOR = new CreatorImpl();
    }


    public ReceivePaymentListResponse() {
        // Mask 7 sets all three bits, giving zero counts and an empty list.
        this(0, 0, null, 7, null);
    }

    public ReceivePaymentListResponse(int pageCount, int totalRowCount, ArrayList<ReceivePaymentModel> list) {
        // Only the list can be null, so only it is checked; the two ints need no check.
        Intrinsics.checkNotNullParameter(list, "list");
        this.pageCount = pageCount;
        this.totalRowCount = totalRowCount;
        this.list = list;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ReceivePaymentListResponse(int pageCount, int totalRowCount, ArrayList list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 4 keeps both counts as passed and replaces only the list with a new empty
        // one.
        this((mask & 1) != 0 ? 0 : pageCount, (mask & 2) != 0 ? 0 : totalRowCount, (mask & 4) != 0 ? new ArrayList() : list);
    }

    public final ArrayList<ReceivePaymentModel> getList() {
        return this.list;
    }

    public final int getPageCount() {
        return this.pageCount;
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
        if (!(obj instanceof ReceivePaymentListResponse)) {
            return false;
        }

        ReceivePaymentListResponse receivePaymentListResponse = (ReceivePaymentListResponse) obj;
        return this.pageCount == receivePaymentListResponse.pageCount && this.totalRowCount == receivePaymentListResponse.totalRowCount && Intrinsics.areEqual(this.list, receivePaymentListResponse.list);
    }

    @Override
    public final int hashCode() {
        // Example: page count 2, total 5 and an empty list (hash 1) give (2 * 31 + 5) * 31 + 1 =
        // 2078.
        return this.list.hashCode() + (((this.pageCount * 31) + this.totalRowCount) * 31);
    }

    @Override
    public final String toString() {
        int pageCount = this.pageCount;
        int totalRowCount = this.totalRowCount;
        ArrayList<ReceivePaymentModel> list = this.list;
        StringBuilder sb = new StringBuilder("ReceivePaymentListResponse(pageCount=");
        sb.append(pageCount);
        sb.append(", totalRowCount=");
        sb.append(totalRowCount);
        sb.append(", list=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The counts are written first in field order, then the list's size and records, which is
        // the layout createFromParcel expects.
        parcel.writeInt(this.pageCount);
        parcel.writeInt(this.totalRowCount);
        ArrayList<ReceivePaymentModel> list = this.list;
        parcel.writeInt(list.size());
        Iterator<ReceivePaymentModel> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(parcel, i);
        }
    }
}

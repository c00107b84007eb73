/*
 * Represents one page of payment requests from the server: a page count, a record total and a list
 * of PaymentRequest items, mapped by Gson and passed around as a Parcelable. writeToParcel emits
 * the two ints, then the list size, then each item's own writeToParcel, and
 * PaymentRequestListCreator reads the same sequence back. The mask constructor substitutes 0 or an
 * empty list for chosen values before reaching the checked constructor.
 */
package app.model2;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.model.PaymentRequest;
import com.google.gson.annotations.SerializedName;

@SuppressLint("ParcelCreator")
public final class PaymentRequestListResponse implements Parcelable {

    @SerializedName("page_count")
    private final int pageCount;

    /**
     * Has no getter, so it is reachable only through equals, hashCode, toString and the parcel.
     */
    @SerializedName("Total_Rec")
    private final int totalRecords;

    @SerializedName("result")
    private final ArrayList<PaymentRequest> items;

    public PaymentRequestListResponse(int pageCount, int totalRecords, ArrayList<PaymentRequest> items) {
        // Only the list is checked, under the label "list"; the two ints cannot be null.
        Intrinsics.checkNotNullParameter(items, "list");
        this.pageCount = pageCount;
        this.totalRecords = totalRecords;
        this.items = items;
    }

    // Bits in mask select which values are replaced by defaults.
    public PaymentRequestListResponse(int pageCount, int totalRecords, ArrayList items, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 zeroes pageCount, bit 2 zeroes totalRecords, bit 4 gives a new empty list; for
        // example mask 7 yields (0, 0, []).
        this((mask & 1) != 0 ? 0 : pageCount, (mask & 2) != 0 ? 0 : totalRecords, (mask & 4) != 0 ? new ArrayList() : items);
    }

    public final ArrayList<PaymentRequest> getItems() {
        return this.items;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Example: pageCount 2, totalRecords 5 and an empty list (ArrayList hash 1) give (2 * 31 +
        // 5) * 31 + 1 = 2078.
        return (((this.pageCount * 31) + this.totalRecords) * 31) + this.items.hashCode();
    }

    @Override
    public String toString() {
        // Labels the last two values totalRowCount and list, not their field names.
        return "PaymentRequestListResponse(pageCount=" + this.pageCount + ", totalRowCount=" + this.totalRecords + ", list=" + this.items + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.pageCount);
        out.writeInt(this.totalRecords);
        ArrayList<PaymentRequest> items = this.items;
        // The count precedes the items so the reader can size its loop; every item must be
        // non-null, since each one is dereferenced to write it.
        out.writeInt(items.size());
        Iterator<PaymentRequest> iterator = items.iterator();
        while (iterator.hasNext()) {
            iterator.next().writeToParcel(out, flags);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentRequestListResponse)) {
            return false;
        }
        PaymentRequestListResponse paymentRequestListResponse = (PaymentRequestListResponse) obj;
        return this.pageCount == paymentRequestListResponse.pageCount && this.totalRecords == paymentRequestListResponse.totalRecords && Intrinsics.areEqual(this.items, paymentRequestListResponse.items);
    }

    public static final class PaymentRequestListCreator implements Parcelable.Creator<PaymentRequestListResponse> {
        @Override
        public final PaymentRequestListResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int pageCount = parcel.readInt();
            int totalRecords = parcel.readInt();
            // Read third, after the two ints, matching the write order; a count of 0 produces an
            // empty list.
            int itemCount = parcel.readInt();
            ArrayList items = new ArrayList(itemCount);
            for (int i = 0; i != itemCount; i++) {
                items.add(PaymentRequest.CREATOR.createFromParcel(parcel));
            }
            return new PaymentRequestListResponse(pageCount, totalRecords, items);
        }

        @Override
        public final PaymentRequestListResponse[] newArray(int size) {
            return new PaymentRequestListResponse[size];
        }
    }

    public static final Parcelable.Creator<PaymentRequestListResponse> CREATOR = new PaymentRequestListCreator();
}

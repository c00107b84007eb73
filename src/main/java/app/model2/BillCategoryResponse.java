/*
 * Holds three lists of FilterOption, read from the JSON keys bill_category, discom_list and
 * discoms, and carries them between Android components as a Parcelable. writeToParcel writes each
 * list as a size followed by its elements, in the fixed order billCategory, discomList, discoms.
 * BillCategoryCreator reads them back in that same order, so the two methods must change together.
 * Every constructor ends in the three-list constructor, which rejects null, so all three fields
 * are non-null once an instance exists.
 */
package app.model2;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import app.attachments.FilterOption;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

@SuppressLint("ParcelCreator")
public final class BillCategoryResponse implements Parcelable {
    /**
     * Android finds this public static field by the name CREATOR when it rebuilds an instance from
     * a Parcel, so its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<BillCategoryResponse> CREATOR = new BillCategoryCreator();
    /**
     * When Gson builds an instance through the no-argument constructor and the JSON lacks a key,
     * the field keeps that constructor's empty list.
     */
    @SerializedName("bill_category")
    private final ArrayList<FilterOption> billCategory;
    @SerializedName("discom_list")
    private final ArrayList<FilterOption> discomList;
    @SerializedName("discoms")
    private final ArrayList<FilterOption> discoms;

    public static final class BillCategoryCreator implements Parcelable.Creator<BillCategoryResponse> {
        @Override
        public final BillCategoryResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A count of zero gives an empty list and skips the loop. A negative count makes the
            // ArrayList constructor throw before any element is read.
            int billCategoryCount = parcel.readInt();
            ArrayList<FilterOption> list = new ArrayList<>(billCategoryCount);
            for (int k = 0; k != billCategoryCount; k++) {
                // Each call reads exactly one FilterOption record, so the next readInt lands on
                // the following list's size only if the writer wrote the same number of records.
                list.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int discomListCount = parcel.readInt();
            ArrayList<FilterOption> discomList = new ArrayList<>(discomListCount);
            for (int k = 0; k != discomListCount; k++) {
                discomList.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int discomsCount = parcel.readInt();
            ArrayList<FilterOption> discoms = new ArrayList<>(discomsCount);
            for (int k = 0; k != discomsCount; k++) {
                discoms.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            // Argument order matches the read order: category list first, then discomList, then
            // discoms.
            return new BillCategoryResponse(list, discomList, discoms);
        }

        @Override
        public final BillCategoryResponse[] newArray(int size) {
            return new BillCategoryResponse[size];
        }
    }

    public BillCategoryResponse() {
        // Mask 7 is bits 1, 2 and 4, so all three lists are replaced by new empty ones and the
        // null arguments are never used.
        this(null, null, null, 7, null);
    }

    public BillCategoryResponse(
            ArrayList<FilterOption> billCategory,
            ArrayList<FilterOption> discomList,
            ArrayList<FilterOption> discoms
    ) {
        // A null list throws here, so callers who want empty defaults go through the mask
        // constructor instead.
        Intrinsics.checkNotNullParameter(billCategory, "billCategory");
        Intrinsics.checkNotNullParameter(discomList, "discomList");
        Intrinsics.checkNotNullParameter(discoms, "discoms");
        this.billCategory = billCategory;
        this.discomList = discomList;
        this.discoms = discoms;
    }

    // Uses the default value for every parameter whose bit is set in mask.
    public BillCategoryResponse(ArrayList arrayList, ArrayList discomList, ArrayList discoms, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // With mask 5, for example, bits 1 and 4 are set: billCategory and discoms become new
        // empty lists, and the given discomList is kept.
        this((mask & 1) != 0 ? new ArrayList() : arrayList, (mask & 2) != 0 ? new ArrayList() : discomList, (mask & 4) != 0 ? new ArrayList() : discoms);
    }

    public final ArrayList<FilterOption> getBillCategory() {
        return this.billCategory;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillCategoryResponse)) {
            return false;
        }
        var billCategoryResponse = (BillCategoryResponse) obj;
        // areEqual is null-safe and otherwise uses ArrayList.equals, which compares elements
        // pairwise in order, so the same options in a different order are unequal.
        if (!Intrinsics.areEqual(this.billCategory, billCategoryResponse.billCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discomList, billCategoryResponse.discomList)) {
            return false;
        }
        return Intrinsics.areEqual(this.discoms, billCategoryResponse.discoms);
    }

    @Override
    public int hashCode() {
        // With all three lists empty, each list hash is 1, giving (1*31+1)*31+1 = 993.
        return (((this.billCategory.hashCode() * 31) + this.discomList.hashCode()) * 31) + this.discoms.hashCode();
    }

    @Override
    public String toString() {
        return "BillCategoryResponse(billCategory=" + this.billCategory + ", discomList=" + this.discomList + ", discoms=" + this.discoms + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        ArrayList<FilterOption> arrayList = this.billCategory;
        // The size goes ahead of the elements so that createFromParcel knows how many records to
        // read. For two categories, no discomList and one discom, the writes are 2, two records,
        // 0, 1 and one record.
        parcel.writeInt(arrayList.size());
        Iterator<FilterOption> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            iterator.next().writeToParcel(parcel, flags);
        }
        ArrayList<FilterOption> discomList = this.discomList;
        parcel.writeInt(discomList.size());
        Iterator<FilterOption> iterator2 = discomList.iterator();
        while (iterator2.hasNext()) {
            iterator2.next().writeToParcel(parcel, flags);
        }
        ArrayList<FilterOption> discoms = this.discoms;
        parcel.writeInt(discoms.size());
        Iterator<FilterOption> iterator3 = discoms.iterator();
        while (iterator3.hasNext()) {
            iterator3.next().writeToParcel(parcel, flags);
        }
    }
}

/*
 * Wraps the list of FilterOption entries that Gson reads from the arrDiscoms JSON key, and lets
 * that list travel as a Parcelable. The list is parcelled as a count followed by each entry's own
 * parcel data, and CREATOR rebuilds it by reading that count and calling FilterOption.CREATOR once
 * per entry.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import app.attachments.FilterOption;

import java.util.ArrayList;
import java.util.Iterator;

@SuppressLint("ParcelCreator")
public final class DiscomModel implements Parcelable {

    @SerializedName("arrDiscoms")
    private final ArrayList<FilterOption> discomList;

    public DiscomModel() {
        // Mask 1 replaces the null with a new empty ArrayList, so the default instance has a
        // usable, mutable list rather than null.
        this(null, 1, null);
    }

    public DiscomModel(ArrayList<FilterOption> discomList) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(discomList, "discomList");
        this.discomList = discomList;
    }

    public final ArrayList<FilterOption> getDiscomList() {
        // Returns the stored list itself, not a copy, so changes a caller makes also change this
        // model's equals and hashCode results.
        return this.discomList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiscomModel)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.discomList, ((DiscomModel) other).discomList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.discomList.hashCode();
    }

    @Override
    public String toString() {
        return "DiscomModel(discomList=" + this.discomList + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        ArrayList<FilterOption> arrayList = this.discomList;
        // The size must come before the entries because createFromParcel needs it to know how many
        // FilterOption records to read; every element must be non-null, since its writeToParcel is
        // called directly.
        parcel.writeInt(arrayList.size());
        Iterator<FilterOption> it = arrayList.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(parcel, flags);
        }
    }

    // Uses an empty list when bit 1 of defaultsMask is set.
    public DiscomModel(ArrayList arrayList, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? new ArrayList() : arrayList);
    }

    public static final Creator<DiscomModel> CREATOR = new Creator<DiscomModel>() {
        @Override
        public DiscomModel createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            int count = parcel.readInt();
            ArrayList arrayList = new ArrayList(count);
            // A count of 0 reads nothing and yields an empty list.
            for (int i = 0; i != count; i++) {
                arrayList.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            return new DiscomModel(arrayList);
        }

        @Override
        public DiscomModel[] newArray(int size) {
            return new DiscomModel[size];
        }
    };
}

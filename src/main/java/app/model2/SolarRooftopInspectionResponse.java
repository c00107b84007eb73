/*
 * Holds one page of inspection results read by Gson: a page count, a list of PhotoViewModel items
 * under the key result, and two FilterOption lists under installerInsList and coworkerlist. The
 * constructor rejects null lists, and the no-argument constructor starts with 0 and three new
 * empty lists. writeToParcel writes the page count, then each list as a count followed by its
 * elements in the order result, installer list, coworkers, and CREATOR reads them back in that
 * order.
 */
package app.model2;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import app.model.PhotoViewModel;
import app.attachments.FilterOption;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

@SuppressLint("ParcelCreator")
public final class SolarRooftopInspectionResponse implements Parcelable {

    @SerializedName("page_count")
    private final int pageCount;

    /**
     * Filled through the constructor parameter named list, and toString also labels it list.
     */
    @SerializedName("result")
    private final ArrayList<PhotoViewModel> result;

    @SerializedName("installerInsList")
    private ArrayList<FilterOption> installerInspectionList;
    @SerializedName("coworkerlist")
    private final ArrayList<FilterOption> coworkerList;

    public SolarRooftopInspectionResponse() {
        // Mask 15 covers all four arguments: pageCount becomes 0 and each list a fresh empty
        // ArrayList.
        this(0, null, null, null, 15, null);
    }

    public SolarRooftopInspectionResponse(int pageCount, ArrayList<PhotoViewModel> list,
                                          ArrayList<FilterOption> installerInspectionList,
                                          ArrayList<FilterOption> coworkerList) {
        // pageCount is a primitive and needs no check; the three lists must be non-null because
        // hashCode and writeToParcel use them directly.
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(installerInspectionList, "installerInspectionList");
        Intrinsics.checkNotNullParameter(coworkerList, "coworkerList");
        this.pageCount = pageCount;
        this.result = list;
        this.installerInspectionList = installerInspectionList;
        this.coworkerList = coworkerList;
    }

    // Default-argument constructor: every bit set in mask replaces that argument with its default value
    public SolarRooftopInspectionResponse(int pageCount, ArrayList list,
                                          ArrayList installerInspectionList,
                                          ArrayList coworkerList, int mask,
                                          DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 2 replaces only the result list with a new empty one and keeps pageCount
        // and both FilterOption lists.
        this((mask & 1) != 0 ? 0 : pageCount, (mask & 2) != 0 ? new ArrayList() : list, (mask & 4) != 0 ? new ArrayList() : installerInspectionList, (mask & 8) != 0 ? new ArrayList() : coworkerList);
    }

    /**
     * Getters return the stored lists themselves, so changes a caller makes show up in this
     * object's equals and hashCode.
     */
    public final ArrayList<FilterOption> getCoworkerList() {
        return this.coworkerList;
    }

    public final ArrayList<FilterOption> getInstallerInspectionList() {
        return this.installerInspectionList;
    }

    public final ArrayList<PhotoViewModel> getResult() {
        return this.result;
    }

    public final int getPageCount() {
        return this.pageCount;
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
        if (!(obj instanceof SolarRooftopInspectionResponse)) {
            return false;
        }
        SolarRooftopInspectionResponse solarRooftopInspectionResponse = (SolarRooftopInspectionResponse) obj;
        // The int comparison runs first, then the three lists are compared by size and
        // element-wise equality in order.
        if (this.pageCount != solarRooftopInspectionResponse.pageCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, solarRooftopInspectionResponse.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installerInspectionList, solarRooftopInspectionResponse.installerInspectionList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coworkerList, solarRooftopInspectionResponse.coworkerList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (((((this.pageCount * 31) + this.result.hashCode()) * 31) + this.installerInspectionList.hashCode()) * 31) + this.coworkerList.hashCode();
    }

    @Override
    public String toString() {
        return "SolarRooftopInspectionResponse(pageCount=" + this.pageCount + ", list=" + this.result + ", installerInspectionList=" + this.installerInspectionList + ", coworkerList=" + this.coworkerList + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.pageCount);
        // Each list writes its size before its elements, and an empty list writes only 0. The
        // three lists must stay in this order because CREATOR reads them back by position.
        ArrayList<PhotoViewModel> resultList = this.result;
        out.writeInt(resultList.size());
        Iterator<PhotoViewModel> resultIterator = resultList.iterator();
        while (resultIterator.hasNext()) {
            resultIterator.next().writeToParcel(out, flags);
        }
        ArrayList<FilterOption> installerList = this.installerInspectionList;
        out.writeInt(installerList.size());
        Iterator<FilterOption> installerIterator = installerList.iterator();
        while (installerIterator.hasNext()) {
            installerIterator.next().writeToParcel(out, flags);
        }
        ArrayList<FilterOption> coworkers = this.coworkerList;
        out.writeInt(coworkers.size());
        Iterator<FilterOption> coworkerIterator = coworkers.iterator();
        while (coworkerIterator.hasNext()) {
            coworkerIterator.next().writeToParcel(out, flags);
        }
    }

    public static final Parcelable.Creator<SolarRooftopInspectionResponse> CREATOR = new Parcelable.Creator<SolarRooftopInspectionResponse>() {
        @Override
        public final SolarRooftopInspectionResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int pageCount = parcel.readInt();
            // Each count sizes its list before that many elements are read, and a count of 0
            // yields an empty list.
            int resultCount = parcel.readInt();
            ArrayList list = new ArrayList(resultCount);
            for (int i = 0; i != resultCount; i++) {
                list.add(PhotoViewModel.CREATOR.createFromParcel(parcel));
            }
            int installerCount = parcel.readInt();
            ArrayList installerInspectionList = new ArrayList(installerCount);
            for (int i = 0; i != installerCount; i++) {
                installerInspectionList.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int coworkerCount = parcel.readInt();
            ArrayList coworkerList = new ArrayList(coworkerCount);
            for (int i = 0; i != coworkerCount; i++) {
                coworkerList.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            return new SolarRooftopInspectionResponse(pageCount, list, installerInspectionList, coworkerList);
        }

        @Override
        public final SolarRooftopInspectionResponse[] newArray(int size) {
            return new SolarRooftopInspectionResponse[size];
        }
    };
}

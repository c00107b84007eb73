/*
 * Groups four lists of FilterOption entries (reasons, route status, route date and coworker) that
 * Gson fills from JSON and that travel as a Parcelable. The parcel holds the four lists one after
 * another. Each is written as a count followed by that many FilterOption records, using
 * FilterOption's own parcel code. CREATOR reads them back in the same fixed order: reasons, route
 * status, route date, coworker. The getters return the stored lists themselves, so a caller that
 * changes one also changes this object's equality, hash and parcel output.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.attachments.FilterOption;
import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class MyRouteDropDownResponse implements Parcelable {
    public static final Creator<MyRouteDropDownResponse> CREATOR = new Creator<MyRouteDropDownResponse>() {
        public MyRouteDropDownResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Every list block starts with its element count. Reading the count and then exactly
            // that many records keeps the parcel position lined up for the next block.
            int reasonsSize = parcel.readInt();
            ArrayList reasons = new ArrayList(reasonsSize);
            // i serves as the loop counter for the last list (coworker); the first three lists
            // have their own counters.
            int i = 0;
            int reasonsIndex = 0;
            while (reasonsIndex != reasonsSize) {
                reasonsIndex++;
                // Each FilterOption reads its own fields from the parcel. If FilterOption's write
                // and read ever differ, every later list is read from the wrong position.
                reasons.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int routeStatusSize = parcel.readInt();
            ArrayList routeStatus = new ArrayList(routeStatusSize);
            int routeStatusIndex = 0;
            while (routeStatusIndex != routeStatusSize) {
                routeStatusIndex++;
                routeStatus.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int routeDateSize = parcel.readInt();
            ArrayList routeDate = new ArrayList(routeDateSize);
            int routeDateIndex = 0;
            while (routeDateIndex != routeDateSize) {
                routeDateIndex++;
                routeDate.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int coworkerSize = parcel.readInt();
            ArrayList coworker = new ArrayList(coworkerSize);
            while (i != coworkerSize) {
                i++;
                coworker.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            // The constructor arguments follow the read order, not the order in which the fields
            // are declared.
            return new MyRouteDropDownResponse(reasons, routeStatus, routeDate, coworker);
        }

        public MyRouteDropDownResponse[] newArray(int i) {
            return new MyRouteDropDownResponse[i];
        }
    };

    @SerializedName("coworker")
    private final ArrayList<FilterOption> coworker;
    @SerializedName("reasons")
    private final ArrayList<FilterOption> reasons;
    @SerializedName("route_date")
    private final ArrayList<FilterOption> routeDate;
    @SerializedName("route_status")
    private final ArrayList<FilterOption> routeStatus;

    public int describeContents() {
        return 0;
    }

    public MyRouteDropDownResponse() {
        // Mask 15 gives each of the four lists its own fresh empty ArrayList, so no two default
        // instances share a list.
        this(null, null, null, null, 15, null);
    }

    public MyRouteDropDownResponse(ArrayList<FilterOption> reasons, ArrayList<FilterOption> routeStatus, ArrayList<FilterOption> routeDate, ArrayList<FilterOption> coworker) {
        // All four lists must be non-null; use the defaulting constructor to get empty ones.
        Intrinsics.checkNotNullParameter(reasons, "reasons");
        Intrinsics.checkNotNullParameter(routeStatus, "routeStatus");
        Intrinsics.checkNotNullParameter(routeDate, "routeDate");
        Intrinsics.checkNotNullParameter(coworker, "coworker");
        this.reasons = reasons;
        this.routeStatus = routeStatus;
        this.routeDate = routeDate;
        this.coworker = coworker;
    }

    public MyRouteDropDownResponse(ArrayList reasons, ArrayList routeStatus, ArrayList routeDate, ArrayList coworker, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 is reasons, 2 route status, 4 route date and 8 coworker. For example, i = 9
        // replaces reasons and coworker with empty lists and keeps the other two.
        this((i & 1) != 0 ? new ArrayList() : reasons, (i & 2) != 0 ? new ArrayList() : routeStatus, (i & 4) != 0 ? new ArrayList() : routeDate, (i & 8) != 0 ? new ArrayList() : coworker);
    }

    public final ArrayList<FilterOption> getReasons() {
        return this.reasons;
    }

    public final ArrayList<FilterOption> getRouteStatus() {
        return this.routeStatus;
    }

    public final ArrayList<FilterOption> getRouteDate() {
        return this.routeDate;
    }

    public final ArrayList<FilterOption> getCoworker() {
        return this.coworker;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MyRouteDropDownResponse(reasons=");
        sb.append(this.reasons);
        sb.append(", routeStatus=");
        sb.append(this.routeStatus);
        sb.append(", routeDate=");
        sb.append(this.routeDate);
        sb.append(", coworker=");
        sb.append(this.coworker);
        sb.append(')');
        return sb.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyRouteDropDownResponse)) {
            return false;
        }
        MyRouteDropDownResponse myRouteDropDownResponse = (MyRouteDropDownResponse) obj;
        // Lists compare element by element in order, so the same options in a different order
        // count as different.
        if (!Intrinsics.areEqual(this.reasons, myRouteDropDownResponse.reasons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routeStatus, myRouteDropDownResponse.routeStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routeDate, myRouteDropDownResponse.routeDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coworker, myRouteDropDownResponse.coworker)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the four list hashes in field order with multiplier 31. When all four lists are
        // empty, each list hash is 1, giving ((1*31+1)*31+1)*31+1 = 30784.
        return (((((this.reasons.hashCode() * 31) + this.routeStatus.hashCode()) * 31) + this.routeDate.hashCode()) * 31) + this.coworker.hashCode();
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        ArrayList<FilterOption> reasonList = this.reasons;
        // Each size is written before its elements so CREATOR can rebuild the list, and the four
        // blocks must stay in this order.
        parcel.writeInt(reasonList.size());
        for (FilterOption option : reasonList) {
            option.writeToParcel(parcel, i);
        }
        ArrayList<FilterOption> routeStatusList = this.routeStatus;
        parcel.writeInt(routeStatusList.size());
        for (FilterOption option : routeStatusList) {
            option.writeToParcel(parcel, i);
        }
        ArrayList<FilterOption> routeDateList = this.routeDate;
        parcel.writeInt(routeDateList.size());
        for (FilterOption option : routeDateList) {
            option.writeToParcel(parcel, i);
        }
        ArrayList<FilterOption> coworkerList = this.coworker;
        parcel.writeInt(coworkerList.size());
        for (FilterOption option : coworkerList) {
            option.writeToParcel(parcel, i);
        }
    }
}

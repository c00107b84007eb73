/*
 * Represents one page of notifications: a page count, the notification list, and a filter block
 * with date-range and stage options. Gson fills it from page_count, result and filter_array, and
 * the nested NotificationFilterArray holds the two lists of filter choices. Parceling writes the
 * page count, then the counted notification list, then delegates to the filter's own
 * writeToParcel. CREATOR reads in exactly that order, so the filter block must stay last.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.model.NotificationModel;
import app.attachments.FilterOption;
import app.attachments.NotificationCategory;
import com.google.gson.annotations.SerializedName;

public final class NotificationListResponse implements Parcelable {
    public static final Parcelable.Creator<NotificationListResponse> CREATOR;
    @SerializedName("page_count")
    private final int pageCount;
    @SerializedName("result")
    private final ArrayList<NotificationModel> list;
    @SerializedName("filter_array")
    private final NotificationFilterArray filter;

    static {
        final class CreatorImpl implements Parcelable.Creator<NotificationListResponse> {
            @Override
            public final NotificationListResponse createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // pageCount is read before the list size because writeToParcel writes it first;
                // since both are ints, swapping them would not fail but would misread the list.
                int pageCount = parcel.readInt();
                int size = parcel.readInt();
                ArrayList list = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    list.add(NotificationModel.CREATOR.createFromParcel(parcel));
                }
                // The filter is read last, after all notification records, through the nested
                // CREATOR directly.
                return new NotificationListResponse(pageCount, list, NotificationFilterArray.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final NotificationListResponse[] newArray(int i) {
                return new NotificationListResponse[i];
            }
        }
        CREATOR = new CreatorImpl();
    }


    public NotificationListResponse() {
        // Mask 7 sets all three bits, giving page count 0, an empty list and a filter whose two
        // lists are empty.
        this(0, null, null, 7, null);
    }

    public NotificationListResponse(int pageCount, ArrayList<NotificationModel> list, NotificationFilterArray filter) {
        // pageCount is a primitive and needs no check; the list and filter are rejected when null,
        // so later methods use them directly.
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.pageCount = pageCount;
        this.list = list;
        this.filter = filter;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public NotificationListResponse(int pageCount, ArrayList list, NotificationFilterArray filter, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // The default filter itself uses mask 3, so both of its lists start empty. Example: mask 4
        // keeps the given page count and list and replaces only the filter.
        this((mask & 1) != 0 ? 0 : pageCount, (mask & 2) != 0 ? new ArrayList() : list, (mask & 4) != 0 ? new NotificationFilterArray(null, null, 3, null) : filter);
    }

    public final NotificationFilterArray getFilter() {
        return this.filter;
    }

    public final ArrayList<NotificationModel> getList() {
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
        if (!(obj instanceof NotificationListResponse)) {
            return false;
        }

        NotificationListResponse notificationListResponse = (NotificationListResponse) obj;
        // Compares pageCount with == because it is an int, then the list and filter by value.
        return this.pageCount == notificationListResponse.pageCount && Intrinsics.areEqual(this.list, notificationListResponse.list) && Intrinsics.areEqual(this.filter, notificationListResponse.filter);
    }

    @Override
    public final int hashCode() {
        // Example: page count 1, an empty list (hash 1) and a default filter (hash 1 + 1 * 31 =
        // 32) give (1 + 1 * 31) * 31 + 32 = 1024.
        return this.filter.hashCode() + ((this.list.hashCode() + (this.pageCount * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "NotificationListResponse(pageCount=" + this.pageCount + ", list=" + this.list + ", filter=" + this.filter + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.pageCount);
        ArrayList<NotificationModel> list = this.list;
        // The size goes before the records so createFromParcel knows where the list ends and the
        // filter begins.
        parcel.writeInt(list.size());
        Iterator<NotificationModel> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(parcel, i);
        }
        // Written after the list so createFromParcel finds it last.
        this.filter.writeToParcel(parcel, i);
    }

    /**
     * Holds the filter choices sent with the list, date-range options and notification stages,
     * each parceled as a count followed by its records.
     */
    public static final class NotificationFilterArray implements Parcelable {
        public static final Parcelable.Creator<NotificationFilterArray> CREATOR;
        @SerializedName("dateRange")
        private final ArrayList<FilterOption> dateRange;
        @SerializedName("notification_stage")
        private final ArrayList<NotificationCategory> notificationStage;

        static {
            final class CreatorImpl implements Parcelable.Creator<NotificationFilterArray> {
                @Override
                public final NotificationFilterArray createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Date ranges come first and stages second, matching the write order in
                    // writeToParcel below.
                    int dateRangeSize = parcel.readInt();
                    ArrayList dateRange = new ArrayList(dateRangeSize);
                    for (int i = 0; i != dateRangeSize; i++) {
                        dateRange.add(FilterOption.CREATOR.createFromParcel(parcel));
                    }
                    int stageSize = parcel.readInt();
                    ArrayList notificationStage = new ArrayList(stageSize);
                    for (int i = 0; i != stageSize; i++) {
                        notificationStage.add(NotificationCategory.CREATOR.createFromParcel(parcel));
                    }
                    return new NotificationFilterArray(dateRange, notificationStage);
                }

                @Override
                public final NotificationFilterArray[] newArray(int i) {
                    return new NotificationFilterArray[i];
                }
            }
            CREATOR = new CreatorImpl();
        }

        public NotificationFilterArray() {
            // Mask 3 gives both lists new empty ArrayLists.
            this(null, null, 3, null);
        }

        public NotificationFilterArray(ArrayList<FilterOption> dateRange, ArrayList<NotificationCategory> notificationStage) {
            // Both lists are checked, so hashCode and writeToParcel can use them without null
            // tests.
            Intrinsics.checkNotNullParameter(dateRange, "dateRange");
            Intrinsics.checkNotNullParameter(notificationStage, "notificationStage");
            this.dateRange = dateRange;
            this.notificationStage = notificationStage;
        }

        // Each set bit in i replaces the matching argument with its default value.
        public NotificationFilterArray(ArrayList dateRange, ArrayList notificationStage, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? new ArrayList() : dateRange, (i & 2) != 0 ? new ArrayList() : notificationStage);
        }

        public final ArrayList<FilterOption> getDateRange() {
            return this.dateRange;
        }

        public final ArrayList<NotificationCategory> getNotificationStage() {
            return this.notificationStage;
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
            if (!(obj instanceof NotificationFilterArray)) {
                return false;
            }
            NotificationFilterArray notificationFilterArray = (NotificationFilterArray) obj;
            return Intrinsics.areEqual(this.dateRange, notificationFilterArray.dateRange) && Intrinsics.areEqual(this.notificationStage, notificationFilterArray.notificationStage);
        }

        @Override
        public final int hashCode() {
            // Example: two empty lists (hash 1 each) give 1 + 1 * 31 = 32.
            return this.notificationStage.hashCode() + (this.dateRange.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "NotificationFilterArray(dateRange=" + this.dateRange + ", notificationStage=" + this.notificationStage + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            ArrayList<FilterOption> dateRange = this.dateRange;
            // dateRange's size and records are written before notificationStage's, the order
            // createFromParcel reads.
            parcel.writeInt(dateRange.size());
            Iterator<FilterOption> it = dateRange.iterator();
            while (it.hasNext()) {
                it.next().writeToParcel(parcel, i);
            }
            ArrayList<NotificationCategory> notificationStage = this.notificationStage;
            parcel.writeInt(notificationStage.size());
            Iterator<NotificationCategory> stageIterator = notificationStage.iterator();
            while (stageIterator.hasNext()) {
                stageIterator.next().writeToParcel(parcel, i);
            }
        }
    }
}

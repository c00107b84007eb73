/*
 * Holds a page count and a list of SolarEnquiryModel entries as a plain immutable value, with
 * equality and hashing over both fields. The list is non-null after construction.
 */
package app.model2;

import app.attachments.SolarEnquiryModel;
import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SolarEnquiryListResponse {
    private final int pageCount;
    private final ArrayList<SolarEnquiryModel> list;

    public SolarEnquiryListResponse() {
        // Mask 3 sets both bits, giving a page count of 0 and a new empty list.
        this(0, null, 3, null);
    }

    public SolarEnquiryListResponse(int count, ArrayList<SolarEnquiryModel> list) {
        // Only the list is checked, because the int count cannot be null.
        Intrinsics.checkNotNullParameter(list, "list");
        this.pageCount = count;
        this.list = list;
    }

    // Uses the default value for every parameter whose bit is set in mask.
    public SolarEnquiryListResponse(int count, ArrayList arrayList, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // With mask 2, for instance, the given count is kept and the list becomes empty.
        this((mask & 1) != 0 ? 0 : count, (mask & 2) != 0 ? new ArrayList() : arrayList);
    }

    public final ArrayList<SolarEnquiryModel> getList() {
        return this.list;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolarEnquiryListResponse)) {
            return false;
        }
        var solarEnquiryListResponse = (SolarEnquiryListResponse) obj;
        if (this.pageCount != solarEnquiryListResponse.pageCount) {
            return false;
        }
        return Intrinsics.areEqual(this.list, solarEnquiryListResponse.list);
    }

    @Override
    public int hashCode() {
        // For pageCount 2 and an empty list (hash 1), the result is 2*31+1 = 63.
        return (this.pageCount * 31) + this.list.hashCode();
    }

    @Override
    public String toString() {
        return "SolarEnquiryListResponse(pageCount=" + this.pageCount + ", list=" + this.list + ")";
    }
}

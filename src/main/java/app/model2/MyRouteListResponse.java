/*
 * Holds a page count and a list of RouteItem entries as plain data with value equality. It has no
 * parcel code or JSON annotations, and the list is stored and returned by reference.
 */
package app.model2;

import app.attachments.RouteItem;
import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MyRouteListResponse {
    private final ArrayList<RouteItem> list;
    private final int pageCount;

    public MyRouteListResponse() {
        // Mask 3 gives a page count of 0 and a new empty list.
        this(0, null, 3, null);
    }

    public MyRouteListResponse(int pageCount, ArrayList<RouteItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.pageCount = pageCount;
        this.list = list;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    public final ArrayList<RouteItem> getList() {
        return this.list;
    }

    public /* synthetic */ MyRouteListResponse(int pageCount, ArrayList list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 defaults pageCount to 0 and bit 2 defaults the list to a fresh empty ArrayList.
        // For example, i = 2 keeps the given count.
        this((i & 1) != 0 ? 0 : pageCount, (i & 2) != 0 ? new ArrayList() : list);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MyRouteListResponse(pageCount=");
        sb.append(this.pageCount);
        sb.append(", list=");
        sb.append(this.list);
        sb.append(')');
        return sb.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyRouteListResponse)) {
            return false;
        }
        MyRouteListResponse myRouteListResponse = (MyRouteListResponse) obj;
        if (this.pageCount != myRouteListResponse.pageCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.list, myRouteListResponse.list)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // With pageCount 2 and an empty list (hash 1), this gives 2*31 + 1 = 63.
        return (this.pageCount * 31) + this.list.hashCode();
    }
}

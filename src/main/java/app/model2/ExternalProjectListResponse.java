/*
 * Carries one page of external projects from a list response: the page count, the projects under
 * the JSON key result, and the module permissions sent with them. Gson fills the fields by their
 * serialized names. The Parcelable side flattens the whole tree into a Parcel as page count, list
 * size, each project in turn, then the permissions. getResults hands out the stored list itself,
 * so a caller that changes it also changes this object's equals and hashCode.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.ExternalProject;
import app.attachments.ModulePermissions;

import java.util.ArrayList;

public final class ExternalProjectListResponse implements Parcelable {

    @SerializedName("permissions")
    private final app.attachments.ModulePermissions permissions;

    @SerializedName("page_count")
    private final int pageCount;

    @SerializedName("result")
    private final ArrayList<app.model.ExternalProject> results;
    /**
     * Reads in exactly the writeToParcel order. The size read first tells the loop how many
     * ExternalProject records to pull before the permissions begin, so a size of 0 goes straight
     * to the permissions.
     */
    public static final Parcelable.Creator<app.model2.ExternalProjectListResponse> CREATOR = new Parcelable.Creator<ExternalProjectListResponse>() {
        @Override
        public app.model2.ExternalProjectListResponse createFromParcel(Parcel in) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(in, "parcel");
            int pageCount = in.readInt();
            int resultsSize = in.readInt();
            ArrayList<ExternalProject> results = new ArrayList<>(resultsSize);
            for (int i = 0; i != resultsSize; i++) {
                results.add(ExternalProject.CREATOR.createFromParcel(in));
            }
            app.attachments.ModulePermissions permissions = ModulePermissions.CREATOR.createFromParcel(in);
            return new app.model2.ExternalProjectListResponse(pageCount, results, permissions);
        }

        @Override
        public app.model2.ExternalProjectListResponse[] newArray(int size) {
            return new app.model2.ExternalProjectListResponse[size];
        }
    };

    /**
     * Mask 7 sets bits 1, 2 and 4, so the page count is 0, the list is a new empty one and the
     * permissions are a newly built ModulePermissions.
     */
    public ExternalProjectListResponse() {
        this(0, null, null, 7, null);
    }

    /**
     * Both object arguments must be non-null, and the null checks throw otherwise. This lets
     * hashCode and writeToParcel call methods on them freely.
     */
    public ExternalProjectListResponse(int pageCount, ArrayList<ExternalProject> results, ModulePermissions permissions) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(results, "list");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissions, "permission");
        this.pageCount = pageCount;
        this.results = results;
        this.permissions = permissions;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ExternalProjectListResponse(int pageCount, ArrayList arrayList, ModulePermissions modulePermissions, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Each call builds a fresh ArrayList, so two default instances never share one list.
        this((mask & 1) != 0 ? 0 : pageCount,
                (mask & 2) != 0 ? new ArrayList() : arrayList,
                (mask & 4) != 0 ? new ModulePermissions(false, false, false, 7, null) : modulePermissions);
    }



    public final ArrayList<app.model.ExternalProject> getResults() {
        return this.results;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    public final app.attachments.ModulePermissions getPermissions() {
        return this.permissions;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.model2.ExternalProjectListResponse)) {
            return false;
        }
        app.model2.ExternalProjectListResponse that = (app.model2.ExternalProjectListResponse) other;
        if (pageCount != that.pageCount) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.results, that.results)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.permissions, that.permissions)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.pageCount;
        result = (31 * result + this.results.hashCode());
        result = (31 * result + this.permissions.hashCode());
        return result;
    }

    public String toString() {
        return "ExternalProjectListResponse(pageCount=" + pageCount + ", list=" + results + ", permission=" + permissions + ")";
    }

    /**
     * Writes the list size before its elements so createFromParcel knows where the list ends and
     * the permissions start. For example, two projects give pageCount, 2, project A, project B,
     * permissions.
     */
    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(pageCount);
        ArrayList<ExternalProject> results = this.results;
        out.writeInt(results.size());
        for (ExternalProject externalProject : results) {
            externalProject.writeToParcel(out, flags);
        }
        permissions.writeToParcel(out, flags);
    }

}

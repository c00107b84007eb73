/*
 * Carries a list of ProjectItem found for a consumer number, along with an int flag, both read
 * from JSON by Gson and passed between Android components through a Parcel. The list is never null
 * after construction, and neither field can change after construction. writeToParcel writes the
 * count-prefixed list and then the flag, and the creator reads them in that order.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import app.model.ProjectItem;
import java.util.ArrayList;
import java.util.Iterator;

@SuppressLint("ParcelCreator")
public final class ProjectListByConsumerNumberResponse implements android.os.Parcelable {

    /**
     * Bound to the JSON keys "list" and "flag_showprojectlisting".
     */
    @SerializedName("list")
    private final ArrayList<ProjectItem> list;
    @SerializedName("flag_showprojectlisting")
    private final int flagShowProjectListing;
    public static final Parcelable.Creator<ProjectListByConsumerNumberResponse> CREATOR = new ProjectListByConsumerNumberResponseCreator();

    public ProjectListByConsumerNumberResponse() {
        // Mask 3 sets both bits, so this yields an empty list and a flag of 0.
        this(null, 0, 3, null);
    }

    /**
     * Throws if list is null; the flag may be any int and is stored as given.
     */
    public ProjectListByConsumerNumberResponse(ArrayList<ProjectItem> list, int flagShowProjectListing) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
        this.flagShowProjectListing = flagShowProjectListing;
    }


    @Override
    public final int describeContents() {
        return 0;
    }


    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProjectListByConsumerNumberResponse)) {
            return false;
        }
        ProjectListByConsumerNumberResponse projectListByConsumerNumberResponse = (ProjectListByConsumerNumberResponse) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.list, projectListByConsumerNumberResponse.list)) {
            return false;
        }
        return this.flagShowProjectListing == projectListByConsumerNumberResponse.flagShowProjectListing;
    }

    @Override
    public final int hashCode() {
        // Combines as list hash * 31 + flag. With an empty list (hash 1) and flag 0 this gives 31;
        // with flag 2 it gives 33.
        return (this.list.hashCode() * 31) + this.flagShowProjectListing;
    }

    @Override
    public final java.lang.String toString() {
        StringBuilder sb = new StringBuilder("ProjectListByConsumerNumberResponse(list=");
        sb.append(this.list);
        sb.append(", flagShowProjectListing=");
        sb.append(this.flagShowProjectListing);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        ArrayList<ProjectItem> projects = this.list;
        parcel.writeInt(projects.size());
        Iterator<ProjectItem> projectIterator = projects.iterator();
        while (projectIterator.hasNext()) {
            projectIterator.next().writeToParcel(parcel, flags);
        }
        parcel.writeInt(this.flagShowProjectListing);
    }


    public final int getFlagShowProjectListing() {
        return this.flagShowProjectListing;
    }

    public final ArrayList<ProjectItem> getList() {
        return this.list;
    }

    // Each bit of defaultsMask replaces the matching argument with its default value.
    public ProjectListByConsumerNumberResponse(ArrayList list, int flagShowProjectListing, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 swaps in an empty list and bit 2 sets the flag to 0, so mask 2 keeps the given
        // list and zeroes only the flag.
        this((defaultsMask & 1) != 0 ? new ArrayList() : list, (defaultsMask & 2) != 0 ? 0 : flagShowProjectListing);
    }

    private static final class ProjectListByConsumerNumberResponseCreator implements Parcelable.Creator<ProjectListByConsumerNumberResponse> {
        @Override
        public final ProjectListByConsumerNumberResponse createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A count of 0 reads no items; a negative count makes the ArrayList constructor throw.
            int projectCount = parcel.readInt();
            ArrayList projects = new ArrayList(projectCount);
            for (int i = 0; i != projectCount; i++) {
                projects.add(ProjectItem.CREATOR.createFromParcel(parcel));
            }
            // The flag is read only after the loop has consumed every ProjectItem, matching where
            // writeToParcel put it.
            return new ProjectListByConsumerNumberResponse(projects, parcel.readInt());
        }


        @Override
        public final ProjectListByConsumerNumberResponse[] newArray(int size) {
            return new ProjectListByConsumerNumberResponse[size];
        }
    }
}

/*
 * Holds a project detail reply read by Gson: four project strings, a list of titled sections that
 * each hold ProjectOptionMenuModel entries, and an ExecutionTab of four int values. The fields are
 * final and have no setters, but getProjectStatus and ProjectOptionSection.getChild return the
 * stored lists, so callers can still change their contents. Parcelling walks the tree depth first.
 * The outer object writes its strings, then the section count and each section (title, child
 * count, each child), then the tab's four ints, and each CREATOR reads back in that same order.
 */
package app.model2;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import app.model.ProjectOptionMenuModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

@SuppressLint("ParcelCreator")
public final class ProjectDetailResponse2 implements Parcelable {
    @SerializedName("project_name")
    private final String projectName;

    @SerializedName("consumerno")
    private final String consumerno;

    @SerializedName("application_no")
    private final String applicationNo;

    @SerializedName("customer_mobile")
    private final String customerMobile;

    /**
     * Gson fills this from the project_status JSON array; element order is kept through parcelling
     * and matters in equals.
     */
    @SerializedName("project_status")
    private final ArrayList<ProjectOptionSection> projectStatus;

    /**
     * Never null once constructed; the default is an ExecutionTab with all four values 0.
     */
    @SerializedName("execution_tab")
    private final ExecutionTab executionTab;

    public ProjectDetailResponse2() {
        // Mask 63 sets all six low bits, giving four empty strings, a new empty ArrayList and a
        // zeroed ExecutionTab.
        this(null, null, null, null, null, null, 63, null);
    }

    public ProjectDetailResponse2(String projectName, String consumerno, String applicationNo,
                                  String customerMobile, ArrayList<ProjectOptionSection> projectStatus,
                                  ExecutionTab executionTab) {
        // Every parameter is an object and each one is checked, so hashCode and writeToParcel can
        // dereference the fields directly.
        Intrinsics.checkNotNullParameter(projectName, "projectName");
        Intrinsics.checkNotNullParameter(consumerno, "consumerno");
        Intrinsics.checkNotNullParameter(applicationNo, "applicationNo");
        Intrinsics.checkNotNullParameter(customerMobile, "customerMobile");
        Intrinsics.checkNotNullParameter(projectStatus, "projectStatus");
        Intrinsics.checkNotNullParameter(executionTab, "executionTab");
        this.projectName = projectName;
        this.consumerno = consumerno;
        this.applicationNo = applicationNo;
        this.customerMobile = customerMobile;
        this.projectStatus = projectStatus;
        this.executionTab = executionTab;
    }

    // Default-argument constructor: every bit set in mask replaces that argument with its default value
    public ProjectDetailResponse2(String projectName, String consumerno, String applicationNo, String customerMobile, ArrayList projectStatus, ExecutionTab executionTab, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Defaults are created fresh on each call, so two default instances never share a list.
        // The default tab uses that class's mask constructor with 15, which has all four bits set.
        // Example: mask 16 keeps the strings and the tab but substitutes a new empty projectStatus
        // list.
        this((mask & 1) != 0 ? "" : projectName, (mask & 2) != 0 ? "" : consumerno, (mask & 4) != 0 ? "" : applicationNo, (mask & 8) != 0 ? "" : customerMobile, (mask & 16) != 0 ? new ArrayList() : projectStatus, (mask & 32) != 0 ? new ExecutionTab(0, 0, 0, 0, 15, null) : executionTab);
    }

    public final String getApplicationNo() {
        return this.applicationNo;
    }

    public final String getConsumerno() {
        return this.consumerno;
    }

    public final String getCustomerMobile() {
        return this.customerMobile;
    }

    public final ExecutionTab getExecutionTab() {
        return this.executionTab;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getProjectName() {
        return this.projectName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectDetailResponse2)) {
            return false;
        }
        ProjectDetailResponse2 projectDetailResponse2 = (ProjectDetailResponse2) obj;
        if (!Intrinsics.areEqual(this.projectName, projectDetailResponse2.projectName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.consumerno, projectDetailResponse2.consumerno)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applicationNo, projectDetailResponse2.applicationNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerMobile, projectDetailResponse2.customerMobile)) {
            return false;
        }
        // ArrayList equality needs the same size and pairwise equal sections in the same order, so
        // a reordered list makes two responses unequal.
        if (!Intrinsics.areEqual(this.projectStatus, projectDetailResponse2.projectStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.executionTab, projectDetailResponse2.executionTab)) {
            return false;
        }
        return true;
    }

    public final ArrayList<ProjectOptionSection> getProjectStatus() {
        return this.projectStatus;
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals. The list and tab contribute their own hashCode, so
        // editing the returned list changes this object's hash.
        return (((((((((this.projectName.hashCode() * 31) + this.consumerno.hashCode()) * 31) + this.applicationNo.hashCode()) * 31) + this.customerMobile.hashCode()) * 31) + this.projectStatus.hashCode()) * 31) + this.executionTab.hashCode();
    }

    @Override
    public String toString() {
        return "ProjectDetailOptionMenuResponse(projectName=" + this.projectName + ", consumerno=" + this.consumerno + ", applicationNo=" + this.applicationNo + ", customerMobile=" + this.customerMobile + ", projectStatus=" + this.projectStatus + ", executionTab=" + this.executionTab + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.projectName);
        out.writeString(this.consumerno);
        out.writeString(this.applicationNo);
        out.writeString(this.customerMobile);
        // A list is written as an int count followed by each element's own parcel form; an empty
        // list writes only 0. The count must come first so the reader knows how many sections to
        // consume before the tab.
        ArrayList<ProjectOptionSection> arrayList = this.projectStatus;
        out.writeInt(arrayList.size());
        Iterator<ProjectOptionSection> it = arrayList.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(out, flags);
        }
        // The tab is written inline through its own writeToParcel, not as a tagged Parcelable, so
        // the reader must call ExecutionTab.CREATOR at exactly this position.
        this.executionTab.writeToParcel(out, flags);
    }

    public static final Parcelable.Creator<ProjectDetailResponse2> CREATOR = new Parcelable.Creator<ProjectDetailResponse2>() {
        @Override
        public final ProjectDetailResponse2 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Values are read into locals in written order because the sections and the tab follow
            // the strings in the stream.
            String projectName = parcel.readString();
            String consumerno = parcel.readString();
            String applicationNo = parcel.readString();
            String customerMobile = parcel.readString();
            int statusCount = parcel.readInt();
            // The count sizes the list up front: 0 gives an empty list, and a negative count from
            // a parcel that writeToParcel did not produce makes the ArrayList constructor throw.
            ArrayList projectStatus = new ArrayList(statusCount);
            for (int i = 0; i != statusCount; i++) {
                projectStatus.add(ProjectDetailResponse2.ProjectOptionSection.CREATOR.createFromParcel(parcel));
            }
            ProjectDetailResponse2.ExecutionTab executionTab = ProjectDetailResponse2.ExecutionTab.CREATOR.createFromParcel(parcel);
            return new ProjectDetailResponse2(projectName, consumerno, applicationNo, customerMobile, projectStatus, executionTab);
        }

        @Override
        public final ProjectDetailResponse2[] newArray(int size) {
            return new ProjectDetailResponse2[size];
        }
    };

    /**
     * Four int values from the JSON keys InstallationTab, AssignedChecklistTab, DocumentationTab
     * and AssignTaskTab, compared, hashed and parcelled as a plain value with no null cases.
     */
    public static final class ExecutionTab implements Parcelable {
        @SerializedName("InstallationTab")
        private final int installationTab;

        @SerializedName("AssignedChecklistTab")
        private final int assignedChecklistTab;

        @SerializedName("DocumentationTab")
        private final int documentationTab;

        @SerializedName("AssignTaskTab")
        private final int assignTaskTab;

        public ExecutionTab() {
            // Mask 15 has all four low bits set, so all four values become 0.
            this(0, 0, 0, 0, 15, null);
        }

        public ExecutionTab(int installationTab, int assignedChecklistTab, int documentationTab, int assignTaskTab) {
            this.installationTab = installationTab;
            this.assignedChecklistTab = assignedChecklistTab;
            this.documentationTab = documentationTab;
            this.assignTaskTab = assignTaskTab;
        }

        // Default-argument constructor: every bit set in mask replaces that argument with 0
        public ExecutionTab(int installationTab, int assignedChecklistTab, int documentationTab, int assignTaskTab, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Example: mask 5 (bits 1 and 4) zeroes installationTab and documentationTab and keeps
            // the other two arguments.
            this((mask & 1) != 0 ? 0 : installationTab, (mask & 2) != 0 ? 0 : assignedChecklistTab, (mask & 4) != 0 ? 0 : documentationTab, (mask & 8) != 0 ? 0 : assignTaskTab);
        }

        public final int getAssignTaskTab() {
            return this.assignTaskTab;
        }

        public final int getDocumentationTab() {
            return this.documentationTab;
        }

        public final int getInstallationTab() {
            return this.installationTab;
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
            if (!(obj instanceof ExecutionTab)) {
                return false;
            }
            ExecutionTab executionTab = (ExecutionTab) obj;
            if (this.installationTab != executionTab.installationTab) {
                return false;
            }
            if (this.assignedChecklistTab != executionTab.assignedChecklistTab) {
                return false;
            }
            if (this.documentationTab != executionTab.documentationTab) {
                return false;
            }
            if (this.assignTaskTab != executionTab.assignTaskTab) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: values 1, 0, 1, 0 give ((1 * 31 + 0) * 31 + 1) * 31 + 0 = 962 * 31 = 29822.
            return (((((this.installationTab * 31) + this.assignedChecklistTab) * 31) + this.documentationTab) * 31) + this.assignTaskTab;
        }

        @Override
        public String toString() {
            return "ExecutionTab(installationTab=" + this.installationTab + ", assignedChecklistTab=" + this.assignedChecklistTab + ", documentationTab=" + this.documentationTab + ", assignTaskTab=" + this.assignTaskTab + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The outer ProjectDetailResponse2 relies on exactly these four ints following its
            // sections in the stream.
            out.writeInt(this.installationTab);
            out.writeInt(this.assignedChecklistTab);
            out.writeInt(this.documentationTab);
            out.writeInt(this.assignTaskTab);
        }

        public static final Parcelable.Creator<ExecutionTab> CREATOR = new Parcelable.Creator<ExecutionTab>() {
            @Override
            public final ProjectDetailResponse2.ExecutionTab createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Arguments evaluate left to right, so the first int read becomes installationTab
                // and the last becomes assignTaskTab.
                return new ProjectDetailResponse2.ExecutionTab(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            }

            @Override
            public final ProjectDetailResponse2.ExecutionTab[] newArray(int size) {
                return new ProjectDetailResponse2.ExecutionTab[size];
            }
        };
    }

    /**
     * A titled group of ProjectOptionMenuModel entries taken from one project_status element;
     * title and child are never null.
     */
    public static final class ProjectOptionSection implements Parcelable {
        @SerializedName("title")
        private final String title;
        @SerializedName("child")
        private final ArrayList<ProjectOptionMenuModel> child;

        public ProjectOptionSection() {
            // Mask 3 sets both bits, giving an empty title and a new empty child list.
            this(null, null, 3, null);
        }

        public ProjectOptionSection(String title, ArrayList<ProjectOptionMenuModel> child) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(child, "child");
            this.title = title;
            this.child = child;
        }

        // Default-argument constructor: every bit set in mask replaces that argument with its default value
        public ProjectOptionSection(String title, ArrayList child, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? new ArrayList() : child);
        }

        public final ArrayList<ProjectOptionMenuModel> getChild() {
            return this.child;
        }

        public final String getTitle() {
            return this.title;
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
            if (!(obj instanceof ProjectOptionSection)) {
                return false;
            }
            ProjectOptionSection projectOptionSection = (ProjectOptionSection) obj;
            if (!Intrinsics.areEqual(this.title, projectOptionSection.title)) {
                return false;
            }
            // Child lists compare by size and by pairwise element equality in order, so the result
            // follows ProjectOptionMenuModel's own equals.
            if (!Intrinsics.areEqual(this.child, projectOptionSection.child)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (this.title.hashCode() * 31) + this.child.hashCode();
        }

        @Override
        public String toString() {
            return "ProjectOptionSection(title=" + this.title + ", child=" + this.child + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.title);
            // The title, then the child count, then each child's own fields. Each child's reader
            // must consume exactly what its writer produced, or every later section and the
            // ExecutionTab are read from the wrong position.
            ArrayList<ProjectOptionMenuModel> arrayList = this.child;
            out.writeInt(arrayList.size());
            Iterator<ProjectOptionMenuModel> it = arrayList.iterator();
            while (it.hasNext()) {
                it.next().writeToParcel(out, flags);
            }
        }

        public static final Parcelable.Creator<ProjectOptionSection> CREATOR = new Parcelable.Creator<ProjectOptionSection>() {
            @Override
            public final ProjectDetailResponse2.ProjectOptionSection createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String title = parcel.readString();
                // A count of 0 yields an empty child list and leaves the parcel at the next
                // section or at the ExecutionTab.
                int childCount = parcel.readInt();
                ArrayList child = new ArrayList(childCount);
                for (int i = 0; i != childCount; i++) {
                    child.add(ProjectOptionMenuModel.CREATOR.createFromParcel(parcel));
                }
                return new ProjectDetailResponse2.ProjectOptionSection(title, child);
            }

            @Override
            public final ProjectDetailResponse2.ProjectOptionSection[] newArray(int size) {
                return new ProjectDetailResponse2.ProjectOptionSection[size];
            }
        };
    }
}

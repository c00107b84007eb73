/*
 * Models the dashboard reply that Gson reads from JSON: seventeen Section groups of counts and
 * filter ids, plus one FilterListResponse holding the option lists for the filter screen. All
 * three types pass between Android components as Parcels. Each writes its fields in one fixed
 * order that its Parcel constructor reads back in the same order. Nested objects go through
 * writeParcelable and readParcelable, with the class loader of the nested type. A Kotlin-style
 * constructor with a bit mask builds an instance in which the chosen groups take defaults: null
 * for a Section or the filter lists.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.attachments.FilterOption;

/**
 * The dashboard: one section of counts and filter ids per tile group, and the lists its filter
 * screen offers.
 */
public final class DashboardResponse implements Parcelable {
    /**
     * No Section field here has an initializer, so a group absent from the JSON stays null, and
     * callers of its getter must allow for that.
     */
    @SerializedName("enquiry")
    private Section enquiry;
    @SerializedName("aha_leads")
    private Section ahaLeads;
    @SerializedName("my_leads")
    private Section myLeads;
    @SerializedName("site_survey")
    private Section siteSurvey;
    @SerializedName("proposal")
    private Section proposal;
    @SerializedName("order_confirmed")
    private Section orderConfirmed;
    @SerializedName("work_execution")
    private Section workExecution;
    @SerializedName("commissioning")
    private Section commissioning;
    @SerializedName("application_submitted")
    private Section applicationSubmitted;
    @SerializedName("document_verified")
    private Section documentVerified;
    @SerializedName("feasibility_approval")
    private Section feasibilityApproval;
    @SerializedName("discom_letter")
    private Section discomLetter;
    @SerializedName("cei_approval")
    private Section ceiApproval;
    @SerializedName("cei_inspection")
    private Section ceiInspection;
    @SerializedName("meter_installation")
    private Section meterInstallation;
    @SerializedName("subsidy_claimed")
    private Section subsidyClaimed;
    @SerializedName("filter_list")
    private FilterListResponse filterList;
    /**
     * myProject is declared after filterList and keeps that last place in the parcel; the mask
     * constructor below has no parameter for it.
     */
    @SerializedName("my_project")
    private Section myProject;

    /**
     * Gson uses this constructor; every group stays null until the JSON supplies it.
     */
    public DashboardResponse() {
    }

    // The unusedN slots belong to values no caller reads; callers only ever pass their defaults.
    // Kotlin default-argument form: every argument whose bit is set in the mask takes its default.
    public DashboardResponse(Section enquiry, Section ahaLeads, Section myLeads, Section siteSurvey, Section proposal, Section orderConfirmed, Section workExecution, Section commissioning, Section applicationSubmitted, Section documentVerified, Section feasibilityApproval, Section discomLetter, Section ceiApproval, Section ceiInspection, Section meterInstallation, Section subsidyClaimed, FilterListResponse filterList, Object unused18, Object unused19, Object unused20, Object unused21, Object unused22, Object unused23, Object unused24, Object unused25, Object unused26, Object unused27, Object unused28, Object unused29, Object unused30, Object unused31, int mask, DefaultConstructorMarker marker) {
        // Bit n, counting from 0, selects the nth argument: with mask 5 (1 + 4), enquiry and
        // myLeads become null whatever was passed, while ahaLeads keeps its argument.
        this.enquiry = (mask & 1) != 0 ? null : enquiry;
        this.ahaLeads = (mask & 2) != 0 ? null : ahaLeads;
        this.myLeads = (mask & 4) != 0 ? null : myLeads;
        this.siteSurvey = (mask & 8) != 0 ? null : siteSurvey;
        // A caller wanting every group defaulted passes 131071 (bits 0 to 16 set), which nulls all
        // sixteen Section arguments and filterList.
        this.proposal = (mask & 16) != 0 ? null : proposal;
        this.orderConfirmed = (mask & 32) != 0 ? null : orderConfirmed;
        this.workExecution = (mask & 64) != 0 ? null : workExecution;
        this.commissioning = (mask & 128) != 0 ? null : commissioning;
        // Bit 256 is the ninth argument, applicationSubmitted; each line takes the next power of
        // two in argument order, so reordering parameters would shift every later bit.
        this.applicationSubmitted = (mask & 256) != 0 ? null : applicationSubmitted;
        this.documentVerified = (mask & 512) != 0 ? null : documentVerified;
        this.feasibilityApproval = (mask & 1024) != 0 ? null : feasibilityApproval;
        this.discomLetter = (mask & 2048) != 0 ? null : discomLetter;
        this.ceiApproval = (mask & 4096) != 0 ? null : ceiApproval;
        this.ceiInspection = (mask & 8192) != 0 ? null : ceiInspection;
        this.meterInstallation = (mask & 16384) != 0 ? null : meterInstallation;
        // Bit 32768 (1 << 15) is the last Section argument, subsidyClaimed.
        this.subsidyClaimed = (mask & 32768) != 0 ? null : subsidyClaimed;
        // Bit 65536 (1 << 16) covers filterList, whose default here is null rather than an empty
        // FilterListResponse. This constructor never assigns myProject, so it stays null, and it
        // does not read the marker argument.
        this.filterList = (mask & 65536) != 0 ? null : filterList;
    }

    /**
     * Each getter returns the stored reference directly; a group absent from the JSON or masked
     * out comes back as null.
     */
    public Section getEnquiry() {
        return this.enquiry;
    }

    public Section getAhaLeads() {
        return this.ahaLeads;
    }

    public Section getMyLeads() {
        return this.myLeads;
    }

    public Section getSiteSurvey() {
        return this.siteSurvey;
    }

    public Section getProposal() {
        return this.proposal;
    }

    public Section getOrderConfirmed() {
        return this.orderConfirmed;
    }

    public Section getWorkExecution() {
        return this.workExecution;
    }

    public Section getCommissioning() {
        return this.commissioning;
    }

    public Section getApplicationSubmitted() {
        return this.applicationSubmitted;
    }

    public Section getDocumentVerified() {
        return this.documentVerified;
    }

    public Section getFeasibilityApproval() {
        return this.feasibilityApproval;
    }

    public Section getDiscomLetter() {
        return this.discomLetter;
    }

    public Section getCeiApproval() {
        return this.ceiApproval;
    }

    public Section getCeiInspection() {
        return this.ceiInspection;
    }

    public Section getMeterInstallation() {
        return this.meterInstallation;
    }

    public Section getSubsidyClaimed() {
        return this.subsidyClaimed;
    }

    /**
     * Null when the JSON has no filter_list key, or when the mask constructor had bit 65536 set.
     */
    public FilterListResponse getFilterList() {
        return this.filterList;
    }

    public Section getMyProject() {
        return this.myProject;
    }

    /**
     * Reads sixteen groups, then filterList, then myProject, the exact order writeToParcel writes
     * them; readParcelable returns null wherever writeParcelable wrote a null.
     */
    protected DashboardResponse(Parcel in) {
        // Passing Section's class loader lets readParcelable find Section.CREATOR from the class
        // name stored in the parcel.
        this.enquiry = in.readParcelable(Section.class.getClassLoader());
        this.ahaLeads = in.readParcelable(Section.class.getClassLoader());
        this.myLeads = in.readParcelable(Section.class.getClassLoader());
        this.siteSurvey = in.readParcelable(Section.class.getClassLoader());
        this.proposal = in.readParcelable(Section.class.getClassLoader());
        this.orderConfirmed = in.readParcelable(Section.class.getClassLoader());
        this.workExecution = in.readParcelable(Section.class.getClassLoader());
        this.commissioning = in.readParcelable(Section.class.getClassLoader());
        this.applicationSubmitted = in.readParcelable(Section.class.getClassLoader());
        this.documentVerified = in.readParcelable(Section.class.getClassLoader());
        this.feasibilityApproval = in.readParcelable(Section.class.getClassLoader());
        this.discomLetter = in.readParcelable(Section.class.getClassLoader());
        this.ceiApproval = in.readParcelable(Section.class.getClassLoader());
        this.ceiInspection = in.readParcelable(Section.class.getClassLoader());
        this.meterInstallation = in.readParcelable(Section.class.getClassLoader());
        this.subsidyClaimed = in.readParcelable(Section.class.getClassLoader());
        // Uses FilterListResponse's loader, not Section's, because this slot holds the filter
        // lists.
        this.filterList = in.readParcelable(FilterListResponse.class.getClassLoader());
        this.myProject = in.readParcelable(Section.class.getClassLoader());
    }

    /**
     * Returns 0 because no field holds a file descriptor; the nested types return 0 for the same
     * reason.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeParcelable records each object's class name before its fields, and records a null
        // field as null, so a missing group survives the round trip as null.
        out.writeParcelable(this.enquiry, flags);
        out.writeParcelable(this.ahaLeads, flags);
        out.writeParcelable(this.myLeads, flags);
        out.writeParcelable(this.siteSurvey, flags);
        out.writeParcelable(this.proposal, flags);
        out.writeParcelable(this.orderConfirmed, flags);
        out.writeParcelable(this.workExecution, flags);
        out.writeParcelable(this.commissioning, flags);
        out.writeParcelable(this.applicationSubmitted, flags);
        out.writeParcelable(this.documentVerified, flags);
        out.writeParcelable(this.feasibilityApproval, flags);
        out.writeParcelable(this.discomLetter, flags);
        out.writeParcelable(this.ceiApproval, flags);
        out.writeParcelable(this.ceiInspection, flags);
        out.writeParcelable(this.meterInstallation, flags);
        out.writeParcelable(this.subsidyClaimed, flags);
        out.writeParcelable(this.filterList, flags);
        // Stays last to match the Parcel constructor; a new field must be added at the same
        // position in both methods.
        out.writeParcelable(this.myProject, flags);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild the class from a Parcel; it
     * delegates to the Parcel constructor above.
     */
    public static final Parcelable.Creator<DashboardResponse> CREATOR = new Parcelable.Creator<DashboardResponse>() {
        @Override
        public DashboardResponse createFromParcel(Parcel in) {
            return new DashboardResponse(in);
        }

        // Only allocates an empty array of the requested size for the framework to fill.
        @Override
        public DashboardResponse[] newArray(int size) {
            return new DashboardResponse[size];
        }
    };

    /**
     * One dashboard tile group: the ids and statuses its tiles open lists with, and the counts
     * they show (the group's records under the filter: all of them, those of a stage's status,
     * and those of each enquiry and lead status).
     */
    public static final class Section implements Parcelable {
        /**
         * The eleven id fields are strings that start empty. The sixteen ints, from status to
         * notQualifiedCount, have no initializer and read 0 when absent from the JSON.
         */
        @SerializedName("assigned_id")
        private String assignedId;
        /**
         * The ids are kept as text exactly as received; this class never parses or splits them.
         */
        @SerializedName("not_assigned_id")
        private String notAssignedId;
        @SerializedName("pending_id")
        private String pendingId;
        @SerializedName("accept_id")
        private String acceptId;
        @SerializedName("forward_id")
        private String forwardId;
        @SerializedName("reject_id")
        private String rejectId;
        @SerializedName("lead_converted_id")
        private String leadConvertedId;
        @SerializedName("lead_lost_id")
        private String leadLostId;
        @SerializedName("not_interested_id")
        private String notInterestedId;
        @SerializedName("not_qualified_id")
        private String notQualifiedId;
        @SerializedName("still_lead_id")
        private String stillLeadId;
        /**
         * status, statusId and workOrderStatus are plain ints; this class attaches no meaning to
         * particular values.
         */
        @SerializedName("status")
        private int status;
        @SerializedName("status_id")
        private int statusId;
        @SerializedName("work_order_status")
        private int workOrderStatus;
        /**
         * totalCount and count each come from their own JSON key; nothing here keeps either one
         * equal to the sum of the per-status counts below.
         */
        @SerializedName("total_count")
        private int totalCount;
        @SerializedName("count")
        private int count;
        @SerializedName("assigned_count")
        private int assignedCount;
        @SerializedName("not_assigned_count")
        private int notAssignedCount;
        @SerializedName("pending_count")
        private int pendingCount;
        @SerializedName("accept_count")
        private int acceptCount;
        @SerializedName("forward_count")
        private int forwardCount;
        @SerializedName("reject_count")
        private int rejectCount;
        @SerializedName("still_lead_count")
        private int stillLeadCount;
        @SerializedName("lead_converted_count")
        private int leadConvertedCount;
        @SerializedName("lead_lost_count")
        private int leadLostCount;
        @SerializedName("not_interested_count")
        private int notInterestedCount;
        @SerializedName("not_qualified_count")
        private int notQualifiedCount;

        /**
         * Only the string ids are seeded; the counts are left at 0, so a missing key gives an
         * empty id or a zero count rather than a null id.
         */
        public Section() {
            this.assignedId = "";
            this.notAssignedId = "";
            this.pendingId = "";
            this.acceptId = "";
            this.forwardId = "";
            this.rejectId = "";
            this.leadConvertedId = "";
            this.leadLostId = "";
            this.notInterestedId = "";
            this.notQualifiedId = "";
            this.stillLeadId = "";
        }

        /**
         * Returns the id as stored, which is the empty string when the JSON omitted it.
         */
        public String getAssignedId() {
            return this.assignedId;
        }

        public String getNotAssignedId() {
            return this.notAssignedId;
        }

        public String getPendingId() {
            return this.pendingId;
        }

        public String getAcceptId() {
            return this.acceptId;
        }

        public String getForwardId() {
            return this.forwardId;
        }

        public String getRejectId() {
            return this.rejectId;
        }

        public String getLeadConvertedId() {
            return this.leadConvertedId;
        }

        public String getLeadLostId() {
            return this.leadLostId;
        }

        public String getNotInterestedId() {
            return this.notInterestedId;
        }

        public String getNotQualifiedId() {
            return this.notQualifiedId;
        }

        public String getStillLeadId() {
            return this.stillLeadId;
        }

        /**
         * Returns the raw int from JSON or parcel, or 0 when it was absent.
         */
        public int getStatus() {
            return this.status;
        }

        public int getStatusId() {
            return this.statusId;
        }

        public int getWorkOrderStatus() {
            return this.workOrderStatus;
        }

        public int getTotalCount() {
            return this.totalCount;
        }

        public int getCount() {
            return this.count;
        }

        public int getAssignedCount() {
            return this.assignedCount;
        }

        public int getNotAssignedCount() {
            return this.notAssignedCount;
        }

        public int getPendingCount() {
            return this.pendingCount;
        }

        public int getAcceptCount() {
            return this.acceptCount;
        }

        public int getForwardCount() {
            return this.forwardCount;
        }

        public int getRejectCount() {
            return this.rejectCount;
        }

        public int getStillLeadCount() {
            return this.stillLeadCount;
        }

        public int getLeadConvertedCount() {
            return this.leadConvertedCount;
        }

        public int getLeadLostCount() {
            return this.leadLostCount;
        }

        public int getNotInterestedCount() {
            return this.notInterestedCount;
        }

        public int getNotQualifiedCount() {
            return this.notQualifiedCount;
        }

        /**
         * Reads the eleven id strings, then the sixteen ints, in the exact order writeToParcel
         * uses. Values are purely positional, so swapping two reads would silently exchange counts
         * rather than fail.
         */
        protected Section(Parcel in) {
            this.assignedId = in.readString();
            this.notAssignedId = in.readString();
            this.pendingId = in.readString();
            this.acceptId = in.readString();
            this.forwardId = in.readString();
            this.rejectId = in.readString();
            this.leadConvertedId = in.readString();
            this.leadLostId = in.readString();
            this.notInterestedId = in.readString();
            this.notQualifiedId = in.readString();
            this.stillLeadId = in.readString();
            // The three status values come first among the ints, ahead of totalCount and count.
            this.status = in.readInt();
            this.statusId = in.readInt();
            this.workOrderStatus = in.readInt();
            this.totalCount = in.readInt();
            this.count = in.readInt();
            this.assignedCount = in.readInt();
            this.notAssignedCount = in.readInt();
            this.pendingCount = in.readInt();
            this.acceptCount = in.readInt();
            this.forwardCount = in.readInt();
            this.rejectCount = in.readInt();
            this.stillLeadCount = in.readInt();
            this.leadConvertedCount = in.readInt();
            this.leadLostCount = in.readInt();
            this.notInterestedCount = in.readInt();
            this.notQualifiedCount = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Writes the strings and then the ints in the order the Parcel constructor reads them;
            // Parcel carries a null string as null, so a null id round-trips unchanged.
            out.writeString(this.assignedId);
            out.writeString(this.notAssignedId);
            out.writeString(this.pendingId);
            out.writeString(this.acceptId);
            out.writeString(this.forwardId);
            out.writeString(this.rejectId);
            out.writeString(this.leadConvertedId);
            out.writeString(this.leadLostId);
            out.writeString(this.notInterestedId);
            out.writeString(this.notQualifiedId);
            out.writeString(this.stillLeadId);
            // From here every value is written with writeInt, sixteen in all, ending with
            // notQualifiedCount.
            out.writeInt(this.status);
            out.writeInt(this.statusId);
            out.writeInt(this.workOrderStatus);
            out.writeInt(this.totalCount);
            out.writeInt(this.count);
            out.writeInt(this.assignedCount);
            out.writeInt(this.notAssignedCount);
            out.writeInt(this.pendingCount);
            out.writeInt(this.acceptCount);
            out.writeInt(this.forwardCount);
            out.writeInt(this.rejectCount);
            out.writeInt(this.stillLeadCount);
            out.writeInt(this.leadConvertedCount);
            out.writeInt(this.leadLostCount);
            out.writeInt(this.notInterestedCount);
            out.writeInt(this.notQualifiedCount);
        }

        /**
         * Serves the readParcelable calls of the outer class, which find it through Section's
         * class loader.
         */
        public static final Parcelable.Creator<Section> CREATOR = new Parcelable.Creator<Section>() {
            @Override
            public Section createFromParcel(Parcel in) {
                return new Section(in);
            }

            @Override
            public Section[] newArray(int size) {
                return new Section[size];
            }
        };
    }

    /**
     * The choices of the dashboard filter: branches, categories, co-workers, date ranges, project
     * types and schemes.
     */
    public static final class FilterListResponse implements Parcelable {
        /**
         * FilterOption must be Parcelable and expose CREATOR, because writeTypedList and
         * createTypedArrayList in this class both depend on it.
         */
        @SerializedName("branch_list")
        private ArrayList<FilterOption> branchList;
        @SerializedName("category_list")
        private ArrayList<FilterOption> categoryList;
        @SerializedName("co_worker_list")
        private ArrayList<FilterOption> coWorkerList;
        @SerializedName("date_range_list")
        private ArrayList<FilterOption> dateRangeList;
        @SerializedName("project_type_list")
        private ArrayList<FilterOption> projectTypeList;
        @SerializedName("scheme_list")
        private ArrayList<FilterOption> schemeList;

        /**
         * Gson uses this constructor, so a list key absent from the JSON leaves an empty list
         * instead of null.
         */
        public FilterListResponse() {
            this.branchList = new ArrayList<>();
            this.categoryList = new ArrayList<>();
            this.coWorkerList = new ArrayList<>();
            this.dateRangeList = new ArrayList<>();
            this.projectTypeList = new ArrayList<>();
            this.schemeList = new ArrayList<>();
        }

        // Kotlin default-argument form: every argument whose bit is set in the mask takes its default.
        public FilterListResponse(ArrayList<FilterOption> branchList, ArrayList<FilterOption> categoryList, ArrayList<FilterOption> coWorkerList, ArrayList<FilterOption> dateRangeList, ArrayList<FilterOption> projectTypeList, ArrayList<FilterOption> schemeList, int mask, DefaultConstructorMarker marker) {
            // A set bit replaces the argument with a fresh empty list: with mask 33 (1 + 32),
            // branchList and schemeList are new empty lists, and the other four keep the passed
            // references as they are.
            this.branchList = (mask & 1) != 0 ? new ArrayList<>() : branchList;
            this.categoryList = (mask & 2) != 0 ? new ArrayList<>() : categoryList;
            this.coWorkerList = (mask & 4) != 0 ? new ArrayList<>() : coWorkerList;
            this.dateRangeList = (mask & 8) != 0 ? new ArrayList<>() : dateRangeList;
            this.projectTypeList = (mask & 16) != 0 ? new ArrayList<>() : projectTypeList;
            // Each masked default is a new ArrayList, so two instances built this way do not share
            // a default list.
            this.schemeList = (mask & 32) != 0 ? new ArrayList<>() : schemeList;
        }

        /**
         * Each getter returns the live list, so changes a caller makes show up in this object and
         * in anything later parceled from it.
         */
        public ArrayList<FilterOption> getBranchList() {
            return this.branchList;
        }

        public ArrayList<FilterOption> getCategoryList() {
            return this.categoryList;
        }

        public ArrayList<FilterOption> getCoWorkerList() {
            return this.coWorkerList;
        }

        public ArrayList<FilterOption> getDateRangeList() {
            return this.dateRangeList;
        }

        public ArrayList<FilterOption> getProjectTypeList() {
            return this.projectTypeList;
        }

        public ArrayList<FilterOption> getSchemeList() {
            return this.schemeList;
        }

        /**
         * Reads the six lists in the order writeToParcel writes them; createTypedArrayList
         * rebuilds each item through FilterOption.CREATOR and returns null for a list written as
         * null.
         */
        protected FilterListResponse(Parcel in) {
            this.branchList = in.createTypedArrayList(FilterOption.CREATOR);
            this.categoryList = in.createTypedArrayList(FilterOption.CREATOR);
            this.coWorkerList = in.createTypedArrayList(FilterOption.CREATOR);
            this.dateRangeList = in.createTypedArrayList(FilterOption.CREATOR);
            this.projectTypeList = in.createTypedArrayList(FilterOption.CREATOR);
            this.schemeList = in.createTypedArrayList(FilterOption.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // writeTypedList writes the size and then each item's own fields, with no class name,
            // which is why the reader must name FilterOption.CREATOR explicitly.
            out.writeTypedList(this.branchList);
            out.writeTypedList(this.categoryList);
            out.writeTypedList(this.coWorkerList);
            out.writeTypedList(this.dateRangeList);
            out.writeTypedList(this.projectTypeList);
            out.writeTypedList(this.schemeList);
        }

        /**
         * The outer class's readParcelable finds this CREATOR, while the six lists inside name
         * FilterOption.CREATOR directly.
         */
        public static final Parcelable.Creator<FilterListResponse> CREATOR = new Parcelable.Creator<FilterListResponse>() {
            @Override
            public FilterListResponse createFromParcel(Parcel in) {
                return new FilterListResponse(in);
            }

            @Override
            public FilterListResponse[] newArray(int size) {
                return new FilterListResponse[size];
            }
        };
    }
}

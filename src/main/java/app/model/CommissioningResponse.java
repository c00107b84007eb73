/*
 * Models a project's commissioning record: two ints, a run of date and document strings, three
 * nested request objects that each carry one date, and a list of nested file entries. Gson fills
 * it from JSON keys through the no-argument constructor, which sets every string empty and gives
 * each nested object or list a fresh instance. A second constructor takes a long positional
 * argument list plus bit masks and chooses, field by field, either the passed value or that same
 * default. The Parcel constructor and writeToParcel copy all twenty-six fields in one fixed order,
 * nesting requests with writeParcelable and files with writeTypedList.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The commissioning details of a project: completion and warranty dates, the requests sent to
 * the distribution company, chief electrical inspector and state agency, and the uploaded
 * commissioning documents.
 */
public final class CommissioningResponse implements Parcelable {
    /**
     * Stored as an int, not a boolean. No value is checked, so whatever number the JSON holds is
     * kept and passed through the Parcel.
     */
    @SerializedName("project_complete")
    private int projectComplete;
    @SerializedName("project_completion_report")
    private String projectCompletionReport;
    @SerializedName("shadow_report_required")
    private int shadowReportRequired;
    @SerializedName("project_complete_date")
    private String projectCompleteDate;
    @SerializedName("warranty_card_date")
    private String warrantyCardDate;
    /**
     * Each request is a nested JSON object whose only field here is its date; a request key
     * missing from the response keeps the empty Request set by the constructor.
     */
    @SerializedName("distribution_company_request")
    private Request distributionCompanyRequest;
    @SerializedName("chief_electrical_inspector_request")
    private Request chiefElectricalInspectorRequest;
    @SerializedName("state_energy_nodal_agency_request")
    private Request stateEnergyNodalAgencyRequest;
    @SerializedName("certificate_photo")
    private String certificatePhoto;
    @SerializedName("site_photo")
    private String sitePhoto;
    @SerializedName("joint_inspection_report")
    private String jointInspectionReport;
    @SerializedName("self_certificate")
    private String selfCertificate;
    @SerializedName("structure_report")
    private String structureReport;
    @SerializedName("shadow_report")
    private String shadowReport;
    @SerializedName("module_data_sheet")
    private String moduleDataSheet;
    @SerializedName("inverter_data_sheet")
    private String inverterDataSheet;
    @SerializedName("meter_sealing_report")
    private String meterSealingReport;
    @SerializedName("dcr_certificate")
    private String dcrCertificate;
    @SerializedName("copy_of_invoice")
    private String copyOfInvoice;
    /**
     * The three extra documents come in pairs, each file string beside its own title string,
     * other1 with title1 and so on; each pair sits side by side in the Parcel too.
     */
    @SerializedName("other1")
    private String other1;
    @SerializedName("title1")
    private String title1;
    @SerializedName("other2")
    private String other2;
    @SerializedName("title2")
    private String title2;
    @SerializedName("other3")
    private String other3;
    @SerializedName("title3")
    private String title3;
    /**
     * getMediaList returns this list itself, so callers that change it change this response.
     */
    @SerializedName("media_list")
    private ArrayList<Attachment> mediaList;

    /**
     * Leaves projectComplete and shadowReportRequired at 0 and gives every other field an empty
     * string or a new object, so keys missing from the JSON leave non-null values.
     */
    public CommissioningResponse() {
        this.projectCompletionReport = "";
        this.projectCompleteDate = "";
        this.warrantyCardDate = "";
        this.distributionCompanyRequest = new Request();
        this.chiefElectricalInspectorRequest = new Request();
        this.stateEnergyNodalAgencyRequest = new Request();
        this.certificatePhoto = "";
        this.sitePhoto = "";
        this.jointInspectionReport = "";
        this.selfCertificate = "";
        this.structureReport = "";
        this.shadowReport = "";
        this.moduleDataSheet = "";
        this.inverterDataSheet = "";
        this.meterSealingReport = "";
        this.dcrCertificate = "";
        this.copyOfInvoice = "";
        this.other1 = "";
        this.title1 = "";
        this.other2 = "";
        this.title2 = "";
        this.other3 = "";
        this.title3 = "";
        this.mediaList = new ArrayList<>();
    }

    // The unusedN slots belong to values no caller reads; callers only ever pass their defaults.
    // Kotlin default-argument form: every argument whose bit is set in the mask takes its default.
    public CommissioningResponse(int projectComplete, String projectCompletionReport, int shadowReportRequired, int unused4, String projectCompleteDate, String warrantyCardDate, Request distributionCompanyRequest, Request chiefElectricalInspectorRequest, Request stateEnergyNodalAgencyRequest, String certificatePhoto, String sitePhoto, String jointInspectionReport, String selfCertificate, String structureReport, String shadowReport, String moduleDataSheet, String inverterDataSheet, String meterSealingReport, String dcrCertificate, String copyOfInvoice, String other1, String title1, double unused23, double unused24, int unused25, String other2, String title2, String other3, String title3, int unused30, ArrayList<Attachment> mediaList, int unused32, Object unused33, int unused34, Object unused35, Object unused36, Object unused37, Object unused38, Object unused39, Object unused40, Object unused41, Object unused42, int mask1, int mask2, DefaultConstructorMarker marker) {
        // Bit 2^i of mask1 governs the argument at zero-based position i. For example, mask1 = 3
        // sets bits 1 and 2, so projectComplete becomes 0 and projectCompletionReport becomes
        // empty, while every other field keeps its argument. A field whose bit is clear takes the
        // argument as passed, null included.
        this.projectComplete = (mask1 & 1) != 0 ? 0 : projectComplete;
        this.projectCompletionReport = (mask1 & 2) != 0 ? "" : projectCompletionReport;
        this.shadowReportRequired = (mask1 & 4) != 0 ? 0 : shadowReportRequired;
        // Position 3 is the unused4 slot, which nothing stores, so bit 8 is not tested;
        // projectCompleteDate at position 4 answers to 16.
        this.projectCompleteDate = (mask1 & 16) != 0 ? "" : projectCompleteDate;
        this.warrantyCardDate = (mask1 & 32) != 0 ? "" : warrantyCardDate;
        // A set bit yields a new Request each time, so two responses built with defaults never
        // share a request object.
        this.distributionCompanyRequest = (mask1 & 64) != 0 ? new Request() : distributionCompanyRequest;
        this.chiefElectricalInspectorRequest = (mask1 & 128) != 0 ? new Request() : chiefElectricalInspectorRequest;
        this.stateEnergyNodalAgencyRequest = (mask1 & 256) != 0 ? new Request() : stateEnergyNodalAgencyRequest;
        this.certificatePhoto = (mask1 & 512) != 0 ? "" : certificatePhoto;
        this.sitePhoto = (mask1 & 1024) != 0 ? "" : sitePhoto;
        this.jointInspectionReport = (mask1 & 2048) != 0 ? "" : jointInspectionReport;
        this.selfCertificate = (mask1 & 4096) != 0 ? "" : selfCertificate;
        this.structureReport = (mask1 & 8192) != 0 ? "" : structureReport;
        this.shadowReport = (mask1 & 16384) != 0 ? "" : shadowReport;
        this.moduleDataSheet = (mask1 & 32768) != 0 ? "" : moduleDataSheet;
        this.inverterDataSheet = (mask1 & 65536) != 0 ? "" : inverterDataSheet;
        this.meterSealingReport = (mask1 & 131072) != 0 ? "" : meterSealingReport;
        this.dcrCertificate = (mask1 & 262144) != 0 ? "" : dcrCertificate;
        this.copyOfInvoice = (mask1 & 524288) != 0 ? "" : copyOfInvoice;
        // other1 sits at position 20, so its bit is 1 << 20 = 1048576, and title1 follows at
        // 2097152.
        this.other1 = (mask1 & 1048576) != 0 ? "" : other1;
        this.title1 = (mask1 & 2097152) != 0 ? "" : title1;
        // Positions 22 to 24 are unusedN slots, so no field tests 4194304 through 16777216, and
        // other2 at position 25 jumps to 33554432.
        this.other2 = (mask1 & 33554432) != 0 ? "" : other2;
        this.title2 = (mask1 & 67108864) != 0 ? "" : title2;
        this.other3 = (mask1 & 134217728) != 0 ? "" : other3;
        this.title3 = (mask1 & 268435456) != 0 ? "" : title3;
        // mediaList is at position 30, so its bit is 1 << 30 = 1073741824; no field tests
        // 536870912, the bit for the unused30 slot.
        this.mediaList = (mask1 & 1073741824) != 0 ? new ArrayList<>() : mediaList;
    }

    public int getProjectComplete() {
        return this.projectComplete;
    }

    public String getProjectCompletionReport() {
        return this.projectCompletionReport;
    }

    public int getShadowReportRequired() {
        return this.shadowReportRequired;
    }

    public String getProjectCompleteDate() {
        return this.projectCompleteDate;
    }

    public String getWarrantyCardDate() {
        return this.warrantyCardDate;
    }

    public Request getDistributionCompanyRequest() {
        return this.distributionCompanyRequest;
    }

    public Request getChiefElectricalInspectorRequest() {
        return this.chiefElectricalInspectorRequest;
    }

    public Request getStateEnergyNodalAgencyRequest() {
        return this.stateEnergyNodalAgencyRequest;
    }

    public String getCertificatePhoto() {
        return this.certificatePhoto;
    }

    public String getSitePhoto() {
        return this.sitePhoto;
    }

    public String getJointInspectionReport() {
        return this.jointInspectionReport;
    }

    public String getSelfCertificate() {
        return this.selfCertificate;
    }

    public String getStructureReport() {
        return this.structureReport;
    }

    public String getShadowReport() {
        return this.shadowReport;
    }

    public String getModuleDataSheet() {
        return this.moduleDataSheet;
    }

    public String getInverterDataSheet() {
        return this.inverterDataSheet;
    }

    public String getMeterSealingReport() {
        return this.meterSealingReport;
    }

    public String getDcrCertificate() {
        return this.dcrCertificate;
    }

    public String getCopyOfInvoice() {
        return this.copyOfInvoice;
    }

    public String getOther1() {
        return this.other1;
    }

    public String getTitle1() {
        return this.title1;
    }

    public String getOther2() {
        return this.other2;
    }

    public String getTitle2() {
        return this.title2;
    }

    public String getOther3() {
        return this.other3;
    }

    public String getTitle3() {
        return this.title3;
    }

    public ArrayList<Attachment> getMediaList() {
        return this.mediaList;
    }

    /**
     * Reads the twenty-six fields in the exact order writeToParcel writes them; changing the order
     * in one method without the other shifts every later read onto the wrong data.
     */
    protected CommissioningResponse(Parcel in) {
        this.projectComplete = in.readInt();
        this.projectCompletionReport = in.readString();
        this.shadowReportRequired = in.readInt();
        this.projectCompleteDate = in.readString();
        this.warrantyCardDate = in.readString();
        // readParcelable expects the class name stored by writeParcelable and loads it with
        // Request's class loader; a request written as null comes back as null.
        this.distributionCompanyRequest = in.readParcelable(Request.class.getClassLoader());
        this.chiefElectricalInspectorRequest = in.readParcelable(Request.class.getClassLoader());
        this.stateEnergyNodalAgencyRequest = in.readParcelable(Request.class.getClassLoader());
        this.certificatePhoto = in.readString();
        this.sitePhoto = in.readString();
        this.jointInspectionReport = in.readString();
        this.selfCertificate = in.readString();
        this.structureReport = in.readString();
        this.shadowReport = in.readString();
        this.moduleDataSheet = in.readString();
        this.inverterDataSheet = in.readString();
        this.meterSealingReport = in.readString();
        this.dcrCertificate = in.readString();
        this.copyOfInvoice = in.readString();
        this.other1 = in.readString();
        this.title1 = in.readString();
        this.other2 = in.readString();
        this.title2 = in.readString();
        this.other3 = in.readString();
        this.title3 = in.readString();
        // Last read, matching the last write. Attachment.CREATOR is required because the typed
        // list holds no class names, and a null list reads back as null.
        this.mediaList = in.createTypedArrayList(Attachment.CREATOR);
    }

    @Override
    public int describeContents() {
        // Neither this object nor its nested ones hold file descriptors, so the mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.projectComplete);
        out.writeString(this.projectCompletionReport);
        out.writeInt(this.shadowReportRequired);
        out.writeString(this.projectCompleteDate);
        out.writeString(this.warrantyCardDate);
        // Passes the caller's flags to each nested request, so they are written with the same
        // flags as this object.
        out.writeParcelable(this.distributionCompanyRequest, flags);
        out.writeParcelable(this.chiefElectricalInspectorRequest, flags);
        out.writeParcelable(this.stateEnergyNodalAgencyRequest, flags);
        out.writeString(this.certificatePhoto);
        out.writeString(this.sitePhoto);
        out.writeString(this.jointInspectionReport);
        out.writeString(this.selfCertificate);
        out.writeString(this.structureReport);
        out.writeString(this.shadowReport);
        out.writeString(this.moduleDataSheet);
        out.writeString(this.inverterDataSheet);
        out.writeString(this.meterSealingReport);
        out.writeString(this.dcrCertificate);
        out.writeString(this.copyOfInvoice);
        out.writeString(this.other1);
        out.writeString(this.title1);
        out.writeString(this.other2);
        out.writeString(this.title2);
        out.writeString(this.other3);
        out.writeString(this.title3);
        out.writeTypedList(this.mediaList);
    }

    /**
     * Android finds this field by name when unparcelling; it only delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<CommissioningResponse> CREATOR = new Parcelable.Creator<CommissioningResponse>() {
        @Override
        public CommissioningResponse createFromParcel(Parcel in) {
            return new CommissioningResponse(in);
        }

        @Override
        public CommissioningResponse[] newArray(int size) {
            return new CommissioningResponse[size];
        }
    };

    /**
     * One request sent on a project's behalf and the date it was sent.
     */
    public static final class Request implements Parcelable {
        @SerializedName("date")
        private String date;

        /**
         * Starts with an empty date, so a request object in the JSON without a date key still
         * returns a non-null string.
         */
        public Request() {
            this.date = "";
        }

        public String getDate() {
            return this.date;
        }

        protected Request(Parcel in) {
            this.date = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(this.date);
        }

        public static final Parcelable.Creator<Request> CREATOR = new Parcelable.Creator<Request>() {
            @Override
            public Request createFromParcel(Parcel in) {
                return new Request(in);
            }

            @Override
            public Request[] newArray(int size) {
                return new Request[size];
            }
        };
    }

    /**
     * One commissioning photo or file.
     */
    public static final class Attachment implements Parcelable {
        @SerializedName("file")
        private String file;

        /**
         * A file entry without a file key keeps the empty string set here.
         */
        public Attachment() {
            this.file = "";
        }

        public String getFile() {
            return this.file;
        }

        protected Attachment(Parcel in) {
            this.file = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(this.file);
        }

        public static final Parcelable.Creator<Attachment> CREATOR = new Parcelable.Creator<Attachment>() {
            @Override
            public Attachment createFromParcel(Parcel in) {
                return new Attachment(in);
            }

            @Override
            public Attachment[] newArray(int size) {
                return new Attachment[size];
            }
        };
    }
}

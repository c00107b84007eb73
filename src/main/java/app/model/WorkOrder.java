/*
 * Holds a project's work order as Gson reads it from the server. It has two nested Parcelable
 * parts, ModulePermissions and Documents, and two lists of FilterOption choices that go with the
 * chosen financial year and payment method. There are three constructors: the no-argument one Gson
 * uses, a default-argument one driven by a bit mask, and the Parcel one used by CREATOR. The
 * no-argument constructor leaves texts and lists empty and nested parts as fresh objects, so a
 * reply missing keys still gives non-null values. The object round-trips through a Parcel as
 * twenty-one values whose order writeToParcel and the Parcel constructor must share.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.attachments.FilterOption;
import app.attachments.ModulePermissions;

/**
 * The work order of a project: its number and date, the applicant and application date, capacity
 * and amounts, the advance with its reference or other payment, the warranty, the financial year
 * and payment method with their choices, upload limits, whether the order is confirmed, and its
 * documents.
 */
public final class WorkOrder implements Parcelable {
    /**
     * Starts as a fresh ModulePermissions, so a reply without permissions still gives an object to
     * query. A JSON null replaces it with null.
     */
    @SerializedName("permissions")
    private ModulePermissions permissions;
    @SerializedName("capacity")
    private String capacity;
    @SerializedName("total_milestone_amount")
    private String totalMilestoneAmount;
    @SerializedName("netpayable_amount")
    private String netPayableAmount;
    /**
     * Gson matches the annotation text exactly, so each key here must stay spelled as the server
     * sends it. The Java field name plays no part in reading JSON.
     */
    @SerializedName("finacial_year")
    private String financialYear;
    /**
     * The chosen financial year is kept as text in financialYear, while this list holds the
     * choices; nothing here checks that the text is one of them.
     */
    @SerializedName("finacial_years")
    private ArrayList<FilterOption> financialYears;
    /**
     * Unlike the financial year, the chosen payment method is an int, defaulting to 0, and its
     * choices are in paymentMethods.
     */
    @SerializedName("payment_method")
    private int paymentMethod;
    @SerializedName("payment_methods")
    private ArrayList<FilterOption> paymentMethods;
    /**
     * Both upload limits arrive and stay as text. A caller that needs a number has to parse it and
     * handle the empty default.
     */
    @SerializedName("pdf_limit")
    private String pdfLimit;
    @SerializedName("passport_image_limit")
    private String passportImageLimit;
    @SerializedName("order_confirmed")
    private int orderConfirmed;
    @SerializedName("shadow_report_status")
    private int shadowReportStatus;
    @SerializedName("documents")
    private Documents documents;
    @SerializedName("wo_number")
    private String workOrderNo;
    @SerializedName("wo_date")
    private String workOrderDate;
    @SerializedName("applicant_name")
    private String applicantName;
    @SerializedName("submbited_date")
    private String submittedDate;
    @SerializedName("advanced_amount")
    private String advancedAmount;
    @SerializedName("reference_no")
    private String referenceNo;
    @SerializedName("other_payment")
    private String otherPayment;
    @SerializedName("warranty_time")
    private String warrantyTime;

    /**
     * Gson uses this constructor, so the defaults below are what remain for absent keys. The three
     * ints paymentMethod, orderConfirmed and shadowReportStatus start at 0 without assignment.
     */
    public WorkOrder() {
        this.permissions = new ModulePermissions();
        this.capacity = "";
        this.totalMilestoneAmount = "";
        this.netPayableAmount = "";
        this.financialYear = "";
        this.financialYears = new ArrayList<>();
        this.paymentMethods = new ArrayList<>();
        this.pdfLimit = "";
        this.passportImageLimit = "";
        this.documents = new Documents();
        this.workOrderNo = "";
        this.workOrderDate = "";
        this.applicantName = "";
        this.submittedDate = "";
        this.advancedAmount = "";
        this.referenceNo = "";
        this.otherPayment = "";
        this.warrantyTime = "";
    }

    // The unusedN slots belong to values no caller reads; callers only ever pass their defaults.
    // Kotlin default-argument form: every argument whose bit is set in the mask takes its default.
    public WorkOrder(int paymentMethod, int orderConfirmed, ModulePermissions permissions, String capacity, String totalMilestoneAmount, String netPayableAmount, int shadowReportStatus, boolean unused8, int unused9, String financialYear, ArrayList<FilterOption> financialYears, ArrayList<FilterOption> paymentMethods, String pdfLimit, String passportImageLimit, Documents documents, int unused16, Object unused17, Object unused18, Object unused19, Object unused20, Object unused21, Object unused22, Object unused23, Object unused24, int unused25, int unused26, int mask, DefaultConstructorMarker marker) {
        // Bit values follow the parameter positions from the lowest bit: paymentMethod 1,
        // orderConfirmed 2, permissions 4, capacity 8, up to shadowReportStatus 64, then
        // financialYear 512 through documents 16384. With mask 12, only permissions and capacity
        // take defaults and every other field takes its argument. With mask 32383, the sum of all
        // thirteen used bits, the result matches the no-argument constructor. With mask 0, a null
        // argument stays null.
        this.permissions = (mask & 4) != 0 ? new ModulePermissions() : permissions;
        this.capacity = (mask & 8) != 0 ? "" : capacity;
        this.totalMilestoneAmount = (mask & 16) != 0 ? "" : totalMilestoneAmount;
        this.netPayableAmount = (mask & 32) != 0 ? "" : netPayableAmount;
        this.financialYear = (mask & 512) != 0 ? "" : financialYear;
        this.financialYears = (mask & 1024) != 0 ? new ArrayList<>() : financialYears;
        // The assignments are not in parameter order, but each reads only its own bit and
        // argument, so their order has no effect.
        this.paymentMethod = (mask & 1) != 0 ? 0 : paymentMethod;
        this.paymentMethods = (mask & 2048) != 0 ? new ArrayList<>() : paymentMethods;
        this.pdfLimit = (mask & 4096) != 0 ? "" : pdfLimit;
        this.passportImageLimit = (mask & 8192) != 0 ? "" : passportImageLimit;
        this.orderConfirmed = (mask & 2) != 0 ? 0 : orderConfirmed;
        this.shadowReportStatus = (mask & 64) != 0 ? 0 : shadowReportStatus;
        this.documents = (mask & 16384) != 0 ? new Documents() : documents;
        // These eight texts have no parameter and always start empty on this path, whatever the
        // mask.
        this.workOrderNo = "";
        this.workOrderDate = "";
        this.applicantName = "";
        this.submittedDate = "";
        this.advancedAmount = "";
        this.referenceNo = "";
        this.otherPayment = "";
        this.warrantyTime = "";
    }

    public ModulePermissions getPermissions() {
        return this.permissions;
    }

    public String getCapacity() {
        return this.capacity;
    }

    public String getTotalMilestoneAmount() {
        return this.totalMilestoneAmount;
    }

    public String getNetPayableAmount() {
        return this.netPayableAmount;
    }

    public String getFinancialYear() {
        return this.financialYear;
    }

    public ArrayList<FilterOption> getFinancialYears() {
        return this.financialYears;
    }

    public int getPaymentMethod() {
        return this.paymentMethod;
    }

    public ArrayList<FilterOption> getPaymentMethods() {
        return this.paymentMethods;
    }

    public String getPdfLimit() {
        return this.pdfLimit;
    }

    public String getPassportImageLimit() {
        return this.passportImageLimit;
    }

    public int getOrderConfirmed() {
        return this.orderConfirmed;
    }

    public int getShadowReportStatus() {
        return this.shadowReportStatus;
    }

    /**
     * Returns the nested Documents itself, and its other-documents getter returns the stored list,
     * so changes made through it stay in this work order.
     */
    public Documents getDocuments() {
        return this.documents;
    }

    public String getWorkOrderNo() {
        return this.workOrderNo;
    }

    public String getWorkOrderDate() {
        return this.workOrderDate;
    }

    public String getApplicantName() {
        return this.applicantName;
    }

    public String getSubmittedDate() {
        return this.submittedDate;
    }

    public String getAdvancedAmount() {
        return this.advancedAmount;
    }

    public String getReferenceNo() {
        return this.referenceNo;
    }

    public String getOtherPayment() {
        return this.otherPayment;
    }

    public String getWarrantyTime() {
        return this.warrantyTime;
    }

    /**
     * Reads the twenty-one values in the exact order writeToParcel writes them. A Parcel stores no
     * names, so an insertion on one side only shifts every later value and can fail when a nested
     * part or list is read at the wrong place.
     */
    protected WorkOrder(Parcel in) {
        // The class loader is needed because writeParcelable stores the nested class by name, and
        // readParcelable loads that class to reach its CREATOR.
        this.permissions = in.readParcelable(ModulePermissions.class.getClassLoader());
        this.capacity = in.readString();
        this.totalMilestoneAmount = in.readString();
        this.netPayableAmount = in.readString();
        this.financialYear = in.readString();
        // A list written as null comes back as null here, not as the empty list the no-argument
        // constructor gives.
        this.financialYears = in.createTypedArrayList(FilterOption.CREATOR);
        this.paymentMethod = in.readInt();
        this.paymentMethods = in.createTypedArrayList(FilterOption.CREATOR);
        this.pdfLimit = in.readString();
        this.passportImageLimit = in.readString();
        this.orderConfirmed = in.readInt();
        this.shadowReportStatus = in.readInt();
        this.documents = in.readParcelable(Documents.class.getClassLoader());
        this.workOrderNo = in.readString();
        this.workOrderDate = in.readString();
        this.applicantName = in.readString();
        this.submittedDate = in.readString();
        this.advancedAmount = in.readString();
        this.referenceNo = in.readString();
        this.otherPayment = in.readString();
        this.warrantyTime = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A null permissions or documents is written as a null marker and read back as null.
        out.writeParcelable(this.permissions, flags);
        out.writeString(this.capacity);
        out.writeString(this.totalMilestoneAmount);
        out.writeString(this.netPayableAmount);
        out.writeString(this.financialYear);
        // writeTypedList writes each FilterOption without its class name, so the reading side
        // names FilterOption.CREATOR itself.
        out.writeTypedList(this.financialYears);
        out.writeInt(this.paymentMethod);
        out.writeTypedList(this.paymentMethods);
        out.writeString(this.pdfLimit);
        out.writeString(this.passportImageLimit);
        out.writeInt(this.orderConfirmed);
        out.writeInt(this.shadowReportStatus);
        out.writeParcelable(this.documents, flags);
        out.writeString(this.workOrderNo);
        out.writeString(this.workOrderDate);
        out.writeString(this.applicantName);
        out.writeString(this.submittedDate);
        out.writeString(this.advancedAmount);
        out.writeString(this.referenceNo);
        out.writeString(this.otherPayment);
        out.writeString(this.warrantyTime);
    }

    /**
     * The platform looks this field up by name when reading a WorkOrder, so it must stay public,
     * static and called CREATOR.
     */
    public static final Parcelable.Creator<WorkOrder> CREATOR = new Parcelable.Creator<WorkOrder>() {
        @Override
        public WorkOrder createFromParcel(Parcel in) {
            return new WorkOrder(in);
        }

        @Override
        public WorkOrder[] newArray(int size) {
            return new WorkOrder[size];
        }
    };

    /**
     * The documents of a work order: the applicant's identity and address proofs, the shadow
     * report and any other documents.
     */
    public static final class Documents implements Parcelable {
        @SerializedName("passport_photo")
        private String passportPhoto;
        @SerializedName("aadhaar_front")
        private String aadhaarFront;
        @SerializedName("aadhaar_back")
        private String aadhaarBack;
        @SerializedName("pan_card")
        private String panCard;
        @SerializedName("electricity_bill")
        private String electricityBill;
        @SerializedName("house_ownership")
        private String houseOwnership;
        @SerializedName("authorization_letter")
        private String authorizationLetter;
        @SerializedName("shadow_report")
        private String shadowReport;
        @SerializedName("receipt_image")
        private String receiptImage;
        /**
         * Unlike the named documents, which are single texts, the extra documents form a list of
         * DocumentSubItem. It starts empty and is parcelled with DocumentSubItem.CREATOR.
         */
        @SerializedName("other_documents")
        private ArrayList<DocumentSubItem> otherDocuments;

        /**
         * Gson calls this constructor, so each document left out of the reply stays an empty text
         * and the extra list stays empty.
         */
        public Documents() {
            this.passportPhoto = "";
            this.aadhaarFront = "";
            this.aadhaarBack = "";
            this.panCard = "";
            this.electricityBill = "";
            this.houseOwnership = "";
            this.authorizationLetter = "";
            this.shadowReport = "";
            this.receiptImage = "";
            this.otherDocuments = new ArrayList<>();
        }

        public String getPassportPhoto() {
            return this.passportPhoto;
        }

        public String getAadhaarFront() {
            return this.aadhaarFront;
        }

        public String getAadhaarBack() {
            return this.aadhaarBack;
        }

        public String getPanCard() {
            return this.panCard;
        }

        public String getElectricityBill() {
            return this.electricityBill;
        }

        public String getHouseOwnership() {
            return this.houseOwnership;
        }

        public String getAuthorizationLetter() {
            return this.authorizationLetter;
        }

        public String getShadowReport() {
            return this.shadowReport;
        }

        public String getReceiptImage() {
            return this.receiptImage;
        }

        public ArrayList<DocumentSubItem> getOtherDocuments() {
            return this.otherDocuments;
        }

        /**
         * Reads nine texts and then the extra-documents list, the order writeToParcel uses. A list
         * written as null reads back as null.
         */
        protected Documents(Parcel in) {
            this.passportPhoto = in.readString();
            this.aadhaarFront = in.readString();
            this.aadhaarBack = in.readString();
            this.panCard = in.readString();
            this.electricityBill = in.readString();
            this.houseOwnership = in.readString();
            this.authorizationLetter = in.readString();
            this.shadowReport = in.readString();
            this.receiptImage = in.readString();
            this.otherDocuments = in.createTypedArrayList(DocumentSubItem.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(this.passportPhoto);
            out.writeString(this.aadhaarFront);
            out.writeString(this.aadhaarBack);
            out.writeString(this.panCard);
            out.writeString(this.electricityBill);
            out.writeString(this.houseOwnership);
            out.writeString(this.authorizationLetter);
            out.writeString(this.shadowReport);
            out.writeString(this.receiptImage);
            // The list goes last, after the nine texts. A new text must go on the same side of it
            // in both this method and the Parcel constructor.
            out.writeTypedList(this.otherDocuments);
        }

        public static final Parcelable.Creator<Documents> CREATOR = new Parcelable.Creator<Documents>() {
            @Override
            public Documents createFromParcel(Parcel in) {
                return new Documents(in);
            }

            @Override
            public Documents[] newArray(int size) {
                return new Documents[size];
            }
        };
    }
}

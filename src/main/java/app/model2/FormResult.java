/*
 * Carries a project's liasoning form and the permissions that come with it, as Gson reads them
 * from the keys form_data and permissions. The outer object nests two Parcelables: writeToParcel
 * writes the form item and then the permissions with writeParcelable, and the Parcel constructor
 * reads them back in that order with readParcelable. Item keeps the answers as 28 strings and four
 * ints, and its Parcel constructor and writeToParcel must list all 32 values in one order. The
 * no-arg constructors leave neither nested object nor any Item string null.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.attachments.ModulePermissions;

/**
 * The liasoning form of a project and what the user may do with it.
 */
public final class FormResult implements Parcelable {
    /**
     * Gson builds this from the form_data object, using the Item fields' own keys.
     */
    @SerializedName("form_data")
    private Item formData;
    /**
     * The permissions object sent with the form; its contents are defined by ModulePermissions and
     * are only stored and parcelled here.
     */
    @SerializedName("permissions")
    private ModulePermissions permissions;

    /**
     * Gson calls this no-arg constructor first, so if the response lacks form_data or permissions,
     * the field keeps the object built here rather than null.
     */
    public FormResult() {
        this.formData = new Item();
        this.permissions = new ModulePermissions();
    }

    public Item getFormData() {
        return this.formData;
    }

    public ModulePermissions getPermissions() {
        return this.permissions;
    }

    /**
     * writeParcelable records each object's class before its contents, and readParcelable looks
     * that class up through the given class loader to find its CREATOR. The two reads must stay in
     * the order of writeToParcel, form before permissions.
     */
    protected FormResult(Parcel in) {
        this.formData = in.readParcelable(Item.class.getClassLoader());
        this.permissions = in.readParcelable(ModulePermissions.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // flags is passed on unchanged to both nested objects.
        out.writeParcelable(this.formData, flags);
        out.writeParcelable(this.permissions, flags);
    }

    /**
     * Rebuilds a FormResult through the protected constructor.
     */
    public static final Parcelable.Creator<FormResult> CREATOR = new Parcelable.Creator<FormResult>() {
        @Override
        public FormResult createFromParcel(Parcel in) {
            return new FormResult(in);
        }

        @Override
        public FormResult[] newArray(int size) {
            return new FormResult[size];
        }
    };

    /**
     * The liasoning answers: registration, PPA, CEIG approval, estimate and subsidy documents and
     * amounts, and the applicant, project and bank details of the registration form.
     */
    public static final class Item implements Parcelable {
        @SerializedName("registration_fees")
        private String registrationFees;
        @SerializedName("registration_receipt")
        private String registrationReceipt;
        @SerializedName("ppa_doc")
        private String ppaDoc;
        @SerializedName("ppa_receipt")
        private String ppaReceipt;
        @SerializedName("ppa_signed_doc")
        private String ppaSignedDoc;
        /**
         * An integer, unlike its string neighbours, so it is parcelled with writeInt and readInt;
         * the no-arg constructor leaves it at 0.
         */
        @SerializedName("ceig_approve")
        private int ceigApprove;
        @SerializedName("ceig_image1")
        private String ceigImage1;
        @SerializedName("ceig_image2")
        private String ceigImage2;
        @SerializedName("est_receipt")
        private String estReceipt;
        @SerializedName("purchase_receipt")
        private String purchaseReceipt;
        @SerializedName("subsidy_file_inward")
        private String subsidyFileInward;
        @SerializedName("subsidy_inward_amount")
        private String subsidyInwardAmount;
        @SerializedName("subsidy_received_amount")
        private String subsidyReceivedAmount;
        /**
         * count is an integer and countText a separate string, each parcelled on its own; the
         * no-arg constructor leaves count at 0 and countText empty.
         */
        @SerializedName("count")
        private int count;
        @SerializedName("count_text")
        private String countText;
        /**
         * projectType and measuredType are integers that stay 0 unless the JSON supplies them;
         * nothing here gives them a meaning beyond the stored number.
         */
        @SerializedName("project_type")
        private int projectType;
        @SerializedName("measured_type")
        private int measuredType;
        @SerializedName("applicant_name")
        private String applicantName;
        @SerializedName("applicant_email")
        private String applicantEmail;
        @SerializedName("applicant_mobile")
        private String applicantMobile;
        @SerializedName("applicant_address")
        private String applicantAddress;
        @SerializedName("applicant_aadhar")
        private String applicantAadhar;
        /**
         * A second set of applicant fields, stored apart from the first set; nothing here copies
         * or compares the two sets.
         */
        @SerializedName("applicant_name2")
        private String applicantName2;
        @SerializedName("applicant_email2")
        private String applicantEmail2;
        @SerializedName("applicant_mobile2")
        private String applicantMobile2;
        @SerializedName("applicant_address2")
        private String applicantAddress2;
        @SerializedName("gender")
        private String gender;
        @SerializedName("bank_details")
        private String bankDetails;
        /**
         * Kept apart from bank_details, with its own key and its own place in the Parcel.
         */
        @SerializedName("bank_details2")
        private String bankDetails2;
        @SerializedName("bank_ifsc")
        private String bankIfsc;
        @SerializedName("bank_account_no")
        private String bankAccountNo;
        @SerializedName("bank_branch")
        private String bankBranch;

        /**
         * Sets each of the 28 string fields to an empty string and leaves the four int fields at
         * Java's default 0, so no getter of a fresh Item returns null.
         */
        public Item() {
            this.registrationFees = "";
            this.registrationReceipt = "";
            this.ppaDoc = "";
            this.ppaReceipt = "";
            this.ppaSignedDoc = "";
            this.ceigImage1 = "";
            this.ceigImage2 = "";
            this.estReceipt = "";
            this.purchaseReceipt = "";
            this.subsidyFileInward = "";
            this.subsidyInwardAmount = "";
            this.subsidyReceivedAmount = "";
            this.countText = "";
            this.applicantName = "";
            this.applicantEmail = "";
            this.applicantMobile = "";
            this.applicantAddress = "";
            this.applicantAadhar = "";
            this.applicantName2 = "";
            this.applicantEmail2 = "";
            this.applicantMobile2 = "";
            this.applicantAddress2 = "";
            this.gender = "";
            this.bankDetails = "";
            this.bankDetails2 = "";
            this.bankIfsc = "";
            this.bankAccountNo = "";
            this.bankBranch = "";
        }

        public String getRegistrationFees() {
            return this.registrationFees;
        }

        public String getRegistrationReceipt() {
            return this.registrationReceipt;
        }

        public String getPpaDoc() {
            return this.ppaDoc;
        }

        public String getPpaReceipt() {
            return this.ppaReceipt;
        }

        public String getPpaSignedDoc() {
            return this.ppaSignedDoc;
        }

        /**
         * Returns the raw integer from the JSON; no value is checked, so any integer the server
         * sends comes back unchanged.
         */
        public int getCeigApprove() {
            return this.ceigApprove;
        }

        public String getCeigImage1() {
            return this.ceigImage1;
        }

        public String getCeigImage2() {
            return this.ceigImage2;
        }

        public String getEstReceipt() {
            return this.estReceipt;
        }

        public String getPurchaseReceipt() {
            return this.purchaseReceipt;
        }

        public String getSubsidyFileInward() {
            return this.subsidyFileInward;
        }

        public String getSubsidyInwardAmount() {
            return this.subsidyInwardAmount;
        }

        public String getSubsidyReceivedAmount() {
            return this.subsidyReceivedAmount;
        }

        public int getCount() {
            return this.count;
        }

        public String getCountText() {
            return this.countText;
        }

        public int getProjectType() {
            return this.projectType;
        }

        public int getMeasuredType() {
            return this.measuredType;
        }

        public String getApplicantName() {
            return this.applicantName;
        }

        public String getApplicantEmail() {
            return this.applicantEmail;
        }

        public String getApplicantMobile() {
            return this.applicantMobile;
        }

        public String getApplicantAddress() {
            return this.applicantAddress;
        }

        public String getApplicantAadhar() {
            return this.applicantAadhar;
        }

        public String getApplicantName2() {
            return this.applicantName2;
        }

        public String getApplicantEmail2() {
            return this.applicantEmail2;
        }

        public String getApplicantMobile2() {
            return this.applicantMobile2;
        }

        public String getApplicantAddress2() {
            return this.applicantAddress2;
        }

        public String getGender() {
            return this.gender;
        }

        public String getBankDetails() {
            return this.bankDetails;
        }

        public String getBankDetails2() {
            return this.bankDetails2;
        }

        public String getBankIfsc() {
            return this.bankIfsc;
        }

        public String getBankAccountNo() {
            return this.bankAccountNo;
        }

        public String getBankBranch() {
            return this.bankBranch;
        }

        /**
         * Reads the 32 values in exactly the order writeToParcel writes them, switching between
         * readString and readInt where the ints fall. For example, the sixth value is ceigApprove,
         * read as an int. If writeToParcel wrote it after ceigImage1 instead, this constructor
         * would read part of the image string as the integer, and every later field would be
         * shifted.
         */
        protected Item(Parcel in) {
            this.registrationFees = in.readString();
            this.registrationReceipt = in.readString();
            this.ppaDoc = in.readString();
            this.ppaReceipt = in.readString();
            this.ppaSignedDoc = in.readString();
            this.ceigApprove = in.readInt();
            this.ceigImage1 = in.readString();
            this.ceigImage2 = in.readString();
            this.estReceipt = in.readString();
            this.purchaseReceipt = in.readString();
            this.subsidyFileInward = in.readString();
            this.subsidyInwardAmount = in.readString();
            this.subsidyReceivedAmount = in.readString();
            // count and countText sit between the subsidy amounts and projectType, as they do in
            // writeToParcel.
            this.count = in.readInt();
            this.countText = in.readString();
            this.projectType = in.readInt();
            this.measuredType = in.readInt();
            this.applicantName = in.readString();
            this.applicantEmail = in.readString();
            this.applicantMobile = in.readString();
            this.applicantAddress = in.readString();
            this.applicantAadhar = in.readString();
            this.applicantName2 = in.readString();
            this.applicantEmail2 = in.readString();
            this.applicantMobile2 = in.readString();
            this.applicantAddress2 = in.readString();
            this.gender = in.readString();
            this.bankDetails = in.readString();
            this.bankDetails2 = in.readString();
            this.bankIfsc = in.readString();
            this.bankAccountNo = in.readString();
            this.bankBranch = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the 32 values in the order the Parcel constructor reads them; a new field must be
         * added at the same place in both methods.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(this.registrationFees);
            out.writeString(this.registrationReceipt);
            out.writeString(this.ppaDoc);
            out.writeString(this.ppaReceipt);
            out.writeString(this.ppaSignedDoc);
            // Written with writeInt to match readInt on the reading side; writing it as a string
            // would misalign every value after it.
            out.writeInt(this.ceigApprove);
            out.writeString(this.ceigImage1);
            out.writeString(this.ceigImage2);
            out.writeString(this.estReceipt);
            out.writeString(this.purchaseReceipt);
            out.writeString(this.subsidyFileInward);
            out.writeString(this.subsidyInwardAmount);
            out.writeString(this.subsidyReceivedAmount);
            out.writeInt(this.count);
            out.writeString(this.countText);
            out.writeInt(this.projectType);
            out.writeInt(this.measuredType);
            out.writeString(this.applicantName);
            out.writeString(this.applicantEmail);
            out.writeString(this.applicantMobile);
            out.writeString(this.applicantAddress);
            out.writeString(this.applicantAadhar);
            out.writeString(this.applicantName2);
            out.writeString(this.applicantEmail2);
            out.writeString(this.applicantMobile2);
            out.writeString(this.applicantAddress2);
            out.writeString(this.gender);
            out.writeString(this.bankDetails);
            out.writeString(this.bankDetails2);
            out.writeString(this.bankIfsc);
            out.writeString(this.bankAccountNo);
            out.writeString(this.bankBranch);
        }

        /**
         * Android uses this to rebuild an Item when FormResult's readParcelable finds the Item
         * class.
         */
        public static final Parcelable.Creator<Item> CREATOR = new Parcelable.Creator<Item>() {
            @Override
            public Item createFromParcel(Parcel in) {
                return new Item(in);
            }

            @Override
            public Item[] newArray(int size) {
                return new Item[size];
            }
        };
    }
}

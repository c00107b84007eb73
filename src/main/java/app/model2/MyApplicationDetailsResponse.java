/*
 * Models one application-details reply as Gson reads it from JSON and as Android passes it between
 * components in a Parcel. The outer object holds the application form, the fee bank details, the
 * company name and two document lists. Application extends PaymentInvoice, so one JSON object
 * fills both the invoice fields and the form fields. Each class writes its fields in a fixed order
 * and reads them back in that same order in its Parcel constructor. For Application, the
 * PaymentInvoice fields come first in that stream. The no-arg constructors set every String to ""
 * and every list to an empty list, so keys missing from the JSON leave non-null values.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One online application as the server returns it: the application form, the bank details for
 * the fee, the company name, the documents and other documents, and the payment invoice.
 */
public final class MyApplicationDetailsResponse implements Parcelable {
    /**
     * Filled from one JSON object with two levels of fields: Gson walks superclasses, so keys
     * declared in PaymentInvoice are read from this same object along with the Application keys.
     */
    @SerializedName("application")
    private Application application;
    @SerializedName("data")
    private Data data;
    @SerializedName("company_name")
    private String companyName;
    /**
     * Parceled with writeTypedList and read back with Document.CREATOR, so every element must be a
     * Document.
     */
    @SerializedName("documents")
    private ArrayList<Document> documents;
    /**
     * Same parceling as documents, but each element goes through OtherDocItem.CREATOR.
     */
    @SerializedName("other_docs")
    private ArrayList<OtherDocItem> otherDocs;

    /**
     * Gson builds the object through this constructor when one exists, then sets only the keys
     * found in the JSON, so an absent key keeps the empty value given here.
     */
    public MyApplicationDetailsResponse() {
        this.application = new Application();
        this.data = new Data();
        this.companyName = "";
        this.documents = new ArrayList<>();
        this.otherDocs = new ArrayList<>();
    }

    public Application getApplication() {
        return this.application;
    }

    public Data getData() {
        return this.data;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    /**
     * Returns the list held by this object, not a copy, so a caller that adds or removes items
     * changes this response and what a later writeToParcel sends.
     */
    public ArrayList<Document> getDocuments() {
        return this.documents;
    }

    /**
     * Also returns the live list, as getDocuments does.
     */
    public ArrayList<OtherDocItem> getOtherDocs() {
        return this.otherDocs;
    }

    /**
     * Must read the fields in exactly the order writeToParcel writes them. A Parcel is a flat
     * stream with no field names, so any mismatch in order or type shifts every value read after
     * it.
     */
    protected MyApplicationDetailsResponse(Parcel in) {
        // readParcelable reads the class name that writeParcelable stored and uses this class
        // loader to find that class's CREATOR. It returns null if a null application was written.
        this.application = in.readParcelable(Application.class.getClassLoader());
        this.data = in.readParcelable(Data.class.getClassLoader());
        this.companyName = in.readString();
        // createTypedArrayList returns null when writeTypedList was given a null list. Otherwise
        // it builds a new ArrayList with one element per stored item.
        this.documents = in.createTypedArrayList(Document.CREATOR);
        this.otherDocs = in.createTypedArrayList(OtherDocItem.CREATOR);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors. No field here holds one.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeParcelable stores the concrete class name and then calls Application.writeToParcel,
        // which writes the inherited PaymentInvoice fields before its own.
        out.writeParcelable(this.application, flags);
        out.writeParcelable(this.data, flags);
        out.writeString(this.companyName);
        out.writeTypedList(this.documents);
        out.writeTypedList(this.otherDocs);
    }

    /**
     * Android finds this field by reflection under the exact name CREATOR, so it must stay public,
     * static and final with that name.
     */
    public static final Parcelable.Creator<MyApplicationDetailsResponse> CREATOR = new Parcelable.Creator<MyApplicationDetailsResponse>() {
        @Override
        public MyApplicationDetailsResponse createFromParcel(Parcel in) {
            return new MyApplicationDetailsResponse(in);
        }

        @Override
        public MyApplicationDetailsResponse[] newArray(int size) {
            // Returns an array of nulls of the requested length, which Parcel fills when it reads
            // an array of this type.
            return new MyApplicationDetailsResponse[size];
        }
    };

    /**
     * The application form as submitted: consumer, installer and site details, the connection,
     * the applicant's identity numbers, the uploaded documents and the fee amounts. The details
     * screen hands it to its binding as the item it shows (the applicant and the fee).
     */
    public static final class Application extends PaymentInvoice {
        @SerializedName("application_id")
        private String applicationId;
        @SerializedName("project_id")
        private String projectId;
        @SerializedName("discom_id")
        private String discomId;
        @SerializedName("discom_name")
        private String discomName;
        @SerializedName("consumer_no")
        private String consumerNo;
        @SerializedName("t_no")
        private String tNo;
        @SerializedName("sanction_load")
        private String sanctionLoad;
        @SerializedName("pv_capacity")
        private String pvCapacity;
        /**
         * Stored as int, so a response without this key leaves 0. This holds for the other int
         * fields too.
         */
        @SerializedName("phase")
        private int phase;
        @SerializedName("net_meter_by")
        private int netMeterBy;
        @SerializedName("consumer_email")
        private String consumerEmail;
        @SerializedName("consumer_mobile")
        private String consumerMobile;
        @SerializedName("installer_email")
        private String installerEmail;
        @SerializedName("installer_mobile")
        private String installerMobile;
        @SerializedName("city")
        private String city;
        @SerializedName("taluka")
        private String taluka;
        @SerializedName("district")
        private String district;
        @SerializedName("state")
        private String state;
        @SerializedName("pincode")
        private String pincode;
        @SerializedName("communication_address")
        private String communicationAddress;
        @SerializedName("same_address")
        private String sameAddress;
        @SerializedName("flag_c")
        private int flagC;
        @SerializedName("flag_e")
        private int flagE;
        @SerializedName("category")
        private String category;
        @SerializedName("ownership")
        private int ownership;
        @SerializedName("aadhaar_no")
        private String aadhaarNo;
        @SerializedName("pan_card_no")
        private String panCardNo;
        @SerializedName("premises_doc_no")
        private String premisesDocNo;
        @SerializedName("profile_photo")
        private String profilePhoto;
        @SerializedName("profile_image")
        private String profileImage;
        @SerializedName("aadhaar_card")
        private String aadhaarCard;
        @SerializedName("pan_card")
        private String panCard;
        @SerializedName("ownership_doc")
        private String ownershipDoc;
        @SerializedName("electricity_bill")
        private String electricityBill;
        @SerializedName("cast_certificate")
        private String castCertificate;
        @SerializedName("recent_bill")
        private String recentBill;
        @SerializedName("latest_receipt")
        private String latestReceipt;
        @SerializedName("file_board")
        private String fileBoard;
        @SerializedName("company_in_corporation")
        private String companyInCorporation;
        @SerializedName("base_amount")
        private int baseAmount;
        /**
         * The only floating-point amount: baseAmount and totalAmount are ints. It is written with
         * writeDouble and read with readDouble, so changing its type means changing both parcel
         * lines together.
         */
        @SerializedName("extra_amount")
        private double extraAmount;
        /**
         * Also changed by setTotalAmount, the only setter in the class.
         */
        @SerializedName("total_amount")
        private int totalAmount;

        /**
         * The implicit super() runs PaymentInvoice's no-arg constructor first, which empties the
         * inherited strings. The int and double fields here are not set and stay 0 or 0.0.
         */
        public Application() {
            this.applicationId = "";
            this.projectId = "";
            this.discomId = "";
            this.discomName = "";
            this.consumerNo = "";
            this.tNo = "";
            this.sanctionLoad = "";
            this.pvCapacity = "";
            this.consumerEmail = "";
            this.consumerMobile = "";
            this.installerEmail = "";
            this.installerMobile = "";
            this.city = "";
            this.taluka = "";
            this.district = "";
            this.state = "";
            this.pincode = "";
            this.communicationAddress = "";
            this.sameAddress = "";
            this.category = "";
            this.aadhaarNo = "";
            this.panCardNo = "";
            this.premisesDocNo = "";
            this.profilePhoto = "";
            this.profileImage = "";
            this.aadhaarCard = "";
            this.panCard = "";
            this.ownershipDoc = "";
            this.electricityBill = "";
            this.castCertificate = "";
            this.recentBill = "";
            this.latestReceipt = "";
            this.fileBoard = "";
            this.companyInCorporation = "";
        }

        public String getApplicationId() {
            return this.applicationId;
        }

        public String getProjectId() {
            return this.projectId;
        }

        public String getDiscomId() {
            return this.discomId;
        }

        public String getDiscomName() {
            return this.discomName;
        }

        public String getConsumerNo() {
            return this.consumerNo;
        }

        public String getTNo() {
            return this.tNo;
        }

        public String getSanctionLoad() {
            return this.sanctionLoad;
        }

        public String getPvCapacity() {
            return this.pvCapacity;
        }

        public int getPhase() {
            return this.phase;
        }

        public int getNetMeterBy() {
            return this.netMeterBy;
        }

        public String getConsumerEmail() {
            return this.consumerEmail;
        }

        public String getConsumerMobile() {
            return this.consumerMobile;
        }

        public String getInstallerEmail() {
            return this.installerEmail;
        }

        public String getInstallerMobile() {
            return this.installerMobile;
        }

        public String getCity() {
            return this.city;
        }

        public String getTaluka() {
            return this.taluka;
        }

        public String getDistrict() {
            return this.district;
        }

        public String getState() {
            return this.state;
        }

        public String getPincode() {
            return this.pincode;
        }

        public String getCommunicationAddress() {
            return this.communicationAddress;
        }

        public String getSameAddress() {
            return this.sameAddress;
        }

        public int getFlagC() {
            return this.flagC;
        }

        public int getFlagE() {
            return this.flagE;
        }

        public String getCategory() {
            return this.category;
        }

        public int getOwnership() {
            return this.ownership;
        }

        public String getAadhaarNo() {
            return this.aadhaarNo;
        }

        public String getPanCardNo() {
            return this.panCardNo;
        }

        public String getPremisesDocNo() {
            return this.premisesDocNo;
        }

        public String getProfilePhoto() {
            return this.profilePhoto;
        }

        public String getProfileImage() {
            return this.profileImage;
        }

        public String getAadhaarCard() {
            return this.aadhaarCard;
        }

        /**
         * Second getter for the same field as getAadhaarCard. Both spellings return the one stored
         * value.
         */
        public String getAadharCard() {
            return this.aadhaarCard;
        }

        public String getPanCard() {
            return this.panCard;
        }

        public String getOwnershipDoc() {
            return this.ownershipDoc;
        }

        public String getElectricityBill() {
            return this.electricityBill;
        }

        public String getCastCertificate() {
            return this.castCertificate;
        }

        public String getRecentBill() {
            return this.recentBill;
        }

        public String getLatestReceipt() {
            return this.latestReceipt;
        }

        public String getFileBoard() {
            return this.fileBoard;
        }

        public String getCompanyInCorporation() {
            return this.companyInCorporation;
        }

        public int getBaseAmount() {
            return this.baseAmount;
        }

        public double getExtraAmount() {
            return this.extraAmount;
        }

        public int getTotalAmount() {
            return this.totalAmount;
        }

        /**
         * Replaces the total only. baseAmount and extraAmount are not recomputed, so after this
         * call the three amounts need not agree.
         */
        public void setTotalAmount(int totalAmount) {
            this.totalAmount = totalAmount;
        }

        /**
         * super(in) must come first. It consumes the PaymentInvoice fields, which writeToParcel
         * puts at the front of the stream, and only then can this class's own fields be read.
         */
        protected Application(Parcel in) {
            super(in);
            this.applicationId = in.readString();
            this.projectId = in.readString();
            this.discomId = in.readString();
            this.discomName = in.readString();
            this.consumerNo = in.readString();
            this.tNo = in.readString();
            this.sanctionLoad = in.readString();
            this.pvCapacity = in.readString();
            // The ints here sit between strings in the stream. Each readInt must line up with the
            // matching writeInt, or every later string is read from the wrong bytes.
            this.phase = in.readInt();
            this.netMeterBy = in.readInt();
            this.consumerEmail = in.readString();
            this.consumerMobile = in.readString();
            this.installerEmail = in.readString();
            this.installerMobile = in.readString();
            this.city = in.readString();
            this.taluka = in.readString();
            this.district = in.readString();
            this.state = in.readString();
            this.pincode = in.readString();
            this.communicationAddress = in.readString();
            this.sameAddress = in.readString();
            this.flagC = in.readInt();
            this.flagE = in.readInt();
            this.category = in.readString();
            this.ownership = in.readInt();
            this.aadhaarNo = in.readString();
            this.panCardNo = in.readString();
            this.premisesDocNo = in.readString();
            this.profilePhoto = in.readString();
            this.profileImage = in.readString();
            this.aadhaarCard = in.readString();
            this.panCard = in.readString();
            this.ownershipDoc = in.readString();
            this.electricityBill = in.readString();
            this.castCertificate = in.readString();
            this.recentBill = in.readString();
            this.latestReceipt = in.readString();
            this.fileBoard = in.readString();
            this.companyInCorporation = in.readString();
            // The last three values are int, double, int, in the same order as the last three
            // writes below.
            this.baseAmount = in.readInt();
            this.extraAmount = in.readDouble();
            this.totalAmount = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Writing the inherited fields first matches super(in) in the Parcel constructor.
            // Moving this call would shift the whole stream.
            super.writeToParcel(out, flags);
            out.writeString(this.applicationId);
            out.writeString(this.projectId);
            out.writeString(this.discomId);
            out.writeString(this.discomName);
            out.writeString(this.consumerNo);
            out.writeString(this.tNo);
            out.writeString(this.sanctionLoad);
            out.writeString(this.pvCapacity);
            out.writeInt(this.phase);
            out.writeInt(this.netMeterBy);
            out.writeString(this.consumerEmail);
            out.writeString(this.consumerMobile);
            out.writeString(this.installerEmail);
            out.writeString(this.installerMobile);
            out.writeString(this.city);
            out.writeString(this.taluka);
            out.writeString(this.district);
            out.writeString(this.state);
            out.writeString(this.pincode);
            out.writeString(this.communicationAddress);
            out.writeString(this.sameAddress);
            out.writeInt(this.flagC);
            out.writeInt(this.flagE);
            out.writeString(this.category);
            out.writeInt(this.ownership);
            out.writeString(this.aadhaarNo);
            out.writeString(this.panCardNo);
            out.writeString(this.premisesDocNo);
            out.writeString(this.profilePhoto);
            out.writeString(this.profileImage);
            out.writeString(this.aadhaarCard);
            out.writeString(this.panCard);
            out.writeString(this.ownershipDoc);
            out.writeString(this.electricityBill);
            out.writeString(this.castCertificate);
            out.writeString(this.recentBill);
            out.writeString(this.latestReceipt);
            out.writeString(this.fileBoard);
            out.writeString(this.companyInCorporation);
            out.writeInt(this.baseAmount);
            out.writeDouble(this.extraAmount);
            out.writeInt(this.totalAmount);
        }

        /**
         * Hides PaymentInvoice.CREATOR. readParcelable finds CREATOR on the concrete class named
         * in the stream, so a parceled Application comes back as an Application and not as its
         * base class.
         */
        public static final Parcelable.Creator<Application> CREATOR = new Parcelable.Creator<Application>() {
            @Override
            public Application createFromParcel(Parcel in) {
                return new Application(in);
            }

            @Override
            public Application[] newArray(int size) {
                return new Application[size];
            }
        };
    }

    /**
     * The bank account the application fee is paid to, and the total fee.
     */
    public static final class Data implements Parcelable {
        @SerializedName("account_holder_name")
        private String accountHolderName;
        @SerializedName("account_no")
        private String accountNo;
        @SerializedName("bank_name")
        private String bankName;
        @SerializedName("ifsc_code")
        private String ifscCode;
        /**
         * Kept as a String, unlike the numeric amounts in Application. Callers that need a number
         * must parse it, and it may be "" when the key is absent.
         */
        @SerializedName("total_fees")
        private String totalFees;

        /**
         * Gson runs this first, so any bank field missing from the JSON stays "" and not null.
         */
        public Data() {
            this.accountHolderName = "";
            this.accountNo = "";
            this.bankName = "";
            this.ifscCode = "";
            this.totalFees = "";
        }

        public String getAccountHolderName() {
            return this.accountHolderName;
        }

        public String getAccountNo() {
            return this.accountNo;
        }

        public String getBankName() {
            return this.bankName;
        }

        public String getIfscCode() {
            return this.ifscCode;
        }

        public String getTotalFees() {
            return this.totalFees;
        }

        /**
         * Reads the five strings in the same order the writeToParcel below writes them.
         */
        protected Data(Parcel in) {
            this.accountHolderName = in.readString();
            this.accountNo = in.readString();
            this.bankName = in.readString();
            this.ifscCode = in.readString();
            this.totalFees = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(this.accountHolderName);
            out.writeString(this.accountNo);
            out.writeString(this.bankName);
            out.writeString(this.ifscCode);
            out.writeString(this.totalFees);
        }

        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }

    /**
     * One document of the application: its title and url.
     */
    public static final class Document implements Parcelable {
        @SerializedName("title")
        private String title;
        @SerializedName("url")
        private String url;

        /**
         * Empty defaults, so a document entry without a title or url still gives non-null strings.
         */
        public Document() {
            this.title = "";
            this.url = "";
        }

        public String getTitle() {
            return this.title;
        }

        public String getUrl() {
            return this.url;
        }

        /**
         * Title is read before url, mirroring writeToParcel. Swapping either side would swap the
         * two values.
         */
        protected Document(Parcel in) {
            this.title = in.readString();
            this.url = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(this.title);
            out.writeString(this.url);
        }

        public static final Parcelable.Creator<Document> CREATOR = new Parcelable.Creator<Document>() {
            @Override
            public Document createFromParcel(Parcel in) {
                return new Document(in);
            }

            @Override
            public Document[] newArray(int size) {
                return new Document[size];
            }
        };
    }

    /**
     * One other document uploaded with the application.
     */
    public static final class OtherDocItem implements Parcelable {
        /**
         * An int with no default set, so an entry without an id reads as 0.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("title")
        private String title;
        @SerializedName("file_url")
        private String fileUrl;

        /**
         * Only the strings are set. id stays 0 until Gson or the Parcel constructor fills it.
         */
        public OtherDocItem() {
            this.title = "";
            this.fileUrl = "";
        }

        public int getId() {
            return this.id;
        }

        public String getTitle() {
            return this.title;
        }

        public String getFileUrl() {
            return this.fileUrl;
        }

        /**
         * The int id comes first in the stream, followed by the two strings, as writeToParcel
         * writes them.
         */
        protected OtherDocItem(Parcel in) {
            this.id = in.readInt();
            this.title = in.readString();
            this.fileUrl = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(this.id);
            out.writeString(this.title);
            out.writeString(this.fileUrl);
        }

        public static final Parcelable.Creator<OtherDocItem> CREATOR = new Parcelable.Creator<OtherDocItem>() {
            @Override
            public OtherDocItem createFromParcel(Parcel in) {
                return new OtherDocItem(in);
            }

            @Override
            public OtherDocItem[] newArray(int size) {
                return new OtherDocItem[size];
            }
        };
    }

    /**
     * What the application details binding shows of an application: the applicant, the
     * connection, the amounts, the dates and whether the fee is paid.
     */
    public static class PaymentInvoice implements Parcelable {
        /**
         * Gson rejects a class hierarchy that declares the same serialized name twice. A new field
         * added to Application must therefore not reuse any key declared in this class.
         */
        @SerializedName("title")
        private String title;
        @SerializedName("first_name")
        private String firstName;
        @SerializedName("middle_name")
        private String middleName;
        @SerializedName("last_name")
        private String lastName;
        @SerializedName("name")
        private String name;
        @SerializedName("email")
        private String email;
        @SerializedName("address")
        private String address;
        @SerializedName("phone")
        private String phone;
        @SerializedName("account")
        private String account;
        /**
         * The only object field that the no-arg constructor leaves unset. It stays null unless the
         * JSON has a reference object.
         */
        @SerializedName("reference")
        private Reference reference;
        @SerializedName("capacity")
        private String capacity;
        @SerializedName("power")
        private String power;
        @SerializedName("unit")
        private String unit;
        @SerializedName("rate")
        private String rate;
        /**
         * Parceled with writeDouble and readDouble. quantity and days just below are ints.
         */
        @SerializedName("hours")
        private double hours;
        @SerializedName("quantity")
        private int quantity;
        @SerializedName("days")
        private int days;
        @SerializedName("period")
        private String period;
        @SerializedName("summary")
        private String summary;
        @SerializedName("subtotal")
        private String subtotal;
        @SerializedName("fee")
        private String fee;
        @SerializedName("total")
        private String total;
        @SerializedName("amount_due")
        private String amountDue;
        @SerializedName("balance")
        private String balance;
        @SerializedName("date")
        private String date;
        @SerializedName("due_date")
        private String dueDate;
        @SerializedName("status")
        private String status;
        @SerializedName("status_code")
        private String statusCode;
        /**
         * Held as int, while status, statusCode and payableFlag are strings. Each keeps its own
         * parcel method, and the order of these last values must not change.
         */
        @SerializedName("paid_status")
        private int paidStatus;
        @SerializedName("payable_flag")
        private String payableFlag;

        /**
         * Also runs as the implicit super() of Application's no-arg constructor, so these defaults
         * hold for the form object too.
         */
        public PaymentInvoice() {
            this.title = "";
            this.firstName = "";
            this.middleName = "";
            this.lastName = "";
            this.name = "";
            this.email = "";
            this.address = "";
            this.phone = "";
            this.account = "";
            this.capacity = "";
            this.power = "";
            this.unit = "";
            this.rate = "";
            this.period = "";
            this.summary = "";
            this.subtotal = "";
            this.fee = "";
            this.total = "";
            this.amountDue = "";
            this.balance = "";
            this.date = "";
            this.dueDate = "";
            this.status = "";
            this.statusCode = "";
            this.payableFlag = "";
        }

        public String getTitle() {
            return this.title;
        }

        public String getFirstName() {
            return this.firstName;
        }

        public String getMiddleName() {
            return this.middleName;
        }

        public String getLastName() {
            return this.lastName;
        }

        public String getName() {
            return this.name;
        }

        public String getEmail() {
            return this.email;
        }

        public String getAddress() {
            return this.address;
        }

        public String getPhone() {
            return this.phone;
        }

        public String getAccount() {
            return this.account;
        }

        /**
         * May return null, because the constructor does not create a Reference. Callers must check
         * before calling getNumber.
         */
        public Reference getReference() {
            return this.reference;
        }

        public String getCapacity() {
            return this.capacity;
        }

        public String getPower() {
            return this.power;
        }

        public String getUnit() {
            return this.unit;
        }

        public String getRate() {
            return this.rate;
        }

        public double getHours() {
            return this.hours;
        }

        public int getQuantity() {
            return this.quantity;
        }

        public int getDays() {
            return this.days;
        }

        public String getPeriod() {
            return this.period;
        }

        public String getSummary() {
            return this.summary;
        }

        public String getSubtotal() {
            return this.subtotal;
        }

        public String getFee() {
            return this.fee;
        }

        public String getTotal() {
            return this.total;
        }

        public String getAmountDue() {
            return this.amountDue;
        }

        public String getBalance() {
            return this.balance;
        }

        public String getDate() {
            return this.date;
        }

        public String getDueDate() {
            return this.dueDate;
        }

        public String getStatus() {
            return this.status;
        }

        public String getStatusCode() {
            return this.statusCode;
        }

        public int getPaidStatus() {
            return this.paidStatus;
        }

        public String getPayableFlag() {
            return this.payableFlag;
        }

        /**
         * Also called through super(in) from Application. Reading more or fewer values here would
         * misalign every Application field that follows.
         */
        protected PaymentInvoice(Parcel in) {
            this.title = in.readString();
            this.firstName = in.readString();
            this.middleName = in.readString();
            this.lastName = in.readString();
            this.name = in.readString();
            this.email = in.readString();
            this.address = in.readString();
            this.phone = in.readString();
            this.account = in.readString();
            // Gives null back when writeParcelable was passed a null reference, so an unset
            // reference survives the round trip as null.
            this.reference = in.readParcelable(Reference.class.getClassLoader());
            this.capacity = in.readString();
            this.power = in.readString();
            this.unit = in.readString();
            this.rate = in.readString();
            this.hours = in.readDouble();
            this.quantity = in.readInt();
            this.days = in.readInt();
            this.period = in.readString();
            this.summary = in.readString();
            this.subtotal = in.readString();
            this.fee = in.readString();
            this.total = in.readString();
            this.amountDue = in.readString();
            this.balance = in.readString();
            this.date = in.readString();
            this.dueDate = in.readString();
            this.status = in.readString();
            this.statusCode = in.readString();
            this.paidStatus = in.readInt();
            this.payableFlag = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Application calls this before writing its own fields. Any value added here must also be
         * read at the same point in the Parcel constructor above.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(this.title);
            out.writeString(this.firstName);
            out.writeString(this.middleName);
            out.writeString(this.lastName);
            out.writeString(this.name);
            out.writeString(this.email);
            out.writeString(this.address);
            out.writeString(this.phone);
            out.writeString(this.account);
            out.writeParcelable(this.reference, flags);
            out.writeString(this.capacity);
            out.writeString(this.power);
            out.writeString(this.unit);
            out.writeString(this.rate);
            out.writeDouble(this.hours);
            out.writeInt(this.quantity);
            out.writeInt(this.days);
            out.writeString(this.period);
            out.writeString(this.summary);
            out.writeString(this.subtotal);
            out.writeString(this.fee);
            out.writeString(this.total);
            out.writeString(this.amountDue);
            out.writeString(this.balance);
            out.writeString(this.date);
            out.writeString(this.dueDate);
            out.writeString(this.status);
            out.writeString(this.statusCode);
            out.writeInt(this.paidStatus);
            out.writeString(this.payableFlag);
        }

        /**
         * Builds only a PaymentInvoice. Application declares its own CREATOR so that its own
         * fields are not lost.
         */
        public static final Parcelable.Creator<PaymentInvoice> CREATOR = new Parcelable.Creator<PaymentInvoice>() {
            @Override
            public PaymentInvoice createFromParcel(Parcel in) {
                return new PaymentInvoice(in);
            }

            @Override
            public PaymentInvoice[] newArray(int size) {
                return new PaymentInvoice[size];
            }
        };

        /**
         * The reference an invoice was issued under.
         */
        public static final class Reference implements Parcelable {
            @SerializedName("number")
            private String number;

            /**
             * Starts as "" so a Reference built by Gson without a number key returns a non-null
             * string.
             */
            public Reference() {
                this.number = "";
            }

            public String getNumber() {
                return this.number;
            }

            /**
             * Reads the single string that writeToParcel writes.
             */
            protected Reference(Parcel in) {
                this.number = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                out.writeString(this.number);
            }

            /**
             * Found through the class name that writeParcelable stores when PaymentInvoice writes
             * its reference.
             */
            public static final Parcelable.Creator<Reference> CREATOR = new Parcelable.Creator<Reference>() {
                @Override
                public Reference createFromParcel(Parcel in) {
                    return new Reference(in);
                }

                @Override
                public Reference[] newArray(int size) {
                    return new Reference[size];
                }
            };
        }
    }
}

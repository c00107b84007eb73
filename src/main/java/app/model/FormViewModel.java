/*
 * Holds one lead record that Gson fills from JSON through each field's serialized key, and that
 * Android passes between components as a Parcelable. The no-argument constructor sets every string
 * to "" and both lists to an empty ArrayList, so keys missing from the JSON read back as empty
 * rather than null. The mask constructor builds the same object from arguments. writeToParcel and
 * the Parcel constructor walk the fields in one fixed order, with the note and media lists last,
 * each written through its nested type's own Parcel code. Getters return the stored values and
 * lists themselves.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One lead as listed and as loaded into the lead form: customer and contact details, the lead's
 * source, category and project type, the technical answers, its notes and media, and the flags
 * of the row's menu. The lead form's binding reads the fields under generic names (getName is the
 * address, getIdNumber the client's name, getEmail the energy consumption, ...); each is read
 * from the key the form posts for the same field.
 */
public final class FormViewModel implements Parcelable {
    /**
     * Starts as "" from its initializer and otherwise gets a value only from JSON or a Parcel.
     * Neither value constructor assigns it, so an object built by the mask constructor always
     * holds "" here. It is also the first value in the Parcel layout.
     */
    @SerializedName("contact_no")
    private String contactNo = "";

    /**
     * The int fields from id to sourceLead are 0 when their key is absent. Gson builds the object
     * through the no-argument constructor, which leaves them at the Java default.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("status")
    private String status;
    @SerializedName("status_text")
    private String statusText;
    @SerializedName("first_option_flag")
    private int firstOptionFlag;
    @SerializedName("third_option_flag")
    private int thirdOptionFlag;
    @SerializedName("comman_meter")
    private int commonMeter;
    @SerializedName("network")
    private int network;
    @SerializedName("loan_required")
    private int loanRequired;
    @SerializedName("is_enhancement")
    private int isEnhancement;
    @SerializedName("branch_id")
    private int branchId;
    @SerializedName("dealer_id")
    private int dealerId;
    @SerializedName("category_id")
    private int categoryId;
    @SerializedName("project_type_id")
    private int projectTypeId;
    @SerializedName("source_lead")
    private int sourceLead;
    /**
     * From here on, field names differ from their keys: name is filled from location, idNumber
     * from project_name, address from branch_name, city from mobile_no, zip from email, comment
     * from area and promo from status_name. To remap a value, change the key. The Parcel layout
     * follows field order, not keys.
     */
    @SerializedName("location")
    private String name;
    @SerializedName("project_name")
    private String idNumber;
    @SerializedName("branch_name")
    private String address;
    @SerializedName("mobile_no")
    private String city;
    @SerializedName("email")
    private String zip;
    @SerializedName("area")
    private String comment;
    @SerializedName("status_name")
    private String promo;
    @SerializedName("area_type")
    private String areaType;
    @SerializedName("source_lead_name")
    private String sourceLeadName;
    @SerializedName("lead_cold_calling")
    private String leadColdCalling;
    @SerializedName("lead_reference")
    private String leadReference;
    @SerializedName("lead_other")
    private String leadOther;
    /**
     * The doubles follow the same pattern: email from avg_energy_consum, phone from
     * avg_monthly_bill, country from contract_load, accountNumber from capacity_kw and
     * routingNumber from existing_capacity. An absent key leaves 0.0.
     */
    @SerializedName("avg_energy_consum")
    private double email;
    @SerializedName("avg_monthly_bill")
    private double phone;
    @SerializedName("contract_load")
    private double country;
    @SerializedName("capacity_kw")
    private double accountNumber;
    @SerializedName("existing_capacity")
    private double routingNumber;
    /**
     * Filled from the notes key; getItems and getNotes both return this same list.
     */
    @SerializedName("notes")
    private ArrayList<LeadNoteItem> items;
    @SerializedName("media")
    private ArrayList<MediaItem> media;

    /**
     * Gson creates instances through this constructor, so any string key missing from the JSON
     * reads as "" and a missing notes or media key reads as an empty list rather than null. A key
     * that is present replaces these starting values.
     */
    public FormViewModel() {
        this.status = "";
        this.statusText = "";
        this.name = "";
        this.idNumber = "";
        this.address = "";
        this.city = "";
        this.zip = "";
        this.comment = "";
        this.promo = "";
        this.areaType = "";
        this.sourceLeadName = "";
        this.leadColdCalling = "";
        this.leadReference = "";
        this.leadOther = "";
        this.items = new ArrayList<>();
        this.media = new ArrayList<>();
    }

    // The unusedN slots belong to values no caller reads; callers only ever pass their defaults.
    // Kotlin default-argument form: every argument whose bit is set in the mask takes its default.
    public FormViewModel(int id, int firstOptionFlag, int thirdOptionFlag, int commonMeter, String status, int network, String statusText, String name, String idNumber, String address, String city, String zip, String comment, double email, double phone, String promo, String areaType, String sourceLeadName, double country, double accountNumber, double routingNumber, double unused22, int loanRequired, String leadColdCalling, String leadReference, String leadOther, ArrayList<LeadNoteItem> items, ArrayList<MediaItem> media, int isEnhancement, double unused30, double unused31, Object unused32, Object unused33, int branchId, boolean unused35, Object unused36, Object unused37, int dealerId, Object unused39, int categoryId, double unused41, int projectTypeId, Object unused43, int sourceLead, int unused45, int unused46, int unused47, double unused48, Object unused49, int unused50, Object unused51, int unused52, Object unused53, Object unused54, Object unused55, Object unused56, Object unused57, Object unused58, Object unused59, Object unused60, Object unused61, Object unused62, Object unused63, Object unused64, int unused65, Object unused66, Object unused67, int unused68, int unused69, int mask1, int mask2, int mask3, DefaultConstructorMarker marker) {
        // Bit k of mask1 stands for argument k, counted from 0: id is 1, status 16, name 128,
        // routingNumber 1048576, items 67108864. For mask1 = 17, id becomes 0 and status becomes
        // "", while every other argument is kept as passed, null strings included.
        this.id = (mask1 & 1) != 0 ? 0 : id;
        this.status = (mask1 & 16) != 0 ? "" : status;
        this.statusText = (mask1 & 64) != 0 ? "" : statusText;
        this.firstOptionFlag = (mask1 & 2) != 0 ? 0 : firstOptionFlag;
        this.thirdOptionFlag = (mask1 & 4) != 0 ? 0 : thirdOptionFlag;
        this.commonMeter = (mask1 & 8) != 0 ? 0 : commonMeter;
        this.network = (mask1 & 32) != 0 ? 0 : network;
        this.loanRequired = (mask1 & 4194304) != 0 ? 0 : loanRequired;
        this.isEnhancement = (mask1 & 268435456) != 0 ? 0 : isEnhancement;
        // mask2 continues the count at argument 32. So branchId, argument 33, is value 2,
        // dealerId, argument 37, is 32, and sourceLead, argument 43, is 2048.
        this.branchId = (mask2 & 2) != 0 ? 0 : branchId;
        this.dealerId = (mask2 & 32) != 0 ? 0 : dealerId;
        this.categoryId = (mask2 & 128) != 0 ? 0 : categoryId;
        this.projectTypeId = (mask2 & 512) != 0 ? 0 : projectTypeId;
        this.sourceLead = (mask2 & 2048) != 0 ? 0 : sourceLead;
        this.name = (mask1 & 128) != 0 ? "" : name;
        this.idNumber = (mask1 & 256) != 0 ? "" : idNumber;
        this.address = (mask1 & 512) != 0 ? "" : address;
        this.city = (mask1 & 1024) != 0 ? "" : city;
        this.zip = (mask1 & 2048) != 0 ? "" : zip;
        this.comment = (mask1 & 4096) != 0 ? "" : comment;
        this.promo = (mask1 & 32768) != 0 ? "" : promo;
        this.areaType = (mask1 & 65536) != 0 ? "" : areaType;
        this.sourceLeadName = (mask1 & 131072) != 0 ? "" : sourceLeadName;
        this.leadColdCalling = (mask1 & 8388608) != 0 ? "" : leadColdCalling;
        this.leadReference = (mask1 & 16777216) != 0 ? "" : leadReference;
        this.leadOther = (mask1 & 33554432) != 0 ? "" : leadOther;
        this.email = (mask1 & 8192) != 0 ? 0.0d : email;
        this.phone = (mask1 & 16384) != 0 ? 0.0d : phone;
        this.country = (mask1 & 262144) != 0 ? 0.0d : country;
        this.accountNumber = (mask1 & 524288) != 0 ? 0.0d : accountNumber;
        this.routingNumber = (mask1 & 1048576) != 0 ? 0.0d : routingNumber;
        // With its bit clear, each list argument is stored as the caller's own instance, so later
        // changes to that list show through getItems, getNotes and getMedia.
        this.items = (mask1 & 67108864) != 0 ? new ArrayList<>() : items;
        this.media = (mask1 & 134217728) != 0 ? new ArrayList<>() : media;
    }

    public int getId() {
        return this.id;
    }

    public String getStatus() {
        return this.status;
    }

    public String getStatusText() {
        return this.statusText;
    }

    public int getFirstOptionFlag() {
        return this.firstOptionFlag;
    }

    public int getThirdOptionFlag() {
        return this.thirdOptionFlag;
    }

    public int getCommonMeter() {
        return this.commonMeter;
    }

    public int getNetwork() {
        return this.network;
    }

    public int getLoanRequired() {
        return this.loanRequired;
    }

    public int getIsEnhancement() {
        return this.isEnhancement;
    }

    public int getBranchId() {
        return this.branchId;
    }

    public int getDealerId() {
        return this.dealerId;
    }

    public int getCategoryId() {
        return this.categoryId;
    }

    public int getProjectTypeId() {
        return this.projectTypeId;
    }

    public int getSourceLead() {
        return this.sourceLead;
    }

    public String getName() {
        return this.name;
    }

    public String getIdNumber() {
        return this.idNumber;
    }

    public String getAddress() {
        return this.address;
    }

    public String getCity() {
        return this.city;
    }

    public String getZip() {
        return this.zip;
    }

    public String getComment() {
        return this.comment;
    }

    public String getPromo() {
        return this.promo;
    }

    public String getAreaType() {
        return this.areaType;
    }

    public String getSourceLeadName() {
        return this.sourceLeadName;
    }

    public String getLeadColdCalling() {
        return this.leadColdCalling;
    }

    public String getLeadReference() {
        return this.leadReference;
    }

    public String getLeadOther() {
        return this.leadOther;
    }

    public double getEmail() {
        return this.email;
    }

    public double getPhone() {
        return this.phone;
    }

    public double getCountry() {
        return this.country;
    }

    public double getAccountNumber() {
        return this.accountNumber;
    }

    public double getRoutingNumber() {
        return this.routingNumber;
    }

    /**
     * Returns the stored list, not a copy; adding to it changes this model and what writeToParcel
     * later sends.
     */
    public ArrayList<LeadNoteItem> getItems() {
        return this.items;
    }

    /**
     * Same instance as getItems, named after its JSON key.
     */
    public ArrayList<LeadNoteItem> getNotes() {
        return this.items;
    }

    public ArrayList<MediaItem> getMedia() {
        return this.media;
    }

    /**
     * Reads the values in exactly the order writeToParcel writes them: contactNo, the ints, the
     * strings, the doubles, then the two lists. A field added to one method but not the other
     * shifts every later read.
     */
    protected FormViewModel(Parcel in) {
        this.contactNo = in.readString();
        this.id = in.readInt();
        this.status = in.readString();
        this.statusText = in.readString();
        this.firstOptionFlag = in.readInt();
        this.thirdOptionFlag = in.readInt();
        this.commonMeter = in.readInt();
        this.network = in.readInt();
        this.loanRequired = in.readInt();
        this.isEnhancement = in.readInt();
        this.branchId = in.readInt();
        this.dealerId = in.readInt();
        this.categoryId = in.readInt();
        this.projectTypeId = in.readInt();
        this.sourceLead = in.readInt();
        this.name = in.readString();
        this.idNumber = in.readString();
        this.address = in.readString();
        this.city = in.readString();
        this.zip = in.readString();
        this.comment = in.readString();
        this.promo = in.readString();
        this.areaType = in.readString();
        this.sourceLeadName = in.readString();
        this.leadColdCalling = in.readString();
        this.leadReference = in.readString();
        this.leadOther = in.readString();
        this.email = in.readDouble();
        this.phone = in.readDouble();
        this.country = in.readDouble();
        this.accountNumber = in.readDouble();
        this.routingNumber = in.readDouble();
        // A list that was written as null comes back as null here, not as an empty list.
        this.items = in.createTypedArrayList(LeadNoteItem.CREATOR);
        this.media = in.createTypedArrayList(MediaItem.CREATOR);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Strings may be null; Parcel writes a null string and reads it back as null.
        out.writeString(this.contactNo);
        out.writeInt(this.id);
        out.writeString(this.status);
        out.writeString(this.statusText);
        out.writeInt(this.firstOptionFlag);
        out.writeInt(this.thirdOptionFlag);
        out.writeInt(this.commonMeter);
        out.writeInt(this.network);
        out.writeInt(this.loanRequired);
        out.writeInt(this.isEnhancement);
        out.writeInt(this.branchId);
        out.writeInt(this.dealerId);
        out.writeInt(this.categoryId);
        out.writeInt(this.projectTypeId);
        out.writeInt(this.sourceLead);
        out.writeString(this.name);
        out.writeString(this.idNumber);
        out.writeString(this.address);
        out.writeString(this.city);
        out.writeString(this.zip);
        out.writeString(this.comment);
        out.writeString(this.promo);
        out.writeString(this.areaType);
        out.writeString(this.sourceLeadName);
        out.writeString(this.leadColdCalling);
        out.writeString(this.leadReference);
        out.writeString(this.leadOther);
        out.writeDouble(this.email);
        out.writeDouble(this.phone);
        out.writeDouble(this.country);
        out.writeDouble(this.accountNumber);
        out.writeDouble(this.routingNumber);
        // Each note and media item is written through its own writeToParcel, in list order.
        out.writeTypedList(this.items);
        out.writeTypedList(this.media);
    }

    /**
     * Android finds this static CREATOR by name to rebuild instances; createFromParcel passes the
     * Parcel to the protected constructor above.
     */
    public static final Parcelable.Creator<FormViewModel> CREATOR = new Parcelable.Creator<FormViewModel>() {
        @Override
        public FormViewModel createFromParcel(Parcel in) {
            return new FormViewModel(in);
        }

        @Override
        public FormViewModel[] newArray(int size) {
            return new FormViewModel[size];
        }
    };

    /**
     * One note written on a lead: its text and date.
     */
    public static final class LeadNoteItem implements Parcelable {
        /**
         * Both fields start as "" and keep that value when their key is absent from a note's JSON.
         */
        @SerializedName("note")
        private String note;
        @SerializedName("date")
        private String date;

        public LeadNoteItem() {
            this.note = "";
            this.date = "";
        }

        public String getNote() {
            return this.note;
        }

        public String getDate() {
            return this.date;
        }

        /**
         * Reads note, then date, matching writeToParcel.
         */
        protected LeadNoteItem(Parcel in) {
            this.note = in.readString();
            this.date = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(this.note);
            out.writeString(this.date);
        }

        public static final Parcelable.Creator<LeadNoteItem> CREATOR = new Parcelable.Creator<LeadNoteItem>() {
            @Override
            public LeadNoteItem createFromParcel(Parcel in) {
                return new LeadNoteItem(in);
            }

            @Override
            public LeadNoteItem[] newArray(int size) {
                return new LeadNoteItem[size];
            }
        };
    }

    /**
     * One photo or file attached to a lead.
     */
    public static final class MediaItem implements Parcelable {
        /**
         * id stays 0 and url stays "" when the key is absent.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("url")
        private String url;

        public MediaItem() {
            this.url = "";
        }

        public int getId() {
            return this.id;
        }

        public String getUrl() {
            return this.url;
        }

        /**
         * Reads id, then url, in the order writeToParcel writes them.
         */
        protected MediaItem(Parcel in) {
            this.id = in.readInt();
            this.url = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(this.id);
            out.writeString(this.url);
        }

        public static final Parcelable.Creator<MediaItem> CREATOR = new Parcelable.Creator<MediaItem>() {
            @Override
            public MediaItem createFromParcel(Parcel in) {
                return new MediaItem(in);
            }

            @Override
            public MediaItem[] newArray(int size) {
                return new MediaItem[size];
            }
        };
    }

    /**
     * Returns "" unless JSON or a Parcel supplied a value, since no constructor argument sets it.
     */
    public String getContactNo() {
        return this.contactNo;
    }

}

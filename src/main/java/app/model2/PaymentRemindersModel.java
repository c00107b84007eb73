/*
 * Holds a payment-reminders screen's data, which Gson parses from the keys in each @SerializedName
 * and which passes between Android components through a Parcel. The outer model holds a Data block
 * of amounts and milestone entries, a ModulePermissions object and two FilterOption lists. Data
 * holds ProfileState entries, and each of those holds Reminder documents. Every type writes its
 * fields to a Parcel in one fixed order, and its Parcel constructor reads them back in that same
 * order, so the two must change together. The no-arg constructors fill non-null defaults that stay
 * in place when a key is missing from the JSON.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.attachments.FilterOption;
import app.attachments.ModulePermissions;

/**
 * A project's payment milestones: the amounts and milestones, what the user may do with them,
 * and the payment type and milestone choices for adding one.
 */
public final class PaymentRemindersModel implements Parcelable {
    /**
     * Nested block under the "data" key. It starts as an empty Data so callers can read amounts
     * and milestones before a server value arrives or when none comes.
     */
    @SerializedName("data")
    private Data data;
    /**
     * The JSON key is "permissions" while the field has another name. Only the annotation decides
     * parsing, so renaming the Java field changes nothing, but editing the annotation does.
     */
    @SerializedName("permissions")
    private ModulePermissions modulePermission;
    /**
     * Payment type choices offered when adding a milestone entry, kept apart from the milestone
     * choices in mileStoneItem.
     */
    @SerializedName("payment_type_item")
    private ArrayList<FilterOption> paymentTypeItem;
    @SerializedName("milestone_item")
    private ArrayList<FilterOption> mileStoneItem;

    /**
     * Gives every field a non-null empty value. Gson builds the object through this constructor
     * and then overwrites only the keys present in the JSON, so an absent "data" leaves this empty
     * Data in place. A key sent as JSON null still sets its field to null.
     */
    public PaymentRemindersModel() {
        this.data = new Data();
        this.modulePermission = new ModulePermissions();
        this.paymentTypeItem = new ArrayList<>();
        this.mileStoneItem = new ArrayList<>();
    }

    // Kotlin default-argument form: every argument whose bit is set in the mask takes its default.
    public PaymentRemindersModel(Data data, ModulePermissions modulePermission, ArrayList<FilterOption> paymentTypeItem, ArrayList<FilterOption> mileStoneItem, int mask, DefaultConstructorMarker marker) {
        // Bit 1 stands for the first argument. For example, mask 5 (binary 0101) sets bits 1 and
        // 4, so data and paymentTypeItem get fresh empty values while modulePermission and
        // mileStoneItem keep the passed arguments. The marker argument is not read.
        this.data = (mask & 1) != 0 ? new Data() : data;
        this.modulePermission = (mask & 2) != 0 ? new ModulePermissions() : modulePermission;
        this.paymentTypeItem = (mask & 4) != 0 ? new ArrayList<>() : paymentTypeItem;
        this.mileStoneItem = (mask & 8) != 0 ? new ArrayList<>() : mileStoneItem;
    }

    public Data getData() {
        return this.data;
    }

    public ModulePermissions getModulePermission() {
        return this.modulePermission;
    }

    public ArrayList<FilterOption> getPaymentTypeItem() {
        return this.paymentTypeItem;
    }

    public ArrayList<FilterOption> getMileStoneItem() {
        return this.mileStoneItem;
    }

    protected PaymentRemindersModel(Parcel in) {
        // Nested objects are read through readParcelable with their own class loader so the Parcel
        // can find and build the written type. The read order here must match writeToParcel
        // exactly, or later fields receive the bytes of earlier ones.
        this.data = in.readParcelable(Data.class.getClassLoader());
        this.modulePermission = in.readParcelable(ModulePermissions.class.getClassLoader());
        // createTypedArrayList rebuilds each element through FilterOption.CREATOR, pairing with
        // writeTypedList. A list written as null comes back as null, not as an empty list.
        this.paymentTypeItem = in.createTypedArrayList(FilterOption.CREATOR);
        this.mileStoneItem = in.createTypedArrayList(FilterOption.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes in the order the Parcel constructor reads: data, permissions, then the two lists.
        // writeParcelable also records the class name, which is why the reader needs a class
        // loader.
        out.writeParcelable(this.data, flags);
        out.writeParcelable(this.modulePermission, flags);
        out.writeTypedList(this.paymentTypeItem);
        out.writeTypedList(this.mileStoneItem);
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild the object from a
     * Parcel. Renaming or removing it makes unparceling fail.
     */
    public static final Parcelable.Creator<PaymentRemindersModel> CREATOR = new Parcelable.Creator<PaymentRemindersModel>() {
        @Override
        public PaymentRemindersModel createFromParcel(Parcel in) {
            return new PaymentRemindersModel(in);
        }

        @Override
        public PaymentRemindersModel[] newArray(int size) {
            return new PaymentRemindersModel[size];
        }
    };

    /**
     * The project's net, paid and pending amounts, its status and note, and its milestones.
     */
    public static final class Data implements Parcelable {
        /**
         * These amounts are whole numbers, while each milestone's amount in ProfileState is a
         * string, so any sum over the milestones needs parsing first.
         */
        @SerializedName("net_amount")
        private int netAmount;
        @SerializedName("paid_amount")
        private int paidAmount;
        @SerializedName("pending_amount")
        private int pendingAmount;
        @SerializedName("status")
        private int status;
        @SerializedName("note")
        private String note;
        /**
         * Entries are of the nested ProfileGroup.ProfileState type, so both parsing and parceling
         * go through that class's fields and its CREATOR.
         */
        @SerializedName("milestones")
        private ArrayList<ProfileGroup.ProfileState> milestones;

        /**
         * Only the reference fields need defaults. The int amounts and status start at 0, so a
         * missing amount reads as 0 instead of failing.
         */
        public Data() {
            this.note = "";
            this.milestones = new ArrayList<>();
        }

        public int getNetAmount() {
            return this.netAmount;
        }

        public int getPaidAmount() {
            return this.paidAmount;
        }

        public int getPendingAmount() {
            return this.pendingAmount;
        }

        public int getStatus() {
            return this.status;
        }

        public String getNote() {
            return this.note;
        }

        public ArrayList<ProfileGroup.ProfileState> getMilestones() {
            return this.milestones;
        }

        /**
         * Reads the four ints, the note and the milestone list in the exact order writeToParcel
         * writes them. A field added to one method but not the other shifts every later read.
         */
        protected Data(Parcel in) {
            this.netAmount = in.readInt();
            this.paidAmount = in.readInt();
            this.pendingAmount = in.readInt();
            this.status = in.readInt();
            this.note = in.readString();
            this.milestones = in.createTypedArrayList(ProfileGroup.ProfileState.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(this.netAmount);
            out.writeInt(this.paidAmount);
            out.writeInt(this.pendingAmount);
            out.writeInt(this.status);
            out.writeString(this.note);
            out.writeTypedList(this.milestones);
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
     * Holder of the milestone type.
     */
    public static final class ProfileGroup implements Parcelable {
        /**
         * The class has no fields, so it parses from any JSON object and its Parcel form holds
         * nothing. It serves as the enclosing scope of ProfileState.
         */
        public ProfileGroup() {
        }

        protected ProfileGroup(Parcel in) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes nothing, matching the Parcel constructor, which reads nothing. A new field must
         * be added to both methods at the same position.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
        }

        public static final Parcelable.Creator<ProfileGroup> CREATOR = new Parcelable.Creator<ProfileGroup>() {
            @Override
            public ProfileGroup createFromParcel(Parcel in) {
                return new ProfileGroup(in);
            }

            @Override
            public ProfileGroup[] newArray(int size) {
                return new ProfileGroup[size];
            }
        };

        /**
         * One payment milestone: the milestone and payment type chosen for it, its amount, date
         * and remarks, and the documents issued for it.
         */
        public static final class ProfileState implements Parcelable {
            /**
             * Documents listed for this entry. The list starts empty so callers can loop over it
             * even when the JSON omits the key.
             */
            @SerializedName("documents")
            private ArrayList<Reminder> documents;
            @SerializedName("id")
            private int id;
            /**
             * The numeric ids milestoneId and paymentTypeId sit beside the display strings
             * milestone and paymentType. The JSON supplies each of them separately, and nothing
             * here keeps the ids and strings in agreement.
             */
            @SerializedName("milestone_id")
            private int milestoneId;
            @SerializedName("milestone")
            private String milestone;
            @SerializedName("payment_type_id")
            private int paymentTypeId;
            @SerializedName("payment_type")
            private String paymentType;
            /**
             * Amount and payment date stay the strings the JSON sends, with no parsing or format
             * check here.
             */
            @SerializedName("amount")
            private String amount;
            @SerializedName("payment_date")
            private String paymentDate;
            @SerializedName("remarks")
            private String remarks;

            public ProfileState() {
                this.documents = new ArrayList<>();
                this.milestone = "";
                this.paymentType = "";
                this.amount = "";
                this.paymentDate = "";
                this.remarks = "";
            }

            public ArrayList<Reminder> getDocuments() {
                return this.documents;
            }

            public int getId() {
                return this.id;
            }

            public int getMilestoneId() {
                return this.milestoneId;
            }

            public String getMilestone() {
                return this.milestone;
            }

            public int getPaymentTypeId() {
                return this.paymentTypeId;
            }

            public String getPaymentType() {
                return this.paymentType;
            }

            public String getAmount() {
                return this.amount;
            }

            public String getPaymentDate() {
                return this.paymentDate;
            }

            public String getRemarks() {
                return this.remarks;
            }

            protected ProfileState(Parcel in) {
                // The document list is read first because writeToParcel writes it first. The ints
                // and strings follow in declaration order.
                this.documents = in.createTypedArrayList(Reminder.CREATOR);
                this.id = in.readInt();
                this.milestoneId = in.readInt();
                this.milestone = in.readString();
                this.paymentTypeId = in.readInt();
                this.paymentType = in.readString();
                this.amount = in.readString();
                this.paymentDate = in.readString();
                this.remarks = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                out.writeTypedList(this.documents);
                out.writeInt(this.id);
                out.writeInt(this.milestoneId);
                out.writeString(this.milestone);
                out.writeInt(this.paymentTypeId);
                out.writeString(this.paymentType);
                out.writeString(this.amount);
                out.writeString(this.paymentDate);
                out.writeString(this.remarks);
            }

            public static final Parcelable.Creator<ProfileState> CREATOR = new Parcelable.Creator<ProfileState>() {
                @Override
                public ProfileState createFromParcel(Parcel in) {
                    return new ProfileState(in);
                }

                @Override
                public ProfileState[] newArray(int size) {
                    return new ProfileState[size];
                }
            };

            /**
             * One document of a milestone: its id, title and the label (url) it is opened with.
             */
            public static final class Reminder implements Parcelable {
                @SerializedName("id")
                private int id;
                @SerializedName("title")
                private String title;
                @SerializedName("label")
                private String label;

                public Reminder() {
                    this.title = "";
                    this.label = "";
                }

                public int getId() {
                    return this.id;
                }

                public String getTitle() {
                    return this.title;
                }

                public String getLabel() {
                    return this.label;
                }

                protected Reminder(Parcel in) {
                    this.id = in.readInt();
                    this.title = in.readString();
                    this.label = in.readString();
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel out, int flags) {
                    out.writeInt(this.id);
                    out.writeString(this.title);
                    out.writeString(this.label);
                }

                public static final Parcelable.Creator<Reminder> CREATOR = new Parcelable.Creator<Reminder>() {
                    @Override
                    public Reminder createFromParcel(Parcel in) {
                        return new Reminder(in);
                    }

                    @Override
                    public Reminder[] newArray(int size) {
                        return new Reminder[size];
                    }
                };
            }
        }
    }
}

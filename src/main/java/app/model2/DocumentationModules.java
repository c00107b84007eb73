/*
 * Models a project's installation documentation as two parts, the entered details and the grouped
 * photos, each a Parcelable nested type so the whole tree can travel in one Parcel. Gson fills
 * fields from the JSON keys in the annotations, and the no-arg constructors give lists and strings
 * non-null defaults when a key is absent. Each writeToParcel writes its fields in a fixed order
 * and the matching Parcel constructor reads them back in the same order. Any new field must
 * therefore be added at the same place in both.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.attachments.FilterOption;
import app.model.DocumentSubItem;

/**
 * The installation documentation of a project: the details entered and the photos uploaded.
 */
public final class DocumentationModules implements Parcelable {
    @SerializedName("details")
    private DocumentationSection details;
    @SerializedName("media")
    private Media media;

    /**
     * Starts both parts empty, so a response lacking "details" or "media" yields empty objects
     * rather than null; Gson keeps these values for missing keys.
     */
    public DocumentationModules() {
        this.details = new DocumentationSection();
        this.media = new Media();
    }

    public DocumentationSection getDetails() {
        return this.details;
    }

    public Media getMedia() {
        return this.media;
    }

    /**
     * writeParcelable records each part's class name, and readParcelable resolves it with the
     * nested class's loader. Details must be read before media to match writeToParcel.
     */
    protected DocumentationModules(Parcel in) {
        this.details = in.readParcelable(DocumentationSection.class.getClassLoader());
        this.media = in.readParcelable(Media.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A null part is written as a null marker, and readParcelable then returns null for it, so
        // the getters can yield null after unparcelling.
        out.writeParcelable(this.details, flags);
        out.writeParcelable(this.media, flags);
    }

    /**
     * readParcelable and createTypedArrayList look up CREATOR to rebuild instances; newArray only
     * allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<DocumentationModules> CREATOR = new Parcelable.Creator<DocumentationModules>() {
        @Override
        public DocumentationModules createFromParcel(Parcel in) {
            return new DocumentationModules(in);
        }

        @Override
        public DocumentationModules[] newArray(int size) {
            return new DocumentationModules[size];
        }
    };

    /**
     * The installed modules and inverters (with their types and phase) and the choices offered for
     * the types.
     */
    public static final class DocumentationSection implements Parcelable {
        /**
         * id has no explicit default, so it stays 0 until Gson sets it, and a fresh section
         * reports 0.
         */
        @SerializedName("id")
        private int id;
        /**
         * The selected module, inverter and phase types are held as plain strings, apart from the
         * lists of choices below.
         */
        @SerializedName("type_of_modules")
        private String typeOfModules;
        @SerializedName("type_of_inverter")
        private String typeOfInverter;
        @SerializedName("type_of_phase")
        private String typeOfPhase;
        /**
         * The choices offered for the three selectors are FilterOption lists, each parcelled with
         * FilterOption.CREATOR.
         */
        @SerializedName("module_types")
        private ArrayList<FilterOption> moduleTypes;
        @SerializedName("inverter_types")
        private ArrayList<FilterOption> inverterTypes;
        @SerializedName("phase_types")
        private ArrayList<FilterOption> phaseTypes;
        /**
         * Per-group rows for modules and inverters, each row its own Parcelable type nested below.
         */
        @SerializedName("module_details")
        private ArrayList<DocumentationModuleInfo> moduleDetails;
        @SerializedName("inverter_details")
        private ArrayList<InverterInfoItem> inverterDetails;
        // The saved form, under the names the save request sends.
        @SerializedName("start_date")
        private String startDate;
        /**
         * Start and end dates are plain strings; this class enforces no format on them.
         */
        @SerializedName("end_date")
        private String endDate;
        /**
         * Coordinates are kept as strings exactly as the JSON gives them; nothing here parses or
         * range-checks them.
         */
        @SerializedName("latitude")
        private String latitude;
        @SerializedName("longitude")
        private String longitude;
        @SerializedName("m_type_other")
        private String moduleTypeOther;
        @SerializedName("i_type_other")
        private String inverterTypeOther;
        /**
         * The connectivity level and its phase and voltage are three independent strings,
         * parcelled one after another.
         */
        @SerializedName("connectivity_level")
        private String connectivityLevel;
        @SerializedName("connectivity_level_phase")
        private String connectivityLevelPhase;
        @SerializedName("connectivity_level_voltage")
        private String connectivityLevelVoltage;
        /**
         * The grid meter and the solar meter each have a manufacturer and a serial number, all
         * strings that default to empty.
         */
        @SerializedName("meter_manufacture")
        private String meterManufacture;
        @SerializedName("meter_serial_no")
        private String meterSerialNo;
        @SerializedName("solar_meter_manufacture")
        private String solarMeterManufacture;
        @SerializedName("solar_meter_serial_no")
        private String solarMeterSerialNo;
        @SerializedName("bi_date")
        private String biDate;

        /**
         * Every string and list gets a non-null default, which Gson keeps for absent keys; only
         * the int id is left at 0.
         */
        public DocumentationSection() {
            this.typeOfModules = "";
            this.typeOfInverter = "";
            this.typeOfPhase = "";
            this.moduleTypes = new ArrayList<>();
            this.inverterTypes = new ArrayList<>();
            this.phaseTypes = new ArrayList<>();
            this.moduleDetails = new ArrayList<>();
            this.inverterDetails = new ArrayList<>();
            this.startDate = "";
            this.endDate = "";
            this.latitude = "";
            this.longitude = "";
            this.moduleTypeOther = "";
            this.inverterTypeOther = "";
            this.connectivityLevel = "";
            this.connectivityLevelPhase = "";
            this.connectivityLevelVoltage = "";
            this.meterManufacture = "";
            this.meterSerialNo = "";
            this.solarMeterManufacture = "";
            this.solarMeterSerialNo = "";
            this.biDate = "";
        }

        public int getId() {
            return this.id;
        }

        public String getTypeOfModules() {
            return this.typeOfModules;
        }

        public String getTypeOfInverter() {
            return this.typeOfInverter;
        }

        public String getTypeOfPhase() {
            return this.typeOfPhase;
        }

        /**
         * Returns the live list, not a copy, so a caller's additions change what is later
         * parcelled.
         */
        public ArrayList<FilterOption> getModuleTypes() {
            return this.moduleTypes;
        }

        public ArrayList<FilterOption> getInverterTypes() {
            return this.inverterTypes;
        }

        public ArrayList<FilterOption> getPhaseTypes() {
            return this.phaseTypes;
        }

        public ArrayList<DocumentationModuleInfo> getModuleDetails() {
            return this.moduleDetails;
        }

        public ArrayList<InverterInfoItem> getInverterDetails() {
            return this.inverterDetails;
        }

        public String getStartDate() {
            return this.startDate;
        }

        public String getEndDate() {
            return this.endDate;
        }

        public String getLatitude() {
            return this.latitude;
        }

        public String getLongitude() {
            return this.longitude;
        }

        public String getModuleTypeOther() {
            return this.moduleTypeOther;
        }

        public String getInverterTypeOther() {
            return this.inverterTypeOther;
        }

        public String getConnectivityLevel() {
            return this.connectivityLevel;
        }

        public String getConnectivityLevelPhase() {
            return this.connectivityLevelPhase;
        }

        public String getConnectivityLevelVoltage() {
            return this.connectivityLevelVoltage;
        }

        public String getMeterManufacture() {
            return this.meterManufacture;
        }

        public String getMeterSerialNo() {
            return this.meterSerialNo;
        }

        public String getSolarMeterManufacture() {
            return this.solarMeterManufacture;
        }

        public String getSolarMeterSerialNo() {
            return this.solarMeterSerialNo;
        }

        public String getBiDate() {
            return this.biDate;
        }

        /**
         * Reads 23 values in exactly the order writeToParcel writes them: id, the three type
         * strings, the five lists, then the fourteen strings from startDate to biDate. Adding a
         * field to one method but not the other shifts every later value.
         */
        protected DocumentationSection(Parcel in) {
            this.id = in.readInt();
            this.typeOfModules = in.readString();
            this.typeOfInverter = in.readString();
            this.typeOfPhase = in.readString();
            // The three choice lists share FilterOption.CREATOR and are read as separate typed
            // lists, so their order among themselves matters as well.
            this.moduleTypes = in.createTypedArrayList(FilterOption.CREATOR);
            this.inverterTypes = in.createTypedArrayList(FilterOption.CREATOR);
            this.phaseTypes = in.createTypedArrayList(FilterOption.CREATOR);
            // The row lists use the nested creators; a list written as null reads back as null,
            // not as an empty list.
            this.moduleDetails = in.createTypedArrayList(DocumentationModuleInfo.CREATOR);
            this.inverterDetails = in.createTypedArrayList(InverterInfoItem.CREATOR);
            this.startDate = in.readString();
            this.endDate = in.readString();
            this.latitude = in.readString();
            this.longitude = in.readString();
            this.moduleTypeOther = in.readString();
            this.inverterTypeOther = in.readString();
            this.connectivityLevel = in.readString();
            this.connectivityLevelPhase = in.readString();
            this.connectivityLevelVoltage = in.readString();
            this.meterManufacture = in.readString();
            this.meterSerialNo = in.readString();
            this.solarMeterManufacture = in.readString();
            this.solarMeterSerialNo = in.readString();
            this.biDate = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(this.id);
            // A string can be null if Gson met an explicit JSON null; writeString accepts that,
            // and readString returns null for it.
            out.writeString(this.typeOfModules);
            out.writeString(this.typeOfInverter);
            out.writeString(this.typeOfPhase);
            // Each list is written as its size followed by its items, the form
            // createTypedArrayList expects on the way back.
            out.writeTypedList(this.moduleTypes);
            out.writeTypedList(this.inverterTypes);
            out.writeTypedList(this.phaseTypes);
            out.writeTypedList(this.moduleDetails);
            out.writeTypedList(this.inverterDetails);
            out.writeString(this.startDate);
            out.writeString(this.endDate);
            out.writeString(this.latitude);
            out.writeString(this.longitude);
            out.writeString(this.moduleTypeOther);
            out.writeString(this.inverterTypeOther);
            out.writeString(this.connectivityLevel);
            out.writeString(this.connectivityLevelPhase);
            out.writeString(this.connectivityLevelVoltage);
            out.writeString(this.meterManufacture);
            out.writeString(this.meterSerialNo);
            out.writeString(this.solarMeterManufacture);
            out.writeString(this.solarMeterSerialNo);
            out.writeString(this.biDate);
        }

        /**
         * readParcelable uses this when unparcelling the details part, and newArray when an array
         * of sections is needed.
         */
        public static final Parcelable.Creator<DocumentationSection> CREATOR = new Parcelable.Creator<DocumentationSection>() {
            @Override
            public DocumentationSection createFromParcel(Parcel in) {
                return new DocumentationSection(in);
            }

            @Override
            public DocumentationSection[] newArray(int size) {
                return new DocumentationSection[size];
            }
        };

        /**
         * One installed module group: its module id, quantity and capacity in watts.
         */
        public static final class DocumentationModuleInfo implements Parcelable {
            /**
             * moduleId and quantity are ints that default to 0; only capacity needs an explicit
             * empty default in the constructor.
             */
            @SerializedName("module_id")
            private int moduleId;
            @SerializedName("quantity")
            private int quantity;
            /**
             * Capacity stays a string as received, so any arithmetic on it needs parsing by the
             * caller.
             */
            @SerializedName("capacity")
            private String capacity;

            /**
             * Gson keeps this empty capacity when the key is missing; an explicit JSON null still
             * overwrites it with null.
             */
            public DocumentationModuleInfo() {
                this.capacity = "";
            }

            public int getModuleId() {
                return this.moduleId;
            }

            public int getQuantity() {
                return this.quantity;
            }

            public String getCapacity() {
                return this.capacity;
            }

            /**
             * The field order here, two ints then one string, must match writeToParcel.
             */
            protected DocumentationModuleInfo(Parcel in) {
                this.moduleId = in.readInt();
                this.quantity = in.readInt();
                this.capacity = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                out.writeInt(this.moduleId);
                out.writeInt(this.quantity);
                out.writeString(this.capacity);
            }

            /**
             * DocumentationSection's Parcel constructor passes this creator to
             * createTypedArrayList to rebuild moduleDetails.
             */
            public static final Parcelable.Creator<DocumentationModuleInfo> CREATOR = new Parcelable.Creator<DocumentationModuleInfo>() {
                @Override
                public DocumentationModuleInfo createFromParcel(Parcel in) {
                    return new DocumentationModuleInfo(in);
                }

                @Override
                public DocumentationModuleInfo[] newArray(int size) {
                    return new DocumentationModuleInfo[size];
                }
            };
        }

        /**
         * One installed inverter group: its id, name and value, how many there are and their capacity.
         */
        public static final class InverterInfoItem implements Parcelable {
            /**
             * Mixes ints and strings: id, count and quantity default to 0, while name, value and
             * capacity start empty.
             */
            @SerializedName("id")
            private int id;
            @SerializedName("name")
            private String name;
            @SerializedName("value")
            private String value;
            /**
             * count and quantity are separate fields, each parcelled on its own; nothing here ties
             * one to the other.
             */
            @SerializedName("count")
            private int count;
            @SerializedName("quantity")
            private int quantity;
            @SerializedName("capacity")
            private String capacity;

            public InverterInfoItem() {
                this.name = "";
                this.value = "";
                this.capacity = "";
            }

            public int getId() {
                return this.id;
            }

            public String getName() {
                return this.name;
            }

            public String getValue() {
                return this.value;
            }

            public int getCount() {
                return this.count;
            }

            public int getQuantity() {
                return this.quantity;
            }

            public String getCapacity() {
                return this.capacity;
            }

            /**
             * Reads int, string, string, int, int, string, mirroring writeToParcel. count must
             * come before quantity: both are ints, so a swap would go unnoticed at runtime and
             * exchange their values.
             */
            protected InverterInfoItem(Parcel in) {
                this.id = in.readInt();
                this.name = in.readString();
                this.value = in.readString();
                this.count = in.readInt();
                this.quantity = in.readInt();
                this.capacity = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                out.writeInt(this.id);
                out.writeString(this.name);
                out.writeString(this.value);
                out.writeInt(this.count);
                out.writeInt(this.quantity);
                out.writeString(this.capacity);
            }

            /**
             * Rebuilds the inverterDetails rows for DocumentationSection's Parcel constructor.
             */
            public static final Parcelable.Creator<InverterInfoItem> CREATOR = new Parcelable.Creator<InverterInfoItem>() {
                @Override
                public InverterInfoItem createFromParcel(Parcel in) {
                    return new InverterInfoItem(in);
                }

                @Override
                public InverterInfoItem[] newArray(int size) {
                    return new InverterInfoItem[size];
                }
            };
        }
    }

    /**
     * The installation photos by kind.
     */
    public static final class Media implements Parcelable {
        /**
         * Three photo lists keyed by kind, all of DocumentSubItem, parcelled with
         * DocumentSubItem.CREATOR.
         */
        @SerializedName("inverters")
        private ArrayList<DocumentSubItem> inverters;
        @SerializedName("modules")
        private ArrayList<DocumentSubItem> modules;
        @SerializedName("others")
        private ArrayList<DocumentSubItem> others;

        /**
         * All three lists start empty, so a response missing one kind still yields a list for it.
         */
        public Media() {
            this.inverters = new ArrayList<>();
            this.modules = new ArrayList<>();
            this.others = new ArrayList<>();
        }

        /**
         * Returns the live list, not a copy, so changes made through it are parcelled later.
         */
        public ArrayList<DocumentSubItem> getInverters() {
            return this.inverters;
        }

        public ArrayList<DocumentSubItem> getModules() {
            return this.modules;
        }

        public ArrayList<DocumentSubItem> getOthers() {
            return this.others;
        }

        /**
         * Reads inverters, modules and others in writeToParcel's order. Since all three share one
         * item type, a swap would silently move photos between kinds.
         */
        protected Media(Parcel in) {
            this.inverters = in.createTypedArrayList(DocumentSubItem.CREATOR);
            this.modules = in.createTypedArrayList(DocumentSubItem.CREATOR);
            this.others = in.createTypedArrayList(DocumentSubItem.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeTypedList(this.inverters);
            out.writeTypedList(this.modules);
            out.writeTypedList(this.others);
        }

        /**
         * Found through readParcelable in DocumentationModules when the media part is unparcelled.
         */
        public static final Parcelable.Creator<Media> CREATOR = new Parcelable.Creator<Media>() {
            @Override
            public Media createFromParcel(Parcel in) {
                return new Media(in);
            }

            @Override
            public Media[] newArray(int size) {
                return new Media[size];
            }
        };
    }
}

/*
 * Models one inspection section as Gson reads it from JSON and as Android passes it between
 * components through Parcel. InspectionDetails holds the section's top-level values and nests
 * Data, the options, Earthing, Inverter, SiteImages and ProjectDetailData, plus lists of
 * AddressViewModel and InverterData. Each nested Parcelable other than Data writes its fields in a
 * fixed order that its Parcel constructor reads back in the same order. Data instead travels as
 * one Gson JSON string, which also carries its Time values. The no-argument constructors give
 * strings "" and objects and lists empty instances, but Data and Time fields stay null until Gson
 * sets them.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.attachments.AddressViewModel;
import app.attachments.InverterData;
import app.attachments.ModulePowerInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The answers of one section of a rooftop inspection: its options, the earthing and inverter
 * details, the site images, the saved answers of every tab (data), and the section's status and
 * edit state.
 */
public final class InspectionDetails implements Parcelable {
    /**
     * Parcelled with writeParcelable; Data turns itself into a JSON string there, so its many
     * fields need no Parcel order of their own.
     */
    @SerializedName("data")
    private Data data;
    /**
     * Empty list when the options key is absent; a null constructor argument with its mask bit
     * clear leaves it null.
     */
    @SerializedName("options")
    private ArrayList<InspectionDetailsOption> options;
    /**
     * Read and changed through getStatus and setStatus; 0 when the key is absent, and no range is
     * enforced.
     */
    @SerializedName("status")
    private int status;
    /**
     * earthing, inverter and siteImages each start as a fresh instance of their class whose
     * strings are all "".
     */
    @SerializedName("earthing")
    private Earthing earthing;
    @SerializedName("inverter")
    private Inverter inverter;
    @SerializedName("site_images")
    private SiteImages siteImages;
    /**
     * Neither value constructor assigns editMode or moduleIndianMake, so they stay 0 unless JSON,
     * a Parcel or their setters give them a value.
     */
    @SerializedName("edit_mode")
    private int editMode;
    @SerializedName("module_indian_make")
    private int moduleIndianMake;
    /**
     * modulesData, inverterData and projectDetailData get their values only from these
     * initializers in both value constructors. The mask constructor takes no argument for them, so
     * they start empty there too.
     */
    @SerializedName("modules_data")
    private ArrayList<AddressViewModel> modulesData = new ArrayList<>();
    @SerializedName("inverter_data")
    private ArrayList<InverterData> inverterData = new ArrayList<>();
    @SerializedName("projectdetail_data")
    private ProjectDetailData projectDetailData = new ProjectDetailData();

    /**
     * Gson builds instances through this constructor, so an absent data, earthing, inverter or
     * site_images key leaves an empty object rather than null.
     */
    public InspectionDetails() {
        this.data = new Data();
        this.options = new ArrayList<>();
        this.earthing = new Earthing();
        this.inverter = new Inverter();
        this.siteImages = new SiteImages();
    }

    // The unusedN slots belong to values no caller reads; callers only ever pass their defaults.
    // Kotlin default-argument form: every argument whose bit is set in the mask takes its default.
    public InspectionDetails(Data data, ArrayList<InspectionDetailsOption> options, int status, Earthing earthing, Inverter inverter, SiteImages siteImages, Object unused7, Object unused8, Object unused9, Object unused10, Object unused11, Object unused12, Object unused13, Object unused14, Object unused15, Object unused16, Object unused17, Object unused18, Object unused19, Object unused20, Object unused21, Object unused22, Object unused23, int mask, DefaultConstructorMarker marker) {
        // Bit values follow argument order: data 1, options 2, status 4, earthing 8, inverter 16,
        // siteImages 32. With mask 5, the result has a fresh Data and status 0 but keeps the
        // caller's options, earthing, inverter and siteImages. Mask 63 gives the same state as the
        // no-argument constructor.
        this.data = (mask & 1) != 0 ? new Data() : data;
        // A clear bit stores the argument itself, so the caller's list and objects are shared with
        // this instance and a null argument stays null.
        this.options = (mask & 2) != 0 ? new ArrayList<>() : options;
        this.status = (mask & 4) != 0 ? 0 : status;
        this.earthing = (mask & 8) != 0 ? new Earthing() : earthing;
        this.inverter = (mask & 16) != 0 ? new Inverter() : inverter;
        this.siteImages = (mask & 32) != 0 ? new SiteImages() : siteImages;
    }

    /**
     * Returns the stored Data; its getters may return null for answers the JSON did not carry.
     */
    public Data getData() {
        return this.data;
    }

    /**
     * Returns the stored list itself, so adding or removing options changes what this object later
     * parcels.
     */
    public ArrayList<InspectionDetailsOption> getOptions() {
        return this.options;
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * Replaces the status without checking its value; the next writeToParcel sends the new value.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public Earthing getEarthing() {
        return this.earthing;
    }

    public Inverter getInverter() {
        return this.inverter;
    }

    public SiteImages getSiteImages() {
        return this.siteImages;
    }

    public int getEditMode() {
        return this.editMode;
    }

    /**
     * Sets editMode without checking its value; it is parcelled right after siteImages.
     */
    public void setEditMode(int editMode) {
        this.editMode = editMode;
    }

    public int getModuleIndianMake() {
        return this.moduleIndianMake;
    }

    /**
     * Stored as an int, 0 until set, and parcelled right after editMode.
     */
    public void setModuleIndianMake(int moduleIndianMake) {
        this.moduleIndianMake = moduleIndianMake;
    }

    /**
     * The PV modules saved on the project details tab, in the shape its modules_data carries.
     */
    public ArrayList<AddressViewModel> getModulesData() {
        // Returns the stored list, not a copy, so caller edits change what this object later
        // parcels.
        return this.modulesData;
    }

    /**
     * The inverters saved on the project details tab (inverter_data).
     */
    public ArrayList<InverterData> getInverterData() {
        // Also returns the stored list itself; it starts empty from the field initializer.
        return this.inverterData;
    }

    /**
     * The project details tab's projectdetail_data: its module power readings.
     */
    public ProjectDetailData getProjectDetailData() {
        // Returns the stored object; a null written to the Parcel reads back as null here.
        return this.projectDetailData;
    }

    /**
     * Reads in exactly the order writeToParcel writes: data, options, status, earthing, inverter,
     * siteImages, editMode, moduleIndianMake, the two lists, then projectDetailData. Each
     * readParcelable passes the nested class's own loader so that Parcel can load that class and
     * find its CREATOR.
     */
    protected InspectionDetails(Parcel in) {
        // Data comes back through its CREATOR, which parses the JSON string that
        // Data.writeToParcel wrote.
        this.data = in.readParcelable(Data.class.getClassLoader());
        this.options = in.createTypedArrayList(InspectionDetailsOption.CREATOR);
        this.status = in.readInt();
        this.earthing = in.readParcelable(Earthing.class.getClassLoader());
        this.inverter = in.readParcelable(Inverter.class.getClassLoader());
        this.siteImages = in.readParcelable(SiteImages.class.getClassLoader());
        this.editMode = in.readInt();
        this.moduleIndianMake = in.readInt();
        // A list written as null reads back as null here, not as an empty list.
        this.modulesData = in.createTypedArrayList(AddressViewModel.CREATOR);
        this.inverterData = in.createTypedArrayList(InverterData.CREATOR);
        // Read last because writeToParcel writes it last; moving either line breaks the pairing.
        this.projectDetailData = in.readParcelable(ProjectDetailData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeParcelable writes the class name before the object, so a null nested object is
        // recorded and read back as null.
        out.writeParcelable(this.data, flags);
        out.writeTypedList(this.options);
        out.writeInt(this.status);
        out.writeParcelable(this.earthing, flags);
        out.writeParcelable(this.inverter, flags);
        out.writeParcelable(this.siteImages, flags);
        out.writeInt(this.editMode);
        out.writeInt(this.moduleIndianMake);
        // Lists are written element by element, each through the element's own writeToParcel.
        out.writeTypedList(this.modulesData);
        out.writeTypedList(this.inverterData);
        out.writeParcelable(this.projectDetailData, flags);
    }

    /**
     * Android looks up this CREATOR by name; createFromParcel delegates to the protected
     * constructor.
     */
    public static final Parcelable.Creator<InspectionDetails> CREATOR = new Parcelable.Creator<InspectionDetails>() {
        @Override
        public InspectionDetails createFromParcel(Parcel in) {
            return new InspectionDetails(in);
        }

        @Override
        public InspectionDetails[] newArray(int size) {
            return new InspectionDetails[size];
        }
    };

    /**
     * One answer of an inspection section: its status (1 when it passed) and the text shown when
     * it has no value.
     */
    public static final class InspectionDetailsOption implements Parcelable {
        /**
         * statusValue is 0 and noValue is "" when a key is absent from an option's JSON.
         */
        @SerializedName("status_value")
        private int statusValue;
        @SerializedName("no_value")
        private String noValue;

        public InspectionDetailsOption() {
            this.noValue = "";
        }

        public int getStatusValue() {
            return this.statusValue;
        }

        public String getNoValue() {
            return this.noValue;
        }

        /**
         * Reads statusValue, then noValue, matching writeToParcel.
         */
        protected InspectionDetailsOption(Parcel in) {
            this.statusValue = in.readInt();
            this.noValue = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(this.statusValue);
            out.writeString(this.noValue);
        }

        public static final Parcelable.Creator<InspectionDetailsOption> CREATOR = new Parcelable.Creator<InspectionDetailsOption>() {
            @Override
            public InspectionDetailsOption createFromParcel(Parcel in) {
                return new InspectionDetailsOption(in);
            }

            @Override
            public InspectionDetailsOption[] newArray(int size) {
                return new InspectionDetailsOption[size];
            }
        };
    }

    /**
     * The earthing pits of the three buildings as the earthing tab saves them (One, Two and Three
     * are the buildings: value and remark their body earthing pits 1 and 2, status and comment
     * their lightning earthing pits 1 and 2), and the lightning arrester chosen.
     */
    public static final class Earthing implements Parcelable {
        /**
         * Keys must match the JSON exactly as written. Renaming a Java field changes nothing in
         * what Gson reads, but changing a key does.
         */
        @SerializedName("builing_b_pit1_1")
        private String valueOne;
        @SerializedName("builing_b_pit2_1")
        private String remarkOne;
        @SerializedName("builing_l_pit1_1")
        private String statusOne;
        /**
         * The three comment fields read keys of the form builing_l_pit21_N, where N is the
         * building number 1, 2 or 3.
         */
        @SerializedName("builing_l_pit21_1")
        private String commentOne;
        @SerializedName("builing_b_pit1_2")
        private String valueTwo;
        @SerializedName("builing_b_pit2_2")
        private String remarkTwo;
        @SerializedName("builing_l_pit1_2")
        private String statusTwo;
        @SerializedName("builing_l_pit21_2")
        private String commentTwo;
        @SerializedName("builing_b_pit1_3")
        private String valueThree;
        @SerializedName("builing_b_pit2_3")
        private String remarkThree;
        @SerializedName("builing_l_pit1_3")
        private String statusThree;
        @SerializedName("builing_l_pit21_3")
        private String commentThree;
        /**
         * Uses the same lightning_arrester key as Data.lightningArrester. Gson matches keys per
         * class, so each is filled from its own JSON object.
         */
        @SerializedName("lightning_arrester")
        private String selectedOption;

        /**
         * All thirteen strings start as "", so an absent earthing object or key reads as empty
         * rather than null.
         */
        public Earthing() {
            this.valueOne = "";
            this.remarkOne = "";
            this.statusOne = "";
            this.commentOne = "";
            this.valueTwo = "";
            this.remarkTwo = "";
            this.statusTwo = "";
            this.commentTwo = "";
            this.valueThree = "";
            this.remarkThree = "";
            this.statusThree = "";
            this.commentThree = "";
            this.selectedOption = "";
        }

        public String getValueOne() {
            return this.valueOne;
        }

        public String getRemarkOne() {
            return this.remarkOne;
        }

        public String getStatusOne() {
            return this.statusOne;
        }

        public String getCommentOne() {
            return this.commentOne;
        }

        public String getValueTwo() {
            return this.valueTwo;
        }

        public String getRemarkTwo() {
            return this.remarkTwo;
        }

        public String getStatusTwo() {
            return this.statusTwo;
        }

        public String getCommentTwo() {
            return this.commentTwo;
        }

        public String getValueThree() {
            return this.valueThree;
        }

        public String getRemarkThree() {
            return this.remarkThree;
        }

        public String getStatusThree() {
            return this.statusThree;
        }

        public String getCommentThree() {
            return this.commentThree;
        }

        public String getSelectedOption() {
            return this.selectedOption;
        }

        /**
         * Reads building one's four values, then building two's, then building three's, then
         * selectedOption, the same order writeToParcel uses; moving one line shifts every later
         * value.
         */
        protected Earthing(Parcel in) {
            this.valueOne = in.readString();
            this.remarkOne = in.readString();
            this.statusOne = in.readString();
            this.commentOne = in.readString();
            this.valueTwo = in.readString();
            this.remarkTwo = in.readString();
            this.statusTwo = in.readString();
            this.commentTwo = in.readString();
            this.valueThree = in.readString();
            this.remarkThree = in.readString();
            this.statusThree = in.readString();
            this.commentThree = in.readString();
            this.selectedOption = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Must stay in step with the Parcel constructor above, value for value.
            out.writeString(this.valueOne);
            out.writeString(this.remarkOne);
            out.writeString(this.statusOne);
            out.writeString(this.commentOne);
            out.writeString(this.valueTwo);
            out.writeString(this.remarkTwo);
            out.writeString(this.statusTwo);
            out.writeString(this.commentTwo);
            out.writeString(this.valueThree);
            out.writeString(this.remarkThree);
            out.writeString(this.statusThree);
            out.writeString(this.commentThree);
            out.writeString(this.selectedOption);
        }

        public static final Parcelable.Creator<Earthing> CREATOR = new Parcelable.Creator<Earthing>() {
            @Override
            public Earthing createFromParcel(Parcel in) {
                return new Earthing(in);
            }

            @Override
            public Earthing[] newArray(int size) {
                return new Earthing[size];
            }
        };
    }

    /**
     * When the inspected inverter was made.
     */
    public static final class Inverter implements Parcelable {
        /**
         * Month and year are stored as strings; this class does no parsing or range check.
         */
        @SerializedName("manufacture_month")
        private String manufactureMonth;
        @SerializedName("manufacture_year")
        private String manufactureYear;

        public Inverter() {
            this.manufactureMonth = "";
            this.manufactureYear = "";
        }

        public String getManufactureMonth() {
            return this.manufactureMonth;
        }

        public String getManufactureYear() {
            return this.manufactureYear;
        }

        /**
         * Reads month, then year, matching writeToParcel.
         */
        protected Inverter(Parcel in) {
            this.manufactureMonth = in.readString();
            this.manufactureYear = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(this.manufactureMonth);
            out.writeString(this.manufactureYear);
        }

        public static final Parcelable.Creator<Inverter> CREATOR = new Parcelable.Creator<Inverter>() {
            @Override
            public Inverter createFromParcel(Parcel in) {
                return new Inverter(in);
            }

            @Override
            public Inverter[] newArray(int size) {
                return new Inverter[size];
            }
        };
    }

    /**
     * The two site photos of an inspection.
     */
    public static final class SiteImages implements Parcelable {
        /**
         * The two images are kept as strings, "" until a value arrives; this class neither loads
         * nor checks them.
         */
        @SerializedName("site_img1")
        private String siteImg1;
        @SerializedName("site_img2")
        private String siteImg2;

        public SiteImages() {
            this.siteImg1 = "";
            this.siteImg2 = "";
        }

        public String getSiteImg1() {
            return this.siteImg1;
        }

        public String getSiteImg2() {
            return this.siteImg2;
        }

        /**
         * Reads siteImg1, then siteImg2, matching writeToParcel.
         */
        protected SiteImages(Parcel in) {
            this.siteImg1 = in.readString();
            this.siteImg2 = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(this.siteImg1);
            out.writeString(this.siteImg2);
        }

        public static final Parcelable.Creator<SiteImages> CREATOR = new Parcelable.Creator<SiteImages>() {
            @Override
            public SiteImages createFromParcel(Parcel in) {
                return new SiteImages(in);
            }

            @Override
            public SiteImages[] newArray(int size) {
                return new SiteImages[size];
            }
        };
    }

    /**
     * The saved answers of an inspection's tabs, flat under the names each tab sends them with
     * (acdb_data, dcdb_data and the others, and the project details): yes/no answers as "1" or
     * "0", a choice as its code, readings and remarks as typed. acdb_phase "1" is a single-phase
     * ACDB.
     */
    public static final class Data implements Parcelable {
        // Project details (tab 1)
        @SerializedName("empaneled_vendor")
        private String empaneledVendor;
        /**
         * Data declares no constructor, so this field and every other field of Data is null until
         * Gson sets it from JSON; new Data() therefore answers null from each getter.
         */
        @SerializedName("name_of_user")
        private String nameOfUser;
        @SerializedName("pv_capacity")
        private String pvCapacity;
        /**
         * The key and the getter keep this spelling; JSON must use the key as written to fill the
         * field.
         */
        @SerializedName("registarion_number")
        private String registarionNumber;
        @SerializedName("address")
        private String address;
        @SerializedName("inspection_date")
        private String inspectionDate;
        @SerializedName("consumer_mobile")
        private String consumerMobile;
        /**
         * A nested Time object read from a JSON object with hour and minute. Time is not
         * Parcelable, so it reaches a Parcel only inside Data's JSON string.
         */
        @SerializedName("pv_module_time")
        private Time pvModuleTime;
        // PV modules installed (tab 2)
        @SerializedName("module_broken")
        private String moduleBroken;
        @SerializedName("module_presence_snail")
        private String modulePresenceSnail;
        @SerializedName("pv_module_iec")
        private String pvModuleIec;
        @SerializedName("module_earting_done")
        private String moduleEartingDone;
        @SerializedName("module_protection")
        private String moduleProtection;
        @SerializedName("module_neat")
        private String moduleNeat;
        @SerializedName("module_connector")
        private String moduleConnector;
        @SerializedName("module_ele")
        private String moduleEle;
        @SerializedName("weather")
        private String weather;
        /**
         * Each remark key pairs with the answer key of the same stem above, for example
         * module_broken_remark with module_broken. They are independent fields, and nothing here
         * keeps them consistent.
         */
        @SerializedName("module_broken_remark")
        private String moduleBrokenRemark;
        @SerializedName("module_presence_snail_remark")
        private String modulePresenceSnailRemark;
        @SerializedName("pv_module_iec_remark")
        private String pvModuleIecRemark;
        @SerializedName("module_earting_remark")
        private String moduleEartingRemark;
        @SerializedName("module_protection_remark")
        private String moduleProtectionRemark;
        @SerializedName("module_connector_remark")
        private String moduleConnectorRemark;
        @SerializedName("module_neat_remark")
        private String moduleNeatRemark;
        @SerializedName("module_ele_remark")
        private String moduleEleRemark;
        /**
         * A free-text note under note_tab2; tabs 3 and 9 have their own note keys, noteTab3 and
         * noteTab9.
         */
        @SerializedName("note_tab2")
        private String noteTab2;
        // Mounting structure (tab 3)
        @SerializedName("structure_material")
        private String structureMaterial;
        @SerializedName("stainless")
        private String stainless;
        @SerializedName("thickness")
        private String thickness;
        @SerializedName("structure_ins")
        private String structureIns;
        @SerializedName("structure_found")
        private String structureFound;
        /**
         * Both heights are strings; Data does not compare the minimum with the maximum.
         */
        @SerializedName("mms_min_height")
        private String mmsMinHeight;
        @SerializedName("mms_max_height")
        private String mmsMaxHeight;
        @SerializedName("structure_material_remark")
        private String structureMaterialRemark;
        @SerializedName("stainless_remark")
        private String stainlessRemark;
        @SerializedName("thickness_remark")
        private String thicknessRemark;
        @SerializedName("structure_ins_remark")
        private String structureInsRemark;
        @SerializedName("structure_found_remark")
        private String structureFoundRemark;
        @SerializedName("mms_min_height_remark")
        private String mmsMinHeightRemark;
        @SerializedName("mms_max_height_remark")
        private String mmsMaxHeightRemark;
        @SerializedName("note_tab3")
        private String noteTab3;
        // DCDB (tab 4)
        @SerializedName("dcdb_ins")
        private String dcdbIns;
        /**
         * The DCDB answers and their remarks below are independent strings, each filled only from
         * its own key.
         */
        @SerializedName("mccb_pro")
        private String mccbPro;
        @SerializedName("surge_protection")
        private String surgeProtection;
        @SerializedName("dcdb_mounted")
        private String dcdbMounted;
        @SerializedName("cables_terminated")
        private String cablesTerminated;
        @SerializedName("dcdb_ins_remark")
        private String dcdbInsRemark;
        @SerializedName("mccb_pro_remark")
        private String mccbProRemark;
        @SerializedName("surge_protection_remark")
        private String surgeProtectionRemark;
        @SerializedName("dcdb_mounted_remark")
        private String dcdbMountedRemark;
        @SerializedName("cables_terminated_remark")
        private String cablesTerminatedRemark;
        // ACDB (tab 5)
        @SerializedName("acdb_phase")
        private String acdbPhase;
        @SerializedName("acdb_ins")
        private String acdbIns;
        @SerializedName("acdb_mcb")
        private String acdbMcb;
        @SerializedName("acdb_surge")
        private String acdbSurge;
        @SerializedName("acdb_installed")
        private String acdbInstalled;
        @SerializedName("acdb_cables")
        private String acdbCables;
        @SerializedName("acdb_ins_remark")
        private String acdbInsRemark;
        @SerializedName("acdb_mcb_remark")
        private String acdbMcbRemark;
        @SerializedName("acdb_surge_remark")
        private String acdbSurgeRemark;
        @SerializedName("acdb_installed_remark")
        private String acdbInstalledRemark;
        @SerializedName("acdb_cables_remark")
        private String acdbCablesRemark;
        /**
         * acdbPhaseVoltage and the readings below are all strings; Data neither parses them nor
         * relates them to acdbPhase.
         */
        @SerializedName("acdb_phase_voltage")
        private String acdbPhaseVoltage;
        /**
         * The r_, y_ and b_ keys each give one reading per row (n, irms, power, fre, pf), and the
         * t_ keys add a fourth reading from irms onward. rN, yN and bN have no t_ counterpart.
         */
        @SerializedName("r_n")
        private String rN;
        @SerializedName("y_n")
        private String yN;
        @SerializedName("b_n")
        private String bN;
        @SerializedName("r_irms")
        private String rIrms;
        @SerializedName("y_irms")
        private String yIrms;
        @SerializedName("b_irms")
        private String bIrms;
        @SerializedName("t_irms")
        private String tIrms;
        @SerializedName("r_power")
        private String rPower;
        @SerializedName("y_power")
        private String yPower;
        @SerializedName("b_power")
        private String bPower;
        @SerializedName("t_power")
        private String tPower;
        @SerializedName("r_fre")
        private String rFre;
        @SerializedName("y_fre")
        private String yFre;
        @SerializedName("b_fre")
        private String bFre;
        @SerializedName("t_fre")
        private String tFre;
        @SerializedName("r_pf")
        private String rPf;
        @SerializedName("y_pf")
        private String yPf;
        @SerializedName("b_pf")
        private String bPf;
        @SerializedName("t_pf")
        private String tPf;
        /**
         * A second Time object, read and parcelled the same way as pvModuleTime.
         */
        @SerializedName("acdb_time")
        private Time acdbTime;
        // Performance ratio (tab 6)
        @SerializedName("actual_energy_gen")
        private String actualEnergyGen;
        @SerializedName("irradiance")
        private String irradiance;
        @SerializedName("module_area")
        private String moduleArea;
        @SerializedName("module_efficiency")
        private String moduleEfficiency;
        @SerializedName("total_pv_modules")
        private String totalPvModules;
        /**
         * performanceRatioSys is a stored string; it is not computed here from actualEnergyGen,
         * irradiance, moduleArea, moduleEfficiency or totalPvModules.
         */
        @SerializedName("performance_ratio_sys")
        private String performanceRatioSys;
        /**
         * The seven technical reasons are separate keys with one field each; otherText sits beside
         * them under other_text.
         */
        @SerializedName("technical_reason_1")
        private String technicalReason1;
        @SerializedName("technical_reason_2")
        private String technicalReason2;
        @SerializedName("technical_reason_3")
        private String technicalReason3;
        @SerializedName("technical_reason_4")
        private String technicalReason4;
        @SerializedName("technical_reason_5")
        private String technicalReason5;
        @SerializedName("technical_reason_6")
        private String technicalReason6;
        @SerializedName("technical_reason_7")
        private String technicalReason7;
        @SerializedName("other_text")
        private String otherText;
        // Inverter (tab 7)
        @SerializedName("inverter_protection")
        private String inverterProtection;
        @SerializedName("inverter_installation")
        private String inverterInstallation;
        @SerializedName("inverter_wakeup")
        private String inverterWakeup;
        @SerializedName("inverter_anti")
        private String inverterAnti;
        @SerializedName("inverter_builtin")
        private String inverterBuiltin;
        @SerializedName("inverter_marketing")
        private String inverterMarketing;
        @SerializedName("inverter_installed")
        private String inverterInstalled;
        @SerializedName("inverter_cables_ter")
        private String inverterCablesTer;
        @SerializedName("inverter_dc_dis")
        private String inverterDcDis;
        @SerializedName("inverter_ter_ear")
        private String inverterTerEar;
        /**
         * Kept with the inverter remarks, while the manufacture month and year themselves live in
         * the Inverter object, not in Data.
         */
        @SerializedName("year_manufacturing_remark")
        private String yearManufacturingRemark;
        @SerializedName("inverter_protection_remark")
        private String inverterProtectionRemark;
        @SerializedName("inverter_installation_remark")
        private String inverterInstallationRemark;
        @SerializedName("inverter_wakeup_remark")
        private String inverterWakeupRemark;
        @SerializedName("inverter_anti_remark")
        private String inverterAntiRemark;
        @SerializedName("inverter_builtin_remark")
        private String inverterBuiltinRemark;
        @SerializedName("inverter_marketing_remark")
        private String inverterMarketingRemark;
        @SerializedName("inverter_installed_remark")
        private String inverterInstalledRemark;
        @SerializedName("inverter_cables_ter_remark")
        private String inverterCablesTerRemark;
        @SerializedName("inverter_dc_dis_remark")
        private String inverterDcDisRemark;
        @SerializedName("inverter_ter_ear_remark")
        private String inverterTerEarRemark;
        // Earthing (tab 8)
        @SerializedName("earth_conductor")
        private String earthConductor;
        @SerializedName("no_earthing")
        private String noEarthing;
        @SerializedName("earthpit_constructor")
        private String earthpitConstructor;
        /**
         * lightning_arrester and lightning_arrester_2 are two separate keys, filled independently.
         */
        @SerializedName("lightning_arrester")
        private String lightningArrester;
        @SerializedName("lightning_arrester_2")
        private String lightningArrester2;
        @SerializedName("la_inst")
        private String laInst;
        // Cables (tab 9)
        @SerializedName("solar_dc_cable_uv")
        private String solarDcCableUv;
        /**
         * The cable answers are kept as strings, filled only from their own keys.
         */
        @SerializedName("solar_dc_cable_multi")
        private String solarDcCableMulti;
        @SerializedName("voltage_grade")
        private String voltageGrade;
        @SerializedName("ac_cable_insulation")
        private String acCableInsulation;
        @SerializedName("string_cab_size")
        private String stringCabSize;
        @SerializedName("string_ac_cab1")
        private String stringAcCab1;
        @SerializedName("string_ac_cab2")
        private String stringAcCab2;
        @SerializedName("is_installed")
        private String isInstalled;
        @SerializedName("is_per_specification")
        private String isPerSpecification;
        @SerializedName("note_tab9")
        private String noteTab9;

        /**
         * Every Data getter returns the stored value as is, including null for any answer the JSON
         * left out.
         */
        public String getEmpaneledVendor() {
            return this.empaneledVendor;
        }

        public String getNameOfUser() {
            return this.nameOfUser;
        }

        public String getPvCapacity() {
            return this.pvCapacity;
        }

        public String getRegistarionNumber() {
            return this.registarionNumber;
        }

        public String getAddress() {
            return this.address;
        }

        public String getInspectionDate() {
            return this.inspectionDate;
        }

        public String getConsumerMobile() {
            return this.consumerMobile;
        }

        /**
         * Returns the Time object itself or null, so a caller reading its hour or minute must
         * check for null first.
         */
        public Time getPvModuleTime() {
            return this.pvModuleTime;
        }

        public String getModuleBroken() {
            return this.moduleBroken;
        }

        public String getModulePresenceSnail() {
            return this.modulePresenceSnail;
        }

        public String getPvModuleIec() {
            return this.pvModuleIec;
        }

        public String getModuleEartingDone() {
            return this.moduleEartingDone;
        }

        public String getModuleProtection() {
            return this.moduleProtection;
        }

        public String getModuleNeat() {
            return this.moduleNeat;
        }

        public String getModuleConnector() {
            return this.moduleConnector;
        }

        public String getModuleEle() {
            return this.moduleEle;
        }

        public String getWeather() {
            return this.weather;
        }

        public String getModuleBrokenRemark() {
            return this.moduleBrokenRemark;
        }

        public String getModulePresenceSnailRemark() {
            return this.modulePresenceSnailRemark;
        }

        public String getPvModuleIecRemark() {
            return this.pvModuleIecRemark;
        }

        public String getModuleEartingRemark() {
            return this.moduleEartingRemark;
        }

        public String getModuleProtectionRemark() {
            return this.moduleProtectionRemark;
        }

        public String getModuleConnectorRemark() {
            return this.moduleConnectorRemark;
        }

        public String getModuleNeatRemark() {
            return this.moduleNeatRemark;
        }

        public String getModuleEleRemark() {
            return this.moduleEleRemark;
        }

        public String getNoteTab2() {
            return this.noteTab2;
        }

        public String getStructureMaterial() {
            return this.structureMaterial;
        }

        public String getStainless() {
            return this.stainless;
        }

        public String getThickness() {
            return this.thickness;
        }

        public String getStructureIns() {
            return this.structureIns;
        }

        public String getStructureFound() {
            return this.structureFound;
        }

        public String getMmsMinHeight() {
            return this.mmsMinHeight;
        }

        public String getMmsMaxHeight() {
            return this.mmsMaxHeight;
        }

        public String getStructureMaterialRemark() {
            return this.structureMaterialRemark;
        }

        public String getStainlessRemark() {
            return this.stainlessRemark;
        }

        public String getThicknessRemark() {
            return this.thicknessRemark;
        }

        public String getStructureInsRemark() {
            return this.structureInsRemark;
        }

        public String getStructureFoundRemark() {
            return this.structureFoundRemark;
        }

        public String getMmsMinHeightRemark() {
            return this.mmsMinHeightRemark;
        }

        public String getMmsMaxHeightRemark() {
            return this.mmsMaxHeightRemark;
        }

        public String getNoteTab3() {
            return this.noteTab3;
        }

        public String getDcdbIns() {
            return this.dcdbIns;
        }

        public String getMccbPro() {
            return this.mccbPro;
        }

        public String getSurgeProtection() {
            return this.surgeProtection;
        }

        public String getDcdbMounted() {
            return this.dcdbMounted;
        }

        public String getCablesTerminated() {
            return this.cablesTerminated;
        }

        public String getDcdbInsRemark() {
            return this.dcdbInsRemark;
        }

        public String getMccbProRemark() {
            return this.mccbProRemark;
        }

        public String getSurgeProtectionRemark() {
            return this.surgeProtectionRemark;
        }

        public String getDcdbMountedRemark() {
            return this.dcdbMountedRemark;
        }

        public String getCablesTerminatedRemark() {
            return this.cablesTerminatedRemark;
        }

        public String getAcdbPhase() {
            return this.acdbPhase;
        }

        public String getAcdbIns() {
            return this.acdbIns;
        }

        public String getAcdbMcb() {
            return this.acdbMcb;
        }

        public String getAcdbSurge() {
            return this.acdbSurge;
        }

        public String getAcdbInstalled() {
            return this.acdbInstalled;
        }

        public String getAcdbCables() {
            return this.acdbCables;
        }

        public String getAcdbInsRemark() {
            return this.acdbInsRemark;
        }

        public String getAcdbMcbRemark() {
            return this.acdbMcbRemark;
        }

        public String getAcdbSurgeRemark() {
            return this.acdbSurgeRemark;
        }

        public String getAcdbInstalledRemark() {
            return this.acdbInstalledRemark;
        }

        public String getAcdbCablesRemark() {
            return this.acdbCablesRemark;
        }

        public String getAcdbPhaseVoltage() {
            return this.acdbPhaseVoltage;
        }

        /**
         * Getter names capitalise the first letter of each field, so rN is read through getRN and
         * tPf through getTPf.
         */
        public String getRN() {
            return this.rN;
        }

        public String getYN() {
            return this.yN;
        }

        public String getBN() {
            return this.bN;
        }

        public String getRIrms() {
            return this.rIrms;
        }

        public String getYIrms() {
            return this.yIrms;
        }

        public String getBIrms() {
            return this.bIrms;
        }

        public String getTIrms() {
            return this.tIrms;
        }

        public String getRPower() {
            return this.rPower;
        }

        public String getYPower() {
            return this.yPower;
        }

        public String getBPower() {
            return this.bPower;
        }

        public String getTPower() {
            return this.tPower;
        }

        public String getRFre() {
            return this.rFre;
        }

        public String getYFre() {
            return this.yFre;
        }

        public String getBFre() {
            return this.bFre;
        }

        public String getTFre() {
            return this.tFre;
        }

        public String getRPf() {
            return this.rPf;
        }

        public String getYPf() {
            return this.yPf;
        }

        public String getBPf() {
            return this.bPf;
        }

        public String getTPf() {
            return this.tPf;
        }

        /**
         * Null when the JSON carried no acdb_time object.
         */
        public Time getAcdbTime() {
            return this.acdbTime;
        }

        public String getActualEnergyGen() {
            return this.actualEnergyGen;
        }

        public String getIrradiance() {
            return this.irradiance;
        }

        public String getModuleArea() {
            return this.moduleArea;
        }

        public String getModuleEfficiency() {
            return this.moduleEfficiency;
        }

        public String getTotalPvModules() {
            return this.totalPvModules;
        }

        public String getPerformanceRatioSys() {
            return this.performanceRatioSys;
        }

        public String getTechnicalReason1() {
            return this.technicalReason1;
        }

        public String getTechnicalReason2() {
            return this.technicalReason2;
        }

        public String getTechnicalReason3() {
            return this.technicalReason3;
        }

        public String getTechnicalReason4() {
            return this.technicalReason4;
        }

        public String getTechnicalReason5() {
            return this.technicalReason5;
        }

        public String getTechnicalReason6() {
            return this.technicalReason6;
        }

        public String getTechnicalReason7() {
            return this.technicalReason7;
        }

        public String getOtherText() {
            return this.otherText;
        }

        public String getInverterProtection() {
            return this.inverterProtection;
        }

        public String getInverterInstallation() {
            return this.inverterInstallation;
        }

        public String getInverterWakeup() {
            return this.inverterWakeup;
        }

        public String getInverterAnti() {
            return this.inverterAnti;
        }

        public String getInverterBuiltin() {
            return this.inverterBuiltin;
        }

        public String getInverterMarketing() {
            return this.inverterMarketing;
        }

        public String getInverterInstalled() {
            return this.inverterInstalled;
        }

        public String getInverterCablesTer() {
            return this.inverterCablesTer;
        }

        public String getInverterDcDis() {
            return this.inverterDcDis;
        }

        public String getInverterTerEar() {
            return this.inverterTerEar;
        }

        public String getYearManufacturingRemark() {
            return this.yearManufacturingRemark;
        }

        public String getInverterProtectionRemark() {
            return this.inverterProtectionRemark;
        }

        public String getInverterInstallationRemark() {
            return this.inverterInstallationRemark;
        }

        public String getInverterWakeupRemark() {
            return this.inverterWakeupRemark;
        }

        public String getInverterAntiRemark() {
            return this.inverterAntiRemark;
        }

        public String getInverterBuiltinRemark() {
            return this.inverterBuiltinRemark;
        }

        public String getInverterMarketingRemark() {
            return this.inverterMarketingRemark;
        }

        public String getInverterInstalledRemark() {
            return this.inverterInstalledRemark;
        }

        public String getInverterCablesTerRemark() {
            return this.inverterCablesTerRemark;
        }

        public String getInverterDcDisRemark() {
            return this.inverterDcDisRemark;
        }

        public String getInverterTerEarRemark() {
            return this.inverterTerEarRemark;
        }

        public String getEarthConductor() {
            return this.earthConductor;
        }

        public String getNoEarthing() {
            return this.noEarthing;
        }

        public String getEarthpitConstructor() {
            return this.earthpitConstructor;
        }

        public String getLightningArrester() {
            return this.lightningArrester;
        }

        public String getLightningArrester2() {
            return this.lightningArrester2;
        }

        public String getLaInst() {
            return this.laInst;
        }

        public String getSolarDcCableUv() {
            return this.solarDcCableUv;
        }

        public String getSolarDcCableMulti() {
            return this.solarDcCableMulti;
        }

        public String getVoltageGrade() {
            return this.voltageGrade;
        }

        public String getAcCableInsulation() {
            return this.acCableInsulation;
        }

        public String getStringCabSize() {
            return this.stringCabSize;
        }

        public String getStringAcCab1() {
            return this.stringAcCab1;
        }

        public String getStringAcCab2() {
            return this.stringAcCab2;
        }

        public String getIsInstalled() {
            return this.isInstalled;
        }

        public String getIsPerSpecification() {
            return this.isPerSpecification;
        }

        /**
         * Last of the Data getters; like the rest, it can return null.
         */
        public String getNoteTab9() {
            return this.noteTab9;
        }

        @Override
        public int describeContents() {
            // 0 because only a single string goes into the Parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Serializes the whole object with a new Gson into one string and ignores flags. Gson
            // leaves out null fields by default, and those parse back as null, so a round trip
            // keeps track of which answers were missing. Adding a field to Data needs no change
            // here.
            out.writeString(new Gson().toJson(this));
        }

        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                // Parses the string back into a Data with a new Gson, filling each field from its
                // serialized key. Both directions use the annotations on this class, so they stay
                // matched as fields are added.
                return new Gson().fromJson(in.readString(), Data.class);
            }

            @Override
            public Data[] newArray(int size) {
                // Allocates the typed array Parcel needs when it reads several Data objects.
                return new Data[size];
            }
        };
    }

    /**
     * A time of day as a tab sends it (acdb_time, pv_module_time): its hour and minute.
     */
    public static final class Time {
        /**
         * Time declares no constructor and no Parcel support. hour and minute are null until Gson
         * fills them, and are kept as the strings the JSON gives.
         */
        @SerializedName("hour")
        private String hour;
        @SerializedName("minute")
        private String minute;

        public String getHour() {
            return this.hour;
        }

        public String getMinute() {
            return this.minute;
        }
    }

    /**
     * The project details tab's saved readings: one entry per module power row.
     */
    public static final class ProjectDetailData implements Parcelable {
        /**
         * A list of ModulePowerInfo entries; empty when the key is absent, since Gson uses the
         * no-argument constructor.
         */
        @SerializedName("module_power_info")
        private ArrayList<ModulePowerInfo> modulePowerInfo;

        public ProjectDetailData() {
            this.modulePowerInfo = new ArrayList<>();
        }

        /**
         * Returns the stored list, not a copy.
         */
        public ArrayList<ModulePowerInfo> getModulePowerInfo() {
            return this.modulePowerInfo;
        }

        /**
         * A null list written by writeToParcel reads back as null, not as an empty list.
         */
        protected ProjectDetailData(Parcel in) {
            this.modulePowerInfo = in.createTypedArrayList(ModulePowerInfo.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Writes each entry through ModulePowerInfo's own writeToParcel, in list order.
            out.writeTypedList(this.modulePowerInfo);
        }

        public static final Parcelable.Creator<ProjectDetailData> CREATOR = new Parcelable.Creator<ProjectDetailData>() {
            @Override
            public ProjectDetailData createFromParcel(Parcel in) {
                // Reached from the InspectionDetails Parcel constructor, whose readParcelable call
                // passes this class's loader.
                return new ProjectDetailData(in);
            }

            @Override
            public ProjectDetailData[] newArray(int size) {
                return new ProjectDetailData[size];
            }
        };
    }
}

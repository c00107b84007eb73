package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.attachments.AddressViewModel;
import app.attachments.InverterData;
import app.attachments.ModulePowerInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The answers of one section of a rooftop inspection: its options, the earthing and inverter
 * details, the site images, the ACDB data, and the section's status and edit state.
 */
public final class InspectionDetails implements Parcelable {
    @SerializedName("data")
    private Data data;
    @SerializedName("options")
    private ArrayList<InspectionDetailsOption> options;
    @SerializedName("status")
    private int status;
    @SerializedName("earthing")
    private Earthing earthing;
    @SerializedName("inverter")
    private Inverter inverter;
    @SerializedName("site_images")
    private SiteImages siteImages;
    @SerializedName("edit_mode")
    private int editMode;
    @SerializedName("module_indian_make")
    private int moduleIndianMake;
    @SerializedName("modules_data")
    private ArrayList<AddressViewModel> modulesData = new ArrayList<>();
    @SerializedName("inverter_data")
    private ArrayList<InverterData> inverterData = new ArrayList<>();
    @SerializedName("projectdetail_data")
    private ProjectDetailData projectDetailData = new ProjectDetailData();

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
        this.data = (mask & 1) != 0 ? new Data() : data;
        this.options = (mask & 2) != 0 ? new ArrayList<>() : options;
        this.status = (mask & 4) != 0 ? 0 : status;
        this.earthing = (mask & 8) != 0 ? new Earthing() : earthing;
        this.inverter = (mask & 16) != 0 ? new Inverter() : inverter;
        this.siteImages = (mask & 32) != 0 ? new SiteImages() : siteImages;
    }

    public Data getData() {
        return this.data;
    }

    public ArrayList<InspectionDetailsOption> getOptions() {
        return this.options;
    }

    public int getStatus() {
        return this.status;
    }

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

    public void setEditMode(int editMode) {
        this.editMode = editMode;
    }

    public int getModuleIndianMake() {
        return this.moduleIndianMake;
    }

    public void setModuleIndianMake(int moduleIndianMake) {
        this.moduleIndianMake = moduleIndianMake;
    }

    /**
     * The PV modules saved on the project details tab, in the shape its modules_data carries.
     */
    public ArrayList<AddressViewModel> getModulesData() {
        return this.modulesData;
    }

    /**
     * The inverters saved on the project details tab (inverter_data).
     */
    public ArrayList<InverterData> getInverterData() {
        return this.inverterData;
    }

    /**
     * The project details tab's projectdetail_data: its module power readings.
     */
    public ProjectDetailData getProjectDetailData() {
        return this.projectDetailData;
    }

    protected InspectionDetails(Parcel in) {
        this.data = in.readParcelable(Data.class.getClassLoader());
        this.options = in.createTypedArrayList(InspectionDetailsOption.CREATOR);
        this.status = in.readInt();
        this.earthing = in.readParcelable(Earthing.class.getClassLoader());
        this.inverter = in.readParcelable(Inverter.class.getClassLoader());
        this.siteImages = in.readParcelable(SiteImages.class.getClassLoader());
        this.editMode = in.readInt();
        this.moduleIndianMake = in.readInt();
        this.modulesData = in.createTypedArrayList(AddressViewModel.CREATOR);
        this.inverterData = in.createTypedArrayList(InverterData.CREATOR);
        this.projectDetailData = in.readParcelable(ProjectDetailData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.data, flags);
        out.writeTypedList(this.options);
        out.writeInt(this.status);
        out.writeParcelable(this.earthing, flags);
        out.writeParcelable(this.inverter, flags);
        out.writeParcelable(this.siteImages, flags);
        out.writeInt(this.editMode);
        out.writeInt(this.moduleIndianMake);
        out.writeTypedList(this.modulesData);
        out.writeTypedList(this.inverterData);
        out.writeParcelable(this.projectDetailData, flags);
    }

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
     * The three earthing measurements of an inspection, each with its value, remark, status and
     * comment, and the option chosen for the earthing.
     */
    public static final class Earthing implements Parcelable {
        @SerializedName("value_one")
        private String valueOne;
        @SerializedName("remark_one")
        private String remarkOne;
        @SerializedName("status_one")
        private String statusOne;
        @SerializedName("comment_one")
        private String commentOne;
        @SerializedName("value_two")
        private String valueTwo;
        @SerializedName("remark_two")
        private String remarkTwo;
        @SerializedName("status_two")
        private String statusTwo;
        @SerializedName("comment_two")
        private String commentTwo;
        @SerializedName("value_three")
        private String valueThree;
        @SerializedName("remark_three")
        private String remarkThree;
        @SerializedName("status_three")
        private String statusThree;
        @SerializedName("comment_three")
        private String commentThree;
        @SerializedName("selected_option")
        private String selectedOption;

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
     * The ACDB answer of an inspection: "1" for a single-phase ACDB.
     */
    public static final class Data implements Parcelable {
        @SerializedName("acdb_phase")
        private String acdbPhase;

        public Data() {
            this.acdbPhase = "";
        }

        public String getAcdbPhase() {
            return this.acdbPhase;
        }

        protected Data(Parcel in) {
            this.acdbPhase = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(this.acdbPhase);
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
     * The project details tab's saved readings: one entry per module power row.
     */
    public static final class ProjectDetailData implements Parcelable {
        @SerializedName("module_power_info")
        private ArrayList<ModulePowerInfo> modulePowerInfo;

        public ProjectDetailData() {
            this.modulePowerInfo = new ArrayList<>();
        }

        public ArrayList<ModulePowerInfo> getModulePowerInfo() {
            return this.modulePowerInfo;
        }

        protected ProjectDetailData(Parcel in) {
            this.modulePowerInfo = in.createTypedArrayList(ModulePowerInfo.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeTypedList(this.modulePowerInfo);
        }

        public static final Parcelable.Creator<ProjectDetailData> CREATOR = new Parcelable.Creator<ProjectDetailData>() {
            @Override
            public ProjectDetailData createFromParcel(Parcel in) {
                return new ProjectDetailData(in);
            }

            @Override
            public ProjectDetailData[] newArray(int size) {
                return new ProjectDetailData[size];
            }
        };
    }
}

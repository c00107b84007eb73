/*
 * Maps the survey step's JSON through Gson annotations and passes it between screens as a
 * Parcelable. The outer model holds plain strings, three nested detail objects and a list of bill
 * photo paths. Its nested InverterDetails class splits inverters into server and offline lists.
 * Both classes write their fields to a parcel in declaration order, and each Parcel constructor
 * reads them back in that same order.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.model2.ElectricityBillDetail;
import app.model2.GensetDetails;
import app.model2.InverterDetailModel;
import app.model2.InverterDetailResponseModel;
import app.model2.ReadingDetails;

/**
 * Step 3 of a site survey as loaded: phase and frequency, the voltage readings, gensets and
 * inverters (from the server and saved offline), the MCB switches, the load figures, the average
 * diesel consumption, critical load and notes, and the photos of the electricity bills.
 */
public final class SiteSurveyResponse implements Parcelable {
    @SerializedName("phase")
    private String phase;
    @SerializedName("measured_frequency")
    private String measuredFrequency;
    /**
     * The no-arg constructor does not create the three nested detail objects, so they stay null
     * when the JSON lacks them, and their getters then return null.
     */
    @SerializedName("reading_details")
    private ReadingDetails readingDetails;
    @SerializedName("genset_details")
    private GensetDetails genSetDetails;
    @SerializedName("inverter_details")
    private InverterDetails inverterDetails;
    @SerializedName("mcb_on_load_side")
    private String mcbOnLoadSide;
    @SerializedName("mcb_on_solar_meter_side")
    private String mcbOnSolarMeterSide;
    @SerializedName("load_percentage")
    private String loadPercentage;
    @SerializedName("load_days")
    private String loadDays;
    @SerializedName("electricity_bills")
    private ArrayList<String> electricityBills;
    @SerializedName("avg_diesel_consumption")
    private String avgDieselConsumption;
    @SerializedName("critical_load")
    private String criticalLoad;
    @SerializedName("notes")
    private String notes;

    /**
     * Gson uses this constructor when one is present, so string fields missing from the JSON stay
     * empty and the bill list starts empty instead of null.
     */
    public SiteSurveyResponse() {
        this.phase = "";
        this.measuredFrequency = "";
        this.mcbOnLoadSide = "";
        this.mcbOnSolarMeterSide = "";
        this.loadPercentage = "";
        this.loadDays = "";
        this.electricityBills = new ArrayList<>();
        this.avgDieselConsumption = "";
        this.criticalLoad = "";
        this.notes = "";
    }

    public String getPhase() {
        return this.phase;
    }

    public String getMeasuredFrequency() {
        return this.measuredFrequency;
    }

    public ReadingDetails getReadingDetails() {
        return this.readingDetails;
    }

    public GensetDetails getGenSetDetails() {
        return this.genSetDetails;
    }

    public InverterDetails getInverterDetails() {
        return this.inverterDetails;
    }

    public String getMcbOnLoadSide() {
        return this.mcbOnLoadSide;
    }

    public String getMcbOnSolarMeterSide() {
        return this.mcbOnSolarMeterSide;
    }

    public String getLoadPercentage() {
        return this.loadPercentage;
    }

    public String getLoadDays() {
        return this.loadDays;
    }

    public ArrayList<String> getElectricityBills() {
        return this.electricityBills;
    }

    public String getAvgDieselConsumption() {
        return this.avgDieselConsumption;
    }

    public String getCriticalLoad() {
        return this.criticalLoad;
    }

    public String getNotes() {
        return this.notes;
    }

    /**
     * Reads in the exact order writeToParcel writes; a field added to one must be added at the
     * same place in the other.
     */
    protected SiteSurveyResponse(Parcel in) {
        this.phase = in.readString();
        this.measuredFrequency = in.readString();
        // readParcelable needs the nested class's loader to find its CREATOR, and it returns null
        // where a null object was written.
        this.readingDetails = in.readParcelable(ReadingDetails.class.getClassLoader());
        this.genSetDetails = in.readParcelable(GensetDetails.class.getClassLoader());
        this.inverterDetails = in.readParcelable(InverterDetails.class.getClassLoader());
        this.mcbOnLoadSide = in.readString();
        this.mcbOnSolarMeterSide = in.readString();
        this.loadPercentage = in.readString();
        this.loadDays = in.readString();
        // Pairs with writeStringList; a null list written there reads back as null here, not as an
        // empty list.
        this.electricityBills = in.createStringArrayList();
        this.avgDieselConsumption = in.readString();
        this.criticalLoad = in.readString();
        this.notes = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.phase);
        out.writeString(this.measuredFrequency);
        // writeParcelable records the class name before the data and writes a null value as a null
        // marker, so null detail objects survive the round trip.
        out.writeParcelable(this.readingDetails, flags);
        out.writeParcelable(this.genSetDetails, flags);
        out.writeParcelable(this.inverterDetails, flags);
        out.writeString(this.mcbOnLoadSide);
        out.writeString(this.mcbOnSolarMeterSide);
        out.writeString(this.loadPercentage);
        out.writeString(this.loadDays);
        out.writeStringList(this.electricityBills);
        out.writeString(this.avgDieselConsumption);
        out.writeString(this.criticalLoad);
        out.writeString(this.notes);
    }

    public static final Parcelable.Creator<SiteSurveyResponse> CREATOR = new Parcelable.Creator<SiteSurveyResponse>() {
        @Override
        public SiteSurveyResponse createFromParcel(Parcel in) {
            return new SiteSurveyResponse(in);
        }

        @Override
        public SiteSurveyResponse[] newArray(int size) {
            return new SiteSurveyResponse[size];
        }
    };

    /**
     * The inverters of a surveyed building: those the server has and those saved offline.
     */
    public static final class InverterDetails implements Parcelable {
        /**
         * The server list uses the response model and the offline list uses the locally saved
         * model, so the two lists hold different types.
         */
        @SerializedName("InverterDetails")
        private ArrayList<InverterDetailResponseModel> details;
        @SerializedName("InverterDetailsOffline")
        private ArrayList<InverterDetailModel> offlineDetails;

        /**
         * Starts both lists empty, so Gson leaves an empty list, not null, for a key the JSON
         * omits.
         */
        public InverterDetails() {
            this.details = new ArrayList<>();
            this.offlineDetails = new ArrayList<>();
        }

        public ArrayList<InverterDetailResponseModel> getDetails() {
            return this.details;
        }

        public ArrayList<InverterDetailModel> getOfflineDetails() {
            return this.offlineDetails;
        }

        protected InverterDetails(Parcel in) {
            // createTypedArrayList builds each element with the given CREATOR and must read the
            // lists in the order writeToParcel wrote them.
            this.details = in.createTypedArrayList(InverterDetailResponseModel.CREATOR);
            this.offlineDetails = in.createTypedArrayList(InverterDetailModel.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // writeTypedList writes each element's data without its class name, which is why the
            // reader names each CREATOR explicitly.
            out.writeTypedList(this.details);
            out.writeTypedList(this.offlineDetails);
        }

        /**
         * The outer readParcelable call reaches this creator through the class loader passed
         * there.
         */
        public static final Parcelable.Creator<InverterDetails> CREATOR = new Parcelable.Creator<InverterDetails>() {
            @Override
            public InverterDetails createFromParcel(Parcel in) {
                return new InverterDetails(in);
            }

            @Override
            public InverterDetails[] newArray(int size) {
                return new InverterDetails[size];
            }
        };
    }
}

/*
 * Models the terms of a proposal as two linked halves. TermsDetails holds, for each term, a chosen
 * text and its id, and Options holds the list of FilterOption choices for the same term under the
 * same JSON key. Gson fills both halves from the reply's details and options objects. The outer
 * object passes itself through Android Parcels by writing each half as a nested Parcelable. The
 * no-argument constructors start texts and lists empty, so a reply that leaves out a key still
 * gives usable values; a null appears only where the JSON sends an explicit null or a Parcel
 * carried one.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.attachments.FilterOption;

/**
 * The terms and conditions of a project's proposal: the chosen terms and the options offered
 * for each.
 */
public final class TermsData implements Parcelable {
    /**
     * Set by the no-argument constructor and kept by Gson when the details key is absent, so
     * getDetails returns an object in that case. A details value of JSON null replaces it with
     * null.
     */
    @SerializedName("details")
    private TermsDetails details;
    /**
     * Each term's list sits under the same key as that term's chosen text in TermsDetails; for
     * example, taxes_and_duties appears in both.
     */
    @SerializedName("options")
    private Options options;

    /**
     * Gson builds the object through this constructor, so these defaults are what remain for any
     * key the reply omits.
     */
    public TermsData() {
        this.details = new TermsDetails();
        this.options = new Options();
    }

    public TermsDetails getDetails() {
        return this.details;
    }

    public Options getOptions() {
        return this.options;
    }

    /**
     * Reads details before options, the same order writeToParcel uses. Each read needs the nested
     * class's loader because writeParcelable stores the class by name, and readParcelable must
     * load that class to find its CREATOR.
     */
    protected TermsData(Parcel in) {
        this.details = in.readParcelable(TermsDetails.class.getClassLoader());
        this.options = in.readParcelable(Options.class.getClassLoader());
    }

    /**
     * Returning 0 tells the platform that no file descriptors travel inside this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A null details or options is written as a null marker and comes back as null, not as an
        // empty object. The no-argument defaults therefore do not come back on this path.
        out.writeParcelable(this.details, flags);
        out.writeParcelable(this.options, flags);
    }

    /**
     * The platform looks this field up by name when reading a TermsData from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<TermsData> CREATOR = new Parcelable.Creator<TermsData>() {
        @Override
        public TermsData createFromParcel(Parcel in) {
            return new TermsData(in);
        }

        @Override
        public TermsData[] newArray(int size) {
            return new TermsData[size];
        }
    };

    /**
     * The chosen terms, each by name and id, and how the offer validity is entered.
     */
    public static final class TermsDetails implements Parcelable {
        /**
         * Each term is a pair: a text under the term's key and an int under the same key with _id
         * appended. The int is 0 when the reply omits it, which is also the Java default, so a 0
         * id cannot be told apart from a missing one.
         */
        @SerializedName("installation_of_solar_plant")
        private String installationOfSolarPlant;
        @SerializedName("installation_of_solar_plant_id")
        private int installationOfSolarPlantId;
        @SerializedName("government_fees_and_deposits")
        private String governmentFeesAndDeposits;
        @SerializedName("government_fees_and_deposits_id")
        private int governmentFeesAndDepositsId;
        @SerializedName("taxes_and_duties")
        private String taxesAndDuties;
        @SerializedName("taxes_and_duties_id")
        private int taxesAndDutiesId;
        @SerializedName("unforseen_taxes")
        private String unforseenTaxes;
        @SerializedName("unforseen_taxes_id")
        private int unforseenTaxesId;
        @SerializedName("project_start_date")
        private String projectStartDate;
        @SerializedName("project_start_date_id")
        private int projectStartDateId;
        @SerializedName("transport_charges")
        private String transportCharges;
        @SerializedName("transport_charges_id")
        private int transportChargesId;
        @SerializedName("insurance_charges")
        private String insuranceCharges;
        @SerializedName("insurance_charges_id")
        private int insuranceChargesId;
        @SerializedName("geo_technical_survey")
        private String geoTechnicalSurvey;
        @SerializedName("geo_technical_survey_id")
        private int geoTechnicalSurveyId;
        @SerializedName("soil_test")
        private String soilTest;
        @SerializedName("soil_test_id")
        private int soilTestId;
        @SerializedName("structural_audit")
        private String structuralAudit;
        @SerializedName("structural_audit_id")
        private int structuralAuditId;
        /**
         * Offer validity is stored differently from the other terms: it has a hint text and a type
         * number instead of a text and an id, and Options has no list for it.
         */
        @SerializedName("offer_validity_hint")
        private String offerValidityHint;
        @SerializedName("offer_validity_type")
        private int offerValidityType;

        /**
         * Only the eleven texts need defaults here, because the eleven ints already start at 0.
         */
        public TermsDetails() {
            this.installationOfSolarPlant = "";
            this.governmentFeesAndDeposits = "";
            this.taxesAndDuties = "";
            this.unforseenTaxes = "";
            this.projectStartDate = "";
            this.transportCharges = "";
            this.insuranceCharges = "";
            this.geoTechnicalSurvey = "";
            this.soilTest = "";
            this.structuralAudit = "";
            this.offerValidityHint = "";
        }

        public String getInstallationOfSolarPlant() {
            return this.installationOfSolarPlant;
        }

        public int getInstallationOfSolarPlantId() {
            return this.installationOfSolarPlantId;
        }

        public String getGovernmentFeesAndDeposits() {
            return this.governmentFeesAndDeposits;
        }

        public int getGovernmentFeesAndDepositsId() {
            return this.governmentFeesAndDepositsId;
        }

        public String getTaxesAndDuties() {
            return this.taxesAndDuties;
        }

        public int getTaxesAndDutiesId() {
            return this.taxesAndDutiesId;
        }

        public String getUnforseenTaxes() {
            return this.unforseenTaxes;
        }

        public int getUnforseenTaxesId() {
            return this.unforseenTaxesId;
        }

        public String getProjectStartDate() {
            return this.projectStartDate;
        }

        public int getProjectStartDateId() {
            return this.projectStartDateId;
        }

        public String getTransportCharges() {
            return this.transportCharges;
        }

        public int getTransportChargesId() {
            return this.transportChargesId;
        }

        public String getInsuranceCharges() {
            return this.insuranceCharges;
        }

        public int getInsuranceChargesId() {
            return this.insuranceChargesId;
        }

        public String getGeoTechnicalSurvey() {
            return this.geoTechnicalSurvey;
        }

        public int getGeoTechnicalSurveyId() {
            return this.geoTechnicalSurveyId;
        }

        public String getSoilTest() {
            return this.soilTest;
        }

        public int getSoilTestId() {
            return this.soilTestId;
        }

        public String getStructuralAudit() {
            return this.structuralAudit;
        }

        public int getStructuralAuditId() {
            return this.structuralAuditId;
        }

        public String getOfferValidityHint() {
            return this.offerValidityHint;
        }

        public int getOfferValidityType() {
            return this.offerValidityType;
        }

        /**
         * Reads twenty-two values in strictly alternating string and int order, pair by pair, as
         * writeToParcel lays them out. Adding a term means adding its two reads here at the same
         * place as its two writes there.
         */
        protected TermsDetails(Parcel in) {
            this.installationOfSolarPlant = in.readString();
            this.installationOfSolarPlantId = in.readInt();
            this.governmentFeesAndDeposits = in.readString();
            this.governmentFeesAndDepositsId = in.readInt();
            this.taxesAndDuties = in.readString();
            this.taxesAndDutiesId = in.readInt();
            this.unforseenTaxes = in.readString();
            this.unforseenTaxesId = in.readInt();
            this.projectStartDate = in.readString();
            this.projectStartDateId = in.readInt();
            this.transportCharges = in.readString();
            this.transportChargesId = in.readInt();
            this.insuranceCharges = in.readString();
            this.insuranceChargesId = in.readInt();
            this.geoTechnicalSurvey = in.readString();
            this.geoTechnicalSurveyId = in.readInt();
            this.soilTest = in.readString();
            this.soilTestId = in.readInt();
            this.structuralAudit = in.readString();
            this.structuralAuditId = in.readInt();
            this.offerValidityHint = in.readString();
            this.offerValidityType = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // This write order, from installation of solar plant through structural audit and then
            // offer validity, defines the Parcel layout. It differs from the order Options uses
            // for its lists, so keep each class in step with itself, not with the other.
            out.writeString(this.installationOfSolarPlant);
            out.writeInt(this.installationOfSolarPlantId);
            out.writeString(this.governmentFeesAndDeposits);
            out.writeInt(this.governmentFeesAndDepositsId);
            out.writeString(this.taxesAndDuties);
            out.writeInt(this.taxesAndDutiesId);
            out.writeString(this.unforseenTaxes);
            out.writeInt(this.unforseenTaxesId);
            out.writeString(this.projectStartDate);
            out.writeInt(this.projectStartDateId);
            out.writeString(this.transportCharges);
            out.writeInt(this.transportChargesId);
            out.writeString(this.insuranceCharges);
            out.writeInt(this.insuranceChargesId);
            out.writeString(this.geoTechnicalSurvey);
            out.writeInt(this.geoTechnicalSurveyId);
            out.writeString(this.soilTest);
            out.writeInt(this.soilTestId);
            out.writeString(this.structuralAudit);
            out.writeInt(this.structuralAuditId);
            out.writeString(this.offerValidityHint);
            out.writeInt(this.offerValidityType);
        }

        public static final Parcelable.Creator<TermsDetails> CREATOR = new Parcelable.Creator<TermsDetails>() {
            @Override
            public TermsDetails createFromParcel(Parcel in) {
                return new TermsDetails(in);
            }

            @Override
            public TermsDetails[] newArray(int size) {
                return new TermsDetails[size];
            }
        };
    }

    /**
     * The choices offered for each term.
     */
    public static final class Options implements Parcelable {
        /**
         * There are ten lists, one for each term of TermsDetails except offer validity. Each
         * element is a FilterOption offered as a choice for that term.
         */
        @SerializedName("installation_of_solar_plant")
        private ArrayList<FilterOption> installationOfSolarPlant;
        @SerializedName("transport_charges")
        private ArrayList<FilterOption> transportCharges;
        @SerializedName("insurance_charges")
        private ArrayList<FilterOption> insuranceCharges;
        @SerializedName("government_fees_and_deposits")
        private ArrayList<FilterOption> governmentFeesAndDeposits;
        @SerializedName("taxes_and_duties")
        private ArrayList<FilterOption> taxesAndDuties;
        @SerializedName("unforseen_taxes")
        private ArrayList<FilterOption> unforseenTaxes;
        @SerializedName("geo_technical_survey")
        private ArrayList<FilterOption> geoTechnicalSurvey;
        @SerializedName("soil_test")
        private ArrayList<FilterOption> soilTest;
        @SerializedName("structural_audit")
        private ArrayList<FilterOption> structuralAudit;
        @SerializedName("project_start_date")
        private ArrayList<FilterOption> projectStartDate;

        /**
         * Every list starts empty, so a reply without a key gives an empty list for that term
         * instead of null. Callers can iterate without a null check unless the JSON sent null.
         */
        public Options() {
            this.installationOfSolarPlant = new ArrayList<>();
            this.transportCharges = new ArrayList<>();
            this.insuranceCharges = new ArrayList<>();
            this.governmentFeesAndDeposits = new ArrayList<>();
            this.taxesAndDuties = new ArrayList<>();
            this.unforseenTaxes = new ArrayList<>();
            this.geoTechnicalSurvey = new ArrayList<>();
            this.soilTest = new ArrayList<>();
            this.structuralAudit = new ArrayList<>();
            this.projectStartDate = new ArrayList<>();
        }

        /**
         * Returns the stored list itself, not a copy. Anything a caller adds or removes changes
         * this Options and what it later writes to a Parcel.
         */
        public ArrayList<FilterOption> getInstallationOfSolarPlant() {
            return this.installationOfSolarPlant;
        }

        public ArrayList<FilterOption> getTransportCharges() {
            return this.transportCharges;
        }

        public ArrayList<FilterOption> getInsuranceCharges() {
            return this.insuranceCharges;
        }

        public ArrayList<FilterOption> getGovernmentFeesAndDeposits() {
            return this.governmentFeesAndDeposits;
        }

        public ArrayList<FilterOption> getTaxesAndDuties() {
            return this.taxesAndDuties;
        }

        public ArrayList<FilterOption> getUnforseenTaxes() {
            return this.unforseenTaxes;
        }

        public ArrayList<FilterOption> getGeoTechnicalSurvey() {
            return this.geoTechnicalSurvey;
        }

        public ArrayList<FilterOption> getSoilTest() {
            return this.soilTest;
        }

        public ArrayList<FilterOption> getStructuralAudit() {
            return this.structuralAudit;
        }

        public ArrayList<FilterOption> getProjectStartDate() {
            return this.projectStartDate;
        }

        /**
         * Each list is rebuilt with FilterOption.CREATOR in the order writeToParcel wrote it:
         * installation, transport, insurance, government fees, taxes, unforeseen taxes,
         * geotechnical survey, soil test, structural audit, project start date. A list written as
         * null reads back as null, not as an empty list.
         */
        protected Options(Parcel in) {
            this.installationOfSolarPlant = in.createTypedArrayList(FilterOption.CREATOR);
            this.transportCharges = in.createTypedArrayList(FilterOption.CREATOR);
            this.insuranceCharges = in.createTypedArrayList(FilterOption.CREATOR);
            this.governmentFeesAndDeposits = in.createTypedArrayList(FilterOption.CREATOR);
            this.taxesAndDuties = in.createTypedArrayList(FilterOption.CREATOR);
            this.unforseenTaxes = in.createTypedArrayList(FilterOption.CREATOR);
            this.geoTechnicalSurvey = in.createTypedArrayList(FilterOption.CREATOR);
            this.soilTest = in.createTypedArrayList(FilterOption.CREATOR);
            this.structuralAudit = in.createTypedArrayList(FilterOption.CREATOR);
            this.projectStartDate = in.createTypedArrayList(FilterOption.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // writeTypedList stores a length and then each element without its class name, which
            // is why the reading side must name FilterOption.CREATOR itself. A null list is stored
            // as a length of -1.
            out.writeTypedList(this.installationOfSolarPlant);
            out.writeTypedList(this.transportCharges);
            out.writeTypedList(this.insuranceCharges);
            out.writeTypedList(this.governmentFeesAndDeposits);
            out.writeTypedList(this.taxesAndDuties);
            out.writeTypedList(this.unforseenTaxes);
            out.writeTypedList(this.geoTechnicalSurvey);
            out.writeTypedList(this.soilTest);
            out.writeTypedList(this.structuralAudit);
            out.writeTypedList(this.projectStartDate);
        }

        public static final Parcelable.Creator<Options> CREATOR = new Parcelable.Creator<Options>() {
            @Override
            public Options createFromParcel(Parcel in) {
                return new Options(in);
            }

            @Override
            public Options[] newArray(int size) {
                return new Options[size];
            }
        };
    }
}

/*
 * Holds every answer of one saved building survey as 104 string fields that Gson maps by their
 * @SerializedName keys, and carries the whole record between Android components as a Parcelable.
 * The no-argument constructor sets each field to "". The class has no setters, so values only
 * arrive through Gson's reflection or the Parcel constructor. writeToParcel writes all 104 strings
 * in declaration order and the Parcel constructor reads them back in that same order. Because
 * every slot is a String, a line out of place there throws nothing and simply puts values in the
 * wrong fields.
 */
package app.attachments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One building of a site survey saved on the device while offline: the project it belongs to,
 * the two lines the saved-survey list shows, and every answer of the four survey steps, sent
 * together once the device is online.
 */
public final class DualImageItem implements Parcelable {
    /**
     * Every field is a String, ids and numbers included. Counts, coordinates and amounts must be
     * parsed by whoever computes with them, and parsing the "" default as a number fails.
     */
    @SerializedName("project_id")
    private String projectId;
    @SerializedName("project_name")
    private String projectName;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    /**
     * offline_project_id is a key of its own beside project_id. The class keeps both and never
     * relates one to the other.
     */
    @SerializedName("offline_project_id")
    private String offlineProjectId;
    @SerializedName("building_id")
    private String buildingId;
    @SerializedName("surveyer_name")
    private String surveyerName;
    /**
     * lat/lon and user_lat/user_log are two separate pairs of text values, with no check that
     * either pair holds a valid coordinate.
     */
    @SerializedName("lat")
    private String lat;
    @SerializedName("lon")
    private String lon;
    @SerializedName("user_lat")
    private String userLat;
    @SerializedName("user_log")
    private String userLog;
    @SerializedName("building_name")
    private String buildingName;
    /**
     * proj_name is a key of its own beside project_name. The two fields are filled and parcelled
     * independently, and nothing here keeps them equal.
     */
    @SerializedName("proj_name")
    private String projName;
    @SerializedName("contact_name")
    private String contactName;
    @SerializedName("designation")
    private String designation;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("landline")
    private String landline;
    @SerializedName("email_id")
    private String emailId;
    /**
     * The three address lines are kept apart; this class never joins them.
     */
    @SerializedName("address1")
    private String address1;
    @SerializedName("address2")
    private String address2;
    @SerializedName("address3")
    private String address3;
    @SerializedName("country")
    private String country;
    /**
     * pincode is text, so leading zeros survive both the JSON mapping and the Parcel.
     */
    @SerializedName("pincode")
    private String pincode;
    /**
     * notes1 to notes4 are four separate free-text fields placed among the answers they follow,
     * and each is written to the Parcel at its own position.
     */
    @SerializedName("notes1")
    private String notes1;
    @SerializedName("overall")
    private String overall;
    @SerializedName("shadow_free")
    private String shadowFree;
    /**
     * Each is_ field is its own string beside a value field of a similar name. The class does not
     * compare or combine a flag with its value.
     */
    @SerializedName("is_overall")
    private String isOverall;
    @SerializedName("is_shadow_free")
    private String isShadowFree;
    @SerializedName("is_height_of_parapet")
    private String isHeightOfParapet;
    @SerializedName("is_dc_cable_distance")
    private String isDcCableDistance;
    @SerializedName("roof_type")
    private String roofType;
    @SerializedName("road_to_site")
    private String roadToSite;
    @SerializedName("ladder_to_roof")
    private String ladderToRoof;
    /**
     * The key strings, not the Java names, decide the JSON names, so keys must stay letter for
     * letter as written. A Java field can be renamed freely as long as its key is kept.
     */
    @SerializedName("roof_strenght")
    private String roofStrenght;
    @SerializedName("age_of_building")
    private String ageOfBuilding;
    @SerializedName("object_on_roof")
    private String objectOnRoof;
    @SerializedName("height_of_parapet")
    private String heightOfParapet;
    @SerializedName("floor_below_tarrace")
    private String floorBelowTarrace;
    @SerializedName("dc_cabel_distance")
    private String dcCabelDistance;
    @SerializedName("notes2")
    private String notes2;
    /**
     * These readings are free text too: nothing here checks a number or a unit.
     */
    @SerializedName("voltage_pahse_level")
    private String voltagePahseLevel;
    @SerializedName("single_phase")
    private String singlePhase;
    @SerializedName("measured_frequency")
    private String measuredFrequency;
    @SerializedName("avg_diesel_consumption")
    private String avgDieselConsumption;
    @SerializedName("critical_load")
    private String criticalLoad;
    @SerializedName("approx_power_consumed")
    private String approxPowerConsumed;
    @SerializedName("working_day_week")
    private String workingDayWeek;
    @SerializedName("notes3")
    private String notes3;
    @SerializedName("distribution_company")
    private String distributionCompany;
    @SerializedName("customer_no")
    private String customerNo;
    @SerializedName("meter_type")
    private String meterType;
    @SerializedName("meter_accuracy")
    private String meterAccuracy;
    @SerializedName("customer_type")
    private String customerType;
    @SerializedName("sanctioned_load")
    private String sanctionedLoad;
    @SerializedName("is_snaction")
    private String isSnaction;
    @SerializedName("contract_demand")
    private String contractDemand;
    @SerializedName("is_contract")
    private String isContract;
    @SerializedName("billing_cycle")
    private String billingCycle;
    /**
     * The fx group holds ten strings: upto with its _rs partner, two bands of from, to and to_rs,
     * and morethen with its _rs partner. None is checked for order or overlap.
     */
    @SerializedName("fixcharges_upto")
    private String fixchargesUpto;
    @SerializedName("fixcharges_upto_rs")
    private String fixchargesUptoRs;
    @SerializedName("fxbetween1_from")
    private String fxbetween1From;
    @SerializedName("fxbetween1_to")
    private String fxbetween1To;
    @SerializedName("fxbetween1_to_rs")
    private String fxbetween1ToRs;
    @SerializedName("fxbetween2_from")
    private String fxbetween2From;
    @SerializedName("fxbetween2_to")
    private String fxbetween2To;
    @SerializedName("fxbetween2_to_rs")
    private String fxbetween2ToRs;
    @SerializedName("fxmorethen")
    private String fxmorethen;
    @SerializedName("fxmorethen_rs")
    private String fxmorethenRs;
    /**
     * The ec group repeats the same ten-string layout as the fx group above.
     */
    @SerializedName("eccharges_upto")
    private String eccharges_upto;
    @SerializedName("eccharges_upto_rs")
    private String eccharges_upto_rs;
    @SerializedName("ecbetween1_from")
    private String ecbetween1From;
    @SerializedName("ecbetween1_to")
    private String ecbetween1To;
    @SerializedName("ecbetween1_to_rs")
    private String ecbetween1ToRs;
    @SerializedName("ecbetween2_from")
    private String ecbetween2From;
    @SerializedName("ecbetween2_to")
    private String ecbetween2To;
    @SerializedName("ecbetween2_to_rs")
    private String ecbetween2ToRs;
    @SerializedName("ecmorethen")
    private String ecmorethen;
    @SerializedName("ecmorethen_rs")
    private String ecmorethenRs;
    /**
     * Charges, duty, surcharges and rebate are held as text. The class does no arithmetic on them
     * or on the bands above.
     */
    @SerializedName("fuel_charges")
    private String fuelCharges;
    @SerializedName("electricity_duty")
    private String electricityDuty;
    @SerializedName("other_surcharges1")
    private String otherSurcharges1;
    @SerializedName("other_surcharges2")
    private String otherSurcharges2;
    @SerializedName("other_rebate")
    private String otherRebate;
    @SerializedName("notes4")
    private String notes4;
    @SerializedName("mcb_load")
    private String mcbLoad;
    @SerializedName("mcb_solar")
    private String mcbSolar;
    @SerializedName("survey_capacity")
    private String surveyCapacity;
    /**
     * The front and rear leg heights each have an is_ partner declared after both heights. The
     * Parcel order follows this declaration order, not the pairing.
     */
    @SerializedName("height_of_front_leg")
    private String heightOfFrontLeg;
    @SerializedName("height_of_rear_leg")
    private String heightOfRearLeg;
    @SerializedName("is_height_of_front_leg")
    private String isHeightOfFrontLeg;
    @SerializedName("is_height_of_rear_leg")
    private String isHeightOfRearLeg;
    @SerializedName("common_meter")
    private String commonMeter;
    @SerializedName("place_of_inverter")
    private String placeOfInverter;
    /**
     * From here the distance fields alternate with their is_ partners, value first. Keep that
     * alternation identical in the Parcel constructor and writeToParcel.
     */
    @SerializedName("distance_of_ac_cable")
    private String distanceOfAcCable;
    @SerializedName("is_distance_of_ac_cable")
    private String isDistanceOfAcCable;
    @SerializedName("distance_of_dc_earthing")
    private String distanceOfDcEarthing;
    @SerializedName("is_distance_of_dc_earthing")
    private String isDistanceOfDcEarthing;
    @SerializedName("distance_of_la_earthing")
    private String distanceOfLaEarthing;
    @SerializedName("is_distance_of_la_earthing")
    private String isDistanceOfLaEarthing;
    @SerializedName("distance_of_ac_earthing")
    private String distanceOfAcEarthing;
    @SerializedName("is_distance_of_ac_earthing")
    private String isDistanceOfAcEarthing;
    /**
     * structure_type and structure_height close the answers before cus_id. As text, a height such
     * as "1.5" stays exactly as written.
     */
    @SerializedName("structure_type")
    private String structureType;
    @SerializedName("structure_height")
    private String structureHeight;
    /**
     * The JSON key cus_id maps to customerId, the last field written to and read from the Parcel.
     * A new field appended after it must also be added at the end of both lists.
     */
    @SerializedName("cus_id")
    private String customerId;

    /**
     * Gson uses this constructor when it exists, so any key absent from the JSON leaves "" rather
     * than null in the field. A key present with a JSON null still sets null.
     */
    public DualImageItem() {
        this.projectId = "";
        this.projectName = "";
        this.title = "";
        this.subtitle = "";
        this.offlineProjectId = "";
        this.buildingId = "";
        this.surveyerName = "";
        this.lat = "";
        this.lon = "";
        this.userLat = "";
        this.userLog = "";
        this.buildingName = "";
        this.projName = "";
        this.contactName = "";
        this.designation = "";
        this.mobile = "";
        this.landline = "";
        this.emailId = "";
        this.address1 = "";
        this.address2 = "";
        this.address3 = "";
        this.country = "";
        this.pincode = "";
        this.notes1 = "";
        this.overall = "";
        this.shadowFree = "";
        this.isOverall = "";
        this.isShadowFree = "";
        this.isHeightOfParapet = "";
        this.isDcCableDistance = "";
        this.roofType = "";
        this.roadToSite = "";
        this.ladderToRoof = "";
        this.roofStrenght = "";
        this.ageOfBuilding = "";
        this.objectOnRoof = "";
        this.heightOfParapet = "";
        this.floorBelowTarrace = "";
        this.dcCabelDistance = "";
        this.notes2 = "";
        this.voltagePahseLevel = "";
        this.singlePhase = "";
        this.measuredFrequency = "";
        this.avgDieselConsumption = "";
        this.criticalLoad = "";
        this.approxPowerConsumed = "";
        this.workingDayWeek = "";
        this.notes3 = "";
        this.distributionCompany = "";
        this.customerNo = "";
        this.meterType = "";
        this.meterAccuracy = "";
        this.customerType = "";
        this.sanctionedLoad = "";
        this.isSnaction = "";
        this.contractDemand = "";
        this.isContract = "";
        this.billingCycle = "";
        this.fixchargesUpto = "";
        this.fixchargesUptoRs = "";
        this.fxbetween1From = "";
        this.fxbetween1To = "";
        this.fxbetween1ToRs = "";
        this.fxbetween2From = "";
        this.fxbetween2To = "";
        this.fxbetween2ToRs = "";
        this.fxmorethen = "";
        this.fxmorethenRs = "";
        this.eccharges_upto = "";
        this.eccharges_upto_rs = "";
        this.ecbetween1From = "";
        this.ecbetween1To = "";
        this.ecbetween1ToRs = "";
        this.ecbetween2From = "";
        this.ecbetween2To = "";
        this.ecbetween2ToRs = "";
        this.ecmorethen = "";
        this.ecmorethenRs = "";
        this.fuelCharges = "";
        this.electricityDuty = "";
        this.otherSurcharges1 = "";
        this.otherSurcharges2 = "";
        this.otherRebate = "";
        this.notes4 = "";
        this.mcbLoad = "";
        this.mcbSolar = "";
        this.surveyCapacity = "";
        this.heightOfFrontLeg = "";
        this.heightOfRearLeg = "";
        this.isHeightOfFrontLeg = "";
        this.isHeightOfRearLeg = "";
        this.commonMeter = "";
        this.placeOfInverter = "";
        this.distanceOfAcCable = "";
        this.isDistanceOfAcCable = "";
        this.distanceOfDcEarthing = "";
        this.isDistanceOfDcEarthing = "";
        this.distanceOfLaEarthing = "";
        this.isDistanceOfLaEarthing = "";
        this.distanceOfAcEarthing = "";
        this.isDistanceOfAcEarthing = "";
        this.structureType = "";
        this.structureHeight = "";
        // The assignments follow declaration order. A field added to the class but left out here
        // would be the one that starts as null.
        this.customerId = "";
    }

    /**
     * Getters hand back the stored String as it is, which may be null after unparcelling a null or
     * mapping a JSON null. None of them parse, trim or substitute defaults.
     */
    public String getProjectId() {
        return this.projectId;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public String getTitle() {
        return this.title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getOfflineProjectId() {
        return this.offlineProjectId;
    }

    public String getBuildingId() {
        return this.buildingId;
    }

    public String getSurveyerName() {
        return this.surveyerName;
    }

    public String getLat() {
        return this.lat;
    }

    public String getLon() {
        return this.lon;
    }

    public String getUserLat() {
        return this.userLat;
    }

    public String getUserLog() {
        return this.userLog;
    }

    public String getBuildingName() {
        return this.buildingName;
    }

    public String getProjName() {
        return this.projName;
    }

    public String getContactName() {
        return this.contactName;
    }

    public String getDesignation() {
        return this.designation;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getLandline() {
        return this.landline;
    }

    public String getEmailId() {
        return this.emailId;
    }

    public String getAddress1() {
        return this.address1;
    }

    public String getAddress2() {
        return this.address2;
    }

    public String getAddress3() {
        return this.address3;
    }

    public String getCountry() {
        return this.country;
    }

    public String getPincode() {
        return this.pincode;
    }

    public String getNotes1() {
        return this.notes1;
    }

    public String getOverall() {
        return this.overall;
    }

    public String getShadowFree() {
        return this.shadowFree;
    }

    /**
     * Returns the flag string exactly as stored. This class attaches no meaning to any particular
     * value, such as "yes" or "1".
     */
    public String getIsOverall() {
        return this.isOverall;
    }

    public String getIsShadowFree() {
        return this.isShadowFree;
    }

    public String getIsHeightOfParapet() {
        return this.isHeightOfParapet;
    }

    public String getIsDcCableDistance() {
        return this.isDcCableDistance;
    }

    public String getRoofType() {
        return this.roofType;
    }

    public String getRoadToSite() {
        return this.roadToSite;
    }

    public String getLadderToRoof() {
        return this.ladderToRoof;
    }

    public String getRoofStrenght() {
        return this.roofStrenght;
    }

    public String getAgeOfBuilding() {
        return this.ageOfBuilding;
    }

    public String getObjectOnRoof() {
        return this.objectOnRoof;
    }

    public String getHeightOfParapet() {
        return this.heightOfParapet;
    }

    public String getFloorBelowTarrace() {
        return this.floorBelowTarrace;
    }

    public String getDcCabelDistance() {
        return this.dcCabelDistance;
    }

    public String getNotes2() {
        return this.notes2;
    }

    public String getVoltagePahseLevel() {
        return this.voltagePahseLevel;
    }

    public String getSinglePhase() {
        return this.singlePhase;
    }

    public String getMeasuredFrequency() {
        return this.measuredFrequency;
    }

    public String getAvgDieselConsumption() {
        return this.avgDieselConsumption;
    }

    public String getCriticalLoad() {
        return this.criticalLoad;
    }

    public String getApproxPowerConsumed() {
        return this.approxPowerConsumed;
    }

    public String getWorkingDayWeek() {
        return this.workingDayWeek;
    }

    public String getNotes3() {
        return this.notes3;
    }

    public String getDistributionCompany() {
        return this.distributionCompany;
    }

    public String getCustomerNo() {
        return this.customerNo;
    }

    public String getMeterType() {
        return this.meterType;
    }

    public String getMeterAccuracy() {
        return this.meterAccuracy;
    }

    public String getCustomerType() {
        return this.customerType;
    }

    public String getSanctionedLoad() {
        return this.sanctionedLoad;
    }

    public String getIsSnaction() {
        return this.isSnaction;
    }

    public String getContractDemand() {
        return this.contractDemand;
    }

    public String getIsContract() {
        return this.isContract;
    }

    public String getBillingCycle() {
        return this.billingCycle;
    }

    public String getFixchargesUpto() {
        return this.fixchargesUpto;
    }

    public String getFixchargesUptoRs() {
        return this.fixchargesUptoRs;
    }

    public String getFxbetween1From() {
        return this.fxbetween1From;
    }

    public String getFxbetween1To() {
        return this.fxbetween1To;
    }

    public String getFxbetween1ToRs() {
        return this.fxbetween1ToRs;
    }

    public String getFxbetween2From() {
        return this.fxbetween2From;
    }

    public String getFxbetween2To() {
        return this.fxbetween2To;
    }

    public String getFxbetween2ToRs() {
        return this.fxbetween2ToRs;
    }

    public String getFxmorethen() {
        return this.fxmorethen;
    }

    public String getFxmorethenRs() {
        return this.fxmorethenRs;
    }

    /**
     * This getter and the next keep the underscores of their fields, unlike the camel-case getters
     * around them. Renaming those fields would rename these methods.
     */
    public String getEccharges_upto() {
        return this.eccharges_upto;
    }

    public String getEccharges_upto_rs() {
        return this.eccharges_upto_rs;
    }

    public String getEcbetween1From() {
        return this.ecbetween1From;
    }

    public String getEcbetween1To() {
        return this.ecbetween1To;
    }

    public String getEcbetween1ToRs() {
        return this.ecbetween1ToRs;
    }

    public String getEcbetween2From() {
        return this.ecbetween2From;
    }

    public String getEcbetween2To() {
        return this.ecbetween2To;
    }

    public String getEcbetween2ToRs() {
        return this.ecbetween2ToRs;
    }

    public String getEcmorethen() {
        return this.ecmorethen;
    }

    public String getEcmorethenRs() {
        return this.ecmorethenRs;
    }

    public String getFuelCharges() {
        return this.fuelCharges;
    }

    public String getElectricityDuty() {
        return this.electricityDuty;
    }

    public String getOtherSurcharges1() {
        return this.otherSurcharges1;
    }

    public String getOtherSurcharges2() {
        return this.otherSurcharges2;
    }

    public String getOtherRebate() {
        return this.otherRebate;
    }

    public String getNotes4() {
        return this.notes4;
    }

    public String getMcbLoad() {
        return this.mcbLoad;
    }

    public String getMcbSolar() {
        return this.mcbSolar;
    }

    public String getSurveyCapacity() {
        return this.surveyCapacity;
    }

    public String getHeightOfFrontLeg() {
        return this.heightOfFrontLeg;
    }

    public String getHeightOfRearLeg() {
        return this.heightOfRearLeg;
    }

    public String getIsHeightOfFrontLeg() {
        return this.isHeightOfFrontLeg;
    }

    public String getIsHeightOfRearLeg() {
        return this.isHeightOfRearLeg;
    }

    public String getCommonMeter() {
        return this.commonMeter;
    }

    public String getPlaceOfInverter() {
        return this.placeOfInverter;
    }

    public String getDistanceOfAcCable() {
        return this.distanceOfAcCable;
    }

    public String getIsDistanceOfAcCable() {
        return this.isDistanceOfAcCable;
    }

    public String getDistanceOfDcEarthing() {
        return this.distanceOfDcEarthing;
    }

    public String getIsDistanceOfDcEarthing() {
        return this.isDistanceOfDcEarthing;
    }

    public String getDistanceOfLaEarthing() {
        return this.distanceOfLaEarthing;
    }

    public String getIsDistanceOfLaEarthing() {
        return this.isDistanceOfLaEarthing;
    }

    public String getDistanceOfAcEarthing() {
        return this.distanceOfAcEarthing;
    }

    public String getIsDistanceOfAcEarthing() {
        return this.isDistanceOfAcEarthing;
    }

    public String getStructureType() {
        return this.structureType;
    }

    public String getStructureHeight() {
        return this.structureHeight;
    }

    /**
     * Named after the Java field; the JSON key behind it is cus_id.
     */
    public String getCustomerId() {
        return this.customerId;
    }

    /**
     * Reads one string per slot. A string written as null returns as null, so here the "" defaults
     * of the no-argument constructor do not apply.
     */
    protected DualImageItem(Parcel in) {
        this.projectId = in.readString();
        this.projectName = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.offlineProjectId = in.readString();
        this.buildingId = in.readString();
        this.surveyerName = in.readString();
        this.lat = in.readString();
        this.lon = in.readString();
        this.userLat = in.readString();
        this.userLog = in.readString();
        this.buildingName = in.readString();
        this.projName = in.readString();
        this.contactName = in.readString();
        this.designation = in.readString();
        this.mobile = in.readString();
        this.landline = in.readString();
        this.emailId = in.readString();
        this.address1 = in.readString();
        this.address2 = in.readString();
        this.address3 = in.readString();
        this.country = in.readString();
        this.pincode = in.readString();
        // notes1 is slot 24 of 104, the same slot writeToParcel gives it.
        this.notes1 = in.readString();
        // For example, swapping this line with the next one in the reader alone would turn a
        // written overall "yes" with shadowFree "" into overall "" and shadowFree "yes", with no
        // error, since both slots are strings.
        this.overall = in.readString();
        this.shadowFree = in.readString();
        this.isOverall = in.readString();
        this.isShadowFree = in.readString();
        this.isHeightOfParapet = in.readString();
        this.isDcCableDistance = in.readString();
        this.roofType = in.readString();
        this.roadToSite = in.readString();
        this.ladderToRoof = in.readString();
        this.roofStrenght = in.readString();
        this.ageOfBuilding = in.readString();
        this.objectOnRoof = in.readString();
        this.heightOfParapet = in.readString();
        this.floorBelowTarrace = in.readString();
        this.dcCabelDistance = in.readString();
        // notes2 is slot 40, matching writeToParcel.
        this.notes2 = in.readString();
        this.voltagePahseLevel = in.readString();
        this.singlePhase = in.readString();
        this.measuredFrequency = in.readString();
        this.avgDieselConsumption = in.readString();
        this.criticalLoad = in.readString();
        this.approxPowerConsumed = in.readString();
        this.workingDayWeek = in.readString();
        // notes3 is slot 48, matching writeToParcel.
        this.notes3 = in.readString();
        this.distributionCompany = in.readString();
        this.customerNo = in.readString();
        this.meterType = in.readString();
        this.meterAccuracy = in.readString();
        this.customerType = in.readString();
        this.sanctionedLoad = in.readString();
        this.isSnaction = in.readString();
        this.contractDemand = in.readString();
        this.isContract = in.readString();
        this.billingCycle = in.readString();
        // Slot 59 starts the ten fx strings and slot 69 the ten ec strings. writeToParcel must put
        // them in the same places.
        this.fixchargesUpto = in.readString();
        this.fixchargesUptoRs = in.readString();
        this.fxbetween1From = in.readString();
        this.fxbetween1To = in.readString();
        this.fxbetween1ToRs = in.readString();
        this.fxbetween2From = in.readString();
        this.fxbetween2To = in.readString();
        this.fxbetween2ToRs = in.readString();
        this.fxmorethen = in.readString();
        this.fxmorethenRs = in.readString();
        this.eccharges_upto = in.readString();
        this.eccharges_upto_rs = in.readString();
        this.ecbetween1From = in.readString();
        this.ecbetween1To = in.readString();
        this.ecbetween1ToRs = in.readString();
        this.ecbetween2From = in.readString();
        this.ecbetween2To = in.readString();
        this.ecbetween2ToRs = in.readString();
        this.ecmorethen = in.readString();
        this.ecmorethenRs = in.readString();
        this.fuelCharges = in.readString();
        this.electricityDuty = in.readString();
        this.otherSurcharges1 = in.readString();
        this.otherSurcharges2 = in.readString();
        this.otherRebate = in.readString();
        // notes4 is slot 84, matching writeToParcel.
        this.notes4 = in.readString();
        this.mcbLoad = in.readString();
        this.mcbSolar = in.readString();
        this.surveyCapacity = in.readString();
        this.heightOfFrontLeg = in.readString();
        this.heightOfRearLeg = in.readString();
        this.isHeightOfFrontLeg = in.readString();
        this.isHeightOfRearLeg = in.readString();
        this.commonMeter = in.readString();
        this.placeOfInverter = in.readString();
        this.distanceOfAcCable = in.readString();
        this.isDistanceOfAcCable = in.readString();
        this.distanceOfDcEarthing = in.readString();
        this.isDistanceOfDcEarthing = in.readString();
        this.distanceOfLaEarthing = in.readString();
        this.isDistanceOfLaEarthing = in.readString();
        this.distanceOfAcEarthing = in.readString();
        this.isDistanceOfAcEarthing = in.readString();
        this.structureType = in.readString();
        this.structureHeight = in.readString();
        // customerId is slot 104, the last one read.
        this.customerId = in.readString();
    }

    /**
     * Returns 0 because the record holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Parcel.writeString accepts null, so a field that Gson set to null is written and read
        // back as null rather than failing here.
        out.writeString(this.projectId);
        out.writeString(this.projectName);
        out.writeString(this.title);
        out.writeString(this.subtitle);
        out.writeString(this.offlineProjectId);
        out.writeString(this.buildingId);
        out.writeString(this.surveyerName);
        out.writeString(this.lat);
        out.writeString(this.lon);
        out.writeString(this.userLat);
        out.writeString(this.userLog);
        out.writeString(this.buildingName);
        out.writeString(this.projName);
        out.writeString(this.contactName);
        out.writeString(this.designation);
        out.writeString(this.mobile);
        out.writeString(this.landline);
        out.writeString(this.emailId);
        out.writeString(this.address1);
        out.writeString(this.address2);
        out.writeString(this.address3);
        out.writeString(this.country);
        out.writeString(this.pincode);
        // notes1 goes out as slot 24, where the reader expects it.
        out.writeString(this.notes1);
        out.writeString(this.overall);
        out.writeString(this.shadowFree);
        out.writeString(this.isOverall);
        out.writeString(this.isShadowFree);
        out.writeString(this.isHeightOfParapet);
        out.writeString(this.isDcCableDistance);
        out.writeString(this.roofType);
        out.writeString(this.roadToSite);
        out.writeString(this.ladderToRoof);
        out.writeString(this.roofStrenght);
        out.writeString(this.ageOfBuilding);
        out.writeString(this.objectOnRoof);
        out.writeString(this.heightOfParapet);
        out.writeString(this.floorBelowTarrace);
        out.writeString(this.dcCabelDistance);
        // notes2 goes out as slot 40.
        out.writeString(this.notes2);
        out.writeString(this.voltagePahseLevel);
        out.writeString(this.singlePhase);
        out.writeString(this.measuredFrequency);
        out.writeString(this.avgDieselConsumption);
        out.writeString(this.criticalLoad);
        out.writeString(this.approxPowerConsumed);
        out.writeString(this.workingDayWeek);
        // notes3 goes out as slot 48.
        out.writeString(this.notes3);
        out.writeString(this.distributionCompany);
        out.writeString(this.customerNo);
        out.writeString(this.meterType);
        out.writeString(this.meterAccuracy);
        out.writeString(this.customerType);
        out.writeString(this.sanctionedLoad);
        out.writeString(this.isSnaction);
        out.writeString(this.contractDemand);
        out.writeString(this.isContract);
        out.writeString(this.billingCycle);
        out.writeString(this.fixchargesUpto);
        out.writeString(this.fixchargesUptoRs);
        out.writeString(this.fxbetween1From);
        out.writeString(this.fxbetween1To);
        out.writeString(this.fxbetween1ToRs);
        out.writeString(this.fxbetween2From);
        out.writeString(this.fxbetween2To);
        out.writeString(this.fxbetween2ToRs);
        out.writeString(this.fxmorethen);
        out.writeString(this.fxmorethenRs);
        // eccharges_upto and eccharges_upto_rs are slots 69 and 70, here and in the reader.
        out.writeString(this.eccharges_upto);
        out.writeString(this.eccharges_upto_rs);
        out.writeString(this.ecbetween1From);
        out.writeString(this.ecbetween1To);
        out.writeString(this.ecbetween1ToRs);
        out.writeString(this.ecbetween2From);
        out.writeString(this.ecbetween2To);
        out.writeString(this.ecbetween2ToRs);
        out.writeString(this.ecmorethen);
        out.writeString(this.ecmorethenRs);
        out.writeString(this.fuelCharges);
        out.writeString(this.electricityDuty);
        out.writeString(this.otherSurcharges1);
        out.writeString(this.otherSurcharges2);
        out.writeString(this.otherRebate);
        // notes4 goes out as slot 84.
        out.writeString(this.notes4);
        out.writeString(this.mcbLoad);
        out.writeString(this.mcbSolar);
        out.writeString(this.surveyCapacity);
        out.writeString(this.heightOfFrontLeg);
        out.writeString(this.heightOfRearLeg);
        out.writeString(this.isHeightOfFrontLeg);
        out.writeString(this.isHeightOfRearLeg);
        out.writeString(this.commonMeter);
        out.writeString(this.placeOfInverter);
        out.writeString(this.distanceOfAcCable);
        out.writeString(this.isDistanceOfAcCable);
        out.writeString(this.distanceOfDcEarthing);
        out.writeString(this.isDistanceOfDcEarthing);
        out.writeString(this.distanceOfLaEarthing);
        out.writeString(this.isDistanceOfLaEarthing);
        out.writeString(this.distanceOfAcEarthing);
        out.writeString(this.isDistanceOfAcEarthing);
        out.writeString(this.structureType);
        out.writeString(this.structureHeight);
        // customerId closes the Parcel as slot 104.
        out.writeString(this.customerId);
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild the record from a
     * Parcel, and uses newArray to build typed arrays, so the field must keep this name.
     */
    public static final Parcelable.Creator<DualImageItem> CREATOR = new Parcelable.Creator<DualImageItem>() {
        @Override
        public DualImageItem createFromParcel(Parcel in) {
            return new DualImageItem(in);
        }

        @Override
        public DualImageItem[] newArray(int size) {
            return new DualImageItem[size];
        }
    };
}

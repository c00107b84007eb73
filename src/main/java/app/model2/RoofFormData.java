/*
 * Carries the roof and site values of one building as thirty-three strings, each tied to a JSON
 * key by @SerializedName. Gson writes and reads the form under those keys, while the Java names
 * follow the getters. Every field has a plain getter and setter, and nothing is validated, trimmed
 * or converted, so values stay exactly as the screen or the JSON gave them. The no-argument
 * constructor starts every field empty. The Parcel constructor and writeToParcel copy the same
 * fields in one fixed order to pass the form between Android components.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The second site-survey step of a building, the roof and site details, as one form: the
 * screen fills it from its fields, the view model sends every value under its key to
 * SiteSurveys/sitesurvay_step, the offline store keeps each key in the sitesurvey column the sync
 * job sends it from, and the server's answer to a step 2 load is read back into it. The getters
 * the step 2 binding reads keep the binding's names; each field's key says what it holds.
 * <p>
 * Each measured length or area has a unit key beside it ("is_..."): "1" when the value is in
 * metres (square metres for the areas), "2" when it is in feet (square feet). Yes/no answers are
 * "1" or "0"; the inverter place is "1" for the ground and "2" for the terrace.
 */
public final class RoofFormData implements Parcelable {
    /**
     * The keys here are lat and lon, unlike the latitude and longitude keys in ProjectSurvey. JSON
     * for this form must use the short ones.
     */
    @SerializedName("lat")
    private String latitude;
    @SerializedName("lon")
    private String longitude;
    @SerializedName("roof_type")
    private String roofType;
    /**
     * The key structure_type lands in otherRoofTypeString and structure_height lands in ribsValue.
     * Code that looks for these values must go by the keys, not the field names.
     */
    @SerializedName("structure_type")
    private String otherRoofTypeString;
    @SerializedName("structure_height")
    private String ribsValue;
    /**
     * Gson matches keys exactly, so this key must stay spelled roof_strenght for the JSON that
     * uses it.
     */
    @SerializedName("roof_strenght")
    private String roofStrength;
    /**
     * Holds the overall value as entered. Its unit comes only from overallUnit under is_overall
     * beside it, because nothing here converts between units.
     */
    @SerializedName("overall")
    private String roofAreaInMeter;
    @SerializedName("is_overall")
    private String overallUnit;
    /**
     * The shadow_free value goes into prioritySolar, with shadowFreeUnit holding its unit.
     */
    @SerializedName("shadow_free")
    private String prioritySolar;
    @SerializedName("is_shadow_free")
    private String shadowFreeUnit;
    /**
     * The floor_below_tarrace value is held in terraceString and read through isTerraceString.
     */
    @SerializedName("floor_below_tarrace")
    private String terraceString;
    @SerializedName("road_to_site")
    private String roadToSite;
    /**
     * The object_on_roof value goes into roadToSiteString, not roadToSite, which has its own
     * road_to_site key above.
     */
    @SerializedName("object_on_roof")
    private String roadToSiteString;
    @SerializedName("ladder_to_roof")
    private String ladderToRoof;
    @SerializedName("height_of_parapet")
    private String parapetInMeter;
    @SerializedName("is_height_of_parapet")
    private String parapetUnit;
    /**
     * The DC cable distance uses the key dc_cabel_distance, while its unit key is
     * is_dc_cable_distance. Each must match its JSON as written.
     */
    @SerializedName("dc_cabel_distance")
    private String dCCableInMeter;
    @SerializedName("is_dc_cable_distance")
    private String dcCableUnit;
    /**
     * Front-leg height is held in leadInFeet and rear-leg height in rearLadInMeter. Each has its
     * own is_ unit key, so the Feet and Meter in these names do not fix the unit.
     */
    @SerializedName("height_of_front_leg")
    private String leadInFeet;
    @SerializedName("is_height_of_front_leg")
    private String frontLegUnit;
    @SerializedName("height_of_rear_leg")
    private String rearLadInMeter;
    @SerializedName("is_height_of_rear_leg")
    private String rearLegUnit;
    /**
     * The age_of_building value is stored in rearLadInFeet and has no unit key beside it.
     */
    @SerializedName("age_of_building")
    private String rearLadInFeet;
    @SerializedName("place_of_inverter")
    private String placeOfInverter;
    /**
     * The distance_of_ac_cable value is held in connectionToGridString and read through
     * isConnectionToGridString.
     */
    @SerializedName("distance_of_ac_cable")
    private String connectionToGridString;
    @SerializedName("is_distance_of_ac_cable")
    private String acCableUnit;
    /**
     * The DC earthing distance goes into dCCableInFeet, separate from the DC cable distance in
     * dCCableInMeter.
     */
    @SerializedName("distance_of_dc_earthing")
    private String dCCableInFeet;
    @SerializedName("is_distance_of_dc_earthing")
    private String dcEarthingUnit;
    /**
     * The LA earthing distance is distanceLAInMeter, while the AC earthing distance is
     * distanceLAInFeet under distance_of_ac_earthing.
     */
    @SerializedName("distance_of_la_earthing")
    private String distanceLAInMeter;
    @SerializedName("is_distance_of_la_earthing")
    private String laEarthingUnit;
    @SerializedName("distance_of_ac_earthing")
    private String distanceLAInFeet;
    @SerializedName("is_distance_of_ac_earthing")
    private String acEarthingUnit;
    /**
     * Gson reads and writes this field only under notes2, so JSON with a plain notes key leaves it
     * untouched.
     */
    @SerializedName("notes2")
    private String notes;

    /**
     * Gson builds the object through this constructor, so a key the JSON lacks reads back as an
     * empty string rather than null. A JSON null still sets null.
     */
    public RoofFormData() {
        this.latitude = "";
        this.longitude = "";
        this.roofType = "";
        this.otherRoofTypeString = "";
        this.ribsValue = "";
        this.roofStrength = "";
        this.roofAreaInMeter = "";
        this.overallUnit = "";
        this.prioritySolar = "";
        this.shadowFreeUnit = "";
        this.terraceString = "";
        this.roadToSite = "";
        this.roadToSiteString = "";
        this.ladderToRoof = "";
        this.parapetInMeter = "";
        this.parapetUnit = "";
        this.dCCableInMeter = "";
        this.dcCableUnit = "";
        this.leadInFeet = "";
        this.frontLegUnit = "";
        this.rearLadInMeter = "";
        this.rearLegUnit = "";
        this.rearLadInFeet = "";
        this.placeOfInverter = "";
        this.connectionToGridString = "";
        this.acCableUnit = "";
        this.dCCableInFeet = "";
        this.dcEarthingUnit = "";
        this.distanceLAInMeter = "";
        this.laEarthingUnit = "";
        this.distanceLAInFeet = "";
        this.acEarthingUnit = "";
        this.notes = "";
    }

    public String getLatitude() {
        return this.latitude;
    }

    /**
     * Setters store the value as passed, null included. None of them trims, checks units or checks
     * numbers.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getRoofType() {
        return this.roofType;
    }

    public void setRoofType(String roofType) {
        this.roofType = roofType;
    }

    public String getOtherRoofTypeString() {
        return this.otherRoofTypeString;
    }

    public void setOtherRoofTypeString(String otherRoofTypeString) {
        this.otherRoofTypeString = otherRoofTypeString;
    }

    public String getRibsValue() {
        return this.ribsValue;
    }

    /**
     * Sets the structure height sent under structure_height.
     */
    public void setRibsValue(String ribsValue) {
        this.ribsValue = ribsValue;
    }

    public String getRoofStrength() {
        return this.roofStrength;
    }

    public void setRoofStrength(String roofStrength) {
        this.roofStrength = roofStrength;
    }

    public String getRoofAreaInMeter() {
        return this.roofAreaInMeter;
    }

    public void setRoofAreaInMeter(String roofAreaInMeter) {
        this.roofAreaInMeter = roofAreaInMeter;
    }

    public String getOverallUnit() {
        return this.overallUnit;
    }

    /**
     * Unit strings are kept apart from their values. Setting one without the other leaves a pair
     * that the class does not reconcile.
     */
    public void setOverallUnit(String overallUnit) {
        this.overallUnit = overallUnit;
    }

    public String getPrioritySolar() {
        return this.prioritySolar;
    }

    /**
     * Sets the shadow-free value sent under shadow_free.
     */
    public void setPrioritySolar(String prioritySolar) {
        this.prioritySolar = prioritySolar;
    }

    public String getShadowFreeUnit() {
        return this.shadowFreeUnit;
    }

    public void setShadowFreeUnit(String shadowFreeUnit) {
        this.shadowFreeUnit = shadowFreeUnit;
    }

    /**
     * Named like a boolean getter but returns the String stored under floor_below_tarrace; callers
     * reach it by this name.
     */
    public String isTerraceString() {
        return this.terraceString;
    }

    public void setTerraceString(String terraceString) {
        this.terraceString = terraceString;
    }

    public String getRoadToSite() {
        return this.roadToSite;
    }

    public void setRoadToSite(String roadToSite) {
        this.roadToSite = roadToSite;
    }

    public String getRoadToSiteString() {
        return this.roadToSiteString;
    }

    /**
     * Sets the object-on-roof answer, not the road-to-site one.
     */
    public void setRoadToSiteString(String roadToSiteString) {
        this.roadToSiteString = roadToSiteString;
    }

    public String getLadderToRoof() {
        return this.ladderToRoof;
    }

    public void setLadderToRoof(String ladderToRoof) {
        this.ladderToRoof = ladderToRoof;
    }

    public String getParapetInMeter() {
        return this.parapetInMeter;
    }

    public void setParapetInMeter(String parapetInMeter) {
        this.parapetInMeter = parapetInMeter;
    }

    public String getParapetUnit() {
        return this.parapetUnit;
    }

    public void setParapetUnit(String parapetUnit) {
        this.parapetUnit = parapetUnit;
    }

    public String getDCCableInMeter() {
        return this.dCCableInMeter;
    }

    public void setDCCableInMeter(String dCCableInMeter) {
        this.dCCableInMeter = dCCableInMeter;
    }

    public String getDcCableUnit() {
        return this.dcCableUnit;
    }

    public void setDcCableUnit(String dcCableUnit) {
        this.dcCableUnit = dcCableUnit;
    }

    public String getLeadInFeet() {
        return this.leadInFeet;
    }

    /**
     * Sets the front-leg height.
     */
    public void setLeadInFeet(String leadInFeet) {
        this.leadInFeet = leadInFeet;
    }

    public String getFrontLegUnit() {
        return this.frontLegUnit;
    }

    public void setFrontLegUnit(String frontLegUnit) {
        this.frontLegUnit = frontLegUnit;
    }

    public String getRearLadInMeter() {
        return this.rearLadInMeter;
    }

    public void setRearLadInMeter(String rearLadInMeter) {
        this.rearLadInMeter = rearLadInMeter;
    }

    public String getRearLegUnit() {
        return this.rearLegUnit;
    }

    public void setRearLegUnit(String rearLegUnit) {
        this.rearLegUnit = rearLegUnit;
    }

    public String getRearLadInFeet() {
        return this.rearLadInFeet;
    }

    /**
     * Sets the age_of_building value, not a leg height.
     */
    public void setRearLadInFeet(String rearLadInFeet) {
        this.rearLadInFeet = rearLadInFeet;
    }

    /**
     * Returns the code string as sent; nothing here maps it to a place.
     */
    public String getPlaceOfInverter() {
        return this.placeOfInverter;
    }

    public void setPlaceOfInverter(String placeOfInverter) {
        this.placeOfInverter = placeOfInverter;
    }

    /**
     * Like isTerraceString, an is-prefixed getter that returns the String held under
     * distance_of_ac_cable.
     */
    public String isConnectionToGridString() {
        return this.connectionToGridString;
    }

    public void setConnectionToGridString(String connectionToGridString) {
        this.connectionToGridString = connectionToGridString;
    }

    public String getAcCableUnit() {
        return this.acCableUnit;
    }

    public void setAcCableUnit(String acCableUnit) {
        this.acCableUnit = acCableUnit;
    }

    public String getDCCableInFeet() {
        return this.dCCableInFeet;
    }

    /**
     * Sets the DC earthing distance sent under distance_of_dc_earthing.
     */
    public void setDCCableInFeet(String dCCableInFeet) {
        this.dCCableInFeet = dCCableInFeet;
    }

    public String getDcEarthingUnit() {
        return this.dcEarthingUnit;
    }

    public void setDcEarthingUnit(String dcEarthingUnit) {
        this.dcEarthingUnit = dcEarthingUnit;
    }

    public String getDistanceLAInMeter() {
        return this.distanceLAInMeter;
    }

    public void setDistanceLAInMeter(String distanceLAInMeter) {
        this.distanceLAInMeter = distanceLAInMeter;
    }

    public String getLaEarthingUnit() {
        return this.laEarthingUnit;
    }

    public void setLaEarthingUnit(String laEarthingUnit) {
        this.laEarthingUnit = laEarthingUnit;
    }

    public String getDistanceLAInFeet() {
        return this.distanceLAInFeet;
    }

    /**
     * Sets the AC earthing distance.
     */
    public void setDistanceLAInFeet(String distanceLAInFeet) {
        this.distanceLAInFeet = distanceLAInFeet;
    }

    public String getAcEarthingUnit() {
        return this.acEarthingUnit;
    }

    public void setAcEarthingUnit(String acEarthingUnit) {
        this.acEarthingUnit = acEarthingUnit;
    }

    public String getNotes() {
        return this.notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * Reads the thirty-three strings in the order writeToParcel writes them. A field added to one
     * side only shifts every later value, for example moving unit strings into value fields.
     */
    protected RoofFormData(Parcel in) {
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.roofType = in.readString();
        this.otherRoofTypeString = in.readString();
        this.ribsValue = in.readString();
        this.roofStrength = in.readString();
        this.roofAreaInMeter = in.readString();
        this.overallUnit = in.readString();
        this.prioritySolar = in.readString();
        this.shadowFreeUnit = in.readString();
        this.terraceString = in.readString();
        this.roadToSite = in.readString();
        this.roadToSiteString = in.readString();
        this.ladderToRoof = in.readString();
        this.parapetInMeter = in.readString();
        this.parapetUnit = in.readString();
        this.dCCableInMeter = in.readString();
        this.dcCableUnit = in.readString();
        this.leadInFeet = in.readString();
        this.frontLegUnit = in.readString();
        this.rearLadInMeter = in.readString();
        this.rearLegUnit = in.readString();
        this.rearLadInFeet = in.readString();
        this.placeOfInverter = in.readString();
        this.connectionToGridString = in.readString();
        this.acCableUnit = in.readString();
        this.dCCableInFeet = in.readString();
        this.dcEarthingUnit = in.readString();
        this.distanceLAInMeter = in.readString();
        this.laEarthingUnit = in.readString();
        this.distanceLAInFeet = in.readString();
        this.acEarthingUnit = in.readString();
        this.notes = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero since only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order is the wire layout, latitude first and notes last, matching the Parcel
        // constructor line for line.
        out.writeString(this.latitude);
        out.writeString(this.longitude);
        out.writeString(this.roofType);
        out.writeString(this.otherRoofTypeString);
        out.writeString(this.ribsValue);
        out.writeString(this.roofStrength);
        out.writeString(this.roofAreaInMeter);
        out.writeString(this.overallUnit);
        out.writeString(this.prioritySolar);
        out.writeString(this.shadowFreeUnit);
        out.writeString(this.terraceString);
        out.writeString(this.roadToSite);
        out.writeString(this.roadToSiteString);
        out.writeString(this.ladderToRoof);
        out.writeString(this.parapetInMeter);
        out.writeString(this.parapetUnit);
        out.writeString(this.dCCableInMeter);
        out.writeString(this.dcCableUnit);
        out.writeString(this.leadInFeet);
        out.writeString(this.frontLegUnit);
        out.writeString(this.rearLadInMeter);
        out.writeString(this.rearLegUnit);
        out.writeString(this.rearLadInFeet);
        out.writeString(this.placeOfInverter);
        out.writeString(this.connectionToGridString);
        out.writeString(this.acCableUnit);
        out.writeString(this.dCCableInFeet);
        out.writeString(this.dcEarthingUnit);
        out.writeString(this.distanceLAInMeter);
        out.writeString(this.laEarthingUnit);
        out.writeString(this.distanceLAInFeet);
        out.writeString(this.acEarthingUnit);
        out.writeString(this.notes);
    }

    /**
     * The framework finds this field by name to rebuild the form from a Parcel.
     */
    public static final Parcelable.Creator<RoofFormData> CREATOR = new Parcelable.Creator<RoofFormData>() {
        @Override
        public RoofFormData createFromParcel(Parcel in) {
            return new RoofFormData(in);
        }

        @Override
        public RoofFormData[] newArray(int size) {
            return new RoofFormData[size];
        }
    };
}

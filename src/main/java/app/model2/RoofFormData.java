package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The roof details of a surveyed building: location, roof type and areas, distances and cable
 * lengths (in metres and feet), and the yes/no answers about the terrace, the road to the site
 * and the grid connection.
 */
public final class RoofFormData implements Parcelable {
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("other_roof_type")
    private String otherRoofTypeString;
    @SerializedName("ribs_value")
    private String ribsValue;
    @SerializedName("priority_solar")
    private String prioritySolar;
    @SerializedName("roof_area_in_meter")
    private String roofAreaInMeter;
    @SerializedName("parapet_in_meter")
    private String parapetInMeter;
    @SerializedName("distance_la_in_meter")
    private String distanceLAInMeter;
    @SerializedName("distance_la_in_feet")
    private String distanceLAInFeet;
    @SerializedName("rear_lad_in_meter")
    private String rearLadInMeter;
    @SerializedName("rear_lad_in_feet")
    private String rearLadInFeet;
    @SerializedName("lead_in_feet")
    private String leadInFeet;
    @SerializedName("dc_cable_in_meter")
    private String dCCableInMeter;
    @SerializedName("dc_cable_in_feet")
    private String dCCableInFeet;
    @SerializedName("terrace")
    private String terraceString;
    @SerializedName("road_to_site")
    private String roadToSiteString;
    @SerializedName("connection_to_grid")
    private String connectionToGridString;

    public RoofFormData() {
        this.latitude = "";
        this.longitude = "";
        this.otherRoofTypeString = "";
        this.ribsValue = "";
        this.prioritySolar = "";
        this.roofAreaInMeter = "";
        this.parapetInMeter = "";
        this.distanceLAInMeter = "";
        this.distanceLAInFeet = "";
        this.rearLadInMeter = "";
        this.rearLadInFeet = "";
        this.leadInFeet = "";
        this.dCCableInMeter = "";
        this.dCCableInFeet = "";
        this.terraceString = "";
        this.roadToSiteString = "";
        this.connectionToGridString = "";
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getOtherRoofTypeString() {
        return this.otherRoofTypeString;
    }

    public String getRibsValue() {
        return this.ribsValue;
    }

    public String getPrioritySolar() {
        return this.prioritySolar;
    }

    public String getRoofAreaInMeter() {
        return this.roofAreaInMeter;
    }

    public String getParapetInMeter() {
        return this.parapetInMeter;
    }

    public String getDistanceLAInMeter() {
        return this.distanceLAInMeter;
    }

    public String getDistanceLAInFeet() {
        return this.distanceLAInFeet;
    }

    public String getRearLadInMeter() {
        return this.rearLadInMeter;
    }

    public String getRearLadInFeet() {
        return this.rearLadInFeet;
    }

    public String getLeadInFeet() {
        return this.leadInFeet;
    }

    public String getDCCableInMeter() {
        return this.dCCableInMeter;
    }

    public String getDCCableInFeet() {
        return this.dCCableInFeet;
    }

    public String isTerraceString() {
        return this.terraceString;
    }

    public String getRoadToSiteString() {
        return this.roadToSiteString;
    }

    public String isConnectionToGridString() {
        return this.connectionToGridString;
    }

    protected RoofFormData(Parcel in) {
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.otherRoofTypeString = in.readString();
        this.ribsValue = in.readString();
        this.prioritySolar = in.readString();
        this.roofAreaInMeter = in.readString();
        this.parapetInMeter = in.readString();
        this.distanceLAInMeter = in.readString();
        this.distanceLAInFeet = in.readString();
        this.rearLadInMeter = in.readString();
        this.rearLadInFeet = in.readString();
        this.leadInFeet = in.readString();
        this.dCCableInMeter = in.readString();
        this.dCCableInFeet = in.readString();
        this.terraceString = in.readString();
        this.roadToSiteString = in.readString();
        this.connectionToGridString = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.latitude);
        out.writeString(this.longitude);
        out.writeString(this.otherRoofTypeString);
        out.writeString(this.ribsValue);
        out.writeString(this.prioritySolar);
        out.writeString(this.roofAreaInMeter);
        out.writeString(this.parapetInMeter);
        out.writeString(this.distanceLAInMeter);
        out.writeString(this.distanceLAInFeet);
        out.writeString(this.rearLadInMeter);
        out.writeString(this.rearLadInFeet);
        out.writeString(this.leadInFeet);
        out.writeString(this.dCCableInMeter);
        out.writeString(this.dCCableInFeet);
        out.writeString(this.terraceString);
        out.writeString(this.roadToSiteString);
        out.writeString(this.connectionToGridString);
    }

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

/*
 * Holds a project estimation result that Gson fills from JSON: chart strings, two lists of
 * ChartPoint values, costs, capacities, payback figures, coordinates and several int fields.
 * Nothing in the class assigns the fields, so each value comes only from deserialization. A key
 * absent from the JSON leaves its field at the Java default: null for references and zero for
 * numbers. Callers read a subset of fields through getters, while equals, hashCode and toString
 * cover all twenty-six fields. The class does not implement Parcelable.
 */
package app.model2;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ProjectEstimationModel {

    /**
     * yearChart and monthChart are plain strings, kept apart from the yearArrFE and monthArrFE
     * lists. equals and hashCode treat all four as independent fields.
     */
    @SerializedName("yearChart")
    private String yearChart;

    /**
     * Several SerializedName strings differ from their field names, e.g. yearArrFE / "yearArr_FE",
     * isResidential / "is_residential", highCapacity / "highcapacity". Renaming a Java field
     * leaves its key string unchanged.
     */
    @SerializedName("yearArr_FE")
    private ArrayList<ChartPoint> yearArrFE;

    @SerializedName("monthArr_FE")
    private ArrayList<ChartPoint> monthArrFE;

    @SerializedName("monthChart")
    private String monthChart;

    @SerializedName("name")
    private int name;

    @SerializedName("is_residential")
    private int isResidential;

    /**
     * This field is declared as Object, so Gson builds whatever shape the JSON holds: maps and
     * lists for objects and arrays, Double for numbers, and String or Boolean otherwise. equals
     * then compares those structures by value.
     */
    @SerializedName("payBackGraphData")
    private Object payBackGraphData;

    @SerializedName("paybackChart")
    private String paybackChart;

    @SerializedName("cost_solar")
    private double costSolar;

    @SerializedName("saving_month")
    private String savingMonth;

    @SerializedName("proj_id")
    private long projId;

    @SerializedName("capacity")
    private double capacity;

    @SerializedName("highcapacity")
    private double highCapacity;

    @SerializedName("est_cost")
    private String estCost;

    @SerializedName("est_cost_subsidy")
    private String estCostSubsidy;

    @SerializedName("avg_gen")
    private String avgGen;

    @SerializedName("payback")
    private double payback;

    @SerializedName("solar_ratio")
    private String solarRatio;

    @SerializedName("project_state")
    private String projectState;

    @SerializedName("project_latitude")
    private String projectLatitude;

    @SerializedName("project_longitude")
    private String projectLongitude;

    @SerializedName("user_latitude")
    private String userLatitude;

    @SerializedName("user_longitude")
    private String userLongitude;

    @SerializedName("sendemail")
    private int sendEmail;

    @SerializedName("cost_system_after_subsidy")
    private String costSystemAfterSubsidy;

    @SerializedName("inverter_ac_capacity")
    private double inverterAcCapacity;

    /**
     * Getters hand back field values unchanged. A key missing from the JSON shows up as null for
     * strings and 0.0 for doubles.
     */
    public final String getAvgGen() {
        return avgGen;
    }

    public final double getCapacity() {
        return capacity;
    }

    public final String getCostSystemAfterSubsidy() {
        return costSystemAfterSubsidy;
    }

    /**
     * The cost values are held as strings, so a caller that needs a number must parse them itself.
     */
    public final String getEstCost() {
        return estCost;
    }

    public final String getEstCostSubsidy() {
        return estCostSubsidy;
    }

    /**
     * Compares every field in declaration order and stops at the first difference. Reference
     * fields go through Intrinsics.areEqual, which treats two nulls as equal; int and long fields
     * use ==.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectEstimationModel)) {
            return false;
        }
        ProjectEstimationModel projectEstimationModel = (ProjectEstimationModel) obj;
        // Each double is boxed with Double.valueOf before comparison, so Double.equals decides the
        // result. Under that rule NaN equals NaN, while 0.0 and -0.0 differ, which agrees with
        // Double.hashCode in hashCode. For example, a capacity of 5.0 in both objects compares
        // equal, but 5.0 against 5.000001 does not.
        return Intrinsics.areEqual(this.yearChart, projectEstimationModel.yearChart) && Intrinsics.areEqual(this.yearArrFE, projectEstimationModel.yearArrFE) && Intrinsics.areEqual(this.monthArrFE, projectEstimationModel.monthArrFE) && Intrinsics.areEqual(this.monthChart, projectEstimationModel.monthChart) && this.name == projectEstimationModel.name && this.isResidential == projectEstimationModel.isResidential && Intrinsics.areEqual(this.payBackGraphData, projectEstimationModel.payBackGraphData) && Intrinsics.areEqual(this.paybackChart, projectEstimationModel.paybackChart) && Intrinsics.areEqual(Double.valueOf(this.costSolar), Double.valueOf(projectEstimationModel.costSolar)) && Intrinsics.areEqual(this.savingMonth, projectEstimationModel.savingMonth) && this.projId == projectEstimationModel.projId && Intrinsics.areEqual(Double.valueOf(this.capacity), Double.valueOf(projectEstimationModel.capacity)) && Intrinsics.areEqual(Double.valueOf(this.highCapacity), Double.valueOf(projectEstimationModel.highCapacity)) && Intrinsics.areEqual(this.estCost, projectEstimationModel.estCost) && Intrinsics.areEqual(this.estCostSubsidy, projectEstimationModel.estCostSubsidy) && Intrinsics.areEqual(this.avgGen, projectEstimationModel.avgGen) && Intrinsics.areEqual(Double.valueOf(this.payback), Double.valueOf(projectEstimationModel.payback)) && Intrinsics.areEqual(this.solarRatio, projectEstimationModel.solarRatio) && Intrinsics.areEqual(this.projectState, projectEstimationModel.projectState) && Intrinsics.areEqual(this.projectLatitude, projectEstimationModel.projectLatitude) && Intrinsics.areEqual(this.projectLongitude, projectEstimationModel.projectLongitude) && Intrinsics.areEqual(this.userLatitude, projectEstimationModel.userLatitude) && Intrinsics.areEqual(this.userLongitude, projectEstimationModel.userLongitude) && this.sendEmail == projectEstimationModel.sendEmail && Intrinsics.areEqual(this.costSystemAfterSubsidy, projectEstimationModel.costSystemAfterSubsidy) && Intrinsics.areEqual(Double.valueOf(this.inverterAcCapacity), Double.valueOf(projectEstimationModel.inverterAcCapacity));
    }

    public final double getHighCapacity() {
        return highCapacity;
    }

    public final double getInverterAcCapacity() {
        return inverterAcCapacity;
    }

    /**
     * Returns the deserialized list itself, not a copy, so changes made through it alter this
     * object's equals and hashCode results.
     */
    public final ArrayList<ChartPoint> getMonthArrFE() {
        return monthArrFE;
    }

    @Override
    public int hashCode() {
        // Must cover the same fields as equals, in the same order. Reference fields go through
        // Objects.hashCode, so a null field contributes 0, matching the null handling in equals.
        // The long projId goes through Long.hashCode, which folds its high 32 bits into the result.
        return ((((((((((((((((((((((((Objects.hashCode(this.yearChart) * 31 + Objects.hashCode(this.yearArrFE)) * 31
                + Objects.hashCode(this.monthArrFE)) * 31 + Objects.hashCode(this.monthChart)) * 31 + this.name) * 31
                + this.isResidential) * 31 + Objects.hashCode(this.payBackGraphData)) * 31 + Objects.hashCode(this.paybackChart)) * 31
                + Double.hashCode(this.costSolar)) * 31 + Objects.hashCode(this.savingMonth)) * 31 + Long.hashCode(this.projId)) * 31
                + Double.hashCode(this.capacity)) * 31 + Double.hashCode(this.highCapacity)) * 31 + Objects.hashCode(this.estCost)) * 31
                + Objects.hashCode(this.estCostSubsidy)) * 31 + Objects.hashCode(this.avgGen)) * 31 + Double.hashCode(this.payback)) * 31
                + Objects.hashCode(this.solarRatio)) * 31 + Objects.hashCode(this.projectState)) * 31 + Objects.hashCode(this.projectLatitude)) * 31
                + Objects.hashCode(this.projectLongitude)) * 31 + Objects.hashCode(this.userLatitude)) * 31 + Objects.hashCode(this.userLongitude)) * 31
                + this.sendEmail) * 31 + Objects.hashCode(this.costSystemAfterSubsidy)) * 31 + Double.hashCode(this.inverterAcCapacity);
    }

    public final double getPayback() {
        return payback;
    }

    public final String getPaybackChart() {
        return paybackChart;
    }

    public final String getProjectState() {
        return projectState;
    }

    public final String getSavingMonth() {
        return savingMonth;
    }

    /**
     * Returns the int taken straight from the "sendemail" key, without turning it into a boolean.
     */
    public final int getSendEmail() {
        return sendEmail;
    }

    public final String getSolarRatio() {
        return solarRatio;
    }

    @Override
    public String toString() {
        // The labels for isResidential and highCapacity print as "is_residential" and
        // "highcapacity" rather than the field names, so a log search by field name misses them.
        return "ProjectEstimationModel(yearChart=" + this.yearChart + ", yearArrFE=" + this.yearArrFE + ", monthArrFE=" + this.monthArrFE + ", monthChart=" + this.monthChart + ", name=" + this.name + ", is_residential=" + this.isResidential + ", payBackGraphData=" + this.payBackGraphData + ", paybackChart=" + this.paybackChart + ", costSolar=" + this.costSolar + ", savingMonth=" + this.savingMonth + ", projId=" + this.projId + ", capacity=" + this.capacity + ", highcapacity=" + this.highCapacity + ", estCost=" + this.estCost + ", estCostSubsidy=" + this.estCostSubsidy + ", avgGen=" + this.avgGen + ", payback=" + this.payback + ", solarRatio=" + this.solarRatio + ", projectState=" + this.projectState + ", projectLatitude=" + this.projectLatitude + ", projectLongitude=" + this.projectLongitude + ", userLatitude=" + this.userLatitude + ", userLongitude=" + this.userLongitude + ", sendEmail=" + this.sendEmail + ", costSystemAfterSubsidy=" + this.costSystemAfterSubsidy + ", inverterAcCapacity=" + this.inverterAcCapacity + ")";
    }
}

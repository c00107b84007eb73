/*
 * Holds one response of figures read from JSON: an int customer type, seven strings, eight doubles
 * and a nested ChartData made of three lists of chart points and one string. The whole object
 * moves between Android components as a Parcel. writeToParcel emits the top-level fields in
 * declaration order and then ChartData inline through its own writer. CREATOR reads the same
 * sequence and hands the rest of the parcel to ChartData.CREATOR, which in turn hands each point
 * to ChartPoint.CREATOR. Both classes reject null references in their full constructors, so
 * hashCode and the writers dereference every field directly.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class TechnoCommercialResponse implements Parcelable {

    /**
     * Gson maps the JSON key in each annotation to the field below it; only the annotation strings
     * have to agree with the incoming JSON, not the Java names.
     */
    @SerializedName("customer_type")
    private final int customerType;
    @SerializedName("overall")
    private final String overall;
    @SerializedName("is_overall")
    private final String isOverall;
    @SerializedName("avg_energy_consumption")
    private final String avgEnergyConsumption;
    /**
     * Eight figures are held as doubles and seven as strings; the strings are stored as received
     * and never parsed in this class.
     */
    @SerializedName("avg_monthly_bill")
    private final double avgMonthlyBill;
    @SerializedName("recommended_capacity")
    private final double recommendedCapacity;
    @SerializedName("estimated_cost")
    private final String estimatedCost;
    @SerializedName("avg_generate")
    private final double avgGenerate;
    @SerializedName("cost_solar")
    private final double costSolar;
    @SerializedName("payback")
    private final double payback;
    @SerializedName("cost_electricty")
    private final double costElectricty;
    @SerializedName("cost_solar_energy_benifit")
    private final String costSolarEnergyBenifit;
    @SerializedName("energy_con_detail")
    private final double energyConDetail;
    @SerializedName("bill_detail")
    private final double billDetail;
    @SerializedName("fin_incentive")
    private final String finIncentive;
    @SerializedName("estimated_cost_subsidy")
    private final String estimatedCostSubsidy;
    /**
     * Written inline in the parcel rather than through writeParcelable, so no class name or null
     * marker comes before it and it must never be null.
     */
    @SerializedName("chart_data")
    private final ChartData chartData;

    /**
     * Three lists of ChartPoint plus one string, parcelled as count-prefixed runs in this order:
     * year points, month points, the string, then payback points.
     */
    public static final class ChartData implements Parcelable {

        @SerializedName("yearArr_FE")
        private final ArrayList<ChartPoint> yearArrFE;
        @SerializedName("monthArr_FE")
        private final ArrayList<ChartPoint> monthArrFE;
        @SerializedName("paybackChart")
        private final String paybackChart;
        @SerializedName("paybackArr_FE")
        private final ArrayList<ChartPoint> paybackArrFE;

        @SuppressWarnings("unchecked")
        public static final Parcelable.Creator<ChartData> CREATOR = new Parcelable.Creator<ChartData>() {
            @Override
            public ChartData createFromParcel(Parcel parcel) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Each list comes after its size. A size of 0 skips the loop and leaves an empty
                // list, and a negative size makes the ArrayList constructor throw.
                int yearCount = parcel.readInt();
                ArrayList yearList = new ArrayList(yearCount);
                if (yearCount != 0) {
                    for (int index = 0; index != yearCount; index += 1) {
                        yearList.add(ChartPoint.CREATOR.createFromParcel(parcel));
                    }
                }
                int monthCount = parcel.readInt();
                ArrayList monthList = new ArrayList(monthCount);
                if (monthCount != 0) {
                    for (int index = 0; index != monthCount; index += 1) {
                        monthList.add(ChartPoint.CREATOR.createFromParcel(parcel));
                    }
                }
                // The string sits between the month and payback runs, as writeToParcel put it;
                // reading it at any other point would shift every later value.
                String paybackChart = parcel.readString();
                int paybackCount = parcel.readInt();
                ArrayList paybackList = new ArrayList(paybackCount);
                if (paybackCount != 0) {
                    for (int index = 0; index != paybackCount; index += 1) {
                        paybackList.add(ChartPoint.CREATOR.createFromParcel(parcel));
                    }
                }
                return new ChartData(yearList, monthList, paybackChart, paybackList);
            }

            @Override
            public ChartData[] newArray(int size) {
                return new ChartData[size];
            }
        };

        public ChartData() {
            // Mask 15 sets all four bits, which gives three new empty lists and "" for the string.
            this(null, null, null, null, 15, null);
        }

        public ChartData(ArrayList<ChartPoint> yearArrFE, ArrayList<ChartPoint> monthArrFE, String paybackChart, ArrayList<ChartPoint> paybackArrFE) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(yearArrFE, "yearArrFE");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(monthArrFE, "monthArrFE");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paybackChart, "paybackChart");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paybackArrFE, "paybackArrFE");
            this.yearArrFE = yearArrFE;
            this.monthArrFE = monthArrFE;
            this.paybackChart = paybackChart;
            this.paybackArrFE = paybackArrFE;
        }

        // Arguments whose bit is set in mask are replaced by their defaults.
        public ChartData(ArrayList yearArrFE, ArrayList monthArrFE, String paybackChart, ArrayList paybackArrFE, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            // Bits 1, 2 and 8 select the three lists and bit 4 selects the string. A set bit gives
            // a fresh empty list or "", so no two defaulted objects share a list.
            this((mask & 1) != 0 ? new ArrayList() : yearArrFE, (mask & 2) != 0 ? new ArrayList() : monthArrFE,
                    (mask & 4) != 0 ? "" : paybackChart, (mask & 8) != 0 ? new ArrayList() : paybackArrFE);
        }

        /**
         * Returns the stored list itself, so edits to it show up in equals, hashCode and the
         * parcel.
         */
        public final ArrayList<ChartPoint> getMonthArrFE() {
            return this.monthArrFE;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ChartData) {
                    ChartData chartData = (ChartData) other;
                    return kotlin.jvm.internal.Intrinsics.areEqual(this.yearArrFE, chartData.yearArrFE) && kotlin.jvm.internal.Intrinsics.areEqual(this.monthArrFE, chartData.monthArrFE) && kotlin.jvm.internal.Intrinsics.areEqual(this.paybackChart, chartData.paybackChart) && kotlin.jvm.internal.Intrinsics.areEqual(this.paybackArrFE, chartData.paybackArrFE);
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            // The direct hashCode calls depend on the constructor's null checks. Each list hash
            // depends on the hashCode of every ChartPoint, in order.
            return ((this.yearArrFE.hashCode() * 31 + this.monthArrFE.hashCode()) * 31 + this.paybackChart.hashCode()) * 31 + this.paybackArrFE.hashCode();
        }

        public String toString() {
            return "ChartData(yearArrFE=" + this.yearArrFE + ", monthArrFE=" + this.monthArrFE + ", paybackChart=" + this.paybackChart + ", paybackArrFE=" + this.paybackArrFE + ")";
        }

        public void writeToParcel(Parcel out, int flags) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
            // Each size is written before its run so that ChartData.CREATOR knows how many points
            // to read.
            out.writeInt(this.yearArrFE.size());
            for (ChartPoint chartPoint : this.yearArrFE) {
                chartPoint.writeToParcel(out, flags);
            }
            out.writeInt(this.monthArrFE.size());
            for (ChartPoint chartPoint : this.monthArrFE) {
                chartPoint.writeToParcel(out, flags);
            }
            out.writeString(this.paybackChart);
            out.writeInt(this.paybackArrFE.size());
            for (ChartPoint chartPoint : this.paybackArrFE) {
                chartPoint.writeToParcel(out, flags);
            }
        }
    }


    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<TechnoCommercialResponse> CREATOR = new Parcelable.Creator<TechnoCommercialResponse>() {
        @Override
        public TechnoCommercialResponse createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            int customerType = parcel.readInt();
            String overall = parcel.readString();
            String isOverAll = parcel.readString();
            String averageEnergyConsumption = parcel.readString();
            double averageMonthlyBill = parcel.readDouble();
            double recommendedCapacity = parcel.readDouble();
            String estimateCost = parcel.readString();
            double avgGenerate = parcel.readDouble();
            double costSolar = parcel.readDouble();
            double payback = parcel.readDouble();
            double costElectricity = parcel.readDouble();
            String costSolarEnergyBenifit = parcel.readString();
            double energyConDetail = parcel.readDouble();
            double billDetail = parcel.readDouble();
            String finIncentive = parcel.readString();
            String estimatedCostSubsidy = parcel.readString();
            // ChartData makes up the rest of this object's data, so it is read last, exactly where
            // writeToParcel put it.
            ChartData chartData = ChartData.CREATOR.createFromParcel(parcel);
            // If any readString returned null, this constructor would throw. The writer never
            // writes nulls, because the constructor keeps these fields non-null.
            return new TechnoCommercialResponse(customerType, overall, isOverAll, averageEnergyConsumption, averageMonthlyBill, recommendedCapacity, estimateCost, avgGenerate, costSolar, payback, costElectricity, costSolarEnergyBenifit, energyConDetail, billDetail, finIncentive, estimatedCostSubsidy, chartData);
        }

        @Override
        public TechnoCommercialResponse[] newArray(int size) {
            return new TechnoCommercialResponse[size];
        }
    };

    public TechnoCommercialResponse() {
        // Mask 131071 covers the low seventeen bits, one per argument, so every field takes its
        // default: 0 or 0.0 for numbers, "" for strings and an all-empty ChartData. When Gson
        // starts from this constructor, a key absent from the JSON keeps its default.
        this(0, null, null, null, 0.0, 0.0, null, 0.0, 0.0, 0.0, 0.0, null, 0.0, 0.0, null, null, null, 131071, null);
    }

    /**
     * The eight reference arguments are null-checked in parameter order before any field is set,
     * and the first null one throws.
     */
    public TechnoCommercialResponse(int customerType, String overall, String isOverall, String avgEnergyConsumption, double avgMonthlyBill, double recommendedCapacity, String estimatedCost, double avgGenerate, double costSolar, double payback, double costElectricty, String costSolarEnergyBenifit, double energyConDetail, double billDetail, String finIncentive, String estimatedCostSubsidy, ChartData chartData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(overall, "overall");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isOverall, "isOverall");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(avgEnergyConsumption, "avgEnergyConsumption");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(estimatedCost, "estimatedCost");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(costSolarEnergyBenifit, "costSolarEnergyBenifit");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(finIncentive, "finIncentive");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(estimatedCostSubsidy, "estimatedCostSubsidy");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chartData, "chartData");
        this.customerType = customerType;
        this.overall = overall;
        this.isOverall = isOverall;
        this.avgEnergyConsumption = avgEnergyConsumption;
        this.avgMonthlyBill = avgMonthlyBill;
        this.recommendedCapacity = recommendedCapacity;
        this.estimatedCost = estimatedCost;
        this.avgGenerate = avgGenerate;
        this.costSolar = costSolar;
        this.payback = payback;
        this.costElectricty = costElectricty;
        this.costSolarEnergyBenifit = costSolarEnergyBenifit;
        this.energyConDetail = energyConDetail;
        this.billDetail = billDetail;
        this.finIncentive = finIncentive;
        this.estimatedCostSubsidy = estimatedCostSubsidy;
        this.chartData = chartData;
    }

    // Arguments whose bit is set in mask are replaced by their defaults.
    public TechnoCommercialResponse(int customerType, String overall, String isOverall, String avgEnergyConsumption, double avgMonthlyBill, double recommendedCapacity, String estimatedCost, double avgGenerate, double costSolar, double payback, double costElectricty, String costSolarEnergyBenifit, double energyConDetail, double billDetail, String finIncentive, String estimatedCostSubsidy, ChartData chartData, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 2^(n-1) defaults the nth argument. For example, mask 16 (bit 5) replaces
        // avgMonthlyBill with 0.0, and mask 65536 (bit 17) replaces chartData with a ChartData
        // whose own mask 15 makes it all empty. Bits 8192 and 32768 are tested with == 0 and
        // swapped branches, which gives the same result. The marker is never read.
        this((mask & 1) != 0 ? 0 : customerType, (mask & 2) != 0 ? "" : overall, (mask & 4) != 0 ? "" : isOverall, (mask & 8) != 0 ? "" : avgEnergyConsumption, (mask & 16) != 0 ? 0.0d : avgMonthlyBill, (mask & 32) != 0 ? 0.0d : recommendedCapacity, (mask & 64) != 0 ? "" : estimatedCost, (mask & 128) != 0 ? 0.0d : avgGenerate, (mask & 256) != 0 ? 0.0d : costSolar, (mask & 512) != 0 ? 0.0d : payback, (mask & 1024) != 0 ? 0.0d : costElectricty,
                (mask & 2048) != 0 ? "" : costSolarEnergyBenifit, (mask & 4096) != 0 ? 0.0d : energyConDetail, (mask & 8192) == 0 ? billDetail : 0.0d, (mask & 16384) != 0 ? "" : finIncentive, (mask & 32768) == 0 ? estimatedCostSubsidy : "", (mask & 65536) != 0 ? new ChartData(null, null, null, null, 15, null) : chartData);
    }

    public final double getAvgGenerate() {
        return this.avgGenerate;
    }

    public final ChartData getChartData() {
        return this.chartData;
    }

    public final String getEstimatedCost() {
        return this.estimatedCost;
    }

    public final String getEstimatedCostSubsidy() {
        return this.estimatedCostSubsidy;
    }

    public int describeContents() {
        return 0;
    }

    public final String getFinIncentive() {
        return this.finIncentive;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TechnoCommercialResponse) {
                TechnoCommercialResponse technoCommercialResponse = (TechnoCommercialResponse) other;
                // Doubles are compared as boxed Double values, so equality follows Double.equals
                // rather than ==: two NaN values count as equal, while 0.0 and -0.0 do not.
                return this.customerType == technoCommercialResponse.customerType && kotlin.jvm.internal.Intrinsics.areEqual(this.overall, technoCommercialResponse.overall) && kotlin.jvm.internal.Intrinsics.areEqual(this.isOverall, technoCommercialResponse.isOverall) && kotlin.jvm.internal.Intrinsics.areEqual(this.avgEnergyConsumption, technoCommercialResponse.avgEnergyConsumption) && kotlin.jvm.internal.Intrinsics.areEqual(Double.valueOf(this.avgMonthlyBill), Double.valueOf(technoCommercialResponse.avgMonthlyBill)) && kotlin.jvm.internal.Intrinsics.areEqual(Double.valueOf(this.recommendedCapacity), Double.valueOf(technoCommercialResponse.recommendedCapacity)) && kotlin.jvm.internal.Intrinsics.areEqual(this.estimatedCost, technoCommercialResponse.estimatedCost) && kotlin.jvm.internal.Intrinsics.areEqual(Double.valueOf(this.avgGenerate), Double.valueOf(technoCommercialResponse.avgGenerate)) && kotlin.jvm.internal.Intrinsics.areEqual(Double.valueOf(this.costSolar), Double.valueOf(technoCommercialResponse.costSolar)) && kotlin.jvm.internal.Intrinsics.areEqual(Double.valueOf(this.payback), Double.valueOf(technoCommercialResponse.payback)) && kotlin.jvm.internal.Intrinsics.areEqual(Double.valueOf(this.costElectricty), Double.valueOf(technoCommercialResponse.costElectricty)) && kotlin.jvm.internal.Intrinsics.areEqual(this.costSolarEnergyBenifit, technoCommercialResponse.costSolarEnergyBenifit) && kotlin.jvm.internal.Intrinsics.areEqual(Double.valueOf(this.energyConDetail), Double.valueOf(technoCommercialResponse.energyConDetail)) && kotlin.jvm.internal.Intrinsics.areEqual(Double.valueOf(this.billDetail), Double.valueOf(technoCommercialResponse.billDetail)) && kotlin.jvm.internal.Intrinsics.areEqual(this.finIncentive, technoCommercialResponse.finIncentive) && kotlin.jvm.internal.Intrinsics.areEqual(this.estimatedCostSubsidy, technoCommercialResponse.estimatedCostSubsidy) && kotlin.jvm.internal.Intrinsics.areEqual(this.chartData, technoCommercialResponse.chartData);
            }
            return false;
        }
        return true;
    }

    public final double getPayback() {
        return this.payback;
    }

    public final double getRecommendedCapacity() {
        return this.recommendedCapacity;
    }

    public int hashCode() {
        // The chain runs across two statements. result covers the first nine fields and already
        // ends with a multiply by 31, so the second statement adds payback and carries the same
        // chain over the last eight fields. Double.hashCode works from the value's bit pattern,
        // which keeps it consistent with the Double.equals comparison in equals.
        int result = ((((((((this.customerType * 31 + this.overall.hashCode()) * 31 + this.isOverall.hashCode()) * 31
                + this.avgEnergyConsumption.hashCode()) * 31 + Double.hashCode(this.avgMonthlyBill)) * 31
                + Double.hashCode(this.recommendedCapacity)) * 31 + this.estimatedCost.hashCode()) * 31
                + Double.hashCode(this.avgGenerate)) * 31 + Double.hashCode(this.costSolar)) * 31;
        return (((((((result + Double.hashCode(this.payback)) * 31 + Double.hashCode(this.costElectricty)) * 31
                + this.costSolarEnergyBenifit.hashCode()) * 31 + Double.hashCode(this.energyConDetail)) * 31
                + Double.hashCode(this.billDetail)) * 31 + this.finIncentive.hashCode()) * 31
                + this.estimatedCostSubsidy.hashCode()) * 31 + this.chartData.hashCode();
    }

    public String toString() {
        return "TechnoCommercialResponse(customerType=" + this.customerType + ", overall=" + this.overall + ", isOverall=" + this.isOverall + ", avgEnergyConsumption=" + this.avgEnergyConsumption + ", avgMonthlyBill=" + this.avgMonthlyBill + ", recommendedCapacity=" + this.recommendedCapacity + ", estimatedCost=" + this.estimatedCost + ", avgGenerate=" + this.avgGenerate + ", costSolar=" + this.costSolar + ", payback=" + this.payback + ", costElectricty=" + this.costElectricty + ", costSolarEnergyBenifit=" + this.costSolarEnergyBenifit + ", energyConDetail=" + this.energyConDetail + ", billDetail=" + this.billDetail + ", finIncentive=" + this.finIncentive + ", estimatedCostSubsidy=" + this.estimatedCostSubsidy + ", chartData=" + this.chartData + ")";
    }

    /**
     * Layout: one int, three strings, two doubles, one string, four doubles, one string, two
     * doubles, two strings, then ChartData's own runs. CREATOR reads exactly this sequence.
     */
    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.customerType);
        out.writeString(this.overall);
        out.writeString(this.isOverall);
        out.writeString(this.avgEnergyConsumption);
        out.writeDouble(this.avgMonthlyBill);
        out.writeDouble(this.recommendedCapacity);
        out.writeString(this.estimatedCost);
        out.writeDouble(this.avgGenerate);
        out.writeDouble(this.costSolar);
        out.writeDouble(this.payback);
        out.writeDouble(this.costElectricty);
        out.writeString(this.costSolarEnergyBenifit);
        out.writeDouble(this.energyConDetail);
        out.writeDouble(this.billDetail);
        out.writeString(this.finIncentive);
        out.writeString(this.estimatedCostSubsidy);
        // Written inline and last, so chartData must not be null, which the constructor
        // guarantees.
        this.chartData.writeToParcel(out, flags);
    }
}

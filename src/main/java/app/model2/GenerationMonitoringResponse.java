/*
 * Holds a parsed generation-monitoring reply as three nested immutable value types: the outer
 * response wraps a Result, which wraps a ProjectInfo of ten string readings plus a list of
 * ChartData points. Gson fills the fields through the SerializedName keys. Each no-arg constructor
 * chain builds a full tree of empty strings and empty lists, so a default instance exposes no
 * nulls. Android parceling flattens the tree depth first: each level's writeToParcel delegates to
 * its child, and each CREATOR reads the same sequence back in the same order, so the write and
 * read sides must change together.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class GenerationMonitoringResponse implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; it is
     * assigned once in the static block below.
     */
    public static final Parcelable.Creator<GenerationMonitoringResponse> CREATOR;
    @SerializedName("result")
    private final Result result;

    static {
        // The class is local to the static initializer so CREATOR gets a single instance. It reads
        // nothing of its own and hands the whole parcel to Result's creator, because writeToParcel
        // writes only the nested Result.
        final class CreatorImpl implements Parcelable.Creator<GenerationMonitoringResponse> {
            @Override
            public final GenerationMonitoringResponse createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new GenerationMonitoringResponse(Result.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final GenerationMonitoringResponse[] newArray(int i) {
                return new GenerationMonitoringResponse[i];
            }
        }
        CREATOR = new CreatorImpl();
    }


    public GenerationMonitoringResponse() {
        // Mask 1 makes the null argument ignored and a default Result built, itself holding an
        // all-empty ProjectInfo. When Gson constructs through this no-arg constructor, a reply
        // without a result key keeps that default.
        this(null, 1, null);
    }

    public GenerationMonitoringResponse(Result result) {
        // Null is rejected here, which is what lets hashCode and writeToParcel dereference result
        // without a check.
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
    }

    // Each set bit in i replaces the matching argument with its default value.
    public GenerationMonitoringResponse(Result result, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 1 substitutes new Result(null, 1, null); mask 0 passes the given result
        // through, and the one-argument constructor then checks it for null.
        this((i & 1) != 0 ? new Result(null, 1, null) : result);
    }

    public final Result getResult() {
        return this.result;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenerationMonitoringResponse)) {
            return false;
        }

        // Intrinsics.areEqual is a null-tolerant equals, so equality is decided entirely by the
        // nested Result's equals.
        return Intrinsics.areEqual(this.result, ((GenerationMonitoringResponse) obj).result);
    }

    @Override
    public final int hashCode() {
        // Delegates to Result so that objects equal under equals above also share a hash.
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "GenerationMonitoringResponse(result=" + this.result + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes no header or type tag, only the Result's own data, so CREATOR above must read
        // exactly one Result and nothing else.
        this.result.writeToParcel(parcel, i);
    }

    /**
     * Middle layer that only wraps a ProjectInfo under the JSON key ProjectInfo; like the outer
     * type, it parcels purely by delegation.
     */
    public static final class Result implements Parcelable {
        public static final Parcelable.Creator<Result> CREATOR;
        @SerializedName("ProjectInfo")
        private final ProjectInfo projectInfo;

        static {
            final class CreatorImpl implements Parcelable.Creator<Result> {
                @Override
                public final Result createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Reads a ProjectInfo straight from the current parcel position, mirroring
                    // writeToParcel, which writes only that child.
                    return new Result(ProjectInfo.CREATOR.createFromParcel(parcel));
                }

                @Override
                public final Result[] newArray(int i) {
                    return new Result[i];
                }
            }
            CREATOR = new CreatorImpl();
        }


        public Result() {
            this(null, 1, null);
        }

        public Result(ProjectInfo projectInfo) {
            Intrinsics.checkNotNullParameter(projectInfo, "projectInfo");
            this.projectInfo = projectInfo;
        }

        // Each set bit in i replaces the matching argument with its default value.
        public Result(ProjectInfo projectInfo, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Mask 2047 has all eleven low bits set, so every ProjectInfo argument is replaced by
            // its default: ten empty strings and a new empty chart list.
            this((i & 1) != 0 ? new ProjectInfo(null, null, null, null, null, null, null, null, null, null, null, 2047, null) : projectInfo);
        }

        public final ProjectInfo getProjectInfo() {
            return this.projectInfo;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Result)) {
                return false;
            }
            // Equality rests wholly on ProjectInfo.equals, which compares every field.
            return Intrinsics.areEqual(this.projectInfo, ((Result) obj).projectInfo);
        }

        @Override
        public final int hashCode() {
            return this.projectInfo.hashCode();
        }

        @Override
        public final String toString() {
            return "Result(projectInfo=" + this.projectInfo + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            this.projectInfo.writeToParcel(parcel, i);
        }

        /**
         * Flat record of plant readings kept as strings exactly as they arrive in JSON, plus the
         * chart points; nothing here parses the readings into numbers.
         */
        public static final class ProjectInfo implements Parcelable {
            public static final Parcelable.Creator<ProjectInfo> CREATOR;
            @SerializedName("Customer_Name")
            private final String customerName;
            @SerializedName("Customer_Phone")
            private final String customerPhone;
            @SerializedName("PV_Capacity")
            private final String pVCapacity;
            @SerializedName("lat")
            private final String lat;
            @SerializedName("lng")
            private final String lng;
            @SerializedName("Device_SRNo")
            private final String deviceSRNo;
            @SerializedName("Plant_Status")
            private final String plantStatus;
            @SerializedName("Current_Generation")
            private final String currentGeneration;
            @SerializedName("Total_Generation")
            private final String totalGeneration;
            @SerializedName("Peak_Generation")
            private final String peakGeneration;
            /**
             * Series of chart points; writeToParcel stores it as a count followed by each
             * ChartData.
             */
            @SerializedName("chart_data")
            private final ArrayList<ChartData> chartData;

            static {
                final class CreatorImpl implements Parcelable.Creator<ProjectInfo> {
                    @Override
                    public final ProjectInfo createFromParcel(Parcel parcel) {
                        Intrinsics.checkNotNullParameter(parcel, "parcel");
                        // The ten strings are read in declaration order, the same order
                        // writeToParcel writes them. Because every field is a String, swapping any
                        // two reads would not fail but would silently swap those values.
                        String customerName = parcel.readString();
                        String customerPhone = parcel.readString();
                        String pVCapacity = parcel.readString();
                        String lat = parcel.readString();
                        String lng = parcel.readString();
                        String deviceSRNo = parcel.readString();
                        String plantStatus = parcel.readString();
                        String currentGeneration = parcel.readString();
                        String totalGeneration = parcel.readString();
                        String peakGeneration = parcel.readString();
                        // The count comes first, then that many ChartData records. The loop ends
                        // when i equals the count, so a count of 0 yields an empty list, while a
                        // negative count makes the ArrayList constructor throw.
                        int readInt = parcel.readInt();
                        ArrayList chartData = new ArrayList(readInt);
                        for (int i = 0; i != readInt; i++) {
                            chartData.add(ChartData.CREATOR.createFromParcel(parcel));
                        }
                        // readString returns null for a null entry and the constructor rejects
                        // nulls, so only parcels whose strings are all non-null rebuild here;
                        // writeToParcel always writes non-null fields.
                        return new ProjectInfo(customerName, customerPhone, pVCapacity, lat, lng, deviceSRNo, plantStatus, currentGeneration, totalGeneration, peakGeneration, chartData);
                    }

                    @Override
                    public final ProjectInfo[] newArray(int i) {
                        return new ProjectInfo[i];
                    }
                }
                CREATOR = new CreatorImpl();
            }


            public ProjectInfo() {
                // Mask 2047 sets every argument bit, giving ten empty strings and an empty chart
                // list.
                this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
            }

            public ProjectInfo(String customerName, String customerPhone, String pVCapacity, String lat, String lng, String deviceSRNo, String plantStatus, String currentGeneration, String totalGeneration, String peakGeneration, ArrayList<ChartData> chartData) {
                // Every argument is checked, so once built no field is null; equals, hashCode,
                // toString and writeToParcel rely on that.
                Intrinsics.checkNotNullParameter(customerName, "customerName");
                Intrinsics.checkNotNullParameter(customerPhone, "customerPhone");
                Intrinsics.checkNotNullParameter(pVCapacity, "pVCapacity");
                Intrinsics.checkNotNullParameter(lat, "lat");
                Intrinsics.checkNotNullParameter(lng, "lng");
                Intrinsics.checkNotNullParameter(deviceSRNo, "deviceSRNo");
                Intrinsics.checkNotNullParameter(plantStatus, "plantStatus");
                Intrinsics.checkNotNullParameter(currentGeneration, "currentGeneration");
                Intrinsics.checkNotNullParameter(totalGeneration, "totalGeneration");
                Intrinsics.checkNotNullParameter(peakGeneration, "peakGeneration");
                Intrinsics.checkNotNullParameter(chartData, "chartData");
                this.customerName = customerName;
                this.customerPhone = customerPhone;
                this.pVCapacity = pVCapacity;
                this.lat = lat;
                this.lng = lng;
                this.deviceSRNo = deviceSRNo;
                this.plantStatus = plantStatus;
                this.currentGeneration = currentGeneration;
                this.totalGeneration = totalGeneration;
                this.peakGeneration = peakGeneration;
                this.chartData = chartData;
            }

            // Each set bit in i replaces the matching argument with its default value.
            public ProjectInfo(String customerName, String customerPhone, String pVCapacity, String lat, String lng, String deviceSRNo, String plantStatus, String currentGeneration, String totalGeneration, String peakGeneration, ArrayList chartData, int i, DefaultConstructorMarker defaultConstructorMarker) {
                // Bits map to arguments in order, 1 for customerName through 512 for
                // peakGeneration and 1024 for chartData. For example, mask 6 (2 plus 4) defaults
                // customerPhone and pVCapacity and keeps the rest. The peakGeneration test is
                // written with == 0 and its branches reversed, which gives the same outcome as the
                // other tests.
                this((i & 1) != 0 ? "" : customerName, (i & 2) != 0 ? "" : customerPhone, (i & 4) != 0 ? "" : pVCapacity, (i & 8) != 0 ? "" : lat, (i & 16) != 0 ? "" : lng, (i & 32) != 0 ? "" : deviceSRNo, (i & 64) != 0 ? "" : plantStatus, (i & 128) != 0 ? "" : currentGeneration, (i & 256) != 0 ? "" : totalGeneration, (i & 512) == 0 ? peakGeneration : "", (i & 1024) != 0 ? new ArrayList() : chartData);
            }

            public final ArrayList<ChartData> getChartData() {
                // Returns the stored list itself, so a caller that modifies it also changes this
                // object's equals and hashCode.
                return this.chartData;
            }

            public final String getCurrentGeneration() {
                return this.currentGeneration;
            }

            public final String getCustomerName() {
                return this.customerName;
            }

            public final String getCustomerPhone() {
                return this.customerPhone;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            public final String getDeviceSRNo() {
                return this.deviceSRNo;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ProjectInfo)) {
                    return false;
                }

                ProjectInfo projectInfo = (ProjectInfo) obj;
                // Compares all eleven fields in declaration order; the chart lists compare element
                // by element through ChartData.equals.
                return Intrinsics.areEqual(this.customerName, projectInfo.customerName) && Intrinsics.areEqual(this.customerPhone, projectInfo.customerPhone) && Intrinsics.areEqual(this.pVCapacity, projectInfo.pVCapacity) && Intrinsics.areEqual(this.lat, projectInfo.lat) && Intrinsics.areEqual(this.lng, projectInfo.lng) && Intrinsics.areEqual(this.deviceSRNo, projectInfo.deviceSRNo) && Intrinsics.areEqual(this.plantStatus, projectInfo.plantStatus) && Intrinsics.areEqual(this.currentGeneration, projectInfo.currentGeneration) && Intrinsics.areEqual(this.totalGeneration, projectInfo.totalGeneration) && Intrinsics.areEqual(this.peakGeneration, projectInfo.peakGeneration) && Intrinsics.areEqual(this.chartData, projectInfo.chartData);
            }

            public final String getLat() {
                return this.lat;
            }

            public final String getLng() {
                return this.lng;
            }

            public final String getPVCapacity() {
                return this.pVCapacity;
            }

            @Override
            public final int hashCode() {
                // Folds the hashes in declaration order: start from customerName's hash, then
                // repeatedly multiply the running value by 31 and add the next field's hash,
                // ending with chartData. Any field added to equals must also be folded in here.
                return this.chartData.hashCode() + ((this.peakGeneration.hashCode() + ((this.totalGeneration.hashCode() + ((this.currentGeneration.hashCode() + ((this.plantStatus.hashCode() + ((this.deviceSRNo.hashCode() + ((this.lng.hashCode() + ((this.lat.hashCode() + ((this.pVCapacity.hashCode() + ((this.customerPhone.hashCode() + (this.customerName.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
            }

            public final String getPeakGeneration() {
                return this.peakGeneration;
            }

            public final String getPlantStatus() {
                return this.plantStatus;
            }

            public final String getTotalGeneration() {
                return this.totalGeneration;
            }

            @Override
            public final String toString() {
                // Copies the fields to locals and builds the text with a StringBuilder; chartData
                // prints through ArrayList's own toString, which brackets each ChartData's text.
                String customerName = this.customerName;
                String customerPhone = this.customerPhone;
                String pVCapacity = this.pVCapacity;
                String lat = this.lat;
                String lng = this.lng;
                String deviceSRNo = this.deviceSRNo;
                String plantStatus = this.plantStatus;
                String currentGeneration = this.currentGeneration;
                String totalGeneration = this.totalGeneration;
                String peakGeneration = this.peakGeneration;
                ArrayList<ChartData> chartData = this.chartData;
                StringBuilder sb = new StringBuilder("ProjectInfo(customerName=");
                sb.append(customerName);
                sb.append(", customerPhone=");
                sb.append(customerPhone);
                sb.append(", pVCapacity=");
                sb.append(pVCapacity);
                sb.append(", lat=");
                sb.append(lat);
                sb.append(", lng=");
                sb.append(lng);
                sb.append(", deviceSRNo=");
                sb.append(deviceSRNo);
                sb.append(", plantStatus=");
                sb.append(plantStatus);
                sb.append(", currentGeneration=");
                sb.append(currentGeneration);
                sb.append(", totalGeneration=");
                sb.append(totalGeneration);
                sb.append(", peakGeneration=");
                sb.append(peakGeneration);
                sb.append(", chartData=");
                sb.append(chartData);
                sb.append(")");
                return sb.toString();
            }

            @Override
            public final void writeToParcel(Parcel parcel, int i) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                // This order defines the parcel layout that createFromParcel reads back field by
                // field.
                parcel.writeString(this.customerName);
                parcel.writeString(this.customerPhone);
                parcel.writeString(this.pVCapacity);
                parcel.writeString(this.lat);
                parcel.writeString(this.lng);
                parcel.writeString(this.deviceSRNo);
                parcel.writeString(this.plantStatus);
                parcel.writeString(this.currentGeneration);
                parcel.writeString(this.totalGeneration);
                parcel.writeString(this.peakGeneration);
                ArrayList<ChartData> chartData = this.chartData;
                // The size goes first so the reader knows how many ChartData records follow; each
                // record writes its own two strings.
                parcel.writeInt(chartData.size());
                Iterator<ChartData> it = chartData.iterator();
                while (it.hasNext()) {
                    it.next().writeToParcel(parcel, i);
                }
            }
        }
    }

    /**
     * One chart point made of a label and a generation value, both strings. It is nested in the
     * outer response, yet ProjectInfo's chart list is what holds these points.
     */
    public static final class ChartData implements Parcelable {
        public static final Parcelable.Creator<ChartData> CREATOR;
        /**
         * Month is the main JSON key, and the alternates day and Hour let the same class read
         * monthly, daily or hourly series into label.
         */
        @SerializedName(alternate = {"day", "Hour"}, value = "Month")
        private final String label;
        @SerializedName("Generation")
        private final String generation;

        static {
            final class CreatorImpl implements Parcelable.Creator<ChartData> {
                @Override
                public final ChartData createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Java evaluates arguments left to right, so the first string read becomes the
                    // label and the second the generation, matching writeToParcel.
                    return new ChartData(parcel.readString(), parcel.readString());
                }

                @Override
                public final ChartData[] newArray(int i) {
                    return new ChartData[i];
                }
            }
            CREATOR = new CreatorImpl();
        }


        public ChartData() {
            // Mask 3 sets both bits, giving label and generation empty strings.
            this(null, null, 3, null);
        }

        public ChartData(String lable, String generation) {
            // Both values are checked, so hashCode can call label.hashCode and generation.hashCode
            // directly.
            Intrinsics.checkNotNullParameter(lable, "lable");
            Intrinsics.checkNotNullParameter(generation, "generation");
            this.label = lable;
            this.generation = generation;
        }

        // Each set bit in i replaces the matching argument with its default value.
        public ChartData(String lable, String generation, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? "" : lable, (i & 2) != 0 ? "" : generation);
        }

        public final String getGeneration() {
            return this.generation;
        }

        public final String getLabel() {
            return this.label;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChartData)) {
                return false;
            }

            ChartData chartData = (ChartData) obj;
            return Intrinsics.areEqual(this.label, chartData.label) && Intrinsics.areEqual(this.generation, chartData.generation);
        }

        @Override
        public final int hashCode() {
            // Example: label "a" (hash 97) and generation "b" (hash 98) give 98 + 97 * 31 = 3105.
            return this.generation.hashCode() + (this.label.hashCode() * 31);
        }

        @Override
        public final String toString() {
            // The text uses the key lable rather than label, so log output shows that spelling.
            return "ChartData(lable=" + this.label + ", generation=" + this.generation + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Label first, then generation: the order createFromParcel expects.
            parcel.writeString(this.label);
            parcel.writeString(this.generation);
        }
    }
}

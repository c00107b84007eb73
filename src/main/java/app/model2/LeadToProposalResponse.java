/*
 * Carries a lead-to-proposal payload: four FilterOption lists for module and inverter makes and
 * their selections, one Information block of project and cost values, and a list of AdditionalItem
 * name and rate pairs. Gson maps it from JSON through the SerializedName keys. The outer class and
 * both nested classes implement Parcelable the same way: writeToParcel emits fields in declaration
 * order, with lists as a size followed by their elements, and each Creator reads them back in that
 * same order. Each class has a no-argument constructor that fills every field with a non-null
 * default through a bitmask constructor, and equals, hashCode and toString cover every field.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.attachments.FilterOption;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LeadToProposalResponse implements Parcelable {

    /**
     * These keys are the JSON names Gson reads. A Java field can be renamed freely as long as its
     * SerializedName key stays the same.
     */
    @SerializedName("module_make")
    private final ArrayList<FilterOption> moduleMake;
    @SerializedName("selected_module_make")
    private final ArrayList<FilterOption> selectedModuleMake;
    @SerializedName("inverter_make")
    private final ArrayList<FilterOption> inverterMake;
    @SerializedName("selected_inverter_make")
    private final ArrayList<FilterOption> selectedInverterMake;
    @SerializedName("information")
    private final Information information;
    @SerializedName("additional_items")
    private final ArrayList<AdditionalItem> additionalItems;

    /**
     * All six arguments must be non-null. The checks throw before any field is assigned, which
     * lets writeToParcel, equals and hashCode use the fields without guards.
     */
    public LeadToProposalResponse(ArrayList<FilterOption> moduleMake, ArrayList<FilterOption> selectedModuleMake, ArrayList<FilterOption> inverterMake, ArrayList<FilterOption> selectedInverterMake, Information information, ArrayList<AdditionalItem> additionalItems) {
        Intrinsics.checkNotNullParameter(moduleMake, "moduleMake");
        Intrinsics.checkNotNullParameter(selectedModuleMake, "selectedModuleMake");
        Intrinsics.checkNotNullParameter(inverterMake, "inverterMake");
        Intrinsics.checkNotNullParameter(selectedInverterMake, "selectedInverterMake");
        Intrinsics.checkNotNullParameter(information, "information");
        Intrinsics.checkNotNullParameter(additionalItems, "additionalItems");
        this.moduleMake = moduleMake;
        this.selectedModuleMake = selectedModuleMake;
        this.inverterMake = inverterMake;
        this.selectedInverterMake = selectedInverterMake;
        this.information = information;
        this.additionalItems = additionalItems;
    }

    /**
     * Android finds the factory through this public static field, so the name CREATOR is required.
     */
    public static final Parcelable.Creator<LeadToProposalResponse> CREATOR = new Creator();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The four make lists are written one after another, each preceded by its size. Nothing
        // else in the stream marks where one list ends and the next begins, so the reader depends
        // on these counts.
        parcel.writeInt(this.moduleMake.size());
        Iterator<FilterOption> moduleMakeIterator = this.moduleMake.iterator();
        while (moduleMakeIterator.hasNext()) {
            moduleMakeIterator.next().writeToParcel(parcel, flags);
        }
        parcel.writeInt(this.selectedModuleMake.size());
        Iterator<FilterOption> selectedModuleMakeIterator = this.selectedModuleMake.iterator();
        while (selectedModuleMakeIterator.hasNext()) {
            selectedModuleMakeIterator.next().writeToParcel(parcel, flags);
        }
        parcel.writeInt(this.inverterMake.size());
        Iterator<FilterOption> inverterMakeIterator = this.inverterMake.iterator();
        while (inverterMakeIterator.hasNext()) {
            inverterMakeIterator.next().writeToParcel(parcel, flags);
        }
        parcel.writeInt(this.selectedInverterMake.size());
        Iterator<FilterOption> selectedInverterMakeIterator = this.selectedInverterMake.iterator();
        while (selectedInverterMakeIterator.hasNext()) {
            selectedInverterMakeIterator.next().writeToParcel(parcel, flags);
        }
        // Information sits between the fourth make list and the additional items and is written
        // with no count or null marker. It must therefore be non-null, and its own read must
        // consume exactly what its write produced.
        this.information.writeToParcel(parcel, flags);
        parcel.writeInt(this.additionalItems.size());
        Iterator<AdditionalItem> additionalItemIterator = this.additionalItems.iterator();
        while (additionalItemIterator.hasNext()) {
            additionalItemIterator.next().writeToParcel(parcel, flags);
        }
    }

    public static final class Creator implements Parcelable.Creator<LeadToProposalResponse> {
        /**
         * Reads the fields in the order writeToParcel wrote them. If one module make was written
         * and the other three make lists were empty, the reader sees 1, one FilterOption, three
         * zero counts, the Information fields, and then the additional-items count.
         */
        public final LeadToProposalResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int moduleMakeCount = parcel.readInt();
            ArrayList moduleMake = new ArrayList(moduleMakeCount);
            // Each loop stops when the index reaches the count. A count of zero adds nothing, and
            // a negative count fails earlier, in the ArrayList constructor.
            for (int i = 0; i != moduleMakeCount; i++) {
                moduleMake.add(app.attachments.FilterOption.CREATOR.createFromParcel(parcel));
            }
            int selectedModuleMakeCount = parcel.readInt();
            ArrayList selectedModuleMake = new ArrayList(selectedModuleMakeCount);
            for (int i2 = 0; i2 != selectedModuleMakeCount; i2++) {
                selectedModuleMake.add(app.attachments.FilterOption.CREATOR.createFromParcel(parcel));
            }
            int inverterMakeCount = parcel.readInt();
            ArrayList inverterMake = new ArrayList(inverterMakeCount);
            for (int i3 = 0; i3 != inverterMakeCount; i3++) {
                inverterMake.add(app.attachments.FilterOption.CREATOR.createFromParcel(parcel));
            }
            int selectedInverterMakeCount = parcel.readInt();
            ArrayList selectedInverterMake = new ArrayList(selectedInverterMakeCount);
            for (int i4 = 0; i4 != selectedInverterMakeCount; i4++) {
                selectedInverterMake.add(app.attachments.FilterOption.CREATOR.createFromParcel(parcel));
            }
            // Information is read from the same position where it was written, after the fourth
            // list's count and elements and before the additional-items count.
            Information information = Information.CREATOR.createFromParcel(parcel);
            int additionalItemCount = parcel.readInt();
            ArrayList additionalItems = new ArrayList(additionalItemCount);
            for (int i5 = 0; i5 != additionalItemCount; i5++) {
                additionalItems.add(AdditionalItem.CREATOR.createFromParcel(parcel));
            }
            return new LeadToProposalResponse(moduleMake, selectedModuleMake, inverterMake, selectedInverterMake, information, additionalItems);
        }

        public final LeadToProposalResponse[] newArray(int size) {
            return new LeadToProposalResponse[size];
        }
    }

    public LeadToProposalResponse() {
        // Mask 63 is binary 111111, setting all six bits, so each list starts empty and
        // information is a default Information. Gson can use a no-argument constructor, so keys
        // missing from the JSON keep these values.
        this((ArrayList) null, (ArrayList) null, (ArrayList) null, (ArrayList) null, (Information) null, (ArrayList) null, 63, (DefaultConstructorMarker) null);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public LeadToProposalResponse(ArrayList moduleMake, ArrayList selectedModuleMake, ArrayList inverterMake, ArrayList selectedInverterMake, Information information, ArrayList additionalItems, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 cover the four make lists, 16 covers information and 32 covers
        // additionalItems. The default Information uses mask 2047, the same as its own no-argument
        // constructor, so all its strings are empty, costAfterSubsidy is 0.0 and sendEmail is
        // false.
        this((mask & 1) != 0 ? new ArrayList() : moduleMake, (mask & 2) != 0 ? new ArrayList() : selectedModuleMake, (mask & 4) != 0 ? new ArrayList() : inverterMake, (mask & 8) != 0 ? new ArrayList() : selectedInverterMake, (mask & 16) != 0 ? new Information((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 0.0d, (String) null, false, (String) null, 2047, (DefaultConstructorMarker) null) : information, (mask & 32) != 0 ? new ArrayList() : additionalItems);
    }

    /**
     * This getter and the five below return the stored objects themselves, so a caller that edits
     * a returned list changes this response too.
     */
    public final ArrayList<AdditionalItem> getAdditionalItems() {
        return this.additionalItems;
    }

    public final Information getInformation() {
        return this.information;
    }

    public final ArrayList<FilterOption> getInverterMake() {
        return this.inverterMake;
    }

    public final ArrayList<FilterOption> getModuleMake() {
        return this.moduleMake;
    }

    public final ArrayList<FilterOption> getSelectedInverterMake() {
        return this.selectedInverterMake;
    }

    public final ArrayList<FilterOption> getSelectedModuleMake() {
        return this.selectedModuleMake;
    }

    public int hashCode() {
        // Combines the six field hashes in declaration order with the multiplier 31. It uses the
        // same fields as equals, so equal responses hash alike.
        return (((((((((this.moduleMake.hashCode() * 31) + this.selectedModuleMake.hashCode()) * 31) + this.inverterMake.hashCode()) * 31) + this.selectedInverterMake.hashCode()) * 31) + this.information.hashCode()) * 31) + this.additionalItems.hashCode();
    }

    /**
     * Checks the six fields in declaration order and stops at the first mismatch. The lists
     * compare element by element, and information compares through Information.equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeadToProposalResponse)) {
            return false;
        }
        LeadToProposalResponse leadToProposalResponse = (LeadToProposalResponse) obj;
        if (!Intrinsics.areEqual(this.moduleMake, leadToProposalResponse.moduleMake)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedModuleMake, leadToProposalResponse.selectedModuleMake)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inverterMake, leadToProposalResponse.inverterMake)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedInverterMake, leadToProposalResponse.selectedInverterMake)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.information, leadToProposalResponse.information)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalItems, leadToProposalResponse.additionalItems)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "LeadToProposalResponse(moduleMake=" + this.moduleMake + ", selectedModuleMake=" + this.selectedModuleMake + ", inverterMake=" + this.inverterMake + ", selectedInverterMake=" + this.selectedInverterMake + ", information=" + this.information + ", additionalItems=" + this.additionalItems + ')';
    }

    /**
     * One name and rate pair, both kept as strings. Unlike the other classes here, its fields are
     * not final and can be replaced through the setters.
     */
    public static final class AdditionalItem implements Parcelable {
        @SerializedName("name")
        private String name;
        @SerializedName("rate")
        private String rate;

        /**
         * Both values must be non-null, and the checks throw before assignment.
         */
        public AdditionalItem(String name, String rate) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(rate, "rate");
            this.name = name;
            this.rate = rate;
        }

        public static final Parcelable.Creator<AdditionalItem> CREATOR = new Creator();

        public int describeContents() {
            return 0;
        }

        /**
         * Writes two strings with no count or null marker. Both values are non-null because of the
         * constructor and setter checks.
         */
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeString(this.name);
            parcel.writeString(this.rate);
        }

        public static final class Creator implements Parcelable.Creator<AdditionalItem> {
            public final AdditionalItem createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates constructor arguments left to right, so the first readString
                // becomes name and the second becomes rate, matching the write order.
                return new AdditionalItem(parcel.readString(), parcel.readString());
            }

            public final AdditionalItem[] newArray(int size) {
                return new AdditionalItem[size];
            }
        }

        public AdditionalItem() {
            // Mask 3 sets both bits, so name and rate both start as empty strings.
            this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public AdditionalItem(String name, String rate, int mask, DefaultConstructorMarker marker) {
            // Bit 1 defaults name and bit 2 defaults rate. Mask 2 with a given name keeps that
            // name and empties rate.
            this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : rate);
        }

        public final String getName() {
            return this.name;
        }

        public final String getRate() {
            return this.rate;
        }

        /**
         * This setter and setRate keep the non-null rule from the constructor, which hashCode and
         * writeToParcel depend on.
         */
        public final void setName(String name) {
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            this.name = name;
        }

        public final void setRate(String rate) {
            Intrinsics.checkNotNullParameter(rate, "<set-?>");
            this.rate = rate;
        }

        public int hashCode() {
            // For name "a" and rate "b" the result is 97 * 31 + 98 = 3105, because a one-character
            // string hashes to its character code.
            return (this.name.hashCode() * 31) + this.rate.hashCode();
        }

        /**
         * Equal only when both name and rate are equal. Since the fields are mutable, a change
         * after insertion into a hash-based collection alters the result.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AdditionalItem)) {
                return false;
            }
            AdditionalItem additionalItem = (AdditionalItem) obj;
            if (!Intrinsics.areEqual(this.name, additionalItem.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rate, additionalItem.rate)) {
                return false;
            }
            return true;
        }

        public String toString() {
            return "AdditionalItem(name=" + this.name + ", rate=" + this.rate + ')';
        }
    }

    /**
     * Project and cost values for the proposal. Every field is a string except costAfterSubsidy, a
     * double, and sendEmail, a boolean, and all fields are final.
     */
    public static final class Information implements Parcelable {
        @SerializedName("project_name")
        private final String projectName;
        @SerializedName("common_meter")
        private final String commonMeter;
        @SerializedName("dc_capacity")
        private final String dcCapacity;
        @SerializedName("lead_enhancement")
        private final String leadEnhancement;
        @SerializedName("existing_capacity")
        private final String existingCapacity;
        @SerializedName("estimated_cost")
        private final String estimatedCost;
        @SerializedName("subsidy")
        private final String subsidy;
        /**
         * The only numeric field. Unlike estimatedCost and totalEstimatedCost, it is stored as a
         * double.
         */
        @SerializedName("cost_after_subsidy")
        private final double costAfterSubsidy;
        @SerializedName("pv_ac_capacity")
        private final String pvAcCapacity;
        @SerializedName("send_email")
        private final boolean sendEmail;
        @SerializedName("total_estimated_cost")
        private final String totalEstimatedCost;

        /**
         * Only the nine string arguments are checked, because the double and the boolean are
         * primitives and cannot be null.
         */
        public Information(String projectName, String commonMeter, String dcCapacity, String leadEnhancement, String existingCapacity, String estimatedCost, String subsidy, double costAfterSubsidy, String pvAcCapacity, boolean sendEmail, String totalEstimatedCost) {
            Intrinsics.checkNotNullParameter(projectName, "projectName");
            Intrinsics.checkNotNullParameter(commonMeter, "commonMeter");
            Intrinsics.checkNotNullParameter(dcCapacity, "dcCapacity");
            Intrinsics.checkNotNullParameter(leadEnhancement, "leadEnhancement");
            Intrinsics.checkNotNullParameter(existingCapacity, "existingCapacity");
            Intrinsics.checkNotNullParameter(estimatedCost, "estimatedCost");
            Intrinsics.checkNotNullParameter(subsidy, "subsidy");
            Intrinsics.checkNotNullParameter(pvAcCapacity, "pvAcCapacity");
            Intrinsics.checkNotNullParameter(totalEstimatedCost, "totalEstimatedCost");
            this.projectName = projectName;
            this.commonMeter = commonMeter;
            this.dcCapacity = dcCapacity;
            this.leadEnhancement = leadEnhancement;
            this.existingCapacity = existingCapacity;
            this.estimatedCost = estimatedCost;
            this.subsidy = subsidy;
            this.costAfterSubsidy = costAfterSubsidy;
            this.pvAcCapacity = pvAcCapacity;
            this.sendEmail = sendEmail;
            this.totalEstimatedCost = totalEstimatedCost;
        }

        public static final Parcelable.Creator<Information> CREATOR = new Creator();

        public int describeContents() {
            return 0;
        }

        /**
         * The double and the boolean sit in the middle of the string sequence, so their positions
         * must stay matched one for one with the reads in createFromParcel.
         */
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeString(this.projectName);
            parcel.writeString(this.commonMeter);
            parcel.writeString(this.dcCapacity);
            parcel.writeString(this.leadEnhancement);
            parcel.writeString(this.existingCapacity);
            parcel.writeString(this.estimatedCost);
            parcel.writeString(this.subsidy);
            parcel.writeDouble(this.costAfterSubsidy);
            parcel.writeString(this.pvAcCapacity);
            // sendEmail is encoded as the int 1 for true and 0 for false.
            parcel.writeInt(this.sendEmail ? 1 : 0);
            parcel.writeString(this.totalEstimatedCost);
        }

        public static final class Creator implements Parcelable.Creator<Information> {
            public final Information createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String projectName = parcel.readString();
                String commonMeter = parcel.readString();
                String dcCapacity = parcel.readString();
                String leadEnhancement = parcel.readString();
                String existingCapacity = parcel.readString();
                String estimatedCost = parcel.readString();
                String subsidy = parcel.readString();
                double costAfterSubsidy = parcel.readDouble();
                String pvAcCapacity = parcel.readString();
                boolean sendEmail = false;
                // Any nonzero int decodes as true, not only 1, which covers the 1 or 0 written by
                // writeToParcel.
                if (parcel.readInt() != 0) {
                    sendEmail = true;
                }
                String totalEstimatedCost = parcel.readString();
                return new Information(projectName, commonMeter, dcCapacity, leadEnhancement, existingCapacity, estimatedCost, subsidy, costAfterSubsidy, pvAcCapacity, sendEmail, totalEstimatedCost);
            }

            public final Information[] newArray(int size) {
                return new Information[size];
            }
        }

        public Information() {
            // Mask 2047 is binary 11111111111, eleven set bits for eleven fields, so every string
            // is empty, costAfterSubsidy is 0.0 and sendEmail is false.
            this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 0.0d, (String) null, false, (String) null, 2047, (DefaultConstructorMarker) null);
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public Information(String projectName, String commonMeter, String dcCapacity, String leadEnhancement, String existingCapacity, String estimatedCost, String subsidy, double costAfterSubsidy, String pvAcCapacity, boolean sendEmail, String totalEstimatedCost, int mask, DefaultConstructorMarker marker) {
            // Bits run in parameter order from 1 for projectName up to 1024 for
            // totalEstimatedCost. Bit 128 defaults costAfterSubsidy and bit 512 defaults
            // sendEmail. For mask 640 (512 + 128), only those two fall back, to 0.0 and false.
            this((mask & 1) != 0 ? "" : projectName, (mask & 2) != 0 ? "" : commonMeter, (mask & 4) != 0 ? "" : dcCapacity, (mask & 8) != 0 ? "" : leadEnhancement, (mask & 16) != 0 ? "" : existingCapacity, (mask & 32) != 0 ? "" : estimatedCost, (mask & 64) != 0 ? "" : subsidy, (mask & 128) != 0 ? 0.0d : costAfterSubsidy, (mask & 256) != 0 ? "" : pvAcCapacity, (mask & 512) != 0 ? false : sendEmail, (mask & 1024) != 0 ? "" : totalEstimatedCost);
        }

        public final String getPvAcCapacity() {
            return this.pvAcCapacity;
        }

        public final String getCommonMeter() {
            return this.commonMeter;
        }

        public final String getExistingCapacity() {
            return this.existingCapacity;
        }

        public final String getLeadEnhancement() {
            return this.leadEnhancement;
        }

        public final String getProjectName() {
            return this.projectName;
        }

        public final String getDcCapacity() {
            return this.dcCapacity;
        }

        public final double getCostAfterSubsidy() {
            return this.costAfterSubsidy;
        }

        public final String getSubsidy() {
            return this.subsidy;
        }

        public final String getTotalEstimatedCost() {
            return this.totalEstimatedCost;
        }

        public final String getEstimatedCost() {
            return this.estimatedCost;
        }

        public int hashCode() {
            // Mixes the fields in declaration order with the multiplier 31. Double.hashCode folds
            // the double's bits into an int, and the lines below add 1 for a true sendEmail or 0
            // for false before the last string.
            int hashCode = ((((((((((((((((this.projectName.hashCode() * 31) + this.commonMeter.hashCode()) * 31) + this.dcCapacity.hashCode()) * 31) + this.leadEnhancement.hashCode()) * 31) + this.existingCapacity.hashCode()) * 31) + this.estimatedCost.hashCode()) * 31) + this.subsidy.hashCode()) * 31) + Double.hashCode(this.costAfterSubsidy)) * 31) + this.pvAcCapacity.hashCode()) * 31;
            boolean sendEmail = this.sendEmail;
            if (sendEmail) {
                sendEmail = true;
            }
            return ((hashCode + (sendEmail ? 1 : 0)) * 31) + this.totalEstimatedCost.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Information)) {
                return false;
            }
            Information information = (Information) obj;
            if (!Intrinsics.areEqual(this.projectName, information.projectName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.commonMeter, information.commonMeter)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dcCapacity, information.dcCapacity)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.leadEnhancement, information.leadEnhancement)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.existingCapacity, information.existingCapacity)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.estimatedCost, information.estimatedCost)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.subsidy, information.subsidy)) {
                return false;
            }
            // Boxing both doubles means Double.equals decides. It compares bit patterns, so two
            // NaN values are equal and 0.0 differs from -0.0, unlike the == operator.
            if (!Intrinsics.areEqual(Double.valueOf(this.costAfterSubsidy), Double.valueOf(information.costAfterSubsidy))) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pvAcCapacity, information.pvAcCapacity)) {
                return false;
            }
            if (this.sendEmail != information.sendEmail) {
                return false;
            }
            if (!Intrinsics.areEqual(this.totalEstimatedCost, information.totalEstimatedCost)) {
                return false;
            }
            return true;
        }

        public String toString() {
            // costAfterSubsidy prints by Java's double-to-string rules, so 1500 appears as 1500.0.
            return "Information(projectName=" + this.projectName + ", commonMeter=" + this.commonMeter + ", dcCapacity=" + this.dcCapacity + ", leadEnhancement=" + this.leadEnhancement + ", existingCapacity=" + this.existingCapacity + ", estimatedCost=" + this.estimatedCost + ", subsidy=" + this.subsidy + ", costAfterSubsidy=" + this.costAfterSubsidy + ", pvAcCapacity=" + this.pvAcCapacity + ", sendEmail=" + this.sendEmail + ", totalEstimatedCost=" + this.totalEstimatedCost + ')';
        }
    }
}

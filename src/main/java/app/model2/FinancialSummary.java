/*
 * Holds the equipment report of a proposal as a list of three-text lines, filled by Gson from the
 * key equipment_report and passed between Android components as nested Parcelables. The summary
 * writes its list with writeTypedList and reads it back with createTypedArrayList, using the
 * item's CREATOR. Each item writes its three strings in a fixed order.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The financial summary of a commercial proposal.
 */
public final class FinancialSummary implements Parcelable {
    /**
     * Gson replaces this list whole when the key is present; when the key is absent, the empty
     * list from the no-arg constructor stays.
     */
    @SerializedName("equipment_report")
    private ArrayList<EquipmentReportItem> items;

    public FinancialSummary() {
        this.items = new ArrayList<>();
    }

    /**
     * createTypedArrayList returns null if a null list was written, so items can be null after a
     * trip through a Parcel even though the no-arg constructor never leaves it null.
     */
    protected FinancialSummary(Parcel in) {
        this.items = in.createTypedArrayList(EquipmentReportItem.CREATOR);
    }

    /**
     * The lines of the equipment report, in the order the server sends them.
     */
    public ArrayList<EquipmentReportItem> getItems() {
        // Returns the stored list itself, so changes a caller makes show in this summary and in
        // what writeToParcel writes.
        return this.items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(this.items);
    }

    public static final Parcelable.Creator<FinancialSummary> CREATOR = new Parcelable.Creator<FinancialSummary>() {
        @Override
        public FinancialSummary createFromParcel(Parcel in) {
            return new FinancialSummary(in);
        }

        @Override
        public FinancialSummary[] newArray(int size) {
            return new FinancialSummary[size];
        }
    };

    /**
     * One line of the equipment report: three texts shown side by side.
     */
    public static final class EquipmentReportItem implements Parcelable {
        @SerializedName("primary_text")
        private String primaryText;
        @SerializedName("secondary_text")
        private String secondaryText;
        @SerializedName("tertiary_text")
        private String tertiaryText;

        public EquipmentReportItem() {
            this.primaryText = "";
            this.secondaryText = "";
            this.tertiaryText = "";
        }

        public String getPrimaryText() {
            return this.primaryText;
        }

        public String getSecondaryText() {
            return this.secondaryText;
        }

        public String getTertiaryText() {
            return this.tertiaryText;
        }

        /**
         * Reads primary, secondary and tertiary text in the order writeToParcel writes them.
         */
        protected EquipmentReportItem(Parcel in) {
            this.primaryText = in.readString();
            this.secondaryText = in.readString();
            this.tertiaryText = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(this.primaryText);
            out.writeString(this.secondaryText);
            out.writeString(this.tertiaryText);
        }

        public static final Parcelable.Creator<EquipmentReportItem> CREATOR = new Parcelable.Creator<EquipmentReportItem>() {
            @Override
            public EquipmentReportItem createFromParcel(Parcel in) {
                return new EquipmentReportItem(in);
            }

            @Override
            public EquipmentReportItem[] newArray(int size) {
                return new EquipmentReportItem[size];
            }
        };
    }
}

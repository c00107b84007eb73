/*
 * Holds ten lists of FilterOption entries under JSON keys such as branch_list and status_list,
 * plus two ints, isAdmin and displayPriority, with the annotated keys bound through Gson.
 * coWorkers and leadStatusList carry no JSON key and can be replaced afterwards through their
 * setters. For passing between Android components, writeToParcel writes everything as a fixed
 * sequence of ints and FilterOption records. CREATOR reads that sequence back in the same order
 * before calling the twelve-argument constructor. equals, hashCode and toString walk the fields in
 * that same sequence.
 */
package app.model2;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.attachments.FilterOption;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

@SuppressLint("ParcelCreator")
public final class SolarEnquiryFilterListResponse implements Parcelable {

    /**
     * Stored as an int rather than a boolean. It is final with no setter, so only the
     * constructors, Gson or CREATOR assign it.
     */
    @SerializedName("is_admin")
    private final int isAdmin;

    @SerializedName("comman_meter_list")
    private ArrayList<FilterOption> commanMeterList;

    @SerializedName("network_list")
    private ArrayList<FilterOption> networkList;

    @SerializedName("sg_lead_list")
    private ArrayList<FilterOption> sgLeadList;

    @SerializedName("branch_list")
    private ArrayList<FilterOption> branchList;

    /**
     * A plain int placed between the priority list and categoryList in the Parcel, not at the end.
     * Its position must stay matched in both Parcel methods.
     */
    @SerializedName("displaypriority")
    private int displayPriority;

    @SerializedName("enquiry_assign_to")
    private ArrayList<FilterOption> enquiryAssignTo;

    @SerializedName("category_list")
    private ArrayList<FilterOption> categoryList;

    @SerializedName("status_list")
    private ArrayList<FilterOption> statusList;

    /**
     * This key starts with a capital letter, unlike the other keys, and Gson matches JSON keys
     * case-sensitively.
     */
    @SerializedName("Priority")
    private ArrayList<FilterOption> priority;

    /**
     * Reads isAdmin, seven count-prefixed lists, displayPriority, then three more lists. Only
     * position decides which field each list lands in: temp goes to coWorkers, temp3 to
     * leadStatusList, and so on through temp11 to enquiryAssignTo.
     */
    public static final Creator<SolarEnquiryFilterListResponse> CREATOR = new Creator<>() {
        @Override
        public SolarEnquiryFilterListResponse createFromParcel(Parcel parcel) {
            int isAdmin = parcel.readInt();
            // Each count read sizes one loop. For the default instance the Parcel is just twelve
            // ints (isAdmin, ten zero counts and displayPriority), so every loop runs zero times.
            var size = parcel.readInt();
            var temp = new ArrayList<FilterOption>(size);
            for (var i = 0; i != size; i++) {
                // FilterOption.CREATOR must consume exactly what FilterOption.writeToParcel wrote
                // for one entry. Otherwise the next count is read from the middle of an entry.
                temp.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            size = parcel.readInt();
            var temp3 = new ArrayList<FilterOption>(size);
            for (var i = 0; i != size; i++) {
                temp3.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            size = parcel.readInt();
            var temp4 = new ArrayList<FilterOption>(size);
            for (var i = 0; i != size; i++) {
                temp4.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            size = parcel.readInt();
            var temp5 = new ArrayList<FilterOption>(size);
            for (var i = 0; i != size; i++) {
                temp5.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            size = parcel.readInt();
            var temp6 = new ArrayList<FilterOption>(size);
            for (var i = 0; i != size; i++) {
                temp6.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            size = parcel.readInt();
            var temp7 = new ArrayList<FilterOption>(size);
            for (var i = 0; i != size; i++) {
                temp7.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            size = parcel.readInt();
            var temp8 = new ArrayList<FilterOption>(size);
            for (var i = 0; i != size; i++) {
                temp8.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            // Read between temp8 and temp9 because writeToParcel writes displayPriority
            // immediately after the priority list.
            int displayPriority = parcel.readInt();
            size = parcel.readInt();
            var temp9 = new ArrayList<FilterOption>(size);
            for (var i = 0; i != size; i++) {
                temp9.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            size = parcel.readInt();
            var temp10 = new ArrayList<FilterOption>(size);
            for (var i = 0; i != size; i++) {
                temp10.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            size = parcel.readInt();
            var temp11 = new ArrayList<FilterOption>(size);
            for (var i = 0; i != size; i++) {
                temp11.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            // Argument positions match the constructor parameters, which start with coWorkers and
            // leadStatusList rather than following the field declaration order.
            return new SolarEnquiryFilterListResponse(isAdmin, temp, temp3, temp4, temp5, temp6, temp7, temp8,
                    displayPriority, temp9, temp10, temp11);
        }

        @Override
        public SolarEnquiryFilterListResponse[] newArray(int size) {
            return new SolarEnquiryFilterListResponse[size];
        }
    };
    /**
     * Unlike the annotated lists, these two have setters. They come right after isAdmin in the
     * Parcel, equals, hashCode and toString.
     */
    private ArrayList<FilterOption> leadStatusList;
    private ArrayList<FilterOption> coWorkers;

    /**
     * Stores each list by reference, with no copy or null check. CREATOR's call depends on the
     * parameter order, not the declaration order.
     */
    public SolarEnquiryFilterListResponse(int isAdmin,
                                          @NonNull ArrayList<FilterOption> coWorkers,
                                          @NonNull ArrayList<FilterOption> leadStatusList,
                                          @NonNull ArrayList<FilterOption> commanMeterList,
                                          @NonNull ArrayList<FilterOption> networkList,
                                          @NonNull ArrayList<FilterOption> sgLeadList,
                                          @NonNull ArrayList<FilterOption> branchList,
                                          @NonNull ArrayList<FilterOption> priority,
                                          int displaypriority,
                                          @NonNull ArrayList<FilterOption> categoryList,
                                          @NonNull ArrayList<FilterOption> statusList,
                                          @NonNull ArrayList<FilterOption> enquiryAssignTo) {
        this.isAdmin = isAdmin;
        this.coWorkers = coWorkers;
        this.leadStatusList = leadStatusList;
        this.commanMeterList = commanMeterList;
        this.networkList = networkList;
        this.sgLeadList = sgLeadList;
        this.branchList = branchList;
        this.priority = priority;
        this.displayPriority = displaypriority;
        this.categoryList = categoryList;
        this.statusList = statusList;
        this.enquiryAssignTo = enquiryAssignTo;
    }

    /**
     * All ten lists start empty and both ints start at 0. Gson builds through this constructor, so
     * any key missing from the JSON keeps these values.
     */
    public SolarEnquiryFilterListResponse() {
        this(0,
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>(),
                0,
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>());
    }

    /**
     * Returns the stored list itself, as the other list getters do. A caller's edits show up in
     * this object and in its equals and hashCode results.
     */
    @NonNull
    public ArrayList<FilterOption> getBranchList() {
        return branchList;
    }

    @NonNull
    public ArrayList<FilterOption> getCategoryList() {
        return categoryList;
    }

    @NonNull
    public ArrayList<FilterOption> getCoWorkers() {
        return coWorkers;
    }

    @NonNull
    public ArrayList<FilterOption> getCommanMeterList() {
        return commanMeterList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    public ArrayList<FilterOption> getEnquiryAssignTo() {
        return enquiryAssignTo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SolarEnquiryFilterListResponse)) return false;

        SolarEnquiryFilterListResponse that = (SolarEnquiryFilterListResponse) other;

        if (isAdmin != that.isAdmin) return false;
        if (!coWorkers.equals(that.coWorkers)) return false;
        if (!leadStatusList.equals(that.leadStatusList)) return false;
        if (!commanMeterList.equals(that.commanMeterList)) return false;
        if (!networkList.equals(that.networkList)) return false;
        if (!sgLeadList.equals(that.sgLeadList)) return false;
        if (!branchList.equals(that.branchList)) return false;
        if (!priority.equals(that.priority)) return false;
        if (displayPriority != that.displayPriority) return false;
        if (!categoryList.equals(that.categoryList)) return false;
        if (!statusList.equals(that.statusList)) return false;
        return enquiryAssignTo.equals(that.enquiryAssignTo);
    }

    @NonNull
    public ArrayList<FilterOption> getLeadStatusList() {
        return leadStatusList;
    }

    @NonNull
    public ArrayList<FilterOption> getNetworkList() {
        return networkList;
    }

    @NonNull
    public ArrayList<FilterOption> getPriority() {
        return priority;
    }

    @Override
    public int hashCode() {
        // Mixes fields in equals order, and int arithmetic wraps on overflow. For example, isAdmin
        // 1 with an empty coWorkers list gives 31 * 1 + 1 = 32 after the second step.
        int result = isAdmin;
        result = 31 * result + coWorkers.hashCode();
        result = 31 * result + leadStatusList.hashCode();
        result = 31 * result + commanMeterList.hashCode();
        result = 31 * result + networkList.hashCode();
        result = 31 * result + sgLeadList.hashCode();
        result = 31 * result + branchList.hashCode();
        result = 31 * result + priority.hashCode();
        result = 31 * result + displayPriority;
        result = 31 * result + categoryList.hashCode();
        result = 31 * result + statusList.hashCode();
        result = 31 * result + enquiryAssignTo.hashCode();
        return result;
    }

    @NonNull
    public ArrayList<FilterOption> getSgLeadList() {
        return sgLeadList;
    }

    @NonNull
    public ArrayList<FilterOption> getStatusList() {
        return statusList;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    /**
     * Replaces the list wholesale. equals and hashCode read it, so an instance already used as a
     * hash key hashes differently afterwards.
     */
    public void setCoWorkers(@NonNull final ArrayList<FilterOption> options) {
        this.coWorkers = options;
    }

    public void setLeadStatusList(@NonNull final ArrayList<FilterOption> options) {
        this.leadStatusList = options;
    }

    @NonNull
    @Override
    public String toString() {
        // Labels displayPriority as "displaypriority", matching the constructor parameter rather
        // than the field.
        return "SolarEnquiryFilterListResponse(isAdmin=" + isAdmin +
                ", coWorkers=" + coWorkers +
                ", leadStatusList=" + leadStatusList +
                ", commanMeterList=" + commanMeterList +
                ", networkList=" + networkList +
                ", sgLeadList=" + sgLeadList +
                ", branchList=" + branchList +
                ", priority=" + priority +
                ", displaypriority=" + displayPriority +
                ", categoryList=" + categoryList +
                ", statusList=" + statusList +
                ", enquiryAssignTo=" + enquiryAssignTo + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(isAdmin);
        var temp = coWorkers;
        out.writeInt(temp.size());
        for (var option : temp) {
            option.writeToParcel(out, flags);
        }
        var temp2 = leadStatusList;
        out.writeInt(temp2.size());
        for (var option : temp2) {
            option.writeToParcel(out, flags);
        }
        var temp3 = commanMeterList;
        out.writeInt(temp3.size());
        for (var option : temp3) {
            option.writeToParcel(out, flags);
        }
        var temp4 = networkList;
        out.writeInt(temp4.size());
        for (var option : temp4) {
            option.writeToParcel(out, flags);
        }
        var temp5 = sgLeadList;
        out.writeInt(temp5.size());
        for (var option : temp5) {
            option.writeToParcel(out, flags);
        }
        var temp6 = branchList;
        out.writeInt(temp6.size());
        for (var option : temp6) {
            option.writeToParcel(out, flags);
        }
        var temp7 = priority;
        out.writeInt(temp7.size());
        for (var option : temp7) {
            option.writeToParcel(out, flags);
        }
        // Written between priority and categoryList so that CREATOR's read of displayPriority
        // lines up.
        out.writeInt(displayPriority);
        var temp8 = categoryList;
        out.writeInt(temp8.size());
        for (var option : temp8) {
            option.writeToParcel(out, flags);
        }
        var temp9 = statusList;
        out.writeInt(temp9.size());
        for (var option : temp9) {
            option.writeToParcel(out, flags);
        }
        var temp10 = enquiryAssignTo;
        out.writeInt(temp10.size());
        for (var option : temp10) {
            option.writeToParcel(out, flags);
        }
    }
}

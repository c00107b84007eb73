/*
 * Holds ten int values keyed by sidebar section names in the JSON and moves them between Android
 * components as a Parcelable. writeToParcel writes the ten ints in declaration order and
 * SidebarMenuCreator reads them back in that order, so both must change together. The class has no
 * getters; its values are reachable only through equals, hashCode, toString and the parcel. The
 * no-arg and mask constructors both reduce to the ten-int constructor with chosen values set to 0.
 */
package app.model2;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

@SuppressLint("ParcelCreator")
public final class SidebarMenu implements Parcelable {

    @SerializedName("Profile")
    private final int profile;

    @SerializedName("Company_Profile")
    private final int companyProfile;

    @SerializedName("My_Projects")
    private final int myProjects;

    @SerializedName("My_saved_survey")
    private final int mySavedSurvey;

    @SerializedName("Subscription")
    private final int subscription;

    @SerializedName("Site_survey")
    private final int siteSurvey;

    @SerializedName("Customer_leads")
    private final int customerLeads;

    @SerializedName("Financial_Incentives")
    private final int financialIncentives;

    @SerializedName("Offer")
    private final int offer;

    @SerializedName("Call_Support")
    private final int callSupport;

    public SidebarMenu() {
        // Mask 1023 sets all ten low bits, so every value becomes 0 whatever the zero arguments
        // were; Gson can use this no-arg constructor, leaving keys absent from the JSON at 0.
        this(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1023, null);
    }

    public SidebarMenu(int profile, int companyProfile, int myProjects, int mySavedSurvey, int subscription, int siteSurvey, int customerLeads, int financialIncentives, int offer, int callSupport) {
        this.profile = profile;
        this.companyProfile = companyProfile;
        this.myProjects = myProjects;
        this.mySavedSurvey = mySavedSurvey;
        this.subscription = subscription;
        this.siteSurvey = siteSurvey;
        this.customerLeads = customerLeads;
        this.financialIncentives = financialIncentives;
        this.offer = offer;
        this.callSupport = callSupport;
    }

    // Bits in mask select which values are replaced by 0.
    public SidebarMenu(int profile, int companyProfile, int myProjects, int mySavedSurvey, int subscription, int siteSurvey, int customerLeads, int financialIncentives, int offer, int callSupport, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // One bit per value in parameter order, from 1 for profile up to 512 for callSupport; for
        // example mask 512 zeroes only callSupport.
        this((mask & 1) != 0 ? 0 : profile, (mask & 2) != 0 ? 0 : companyProfile, (mask & 4) != 0 ? 0 : myProjects, (mask & 8) != 0 ? 0 : mySavedSurvey, (mask & 16) != 0 ? 0 : subscription, (mask & 32) != 0 ? 0 : siteSurvey, (mask & 64) != 0 ? 0 : customerLeads, (mask & 128) != 0 ? 0 : financialIncentives, (mask & 256) != 0 ? 0 : offer, (mask & 512) != 0 ? 0 : callSupport);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Pure int arithmetic with multiplier 31: all zeros hash to 0, callSupport 1 with the rest
        // 0 gives 1, and offer 1 with the rest 0 gives 31; overflow wraps silently.
        return (((((((((((((((((this.profile * 31) + this.companyProfile) * 31) + this.myProjects) * 31) + this.mySavedSurvey) * 31) + this.subscription) * 31) + this.siteSurvey) * 31) + this.customerLeads) * 31) + this.financialIncentives) * 31) + this.offer) * 31) + this.callSupport;
    }

    @Override
    public String toString() {
        // Prints the label Sidebar rather than the class name SidebarMenu.
        return "Sidebar(profile=" + this.profile + ", companyProfile=" + this.companyProfile + ", myProjects=" + this.myProjects + ", mySavedSurvey=" + this.mySavedSurvey + ", subscription=" + this.subscription + ", siteSurvey=" + this.siteSurvey + ", customerLeads=" + this.customerLeads + ", financialIncentives=" + this.financialIncentives + ", offer=" + this.offer + ", callSupport=" + this.callSupport + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // These ten writes set the wire order; reordering them without reordering the reads in
        // createFromParcel would put each value into the wrong field.
        out.writeInt(this.profile);
        out.writeInt(this.companyProfile);
        out.writeInt(this.myProjects);
        out.writeInt(this.mySavedSurvey);
        out.writeInt(this.subscription);
        out.writeInt(this.siteSurvey);
        out.writeInt(this.customerLeads);
        out.writeInt(this.financialIncentives);
        out.writeInt(this.offer);
        out.writeInt(this.callSupport);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SidebarMenu)) {
            return false;
        }
        SidebarMenu sidebarMenu = (SidebarMenu) obj;
        // Equal only when all ten ints match.
        return this.profile == sidebarMenu.profile && this.companyProfile == sidebarMenu.companyProfile && this.myProjects == sidebarMenu.myProjects && this.mySavedSurvey == sidebarMenu.mySavedSurvey && this.subscription == sidebarMenu.subscription && this.siteSurvey == sidebarMenu.siteSurvey && this.customerLeads == sidebarMenu.customerLeads && this.financialIncentives == sidebarMenu.financialIncentives && this.offer == sidebarMenu.offer && this.callSupport == sidebarMenu.callSupport;
    }

    public static final class SidebarMenuCreator implements Parcelable.Creator<SidebarMenu> {
        @Override
        public final SidebarMenu createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the ten readInt calls left to right, so they fill the constructor
            // parameters in the same order writeToParcel wrote them.
            return new SidebarMenu(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final SidebarMenu[] newArray(int size) {
            return new SidebarMenu[size];
        }
    }

    public static final Parcelable.Creator<SidebarMenu> CREATOR = new SidebarMenuCreator();
}

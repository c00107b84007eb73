/*
 * Groups four ModulePermissions objects, one per dashboard module, which Gson parses from the keys
 * in each @SerializedName and which pass between components as a Parcelable. Each constructor
 * fills all four fields. The no-arg form uses fresh empty objects, the mask form uses defaults for
 * the flagged slots, and the Parcel form reads them back in the order writeToParcel writes them.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.attachments.ModulePermissions;

/**
 * What the signed-in user may do from the dashboard, by module: site surveys, leads, enquiries
 * and the help desk.
 */
public final class PermissionDetail implements Parcelable {
    @SerializedName("site_survey")
    private ModulePermissions siteSurvey;
    @SerializedName("leads")
    private ModulePermissions leads;
    @SerializedName("enquiry")
    private ModulePermissions enquiry;
    @SerializedName("help_desk")
    private ModulePermissions helpDesk;

    /**
     * Each module gets its own empty ModulePermissions, so a response missing one module still
     * returns a non-null object from that module's accessor.
     */
    public PermissionDetail() {
        this.siteSurvey = new ModulePermissions();
        this.leads = new ModulePermissions();
        this.enquiry = new ModulePermissions();
        this.helpDesk = new ModulePermissions();
    }

    // Kotlin default-argument form: every argument whose bit is set in the mask takes its default.
    public PermissionDetail(ModulePermissions siteSurvey, ModulePermissions leads, ModulePermissions enquiry, ModulePermissions helpDesk, int mask, DefaultConstructorMarker marker) {
        // For example, mask 10 (binary 1010) sets bits 2 and 8, so leads and helpDesk get fresh
        // defaults while siteSurvey and enquiry keep the passed objects.
        this.siteSurvey = (mask & 1) != 0 ? new ModulePermissions() : siteSurvey;
        this.leads = (mask & 2) != 0 ? new ModulePermissions() : leads;
        this.enquiry = (mask & 4) != 0 ? new ModulePermissions() : enquiry;
        this.helpDesk = (mask & 8) != 0 ? new ModulePermissions() : helpDesk;
    }

    public ModulePermissions siteSurvey() {
        return this.siteSurvey;
    }

    public ModulePermissions leads() {
        return this.leads;
    }

    public ModulePermissions enquiry() {
        return this.enquiry;
    }

    public ModulePermissions helpDesk() {
        return this.helpDesk;
    }

    protected PermissionDetail(Parcel in) {
        // All four reads use the ModulePermissions loader and must follow the write order
        // siteSurvey, leads, enquiry, helpDesk. Swapping two of them would hand one module's
        // permissions to another.
        this.siteSurvey = in.readParcelable(ModulePermissions.class.getClassLoader());
        this.leads = in.readParcelable(ModulePermissions.class.getClassLoader());
        this.enquiry = in.readParcelable(ModulePermissions.class.getClassLoader());
        this.helpDesk = in.readParcelable(ModulePermissions.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.siteSurvey, flags);
        out.writeParcelable(this.leads, flags);
        out.writeParcelable(this.enquiry, flags);
        out.writeParcelable(this.helpDesk, flags);
    }

    public static final Parcelable.Creator<PermissionDetail> CREATOR = new Parcelable.Creator<PermissionDetail>() {
        @Override
        public PermissionDetail createFromParcel(Parcel in) {
            return new PermissionDetail(in);
        }

        @Override
        public PermissionDetail[] newArray(int size) {
            return new PermissionDetail[size];
        }
    };
}

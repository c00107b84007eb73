/*
 * Bundles the signed-in user's permission sets by module: lead permissions directly, and ticket
 * permissions inside a nested ComplaintModule. Gson fills both from their JSON keys, and each
 * level parcels itself by nesting the next with writeParcelable. A second public constructor
 * follows the Kotlin default-argument convention and replaces any argument whose mask bit is set
 * with a fresh default. The aliases getComplainModule and getPermissions return the same objects
 * as the getters they call.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.attachments.ModulePermissions;

/**
 * The rights of the signed-in user by module: what may be done with leads and with complaint
 * tickets.
 */
public final class Rights implements Parcelable {
    @SerializedName("lead_permission")
    private ModulePermissions leadPermission;
    @SerializedName("complaint_module")
    private ComplaintModule complaintModule;

    /**
     * Both parts start as empty defaults, so the getters are non-null on objects built here, or by
     * Gson when a key is absent.
     */
    public Rights() {
        this.leadPermission = new ModulePermissions();
        this.complaintModule = new ComplaintModule();
    }

    // The unusedN slots belong to values no caller reads; callers only ever pass their defaults.
    // Kotlin default-argument form: every argument whose bit is set in the mask takes its default.
    public Rights(ModulePermissions leadPermission, ComplaintModule complaintModule, Object unused3, int mask, DefaultConstructorMarker marker) {
        // Bit 1 selects the lead permission default and bit 2 the complaint module default. For
        // example, mask 2 keeps the passed leadPermission and builds a new ComplaintModule, while
        // mask 3 ignores both arguments. marker is never read.
        this.leadPermission = (mask & 1) != 0 ? new ModulePermissions() : leadPermission;
        this.complaintModule = (mask & 2) != 0 ? new ComplaintModule() : complaintModule;
    }

    public ModulePermissions getLeadPermission() {
        return this.leadPermission;
    }

    public ComplaintModule getComplaintModule() {
        return this.complaintModule;
    }

    /**
     * Alias that returns the very object getComplaintModule returns.
     */
    public ComplaintModule getComplainModule() {
        return getComplaintModule();
    }

    /**
     * Reads the lead permissions first and then the complaint module, matching writeToParcel. The
     * class loaders let the Parcel build the nested types.
     */
    protected Rights(Parcel in) {
        this.leadPermission = in.readParcelable(ModulePermissions.class.getClassLoader());
        this.complaintModule = in.readParcelable(ComplaintModule.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.leadPermission, flags);
        out.writeParcelable(this.complaintModule, flags);
    }

    public static final Parcelable.Creator<Rights> CREATOR = new Parcelable.Creator<Rights>() {
        @Override
        public Rights createFromParcel(Parcel in) {
            return new Rights(in);
        }

        @Override
        public Rights[] newArray(int size) {
            return new Rights[size];
        }
    };

    /**
     * The rights of the complaint module.
     */
    public static final class ComplaintModule implements Parcelable {
        @SerializedName("ticket_permissions")
        private ModulePermissions ticketPermissions;

        /**
         * Non-null default, so getTicketPermissions and getPermissions return an object on a fresh
         * instance.
         */
        public ComplaintModule() {
            this.ticketPermissions = new ModulePermissions();
        }

        public ModulePermissions getTicketPermissions() {
            return this.ticketPermissions;
        }

        /**
         * Alias of getTicketPermissions that returns the same object.
         */
        public ModulePermissions getPermissions() {
            return getTicketPermissions();
        }

        protected ComplaintModule(Parcel in) {
            this.ticketPermissions = in.readParcelable(ModulePermissions.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The only field written; the Parcel constructor reads it back with the
            // ModulePermissions class loader.
            out.writeParcelable(this.ticketPermissions, flags);
        }

        public static final Parcelable.Creator<ComplaintModule> CREATOR = new Parcelable.Creator<ComplaintModule>() {
            @Override
            public ComplaintModule createFromParcel(Parcel in) {
                return new ComplaintModule(in);
            }

            @Override
            public ComplaintModule[] newArray(int size) {
                return new ComplaintModule[size];
            }
        };
    }
}

/*
 * Describes one project menu entry: ids, a status, a display name, an execution flag with its
 * text, a nested ModulePermissions, two encoded identifiers and a local icon value. Gson fills it,
 * and Android components pass it to one another as a Parcelable. writeToParcel writes the fields
 * in declaration order, with the permissions object serialized inline by its own writeToParcel.
 * ProjectOptionMenuCreator reads them back in that same order, using ModulePermissions.CREATOR for
 * the nested part. The no-argument and mask constructors feed the checking constructor zeros,
 * empty strings and a new ModulePermissions.
 */
package app.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import app.attachments.ModulePermissions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Parcelable menu entry. Every field except icon is final. icon has no SerializedName and can be
 * changed through setIcon, yet it is still parcelled, hashed and compared.
 */
@SuppressLint("ParcelCreator")
public final class ProjectOptionMenuModel implements Parcelable {
    @SerializedName("id")
    private final int id;
    @SerializedName("status")
    private final int status;
    @SerializedName("name")
    private final String name;
    @SerializedName("executionAllowed")
    private final int executionAllowed;
    @SerializedName("executionText")
    private final String executionText;
    @SerializedName("permissions")
    private final ModulePermissions permissions;
    @SerializedName("app_id_encode")
    private final String appIdEncode;
    /**
     * Has no getter, so it is reached only through parcelling, equals, hashCode and toString.
     */
    @SerializedName("app_form_id")
    private final String appFormId;
    private int icon;


    public final int getId() {
        return this.id;
    }

    public final int getStatus() {
        return this.status;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    public final int getExecutionAllowed() {
        return this.executionAllowed;
    }

    @NotNull
    public final String getExecutionText() {
        return this.executionText;
    }

    @NotNull
    public final ModulePermissions getPermissions() {
        return this.permissions;
    }

    @NotNull
    public final String getAppIdEncode() {
        return this.appIdEncode;
    }

    public final int getIcon() {
        return this.icon;
    }

    /**
     * Because icon takes part in equals and hashCode, changing it alters equality and the hash of
     * an entry already stored in a hash-based collection.
     */
    public final void setIcon(int icon) {
        this.icon = icon;
    }

    /**
     * The permissions object is written inline with no null marker or length. The constructor's
     * non-null check is what lets writeToParcel call it directly.
     */
    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeInt(this.status);
        out.writeString(this.name);
        out.writeInt(this.executionAllowed);
        out.writeString(this.executionText);
        this.permissions.writeToParcel(out, flags);
        out.writeString(this.appIdEncode);
        out.writeString(this.appFormId);
        out.writeInt(this.icon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ProjectOptionMenuModel> CREATOR = new ProjectOptionMenuModel.ProjectOptionMenuCreator();


    public static final class ProjectOptionMenuCreator implements Creator<ProjectOptionMenuModel> {

        @Override
        @NotNull
        public ProjectOptionMenuModel createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The arguments are evaluated left to right, so the nine reads follow the write order.
            // ModulePermissions.CREATOR consumes its part between executionText and appIdEncode,
            // and any mismatch there shifts the last three values.
            return new ProjectOptionMenuModel(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString(), ModulePermissions.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readInt());
        }

        @Override
        public ProjectOptionMenuModel[] newArray(int size) {
            return new ProjectOptionMenuModel[size];
        }
    }

    public ProjectOptionMenuModel() {
        // The mask 511 is 2^9 − 1, one bit per parameter, so every argument is replaced: ints
        // become 0, strings become "" and permissions becomes a new ModulePermissions instance.
        this(0, 0, null, 0, null, null, null, null, 0, 511, null);
    }

    public ProjectOptionMenuModel(int id, int status, @NotNull String name, int executionAllowed, @NotNull String executionText, @NotNull ModulePermissions permissions, @NotNull String appIdEncode, @NotNull String appFormId, int icon) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(executionText, "executionText");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(appIdEncode, "appIdEncode");
        Intrinsics.checkNotNullParameter(appFormId, "appFormId");
        this.id = id;
        this.status = status;
        this.name = name;
        this.executionAllowed = executionAllowed;
        this.executionText = executionText;
        this.permissions = permissions;
        this.appIdEncode = appIdEncode;
        this.appFormId = appFormId;
        this.icon = icon;
    }

    // Default-arguments constructor: every bit set in mask replaces the matching argument with its default value.
    public ProjectOptionMenuModel( int id, int status, String name, int executionAllowed, String executionText, ModulePermissions permissions, String appIdEncode, String appFormId, int icon, int mask, DefaultConstructorMarker marker) {
        // The tests for bits 128 and 256 are written as == 0 with the branches swapped, which
        // gives the same rule: a set bit selects the default. For example, mask 256 keeps
        // everything but sets icon to 0.
        this((mask & 1) != 0 ? 0 : id,
                (mask & 2) != 0 ? 0 : status,
                (mask & 4) != 0 ? "" : name,
                (mask & 8) != 0 ? 0 : executionAllowed,
                (mask & 16) != 0 ? "" : executionText,
                (mask & 32) != 0 ? new ModulePermissions(false, false, false, 7, null) : permissions,
                (mask & 64) != 0 ? "" : appIdEncode,
                (mask & 128) == 0 ? appFormId : "",
                (mask & 256) == 0 ? icon : 0);
    }

    /**
     * Folds the nine fields with a multiplier of 31 in the same order that equals checks them, so
     * equal entries hash alike; icon is included.
     */
    @Override
    public int hashCode() {
        int result = this.id;
        result = result * 31 + this.status;
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.executionAllowed;
        result = result * 31 + this.executionText.hashCode();
        result = result * 31 + this.permissions.hashCode();
        result = result * 31 + this.appIdEncode.hashCode();
        result = result * 31 + this.appFormId.hashCode();
        result = result * 31 + this.icon;
        return result;
    }

    /**
     * Compares the ints directly and the references through Intrinsics.areEqual. It returns false
     * at the first difference, and only when all nine fields match does it return true.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProjectOptionMenuModel)) {
            return false;
        } else {
            ProjectOptionMenuModel model = (ProjectOptionMenuModel)other;
            if (this.id != model.id) {
                return false;
            } else if (this.status != model.status) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, model.name)) {
                return false;
            } else if (this.executionAllowed != model.executionAllowed) {
                return false;
            } else if (!Intrinsics.areEqual(this.executionText, model.executionText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.permissions, model.permissions)) {
                return false;
            } else if (!Intrinsics.areEqual(this.appIdEncode, model.appIdEncode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.appFormId, model.appFormId)) {
                return false;
            } else {
                return this.icon == model.icon;
            }
        }
    }

    @Override
    @NotNull
    public String toString() {
        return "ProjectOptionMenuModel(id=" + this.id + ", status=" + this.status + ", name=" + this.name + ", executionAllowed=" + this.executionAllowed + ", executionText=" + this.executionText + ", permissions=" + this.permissions + ", appIdEncode=" + this.appIdEncode + ", appFormId=" + this.appFormId + ", icon=" + this.icon + ")";
    }
}

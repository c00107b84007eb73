/*
 * Holds six booleans that Gson parses from JSON and that are passed through Android parcels. Only
 * add, edit and view can be set through a constructor. manage, assign and delete come only from
 * JSON or a parcel and otherwise stay false. The getters are aliases: six return add, five edit,
 * two view, two manage, one assign and one delete. No setter exists, so values change only by
 * building a new instance.
 */
package app.attachments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What the signed-in user may do in one module: add, edit and view, plus the wider rights some
 * screens ask for (manage, delete). Each right has the several names the screens call it by.
 */
public final class ModulePermissions implements Parcelable {
    @SerializedName("add")
    private boolean add;
    @SerializedName("edit")
    private boolean edit;
    @SerializedName("view")
    private boolean view;
    @SerializedName("manage")
    private boolean manage;
    @SerializedName("assign")
    private boolean assign;
    @SerializedName("delete")
    private boolean delete;

    /**
     * Leaves all six rights false. Gson keeps false for any key missing from the JSON.
     */
    public ModulePermissions() {
    }

    public ModulePermissions(boolean add, boolean edit, boolean view) {
        this.add = add;
        this.edit = edit;
        this.view = view;
    }

    // Kotlin default-argument form: every argument whose bit is set in the mask takes its default.
    public ModulePermissions(boolean add, boolean edit, boolean view, int mask, DefaultConstructorMarker marker) {
        // Mask bits 1, 2 and 4 reset add, edit and view to false. Mask 7 gives no rights at all,
        // and mask 0 keeps every argument.
        this((mask & 1) != 0 ? false : add, (mask & 2) != 0 ? false : edit, (mask & 4) != 0 ? false : view);
    }

    public boolean canAdd() {
        return this.add;
    }

    public boolean canCreate() {
        return this.add;
    }

    public boolean getAdd() {
        return this.add;
    }

    public boolean getCanAdd() {
        return this.add;
    }

    public boolean isAddAllowed() {
        return this.add;
    }

    public boolean hasAddAccess() {
        return this.add;
    }

    public boolean canEdit() {
        return this.edit;
    }

    public boolean getEdit() {
        return this.edit;
    }

    public boolean getCanEdit() {
        return this.edit;
    }

    public boolean isEditAllowed() {
        return this.edit;
    }

    public boolean hasEditAccess() {
        return this.edit;
    }

    public boolean canView() {
        return this.view;
    }

    public boolean getCanView() {
        return this.view;
    }

    public boolean getCanManage() {
        return this.manage;
    }

    public boolean canManage() {
        return this.manage;
    }

    public boolean canAssign() {
        return this.assign;
    }

    public boolean canDelete() {
        return this.delete;
    }

    protected ModulePermissions(Parcel in) {
        // Reads the six flags in writeToParcel's order. Each travels as 1 or 0, and any non-zero
        // int reads as true.
        this.add = in.readInt() != 0;
        this.edit = in.readInt() != 0;
        this.view = in.readInt() != 0;
        this.manage = in.readInt() != 0;
        this.assign = in.readInt() != 0;
        this.delete = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order, add to delete, must match the parcel constructor.
        out.writeInt(this.add ? 1 : 0);
        out.writeInt(this.edit ? 1 : 0);
        out.writeInt(this.view ? 1 : 0);
        out.writeInt(this.manage ? 1 : 0);
        out.writeInt(this.assign ? 1 : 0);
        out.writeInt(this.delete ? 1 : 0);
    }

    /**
     * Android finds this public static field to rebuild permissions from a parcel.
     */
    public static final Parcelable.Creator<ModulePermissions> CREATOR = new Parcelable.Creator<ModulePermissions>() {
        @Override
        public ModulePermissions createFromParcel(Parcel in) {
            return new ModulePermissions(in);
        }

        @Override
        public ModulePermissions[] newArray(int size) {
            return new ModulePermissions[size];
        }
    };
}

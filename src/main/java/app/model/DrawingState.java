/*
 * Pairs a project's list of DrawingItem with a ModulePermissions object, both filled by Gson from
 * one reply. The pair is passed between components as a Parcelable. The drawings are written first
 * and the permissions second, and the Parcel constructor reads them back in that same order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.attachments.ModulePermissions;

/**
 * The drawings of a project and what the user may do with them.
 */
public final class DrawingState implements Parcelable {
    @SerializedName("drawings")
    private ArrayList<DrawingItem> drawings;
    @SerializedName("permissions")
    private ModulePermissions permissions;

    public DrawingState() {
        this.drawings = new ArrayList<>();
        // A reply without permissions still yields a non-null object for callers.
        this.permissions = new ModulePermissions();
    }

    public ArrayList<DrawingItem> getDrawings() {
        return this.drawings;
    }

    public ModulePermissions getPermissions() {
        return this.permissions;
    }

    protected DrawingState(Parcel in) {
        this.drawings = in.createTypedArrayList(DrawingItem.CREATOR);
        // writeParcelable stores the class name before the object, so reading it back needs a
        // class loader that can find ModulePermissions.
        this.permissions = in.readParcelable(ModulePermissions.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(this.drawings);
        out.writeParcelable(this.permissions, flags);
    }

    public static final Parcelable.Creator<DrawingState> CREATOR = new Parcelable.Creator<DrawingState>() {
        @Override
        public DrawingState createFromParcel(Parcel in) {
            return new DrawingState(in);
        }

        @Override
        public DrawingState[] newArray(int size) {
            return new DrawingState[size];
        }
    };
}

/*
 * Wraps a single PermissionDetail read from the JSON key Permission and exposes it through
 * dashboard(). Parceling, equality, hashing and toString all delegate to that one wrapped object.
 * The Parcel therefore holds exactly what PermissionDetail writes, with nothing added around it.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint(value = {"ParcelCreator"})
public final class MobileDashboardModulePermission implements Parcelable {

    @SerializedName("Permission")
    private final PermissionDetail permission;
    // Has no fields of its own to read, so it hands the whole Parcel to PermissionDetail.CREATOR.
    // This matches writeToParcel, which delegates to the detail's own writeToParcel.
    public static final Parcelable.Creator<app.model2.MobileDashboardModulePermission> CREATOR = new Parcelable.Creator<MobileDashboardModulePermission>() {
        @Override
        public app.model2.MobileDashboardModulePermission createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new app.model2.MobileDashboardModulePermission(PermissionDetail.CREATOR.createFromParcel(parcel));
        }

        @Override
        public app.model2.MobileDashboardModulePermission[] newArray(int size) {
            return new app.model2.MobileDashboardModulePermission[size];
        }
    };

    // Mask 1 sets the only bit, so the wrapped value becomes a newly built PermissionDetail
    // instead of the null passed here.
    public MobileDashboardModulePermission() {
        this(null, 1, null);
    }

    // Rejects null, so dashboard(), hashCode and writeToParcel never see a null detail.
    public MobileDashboardModulePermission(PermissionDetail permissionDetail) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionDetail, "permission");
        this.permission = permissionDetail;
    }

    // A set bit 1 in mask replaces the argument with its default value.
    public MobileDashboardModulePermission(PermissionDetail permissionDetail, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? new PermissionDetail(null, null, null, null, 15, null) : permissionDetail);
    }

    public final PermissionDetail dashboard() {
        return this.permission;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.model2.MobileDashboardModulePermission)) {
            return false;
        }
        app.model2.MobileDashboardModulePermission that = (app.model2.MobileDashboardModulePermission) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.permission, that.permission)) {
            return false;
        }
        return true;
    }

    // Returns the detail's own hash unchanged. This stays consistent with equals, which compares
    // only that detail.
    public int hashCode() {
        return this.permission.hashCode();
    }

    public String toString() {
        return "MobileDashboardModulePermission(permission=" + permission + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        this.permission.writeToParcel(out, flags);
    }

}

/*
 * Holds one page of connected installers and the page count, filled by Gson from total_pages and
 * data, and parcelled as an int followed by a typed list.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.attachments.ConnectedInstaller;

/**
 * One page of installers and the number of pages.
 */
public final class InstallerListResult implements Parcelable {
    @SerializedName("total_pages")
    private int totalPages;
    @SerializedName("data")
    private ArrayList<ConnectedInstaller> installers;

    /**
     * totalPages stays 0 when the response lacks total_pages.
     */
    public InstallerListResult() {
        this.installers = new ArrayList<>();
    }

    /**
     * Keeps the given list itself, so later changes the caller makes to it show through
     * getInstallers and getData.
     */
    public InstallerListResult(int totalPages, ArrayList<ConnectedInstaller> installers) {
        this.totalPages = totalPages;
        this.installers = installers;
    }

    public int getTotalPages() {
        return this.totalPages;
    }

    public ArrayList<ConnectedInstaller> getInstallers() {
        return this.installers;
    }

    /**
     * Returns the same list as getInstallers; both names read one field.
     */
    public ArrayList<ConnectedInstaller> getData() {
        return this.installers;
    }

    /**
     * Reads the page count before the list, the same order writeToParcel writes them.
     */
    protected InstallerListResult(Parcel in) {
        this.totalPages = in.readInt();
        this.installers = in.createTypedArrayList(ConnectedInstaller.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.totalPages);
        out.writeTypedList(this.installers);
    }

    public static final Parcelable.Creator<InstallerListResult> CREATOR = new Parcelable.Creator<InstallerListResult>() {
        @Override
        public InstallerListResult createFromParcel(Parcel in) {
            return new InstallerListResult(in);
        }

        @Override
        public InstallerListResult[] newArray(int size) {
            return new InstallerListResult[size];
        }
    };
}

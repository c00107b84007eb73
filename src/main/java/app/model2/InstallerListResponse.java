/*
 * Wraps the list under the JSON key data as InstallerItem objects and passes it between Android
 * components as a Parcelable. It writes the list with writeTypedList and rebuilds it with
 * createTypedArrayList through InstallerItem's CREATOR.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import responses.InstallerItem;

/**
 * The installers an application can be filed through.
 */
public final class InstallerListResponse implements Parcelable {
    @SerializedName("data")
    private ArrayList<InstallerItem> data;

    /**
     * Starts with an empty list, which Gson keeps when the response has no data key.
     */
    public InstallerListResponse() {
        this.data = new ArrayList<>();
    }

    public ArrayList<InstallerItem> getData() {
        return this.data;
    }

    /**
     * Returns null for data if a null list was written.
     */
    protected InstallerListResponse(Parcel in) {
        this.data = in.createTypedArrayList(InstallerItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(this.data);
    }

    public static final Parcelable.Creator<InstallerListResponse> CREATOR = new Parcelable.Creator<InstallerListResponse>() {
        @Override
        public InstallerListResponse createFromParcel(Parcel in) {
            return new InstallerListResponse(in);
        }

        @Override
        public InstallerListResponse[] newArray(int size) {
            return new InstallerListResponse[size];
        }
    };
}

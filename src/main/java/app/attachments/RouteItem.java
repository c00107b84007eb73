/*
 * Holds a route's id and name, filled by Gson, which maps the JSON key route_name to name. It is
 * passed through Android parcels with id written before name.
 */
package app.attachments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One saved route of the route list: its id and its name.
 */
public final class RouteItem implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("route_name")
    private String name;

    public RouteItem() {
        // A route whose JSON lacks route_name keeps "" as its name, and id stays 0.
        this.name = "";
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    protected RouteItem(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeString(this.name);
    }

    /**
     * Android finds this public static field to rebuild routes from a parcel.
     */
    public static final Parcelable.Creator<RouteItem> CREATOR = new Parcelable.Creator<RouteItem>() {
        @Override
        public RouteItem createFromParcel(Parcel in) {
            return new RouteItem(in);
        }

        @Override
        public RouteItem[] newArray(int size) {
            return new RouteItem[size];
        }
    };
}

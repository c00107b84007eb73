/*
 * Represents a project or lead that can go on a route, as Gson reads it, with text fields for
 * identity and location and int fields for type, order, distance and ideal duration. Every field
 * but id has a setter, so callers can fill in or rearrange a route entry after loading it. The
 * Parcelable support writes six strings, four ints and the selected flag in one order, and the
 * Parcel constructor reads them back in that order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One project or lead that can be put on a route: where it is, and its place, distance and
 * expected duration in the route.
 */
public final class RouteProjectItem implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("project_id")
    private String projectId;
    @SerializedName("title")
    private String title;
    @SerializedName("address")
    private String address;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("type")
    private int type;
    @SerializedName("order")
    private int order;
    @SerializedName("distance")
    private int distance;
    @SerializedName("ideal_duration")
    private int idealDuration;
    @SerializedName("selected")
    private boolean selected;

    /**
     * Strings start empty; the ints start at 0 and selected at false, so a new item has order 0
     * and distance 0 until they are set.
     */
    public RouteProjectItem() {
        this.id = "";
        this.projectId = "";
        this.title = "";
        this.address = "";
        this.latitude = "";
        this.longitude = "";
    }

    public String getId() {
        return this.id;
    }

    public String getProjectId() {
        return this.projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * getName is a second name for title: it reads the same field that setTitle writes, so it
     * always agrees with getTitle.
     */
    public String getName() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Coordinates are kept as strings as they come in the JSON; callers that need numbers must
     * parse them and handle empty text, which is the default.
     */
    public String getLatitude() {
        return this.latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOrder() {
        return this.order;
    }

    /**
     * order only stores the value given; nothing here keeps orders unique or in sequence across
     * items.
     */
    public void setOrder(int order) {
        this.order = order;
    }

    public int getDistance() {
        return this.distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getIdealDuration() {
        return this.idealDuration;
    }

    public void setIdealDuration(int idealDuration) {
        this.idealDuration = idealDuration;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Reads in writeToParcel order: the six strings from id to longitude, then type, order,
     * distance and idealDuration, and last the selected int, where any nonzero value means true.
     */
    protected RouteProjectItem(Parcel in) {
        this.id = in.readString();
        this.projectId = in.readString();
        this.title = in.readString();
        this.address = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.type = in.readInt();
        this.order = in.readInt();
        this.distance = in.readInt();
        this.idealDuration = in.readInt();
        this.selected = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.projectId);
        out.writeString(this.title);
        out.writeString(this.address);
        out.writeString(this.latitude);
        out.writeString(this.longitude);
        out.writeInt(this.type);
        out.writeInt(this.order);
        out.writeInt(this.distance);
        out.writeInt(this.idealDuration);
        out.writeInt(this.selected ? 1 : 0);
    }

    public static final Parcelable.Creator<RouteProjectItem> CREATOR = new Parcelable.Creator<RouteProjectItem>() {
        @Override
        public RouteProjectItem createFromParcel(Parcel in) {
            return new RouteProjectItem(in);
        }

        @Override
        public RouteProjectItem[] newArray(int size) {
            return new RouteProjectItem[size];
        }
    };
}

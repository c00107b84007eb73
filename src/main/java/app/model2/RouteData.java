/*
 * Holds one route and its points as Gson reads them from JSON by their @SerializedName keys, and
 * moves them between Android components as a Parcel. RouteData owns two lists of the nested
 * RouteDetailItem, which carries each point's place, order, distance, duration and flags. Both
 * types write their fields to a Parcel and read them back in one fixed order. RouteData's lists
 * are written item by item through RouteDetailItem's own writeToParcel and rebuilt through its
 * CREATOR. Only the nested item has setters, so its title, coordinates, address and marker can
 * change after loading.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The details of one route: its name, the co-worker it is for, its totals, its stops in visiting
 * order and its start and end points (start first), in the shape route/saveRoute sends them.
 */
public final class RouteData implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("route_name")
    private String routeName;
    @SerializedName("coworker_id")
    private String coworkerId;
    @SerializedName("total_distance")
    private int totalDistance;
    @SerializedName("total_duration")
    private int totalDuration;
    @SerializedName("selected_points")
    private ArrayList<RouteDetailItem> points;
    @SerializedName("start_end_points")
    private ArrayList<RouteDetailItem> startEndPoints;

    /**
     * Gson uses this no-argument constructor, so a key absent from the JSON leaves these empty
     * strings and empty lists in place instead of null, and id and the totals stay 0; a key
     * present with a JSON null still overwrites them with null.
     */
    public RouteData() {
        this.routeName = "";
        this.coworkerId = "";
        this.points = new ArrayList<>();
        this.startEndPoints = new ArrayList<>();
    }

    public int getId() {
        return this.id;
    }

    public String getRouteName() {
        return this.routeName;
    }

    public String getCoworkerId() {
        return this.coworkerId;
    }

    /**
     * In metres, the sum over the stops.
     */
    public int getTotalDistance() {
        return this.totalDistance;
    }

    /**
     * In seconds, the sum over the stops.
     */
    public int getTotalDuration() {
        return this.totalDuration;
    }

    public ArrayList<RouteDetailItem> getPoints() {
        return this.points;
    }

    public ArrayList<RouteDetailItem> getStartEndPoints() {
        return this.startEndPoints;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding, removing or moving
     * a field on one side only shifts every later read onto the wrong bytes.
     */
    protected RouteData(Parcel in) {
        this.id = in.readInt();
        this.routeName = in.readString();
        this.coworkerId = in.readString();
        this.totalDistance = in.readInt();
        this.totalDuration = in.readInt();
        // Each list is rebuilt item by item with RouteDetailItem.CREATOR; a list written as null
        // comes back as null rather than empty.
        this.points = in.createTypedArrayList(RouteDetailItem.CREATOR);
        this.startEndPoints = in.createTypedArrayList(RouteDetailItem.CREATOR);
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeString(this.routeName);
        out.writeString(this.coworkerId);
        out.writeInt(this.totalDistance);
        out.writeInt(this.totalDuration);
        // writeTypedList puts the size, then each item through RouteDetailItem.writeToParcel;
        // points go before the start and end points, matching the read order.
        out.writeTypedList(this.points);
        out.writeTypedList(this.startEndPoints);
    }

    /**
     * Android finds this creator by the field name CREATOR when it rebuilds a RouteData, for
     * example from an Intent extra; newArray only allocates the typed array.
     */
    public static final Parcelable.Creator<RouteData> CREATOR = new Parcelable.Creator<RouteData>() {
        @Override
        public RouteData createFromParcel(Parcel in) {
            return new RouteData(in);
        }

        @Override
        public RouteData[] newArray(int size) {
            return new RouteData[size];
        }
    };

    /**
     * One point of a route (a project or lead, or the start or end point): where it is, its order,
     * distance and duration in the route, whether it can be marked reached or complete, and the
     * remark photo saved on it.
     */
    public static final class RouteDetailItem implements Parcelable {
        @SerializedName("id")
        private int id;
        @SerializedName("project_lead_id")
        private int leadId;
        @SerializedName("project_id")
        private int projectId;
        @SerializedName("title")
        private String title;
        @SerializedName("latitude")
        private double latitude;
        @SerializedName("longitude")
        private double longitude;
        @SerializedName("address")
        private String address;
        @SerializedName("type")
        private String type;
        @SerializedName("order")
        private int order;
        @SerializedName("distance")
        private int distance;
        @SerializedName("duration")
        private int duration;
        /**
         * Both flags are kept as the ints sent and are 0 when the key is absent; nothing here
         * turns them into booleans.
         */
        @SerializedName("complete_flag")
        private int completeFlag;
        @SerializedName("reached_flag")
        private int reachedFlag;
        @SerializedName("start_latitude")
        private String startLatitude;
        @SerializedName("start_longitude")
        private String startLongitude;
        @SerializedName("remark_photo")
        private String remarkPhoto;
        @SerializedName("position_marker")
        private String positionMarker;

        /**
         * Gson builds items through here, so string keys missing from the JSON stay empty, while
         * ids, coordinates, order, distance, duration and both flags start at 0.
         */
        public RouteDetailItem() {
            this.title = "";
            this.address = "";
            this.type = "";
            this.startLatitude = "";
            this.startLongitude = "";
            this.remarkPhoto = "";
            this.positionMarker = "";
        }

        // The unusedN slots belong to values no caller reads; callers only ever pass their defaults.
        // Kotlin default-argument form: every argument whose bit is set in the mask takes its default.
        public RouteDetailItem(int id, int leadId, int projectId, String title, double latitude, double longitude, String address, String type, String startLatitude, int order, String startLongitude, String remarkPhoto, String positionMarker, Object unused14, Object unused15, int distance, int duration, Object unused18, Object unused19, Object unused20, int completeFlag, int reachedFlag, int unused23, Object unused24, Object unused25, Object unused26, Object unused27, int mask, DefaultConstructorMarker marker) {
            // Each argument's bit is 1 shifted left by its position in the list, counting id as 0,
            // so title at position 3 is bit 8 and reachedFlag at position 21 is bit 2097152. For
            // example, mask 6144 (2048 plus 4096) replaces remarkPhoto and positionMarker with
            // empty strings and keeps every other passed value.
            this.id = (mask & 1) != 0 ? 0 : id;
            this.leadId = (mask & 2) != 0 ? 0 : leadId;
            this.projectId = (mask & 4) != 0 ? 0 : projectId;
            this.title = (mask & 8) != 0 ? "" : title;
            this.latitude = (mask & 16) != 0 ? 0.0d : latitude;
            this.longitude = (mask & 32) != 0 ? 0.0d : longitude;
            this.address = (mask & 64) != 0 ? "" : address;
            this.type = (mask & 128) != 0 ? "" : type;
            // order is the tenth argument, after startLatitude, so its bit is 512 while
            // startLatitude's is 256; the assignments below are not in bit order.
            this.order = (mask & 512) != 0 ? 0 : order;
            this.distance = (mask & 32768) != 0 ? 0 : distance;
            this.duration = (mask & 65536) != 0 ? 0 : duration;
            this.completeFlag = (mask & 1048576) != 0 ? 0 : completeFlag;
            this.reachedFlag = (mask & 2097152) != 0 ? 0 : reachedFlag;
            this.startLatitude = (mask & 256) != 0 ? "" : startLatitude;
            this.startLongitude = (mask & 1024) != 0 ? "" : startLongitude;
            this.remarkPhoto = (mask & 2048) != 0 ? "" : remarkPhoto;
            this.positionMarker = (mask & 4096) != 0 ? "" : positionMarker;
        }

        public int getId() {
            return this.id;
        }

        public int getLeadId() {
            return this.leadId;
        }

        /**
         * Same field as getLeadId, read from project_lead_id.
         */
        public int getProjectLeadId() {
            return this.leadId;
        }

        public int getProjectId() {
            return this.projectId;
        }

        public String getTitle() {
            return this.title;
        }

        /**
         * Same field as getTitle.
         */
        public String getName() {
            return this.title;
        }

        /**
         * Items are changed in place through this and the other setters, so anyone holding the
         * same list from getPoints or getStartEndPoints sees the change.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        public double getLatitude() {
            return this.latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return this.longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getAddress() {
            return this.address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getType() {
            return this.type;
        }

        public int getOrder() {
            return this.order;
        }

        public int getDistance() {
            return this.distance;
        }

        public int getDuration() {
            return this.duration;
        }

        public int getCompleteFlag() {
            return this.completeFlag;
        }

        public int getReachedFlag() {
            return this.reachedFlag;
        }

        public String getStartLatitude() {
            return this.startLatitude;
        }

        public String getStartLongitude() {
            return this.startLongitude;
        }

        public String getRemarkPhoto() {
            return this.remarkPhoto;
        }

        public String getPositionMarker() {
            return this.positionMarker;
        }

        public void setPositionMarker(String positionMarker) {
            this.positionMarker = positionMarker;
        }

        /**
         * Mirrors writeToParcel field for field; the start coordinates are strings while latitude
         * and longitude are doubles, so the read calls differ by type and must stay aligned with
         * the writes.
         */
        protected RouteDetailItem(Parcel in) {
            this.id = in.readInt();
            this.leadId = in.readInt();
            this.projectId = in.readInt();
            this.title = in.readString();
            this.latitude = in.readDouble();
            this.longitude = in.readDouble();
            this.address = in.readString();
            this.type = in.readString();
            this.order = in.readInt();
            this.distance = in.readInt();
            this.duration = in.readInt();
            this.completeFlag = in.readInt();
            this.reachedFlag = in.readInt();
            this.startLatitude = in.readString();
            this.startLongitude = in.readString();
            this.remarkPhoto = in.readString();
            this.positionMarker = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(this.id);
            out.writeInt(this.leadId);
            out.writeInt(this.projectId);
            out.writeString(this.title);
            out.writeDouble(this.latitude);
            out.writeDouble(this.longitude);
            out.writeString(this.address);
            out.writeString(this.type);
            out.writeInt(this.order);
            out.writeInt(this.distance);
            out.writeInt(this.duration);
            out.writeInt(this.completeFlag);
            out.writeInt(this.reachedFlag);
            out.writeString(this.startLatitude);
            out.writeString(this.startLongitude);
            out.writeString(this.remarkPhoto);
            out.writeString(this.positionMarker);
        }

        /**
         * RouteData passes this creator to createTypedArrayList to rebuild both of its lists.
         */
        public static final Parcelable.Creator<RouteDetailItem> CREATOR = new Parcelable.Creator<RouteDetailItem>() {
            @Override
            public RouteDetailItem createFromParcel(Parcel in) {
                return new RouteDetailItem(in);
            }

            @Override
            public RouteDetailItem[] newArray(int size) {
                return new RouteDetailItem[size];
            }
        };
    }
}

package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * An installer's company profile: the areas it works in, its location, profile picture and
 * whether it is shown in listings.
 */
public final class AreaOfOperation implements Parcelable {
    @SerializedName("area_items")
    private ArrayList<AreaItem> areaItems;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("profile_pic")
    private String profilePic;
    @SerializedName("show_in_listing")
    private int showInListing;

    public AreaOfOperation() {
        this.areaItems = new ArrayList<>();
        this.latitude = "";
        this.longitude = "";
        this.profilePic = "";
    }

    public ArrayList<AreaItem> getAreaItems() {
        return this.areaItems;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getProfilePic() {
        return this.profilePic;
    }

    public int getShowInListing() {
        return this.showInListing;
    }

    protected AreaOfOperation(Parcel in) {
        this.areaItems = in.createTypedArrayList(AreaItem.CREATOR);
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.profilePic = in.readString();
        this.showInListing = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(this.areaItems);
        out.writeString(this.latitude);
        out.writeString(this.longitude);
        out.writeString(this.profilePic);
        out.writeInt(this.showInListing);
    }

    public static final Parcelable.Creator<AreaOfOperation> CREATOR = new Parcelable.Creator<AreaOfOperation>() {
        @Override
        public AreaOfOperation createFromParcel(Parcel in) {
            return new AreaOfOperation(in);
        }

        @Override
        public AreaOfOperation[] newArray(int size) {
            return new AreaOfOperation[size];
        }
    };

    /**
     * One region with the sub-areas the installer may work in.
     */
    public static final class AreaItem implements Parcelable {
        @SerializedName("name")
        private String name;
        @SerializedName("sub_items")
        private ArrayList<AreaOperationItem> subItems;
        @SerializedName("expanded")
        private boolean expanded;
        @SerializedName("selected")
        private boolean selected;

        public AreaItem() {
            this.name = "";
            this.subItems = new ArrayList<>();
        }

        public String getName() {
            return this.name;
        }

        public ArrayList<AreaOperationItem> getSubItems() {
            return this.subItems;
        }

        public ArrayList<AreaOperationItem> getOperations() {
            return this.subItems;
        }

        public boolean isExpanded() {
            return this.expanded;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        public boolean isSelected() {
            return this.selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        protected AreaItem(Parcel in) {
            this.name = in.readString();
            this.subItems = in.createTypedArrayList(AreaOperationItem.CREATOR);
            this.expanded = in.readInt() != 0;
            this.selected = in.readInt() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(this.name);
            out.writeTypedList(this.subItems);
            out.writeInt(this.expanded ? 1 : 0);
            out.writeInt(this.selected ? 1 : 0);
        }

        public static final Parcelable.Creator<AreaItem> CREATOR = new Parcelable.Creator<AreaItem>() {
            @Override
            public AreaItem createFromParcel(Parcel in) {
                return new AreaItem(in);
            }

            @Override
            public AreaItem[] newArray(int size) {
                return new AreaItem[size];
            }
        };

        /**
         * One sub-area; status is 1 when the installer works there.
         */
        public static final class AreaOperationItem implements Parcelable {
            @SerializedName("id")
            private int id;
            @SerializedName("name")
            private String name;
            @SerializedName("status")
            private int status;

            public AreaOperationItem() {
                this.name = "";
            }

            public int getId() {
                return this.id;
            }

            public String getName() {
                return this.name;
            }

            public int getStatus() {
                return this.status;
            }

            public void setChecked(int status) {
                this.status = status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            protected AreaOperationItem(Parcel in) {
                this.id = in.readInt();
                this.name = in.readString();
                this.status = in.readInt();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                out.writeInt(this.id);
                out.writeString(this.name);
                out.writeInt(this.status);
            }

            public static final Parcelable.Creator<AreaOperationItem> CREATOR = new Parcelable.Creator<AreaOperationItem>() {
                @Override
                public AreaOperationItem createFromParcel(Parcel in) {
                    return new AreaOperationItem(in);
                }

                @Override
                public AreaOperationItem[] newArray(int size) {
                    return new AreaOperationItem[size];
                }
            };
        }
    }
}

/*
 * Holds an installer's company profile as Gson-mapped fields plus a tree of operating areas:
 * AreaOfOperation owns a list of AreaItem regions, each of which owns a list of AreaOperationItem
 * sub-areas. All three are Parcelable, and the outer two parcel their nested lists with
 * writeTypedList and rebuild them with createTypedArrayList through the child's CREATOR, so the
 * whole tree travels in one parcel. The profile fields have getters only, so their values come
 * from constructor defaults, Gson or a parcel; the region flags and sub-area status are what
 * callers can change.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * An installer's company profile: the company and installer names and contact, the company's
 * details (contact person, tax numbers, address, about), the areas it works in, its location,
 * profile picture and whether it is shown in listings.
 */
public final class AreaOfOperation implements Parcelable {
    /**
     * Regions in JSON order; getAreaItems hands out this list itself, so edits to it change this
     * profile.
     */
    @SerializedName("area_items")
    private ArrayList<AreaItem> areaItems;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("profile_pic")
    private String profilePic;
    /**
     * Left at 0 by the public constructor, unlike the String fields, and parcelled as an int.
     */
    @SerializedName("show_in_listing")
    private int showInListing;
    @SerializedName("company_name")
    private String companyName;
    @SerializedName("installer_name")
    private String installerName;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("email")
    private String email;
    @SerializedName("contact_person")
    private String contactPerson;
    @SerializedName("designation")
    private String designation;
    @SerializedName("landline")
    private String landline;
    @SerializedName("pan_number")
    private String panNumber;
    @SerializedName("gst_number")
    private String gstNumber;
    @SerializedName("address")
    private String address;
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    @SerializedName("pincode")
    private String pincode;
    @SerializedName("about_company")
    private String aboutCompany;

    /**
     * Starts with an empty area list and "" strings so getters return no nulls on a fresh
     * instance; showInListing stays 0.
     */
    public AreaOfOperation() {
        this.areaItems = new ArrayList<>();
        this.latitude = "";
        this.longitude = "";
        this.profilePic = "";
        this.companyName = "";
        this.installerName = "";
        this.mobile = "";
        this.email = "";
        this.contactPerson = "";
        this.designation = "";
        this.landline = "";
        this.panNumber = "";
        this.gstNumber = "";
        this.address = "";
        this.city = "";
        this.state = "";
        this.pincode = "";
        this.aboutCompany = "";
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

    public String getCompanyName() {
        return this.companyName;
    }

    public String getInstallerName() {
        return this.installerName;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getEmail() {
        return this.email;
    }

    public String getContactPerson() {
        return this.contactPerson;
    }

    public String getDesignation() {
        return this.designation;
    }

    public String getLandline() {
        return this.landline;
    }

    public String getPanNumber() {
        return this.panNumber;
    }

    public String getGstNumber() {
        return this.gstNumber;
    }

    public String getAddress() {
        return this.address;
    }

    public String getCity() {
        return this.city;
    }

    public String getState() {
        return this.state;
    }

    public String getPincode() {
        return this.pincode;
    }

    public String getAboutCompany() {
        return this.aboutCompany;
    }

    /**
     * Reads in the order writeToParcel writes: the area list first through AreaItem.CREATOR, then
     * the strings with the int showInListing in fifth place; changing one side alone misaligns
     * every later field.
     */
    protected AreaOfOperation(Parcel in) {
        this.areaItems = in.createTypedArrayList(AreaItem.CREATOR);
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.profilePic = in.readString();
        this.showInListing = in.readInt();
        this.companyName = in.readString();
        this.installerName = in.readString();
        this.mobile = in.readString();
        this.email = in.readString();
        this.contactPerson = in.readString();
        this.designation = in.readString();
        this.landline = in.readString();
        this.panNumber = in.readString();
        this.gstNumber = in.readString();
        this.address = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.pincode = in.readString();
        this.aboutCompany = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The typed list goes first, and each AreaItem writes its own fields, sub-area list
        // included, before the strings that follow here.
        out.writeTypedList(this.areaItems);
        out.writeString(this.latitude);
        out.writeString(this.longitude);
        out.writeString(this.profilePic);
        out.writeInt(this.showInListing);
        out.writeString(this.companyName);
        out.writeString(this.installerName);
        out.writeString(this.mobile);
        out.writeString(this.email);
        out.writeString(this.contactPerson);
        out.writeString(this.designation);
        out.writeString(this.landline);
        out.writeString(this.panNumber);
        out.writeString(this.gstNumber);
        out.writeString(this.address);
        out.writeString(this.city);
        out.writeString(this.state);
        out.writeString(this.pincode);
        out.writeString(this.aboutCompany);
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
        /**
         * UI state carried with the data; false on a fresh instance because the constructor leaves
         * it unset, and parcelled as 1 or 0.
         */
        @SerializedName("expanded")
        private boolean expanded;
        /**
         * Independent of the sub-items' status values; nothing in this class keeps the two in
         * step.
         */
        @SerializedName("selected")
        private boolean selected;

        /**
         * Seeds name and an empty sub-area list; expanded and selected start false.
         */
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

        /**
         * Returns the same list as getSubItems, not a copy, so a change made through either is
         * seen by both and by the parcel.
         */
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

        /**
         * Reads name, sub-areas, then the two flags as ints, where any non-zero value counts as
         * true, matching the 1 or 0 that writeToParcel emits.
         */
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

            /**
             * Sets only name; id and status start at 0, so a new item counts as not worked in
             * until its status becomes 1.
             */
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

            /**
             * Writes status exactly as setStatus does; for example setChecked(1) makes getStatus()
             * return 1.
             */
            public void setChecked(int status) {
                this.status = status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Reads id, name and status in the order writeToParcel writes them.
             */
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

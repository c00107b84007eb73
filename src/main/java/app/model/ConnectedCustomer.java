/*
 * Holds one page of connected customers, as Gson reads it from JSON, along with the number of the
 * last page. Both this class and the nested entry type pass between Android components as Parcels.
 * Each writes its fields in one fixed order, and its Parcel constructor reads them back in that
 * same order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of the customers connected to the installer, and the last page number.
 */
public final class ConnectedCustomer implements Parcelable {
    @SerializedName("last_page")
    private int lastPage;
    @SerializedName("customers")
    private ArrayList<CustomerEntry> customers;

    /**
     * Sets customers to an empty list and leaves lastPage at 0, so a reply missing either key
     * still gives an empty page rather than a null list.
     */
    public ConnectedCustomer() {
        this.customers = new ArrayList<>();
    }

    public int getLastPage() {
        return this.lastPage;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
     * this page.
     */
    public ArrayList<CustomerEntry> getCustomers() {
        return this.customers;
    }

    protected ConnectedCustomer(Parcel in) {
        // Reads lastPage first and then the list, the same order writeToParcel uses; changing the
        // order on only one side would misread the parcel.
        this.lastPage = in.readInt();
        // A list that writeTypedList wrote as null comes back as null here, not as an empty list.
        this.customers = in.createTypedArrayList(CustomerEntry.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.lastPage);
        out.writeTypedList(this.customers);
    }

    public static final Parcelable.Creator<ConnectedCustomer> CREATOR = new Parcelable.Creator<ConnectedCustomer>() {
        @Override
        public ConnectedCustomer createFromParcel(Parcel in) {
            return new ConnectedCustomer(in);
        }

        @Override
        public ConnectedCustomer[] newArray(int size) {
            return new ConnectedCustomer[size];
        }
    };

    /**
     * One connected customer's contact details.
     */
    public static final class CustomerEntry implements Parcelable {
        @SerializedName("name")
        private String name;
        @SerializedName("email")
        private String email;
        @SerializedName("mobile")
        private String mobile;

        /**
         * Empty strings rather than null, so an entry whose JSON lacks one of these keys still
         * returns a non-null value.
         */
        public CustomerEntry() {
            this.name = "";
            this.email = "";
            this.mobile = "";
        }

        public String getName() {
            return this.name;
        }

        public String getEmail() {
            return this.email;
        }

        public String getMobile() {
            return this.mobile;
        }

        protected CustomerEntry(Parcel in) {
            // Name, email, mobile: this must stay in step with the write order in writeToParcel
            // below.
            this.name = in.readString();
            this.email = in.readString();
            this.mobile = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(this.name);
            out.writeString(this.email);
            out.writeString(this.mobile);
        }

        public static final Parcelable.Creator<CustomerEntry> CREATOR = new Parcelable.Creator<CustomerEntry>() {
            @Override
            public CustomerEntry createFromParcel(Parcel in) {
                return new CustomerEntry(in);
            }

            @Override
            public CustomerEntry[] newArray(int size) {
                return new CustomerEntry[size];
            }
        };
    }
}

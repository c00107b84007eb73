/*
 * Groups scanned codes into three separate lists, each filled by Gson from its own JSON key and
 * each carried through a Parcel as a typed list of the nested single-code type. The outer
 * constructor starts all three lists empty, and the getters hand out those lists themselves, so
 * callers add or read codes in place. Both levels rebuild themselves from a Parcel through their
 * CREATOR, reading fields in the order they were written.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The serial numbers scanned for a project, grouped into modules, inverters and others.
 */
public final class BarcodeList implements Parcelable {
    @SerializedName("modules")
    private ArrayList<BarcodeItem> modules;
    @SerializedName("inverters")
    private ArrayList<BarcodeItem> inverters;
    @SerializedName("others")
    private ArrayList<BarcodeItem> others;

    /**
     * Gives each group its own empty list, so a response missing one of the keys still yields a
     * usable, empty group.
     */
    public BarcodeList() {
        this.modules = new ArrayList<>();
        this.inverters = new ArrayList<>();
        this.others = new ArrayList<>();
    }

    public ArrayList<BarcodeItem> getModules() {
        return this.modules;
    }

    public ArrayList<BarcodeItem> getInverters() {
        return this.inverters;
    }

    public ArrayList<BarcodeItem> getOthers() {
        return this.others;
    }

    /**
     * The lists must be read in write order: modules, inverters, others. Each read needs
     * BarcodeItem.CREATOR because writeTypedList stores no class name.
     */
    protected BarcodeList(Parcel in) {
        this.modules = in.createTypedArrayList(BarcodeItem.CREATOR);
        this.inverters = in.createTypedArrayList(BarcodeItem.CREATOR);
        this.others = in.createTypedArrayList(BarcodeItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(this.modules);
        out.writeTypedList(this.inverters);
        out.writeTypedList(this.others);
    }

    public static final Parcelable.Creator<BarcodeList> CREATOR = new Parcelable.Creator<BarcodeList>() {
        @Override
        public BarcodeList createFromParcel(Parcel in) {
            return new BarcodeList(in);
        }

        @Override
        public BarcodeList[] newArray(int size) {
            return new BarcodeList[size];
        }
    };

    /**
     * One scanned serial number.
     */
    public static final class BarcodeItem implements Parcelable {
        @SerializedName("barcode")
        private String barcode;

        /**
         * A code missing from the JSON stays an empty string rather than null.
         */
        public BarcodeItem() {
            this.barcode = "";
        }

        public String getBarcode() {
            return this.barcode;
        }

        protected BarcodeItem(Parcel in) {
            this.barcode = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(this.barcode);
        }

        public static final Parcelable.Creator<BarcodeItem> CREATOR = new Parcelable.Creator<BarcodeItem>() {
            @Override
            public BarcodeItem createFromParcel(Parcel in) {
                return new BarcodeItem(in);
            }

            @Override
            public BarcodeItem[] newArray(int size) {
                return new BarcodeItem[size];
            }
        };
    }
}

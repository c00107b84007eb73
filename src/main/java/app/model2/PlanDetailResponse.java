/*
 * Holds the purchasable durations as FilterOption entries and one UserRange with the plan's user
 * limits and per-user price. Gson parses them from "duration" and "plan", and they pass between
 * components as a Parcelable. The outer class parcels its list before the nested object and reads
 * them back in that order. Several values have two getters that return the same field, so either
 * name gives the same result.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.attachments.FilterOption;

/**
 * The subscription plan: the durations it can be bought for and its user range and price.
 */
public final class PlanDetailResponse implements Parcelable {
    /**
     * The Java name differs from the JSON key "duration", and only the annotation decides which
     * key is read.
     */
    @SerializedName("duration")
    private ArrayList<FilterOption> durations;
    @SerializedName("plan")
    private UserRange userRange;

    public PlanDetailResponse() {
        this.durations = new ArrayList<>();
        this.userRange = new UserRange();
    }

    public ArrayList<FilterOption> getDurations() {
        return this.durations;
    }

    public UserRange getUserRange() {
        return this.userRange;
    }

    /**
     * Returns the same object as getUserRange, since both read the one field filled from "plan".
     */
    public UserRange getPlan() {
        return this.userRange;
    }

    protected PlanDetailResponse(Parcel in) {
        this.durations = in.createTypedArrayList(FilterOption.CREATOR);
        this.userRange = in.readParcelable(UserRange.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(this.durations);
        out.writeParcelable(this.userRange, flags);
    }

    public static final Parcelable.Creator<PlanDetailResponse> CREATOR = new Parcelable.Creator<PlanDetailResponse>() {
        @Override
        public PlanDetailResponse createFromParcel(Parcel in) {
            return new PlanDetailResponse(in);
        }

        @Override
        public PlanDetailResponse[] newArray(int size) {
            return new PlanDetailResponse[size];
        }
    };

    /**
     * How many users a plan allows (with the default count) and the price per user.
     */
    public static final class UserRange implements Parcelable {
        /**
         * All four values are ints that default to 0 when missing. Nothing here checks that
         * minUsers is at most maxUsers or that the default count lies between them.
         */
        @SerializedName("min_users")
        private int minUsers;
        @SerializedName("max_users")
        private int maxUsers;
        @SerializedName("default_users")
        private int defaultUserCount;
        @SerializedName("unit_price")
        private int pricePerUser;

        public UserRange() {
        }

        public int getMinUsers() {
            return this.minUsers;
        }

        public int getMaxUsers() {
            return this.maxUsers;
        }

        public int getDefaultUserCount() {
            return this.defaultUserCount;
        }

        /**
         * Returns the same value as getDefaultUserCount, under a name that matches the JSON key
         * "default_users".
         */
        public int getDefaultUsers() {
            return this.defaultUserCount;
        }

        public int getPricePerUser() {
            return this.pricePerUser;
        }

        /**
         * Returns the same value as getPricePerUser, under a name that matches the JSON key
         * "unit_price".
         */
        public int getUnitPrice() {
            return this.pricePerUser;
        }

        /**
         * Reads the four ints in the order minUsers, maxUsers, default count, price, matching
         * writeToParcel. Reordering either method swaps the limits with each other or with the
         * price.
         */
        protected UserRange(Parcel in) {
            this.minUsers = in.readInt();
            this.maxUsers = in.readInt();
            this.defaultUserCount = in.readInt();
            this.pricePerUser = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(this.minUsers);
            out.writeInt(this.maxUsers);
            out.writeInt(this.defaultUserCount);
            out.writeInt(this.pricePerUser);
        }

        public static final Parcelable.Creator<UserRange> CREATOR = new Parcelable.Creator<UserRange>() {
            @Override
            public UserRange createFromParcel(Parcel in) {
                return new UserRange(in);
            }

            @Override
            public UserRange[] newArray(int size) {
                return new UserRange[size];
            }
        };
    }
}

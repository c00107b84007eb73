/*
 * Models a response made of a token, a message, a type and a list of milestone results, where each
 * Result holds a name, a percentage and a day count. Gson fills both types by their SerializedName
 * keys. The outer writeToParcel writes the result count and then hands each Result its own
 * writeToParcel; DefaultMileStoneCreator reads them back in the same order through Result.CREATOR.
 * The no-argument constructors start every field at an empty string, zero or empty list. The outer
 * fields are final, but Result fields can be changed through its setters.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

public final class DefaultMileStoneModel implements Parcelable {
    @SerializedName("token")
    private final String token;
    @SerializedName("result")
    private final ArrayList<DefaultMileStoneModel.Result> result;
    @SerializedName("msg")
    private final String msg;
    @SerializedName("type")
    private final String type;


    /**
     * Returns the stored list itself, not a copy, so a caller's changes alter what this model
     * parcels, hashes and compares.
     */
    @NotNull
    public final ArrayList<DefaultMileStoneModel.Result> getResult() {
        return this.result;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes token, then the result count, then each Result inline, then msg and type.
     * createFromParcel must keep this order.
     */
    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.token);
        ArrayList<DefaultMileStoneModel.Result> results = this.result;
        out.writeInt(results.size());

        for (DefaultMileStoneModel.Result result : results) {
            result.writeToParcel(out, flags);
        }
        out.writeString(this.msg);
        out.writeString(this.type);
    }

    public static final Parcelable.Creator<DefaultMileStoneModel> CREATOR = new DefaultMileStoneModel.DefaultMileStoneCreator();


    public static final class DefaultMileStoneCreator implements Creator<DefaultMileStoneModel> {

        @Override
        @NotNull
        public DefaultMileStoneModel createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The token is read first, then the count and the Results, before the two trailing
            // strings.
            String token = parcel.readString();
            int count = parcel.readInt();
            ArrayList results = new ArrayList(count);

            for (int index = 0; index != count; ++index) {
                results.add(DefaultMileStoneModel.Result.CREATOR.createFromParcel(parcel));
            }

            // Java evaluates arguments left to right, so msg is read before type, matching the
            // write order. Swapping the parameters would swap the two values.
            return new DefaultMileStoneModel(token, results, parcel.readString(), parcel.readString());
        }

        @Override
        public DefaultMileStoneModel[] newArray(int size) {
            return new DefaultMileStoneModel[size];
        }
    }

    public DefaultMileStoneModel() {
        // The mask 15 is binary 1111, one bit per parameter, so all four arguments take their
        // defaults: "", a new empty list, "" and "".
        this(null, null, null, null, 15, null);
    }

    /**
     * Rejects a null for any of the four references before assigning; a string that reads back
     * from a parcel as null fails here.
     */
    public DefaultMileStoneModel(@NotNull String token, @NotNull ArrayList<DefaultMileStoneModel.Result> result, @NotNull String msg, @NotNull String type) {
        super();
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(type, "type");
        this.token = token;
        this.result = result;
        this.msg = msg;
        this.type = type;
    }

    // Default-arguments constructor: every bit set in mask replaces the matching argument with its default value.
    public DefaultMileStoneModel(String token, ArrayList result, String msg, String type, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 replaces only result with a new empty list and keeps the three
        // strings as passed.
        this((mask & 1) != 0 ? "" : token,
                (mask & 2) != 0 ? new ArrayList() : result,
                (mask & 4) != 0 ? "" : msg,
                (mask & 8) != 0 ? "" : type);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the same four fields that equals compares, so equal models
        // hash alike.
        int result = this.token.hashCode();
        result = result * 31 + this.result.hashCode();
        result = result * 31 + this.msg.hashCode();
        result = result * 31 + this.type.hashCode();
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DefaultMileStoneModel)) {
            return false;
        } else {
            DefaultMileStoneModel model = (DefaultMileStoneModel)other;
            if (!Intrinsics.areEqual(this.token, model.token)) {
                return false;
            } else if (!Intrinsics.areEqual(this.result, model.result)) {
                return false;
            } else if (!Intrinsics.areEqual(this.msg, model.msg)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.type, model.type);
            }
        }
    }

    @Override
    @NotNull
    public String toString() {
        return "DefaultMileStoneModel(token=" + this.token + ", result=" + this.result + ", msg=" + this.msg + ", type=" + this.type + ")";
    }

    /**
     * Unlike the outer model, its fields are mutable, and hashCode reads them. Calling a setter on
     * a Result that sits in a hash-based collection changes its hash while it is stored there.
     */
    public static final class Result implements Parcelable {
        @SerializedName("milestone")
        @NotNull
        private String milestone;
        @SerializedName("percentage")
        private double percentage;
        @SerializedName("days")
        private int days;


        @NotNull
        public final String getMilestone() {
            return this.milestone;
        }

        public final void setMilestone(@NotNull String milestone) {
            // Fails on null, with "<set-?>" as the name in the message.
            Intrinsics.checkNotNullParameter(milestone, "<set-?>");
            this.milestone = milestone;
        }

        public final double getPercentage() {
            return this.percentage;
        }

        public final void setPercentage(double percentage) {
            this.percentage = percentage;
        }

        public final int getDays() {
            return this.days;
        }

        public final void setDays(int days) {
            this.days = days;
        }

        /**
         * Writes a fixed three values with no marker; ResultCreator reads the string, the double
         * and the int back in this order.
         */
        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.milestone);
            out.writeDouble(this.percentage);
            out.writeInt(this.days);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<DefaultMileStoneModel.Result> CREATOR = new DefaultMileStoneModel.Result.ResultCreator();


        public static final class ResultCreator implements Creator<DefaultMileStoneModel.Result> {

            @Override
            @NotNull
            public Result createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The arguments are evaluated left to right, which matches the write order of
                // milestone, percentage and days.
                return new Result(parcel.readString(), parcel.readDouble(), parcel.readInt());
            }

            @Override
            public DefaultMileStoneModel.Result[] newArray(int size) {
                return new DefaultMileStoneModel.Result[size];
            }
        }

        public Result() {
            // The mask 7 is binary 111, covering all three parameters, so a new Result starts as
            // "", 0.0 and 0.
            this(null, 0.0, 0, 7, null);
        }

        public Result(@NotNull String milestone, double percentage, int days) {
            super();
            Intrinsics.checkNotNullParameter(milestone, "milestone");
            this.milestone = milestone;
            this.percentage = percentage;
            this.days = days;
        }

        // Default-arguments constructor: every bit set in mask replaces the matching argument with its default value.
        public Result(String milestone, double percentage, int days, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "" : milestone,
                    (mask & 2) != 0 ? 0.0D : percentage,
                    (mask & 4) != 0 ? 0 : days);
        }

        @Override
        public int hashCode() {
            int result = this.milestone.hashCode();
            result = result * 31 + Double.hashCode(this.percentage);
            result = result * 31 + this.days;
            return result;
        }

        /**
         * Comparing boxed Doubles gives Double.equals semantics (NaN equals NaN, 0.0 differs from
         * -0.0), consistent with the Double.hashCode used in hashCode.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DefaultMileStoneModel.Result)) {
                return false;
            } else {
                DefaultMileStoneModel.Result model = (DefaultMileStoneModel.Result)other;
                if (!Intrinsics.areEqual(this.milestone, model.milestone)) {
                    return false;
                } else if (!Intrinsics.areEqual((Object) Double.valueOf(this.percentage), (Object) Double.valueOf(model.percentage))) {
                    return false;
                } else {
                    return this.days == model.days;
                }
            }
        }

        @Override
        @NotNull
        public String toString() {
            return "Result(milestone=" + this.milestone + ", percentage=" + this.percentage + ", days=" + this.days + ")";
        }
    }
}

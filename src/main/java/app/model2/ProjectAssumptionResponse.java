/*
 * Carries a set of project assumption values received as JSON and passes them between Android
 * components as a `Parcelable`. All eight values are kept as strings, exactly as received, and no
 * numeric parsing happens in this class. Every construction path ends in the eight-argument
 * constructor, which rejects nulls. The parcel form is the eight strings in declaration order, and
 * the creator reads them back in that same order.
 */
package app.model2;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * The required `CREATOR` field is set in the static block below, and the lint check for it is
 * suppressed.
 */
@SuppressLint("ParcelCreator")
public final class ProjectAssumptionResponse implements Parcelable {
    public static final Parcelable.Creator<ProjectAssumptionResponse> CREATOR;

    /**
     * Each field is final and has no setter, so an instance never changes after construction.
     */
    @SerializedName("om_cost")
    private final String omCost;

    @SerializedName("escalation_om")
    private final String escalationOm;

    @SerializedName("debt")
    private final String debt;

    @SerializedName("interest_rate")
    private final String interestRate;

    @SerializedName("insurance_cost")
    private final String insuranceCost;

    @SerializedName("rate_of_desp_10")
    private final String rateOfDesp10;

    @SerializedName("rate_of_desp_15")
    private final String rateOfDesp15;

    @SerializedName("rate_of_acc_desp")
    private final String rateOfAccDesp;


    // Each set bit in mask replaces the matching argument with an empty string.
    public ProjectAssumptionResponse(String omCost, String escalationOm, String debt, String interestRate, String insuranceCost, String rateOfDesp10, String rateOfDesp15, String rateOfAccDesp, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 (bits 2 and 4) blanks `escalationOm` and `debt` and keeps the other
        // six strings. The `marker` is never read.
        this((mask & 1) != 0 ? "" : omCost, (mask & 2) != 0 ? "" : escalationOm, (mask & 4) != 0 ? "" : debt, (mask & 8) != 0 ? "" : interestRate, (mask & 16) != 0 ? "" : insuranceCost, (mask & 32) != 0 ? "" : rateOfDesp10, (mask & 64) != 0 ? "" : rateOfDesp15, (mask & 128) != 0 ? "" : rateOfAccDesp);
    }

    /**
     * 255 sets all eight mask bits, so every field becomes an empty string. A Gson read that uses
     * this constructor keeps "" for any missing key.
     */
    public ProjectAssumptionResponse() {
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    /**
     * Throws if any argument is null, which lets `hashCode` call `hashCode()` on every field
     * without a null guard.
     */
    public ProjectAssumptionResponse(String omCost, String escalationOm, String debt, String interestRate, String insuranceCost, String rateOfDesp10, String rateOfDesp15, String rateOfAccDesp) {
        Intrinsics.checkNotNullParameter(omCost, "omCost");
        Intrinsics.checkNotNullParameter(escalationOm, "escalationOm");
        Intrinsics.checkNotNullParameter(debt, "debt");
        Intrinsics.checkNotNullParameter(interestRate, "interestRate");
        Intrinsics.checkNotNullParameter(insuranceCost, "insuranceCost");
        Intrinsics.checkNotNullParameter(rateOfDesp10, "rateOfDesp10");
        Intrinsics.checkNotNullParameter(rateOfDesp15, "rateOfDesp15");
        Intrinsics.checkNotNullParameter(rateOfAccDesp, "rateOfAccDesp");
        this.omCost = omCost;
        this.escalationOm = escalationOm;
        this.debt = debt;
        this.interestRate = interestRate;
        this.insuranceCost = insuranceCost;
        this.rateOfDesp10 = rateOfDesp10;
        this.rateOfDesp15 = rateOfDesp15;
        this.rateOfAccDesp = rateOfAccDesp;
    }


    public final String getDebt() {
        return this.debt;
    }

    public final String getEscalationOm() {
        return this.escalationOm;
    }

    public final String getInsuranceCost() {
        return this.insuranceCost;
    }

    public final String getInterestRate() {
        return this.interestRate;
    }

    public final String getOmCost() {
        return this.omCost;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getRateOfAccDesp() {
        return this.rateOfAccDesp;
    }

    public final String getRateOfDesp10() {
        return this.rateOfDesp10;
    }

    public final String getRateOfDesp15() {
        return this.rateOfDesp15;
    }

    /**
     * True only when all eight strings match by `String` equality; "5" and "5.0" count as
     * different.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectAssumptionResponse)) {
            return false;
        }
        ProjectAssumptionResponse projectAssumptionResponse = (ProjectAssumptionResponse) obj;
        if (!Intrinsics.areEqual(this.omCost, projectAssumptionResponse.omCost) || !Intrinsics.areEqual(this.escalationOm, projectAssumptionResponse.escalationOm) || !Intrinsics.areEqual(this.debt, projectAssumptionResponse.debt) || !Intrinsics.areEqual(this.interestRate, projectAssumptionResponse.interestRate) || !Intrinsics.areEqual(this.insuranceCost, projectAssumptionResponse.insuranceCost) || !Intrinsics.areEqual(this.rateOfDesp10, projectAssumptionResponse.rateOfDesp10) || !Intrinsics.areEqual(this.rateOfDesp15, projectAssumptionResponse.rateOfDesp15) || !Intrinsics.areEqual(this.rateOfAccDesp, projectAssumptionResponse.rateOfAccDesp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same eight strings as `equals` with multiplier 31, so equal objects get
        // equal hashes.
        return (((((((((((((this.omCost.hashCode() * 31) + this.escalationOm.hashCode()) * 31) + this.debt.hashCode()) * 31) + this.interestRate.hashCode()) * 31) + this.insuranceCost.hashCode()) * 31) + this.rateOfDesp10.hashCode()) * 31) + this.rateOfDesp15.hashCode()) * 31) + this.rateOfAccDesp.hashCode();
    }

    @Override
    public String toString() {
        return "ProjectAssumptionResponse(omCost=" + this.omCost + ", escalationOm=" + this.escalationOm + ", debt=" + this.debt + ", interestRate=" + this.interestRate + ", insuranceCost=" + this.insuranceCost + ", rateOfDesp10=" + this.rateOfDesp10 + ", rateOfDesp15=" + this.rateOfDesp15 + ", rateOfAccDesp=" + this.rateOfAccDesp + ')';
    }

    /**
     * Writes the eight strings in declaration order. `createFromParcel` relies on that order and
     * has no field markers to detect a mismatch.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.omCost);
        out.writeString(this.escalationOm);
        out.writeString(this.debt);
        out.writeString(this.interestRate);
        out.writeString(this.insuranceCost);
        out.writeString(this.rateOfDesp10);
        out.writeString(this.rateOfDesp15);
        out.writeString(this.rateOfAccDesp);
    }

    public static final class ProjectAssumptionResponseCreator implements Parcelable.Creator<ProjectAssumptionResponse> {
        @Override
        public final ProjectAssumptionResponse createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Java evaluates the eight `readString` calls left to right, which maps them onto the
            // constructor parameters in written order. A null read fails the constructor's null
            // check.
            return new ProjectAssumptionResponse(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public final ProjectAssumptionResponse[] newArray(int size) {
            return new ProjectAssumptionResponse[size];
        }
    }

    static {
        CREATOR = new ProjectAssumptionResponseCreator();
    }

}

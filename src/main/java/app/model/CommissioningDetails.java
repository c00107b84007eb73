/*
 * Holds three date-carrying request objects of the type nested in CommissioningResponse, one per
 * JSON key, and passes them through a Parcel. Unlike the typed lists used by the other models
 * here, each request is written with writeParcelable, which stores its class name, so the reader
 * finds the class again through a class loader.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The dates of the three commissioning requests, as the server has them after a request.
 */
public final class CommissioningDetails implements Parcelable {
    @SerializedName("distribution_company")
    private CommissioningResponse.Request distributionCompany;
    @SerializedName("chief_electrical_inspector")
    private CommissioningResponse.Request chiefElectricalInspector;
    @SerializedName("state_energy_nodal_agency")
    private CommissioningResponse.Request stateEnergyNodalAgency;

    /**
     * Gives each slot its own Request with an empty date, so no getter returns null for a key
     * missing from the JSON.
     */
    public CommissioningDetails() {
        this.distributionCompany = new CommissioningResponse.Request();
        this.chiefElectricalInspector = new CommissioningResponse.Request();
        this.stateEnergyNodalAgency = new CommissioningResponse.Request();
    }

    public CommissioningResponse.Request getDistributionCompany() {
        return this.distributionCompany;
    }

    public CommissioningResponse.Request getChiefElectricalInspector() {
        return this.chiefElectricalInspector;
    }

    public CommissioningResponse.Request getStateEnergyNodalAgency() {
        return this.stateEnergyNodalAgency;
    }

    protected CommissioningDetails(Parcel in) {
        // Reads the three in the order they are written. A slot written as null reads back as
        // null, so the non-null default from the public constructor does not survive it.
        this.distributionCompany = in.readParcelable(CommissioningResponse.Request.class.getClassLoader());
        this.chiefElectricalInspector = in.readParcelable(CommissioningResponse.Request.class.getClassLoader());
        this.stateEnergyNodalAgency = in.readParcelable(CommissioningResponse.Request.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.distributionCompany, flags);
        out.writeParcelable(this.chiefElectricalInspector, flags);
        out.writeParcelable(this.stateEnergyNodalAgency, flags);
    }

    public static final Parcelable.Creator<CommissioningDetails> CREATOR = new Parcelable.Creator<CommissioningDetails>() {
        @Override
        public CommissioningDetails createFromParcel(Parcel in) {
            return new CommissioningDetails(in);
        }

        @Override
        public CommissioningDetails[] newArray(int size) {
            return new CommissioningDetails[size];
        }
    };
}

/*
 * Holds five lists for one building and moves them two ways. Gson reads and writes each field
 * under its SerializedName key. Android's Parcel machinery moves the object between components
 * through writeToParcel, the Parcel constructor and CREATOR. The no-argument constructor starts
 * every list empty. The getters hand out the held lists themselves, so adding to a returned list
 * changes this object.
 */
package attachments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.attachments.DualImageItem;
import app.model2.ElectricityBillDetailOffline;
import app.model2.InverterDetailModel;
import app.model2.ReadingDetailOffline;
import model.GenSetDetailModel;

/**
 * Everything stored on the device for one building of an offline survey, gathered to be sent
 * together: the survey row, gensets, inverters, voltage readings and monthly bills.
 */
public final class PaymentViewModel implements Parcelable {
    /**
     * The survey rows travel under the JSON key "survey", not under the field's name. Renaming the
     * field leaves the key unchanged, while changing the annotation changes what is sent and read.
     */
    @SerializedName("survey")
    private ArrayList<DualImageItem> dualImages;
    @SerializedName("genset_details")
    private ArrayList<GenSetDetailModel> gensetDetails;
    @SerializedName("inverter_details")
    private ArrayList<InverterDetailModel> inverterDetails;
    @SerializedName("reading_details")
    private ArrayList<ReadingDetailOffline> readingDetails;
    @SerializedName("bill_details")
    private ArrayList<ElectricityBillDetailOffline> billDetails;

    /**
     * Gson uses a no-argument constructor when one exists, so a key absent from the JSON leaves
     * its list empty instead of null.
     */
    public PaymentViewModel() {
        this.dualImages = new ArrayList<>();
        this.gensetDetails = new ArrayList<>();
        this.inverterDetails = new ArrayList<>();
        this.readingDetails = new ArrayList<>();
        this.billDetails = new ArrayList<>();
    }

    public ArrayList<DualImageItem> getDualImages() {
        return this.dualImages;
    }

    /**
     * Replaces the list object rather than copying into it. A null passed here is written to a
     * parcel as an absent list and read back as null.
     */
    public void setDualImages(ArrayList<DualImageItem> dualImages) {
        this.dualImages = dualImages;
    }

    public ArrayList<GenSetDetailModel> getGensetDetails() {
        return this.gensetDetails;
    }

    public void setGensetDetails(ArrayList<GenSetDetailModel> gensetDetails) {
        this.gensetDetails = gensetDetails;
    }

    public ArrayList<InverterDetailModel> getInverterDetails() {
        return this.inverterDetails;
    }

    public void setInverterDetails(ArrayList<InverterDetailModel> inverterDetails) {
        this.inverterDetails = inverterDetails;
    }

    public ArrayList<ReadingDetailOffline> getReadingDetails() {
        return this.readingDetails;
    }

    public void setReadingDetails(ArrayList<ReadingDetailOffline> readingDetails) {
        this.readingDetails = readingDetails;
    }

    public ArrayList<ElectricityBillDetailOffline> getBillDetails() {
        return this.billDetails;
    }

    public void setBillDetails(ArrayList<ElectricityBillDetailOffline> billDetails) {
        this.billDetails = billDetails;
    }

    /**
     * Reads the lists in the exact order writeToParcel writes them. A Parcel carries no field
     * names, so reordering either side alone hands each list the wrong creator.
     */
    protected PaymentViewModel(Parcel in) {
        this.dualImages = in.createTypedArrayList(DualImageItem.CREATOR);
        this.gensetDetails = in.createTypedArrayList(GenSetDetailModel.CREATOR);
        this.inverterDetails = in.createTypedArrayList(InverterDetailModel.CREATOR);
        this.readingDetails = in.createTypedArrayList(ReadingDetailOffline.CREATOR);
        this.billDetails = in.createTypedArrayList(ElectricityBillDetailOffline.CREATOR);
    }

    @Override
    public int describeContents() {
        // Zero means none of the contents are flagged as holding file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order is the contract with the Parcel constructor: survey rows, gensets, inverters,
        // readings, bills.
        out.writeTypedList(this.dualImages);
        out.writeTypedList(this.gensetDetails);
        out.writeTypedList(this.inverterDetails);
        out.writeTypedList(this.readingDetails);
        out.writeTypedList(this.billDetails);
    }

    /**
     * The Android framework finds this public static field by name to rebuild the object. newArray
     * only allocates, leaving every slot null.
     */
    public static final Parcelable.Creator<PaymentViewModel> CREATOR = new Parcelable.Creator<PaymentViewModel>() {
        @Override
        public PaymentViewModel createFromParcel(Parcel in) {
            return new PaymentViewModel(in);
        }

        @Override
        public PaymentViewModel[] newArray(int size) {
            return new PaymentViewModel[size];
        }
    };
}

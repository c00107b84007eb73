/*
 * Holds one customer application record (project, capacity, contact and bank fields plus two
 * FilterOption lists) in final fields that Gson fills from JSON by their SerializedName keys, and
 * lets Android pass it between components as a Parcelable. Every constructor ends in the main
 * constructor, which rejects null references. The no-argument and mask constructors feed it empty
 * strings, zeros and new empty lists instead. writeToParcel and
 * CustomerInfoCreator.createFromParcel share one fixed field order, with each list written as a
 * count followed by its elements, so the two must always be edited together. equals, hashCode and
 * toString each cover all 26 fields.
 */
package app.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import app.attachments.FilterOption;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Silences Android Lint's ParcelCreator check; the public static CREATOR field declared further
 * down supplies the creator.
 */
@SuppressLint("ParcelCreator")
public final class CustomerInfoModel implements Parcelable {

    @SerializedName("application_no")
    private final String applicationNo;
    @SerializedName("consumerno")
    private final String consumerNo;
    @SerializedName("state_id")
    private final int stateId;
    @SerializedName("discom_id")
    private final int discomId;
    @SerializedName("project_name")
    private final String projectName;
    /**
     * The only double field; it is parcelled with writeDouble, hashed with Double.hashCode and
     * compared through Double.equals.
     */
    @SerializedName("capacity_kw")
    private final double capacityKw;
    @SerializedName("loan_required")
    private final int loanRequired;
    @SerializedName("submbited_date")
    private final String submbitedDate;
    @SerializedName("is_enhancement")
    private final int isEnhancement;
    /**
     * Has no getter, so it is reached only through parcelling, equals, hashCode and toString.
     */
    @SerializedName("existing_capacity")
    private final int existingCapacity;
    @SerializedName("displayCapacity")
    private final int displayCapacity;
    /**
     * The getter hands out this same list, so elements a caller adds or removes change what is
     * parcelled, hashed and compared for this object.
     */
    @SerializedName("arrDiscoms")
    private final ArrayList<FilterOption> arrDiscoms;
    @SerializedName("display_customerinfo")
    private final  int displayCustomerinfo;
    @SerializedName("email")
    private final String email;
    @SerializedName("mobile")
    private final String mobile;
    @SerializedName("pan")
    private final String pan;
    @SerializedName("account_type")
    private final int accountType;
    @SerializedName("bank_ac_no")
    private final String bankAcNo;
    @SerializedName("ac_holder_name")
    private final String acHolderName;
    @SerializedName("ifsc_code")
    private final String ifscCode;
    @SerializedName("micr_code")
    private final String micrCode;
    @SerializedName("bank_name")
    private final String bankName;
    @SerializedName("branch_name")
    private final String branchName;
    @SerializedName("bank_address")
    private final String bankAddress;
    @SerializedName("cancelled_cheque_image")
    private final String cancelledChequeImage;
    @SerializedName("AllStates")
    private final ArrayList<FilterOption> allStates;

    /**
     * The mask 67108863 is 2^26 − 1, which sets bits 0 through 25, one per parameter, so every
     * argument is replaced. Strings become "", numbers become 0 or 0.0, and both lists become new
     * empty ArrayLists, so the nulls passed here never reach a field.
     */
    public CustomerInfoModel() {
        this(null, null, 0, 0, null, 0.0, 0, null, 0, 0, 0, null, 0, null, null, null, 0, null, null, null, null, null, null, null, null, null, 67108863, null);
    }

    /**
     * The checking constructor that every other path ends in. Primitive parameters need no check,
     * and the 17 reference parameters are each tested before anything is assigned.
     */
    public CustomerInfoModel(@NotNull String applicationNo,
            @NotNull String consumerno,
            int stateId,
            int discomId,
            @NotNull String projectName,
            double capacityKw,
            int loanRequired,
            @NotNull String submbitedDate,
            int isEnhancement,
            int existingCapacity,
            int displayCapacity,
            @NotNull ArrayList<FilterOption> arrDiscoms,
            int displayCustomerinfo,
            @NotNull String email,
            @NotNull String mobile,
            @NotNull String pan,
            int accountType,
            @NotNull String bankAcNo,
            @NotNull String acHolderName,
            @NotNull String ifscCode,
            @NotNull String micrCode,
            @NotNull String bankName,
            @NotNull String branchName,
            @NotNull String bankAddress,
            @NotNull String cancelledChequeImage,
            @NotNull ArrayList<FilterOption> allStates) {
        // A null from any caller, including createFromParcel when a string reads back as null,
        // fails here with the parameter name in the message, before any field is set.
        Intrinsics.checkNotNullParameter(applicationNo, "applicationNo");
        Intrinsics.checkNotNullParameter(consumerno, "consumerno");
        Intrinsics.checkNotNullParameter(projectName, "projectName");
        Intrinsics.checkNotNullParameter(submbitedDate, "submbitedDate");
        Intrinsics.checkNotNullParameter(arrDiscoms, "arrDiscoms");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(pan, "pan");
        Intrinsics.checkNotNullParameter(bankAcNo, "bankAcNo");
        Intrinsics.checkNotNullParameter(acHolderName, "acHolderName");
        Intrinsics.checkNotNullParameter(ifscCode, "ifscCode");
        Intrinsics.checkNotNullParameter(micrCode, "micrCode");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(branchName, "branchName");
        Intrinsics.checkNotNullParameter(bankAddress, "bankAddress");
        Intrinsics.checkNotNullParameter(cancelledChequeImage, "cancelledChequeImage");
        Intrinsics.checkNotNullParameter(allStates, "allStates");
        this.applicationNo = applicationNo;
        this.consumerNo = consumerno;
        this.stateId = stateId;
        this.discomId = discomId;
        this.projectName = projectName;
        this.capacityKw = capacityKw;
        this.loanRequired = loanRequired;
        this.submbitedDate = submbitedDate;
        this.isEnhancement = isEnhancement;
        this.existingCapacity = existingCapacity;
        this.displayCapacity = displayCapacity;
        // The list is stored as given, not copied, so later changes made through the caller's
        // reference show up in this object.
        this.arrDiscoms = arrDiscoms;
        this.displayCustomerinfo = displayCustomerinfo;
        this.email = email;
        this.mobile = mobile;
        this.pan = pan;
        this.accountType = accountType;
        this.bankAcNo = bankAcNo;
        this.acHolderName = acHolderName;
        this.ifscCode = ifscCode;
        this.micrCode = micrCode;
        this.bankName = bankName;
        this.branchName = branchName;
        this.bankAddress = bankAddress;
        this.cancelledChequeImage = cancelledChequeImage;
        this.allStates = allStates;
    }

    // Default-arguments constructor: every bit set in mask replaces the matching argument with its default value.
    public CustomerInfoModel(String applicationNo, String consumerno, int stateId, int discomId, String projectName, double capacityKw, int loanRequired, String submbitedDate, int isEnhancement, int existingCapacity, int displayCapacity, ArrayList arrDiscoms, int displayCustomerinfo, String email, String mobile, String pan, int accountType, String bankAcNo, String acHolderName, String ifscCode, String micrCode, String bankName, String branchName, String bankAddress, String cancelledChequeImage, ArrayList allStates, int mask, DefaultConstructorMarker marker) {
        // Bit n of mask selects the (n+1)th parameter. For example, mask 6 (bits 1 and 2) turns
        // consumerno into "" and stateId into 0, and passes every other argument through
        // unchanged.
        this((mask & 1) != 0 ? "" : applicationNo,
                (mask & 2) != 0 ? "" : consumerno,
                (mask & 4) != 0 ? 0 : stateId,
                (mask & 8) != 0 ? 0 : discomId,
                (mask & 16) != 0 ? "" : projectName,
                (mask & 32) != 0 ? 0.0D : capacityKw,
                (mask & 64) != 0 ? 0 : loanRequired,
                (mask & 128) != 0 ? "" : submbitedDate,
                (mask & 256) != 0 ? 0 : isEnhancement,
                (mask & 512) != 0 ? 0 : existingCapacity,
                (mask & 1024) != 0 ? 0 : displayCapacity,
                (mask & 2048) != 0 ? new ArrayList() : arrDiscoms,
                (mask & 4096) != 0 ? 0 : displayCustomerinfo,
                (mask & 8192) != 0 ? "" : email,
                (mask & 16384) != 0 ? "" : mobile,
                (mask & 32768) != 0 ? "" : pan,
                (mask & 65536) != 0 ? 0 : accountType,
                (mask & 131072) != 0 ? "" : bankAcNo,
                (mask & 262144) != 0 ? "" : acHolderName,
                (mask & 524288) != 0 ? "" : ifscCode,
                (mask & 1048576) != 0 ? "" : micrCode,
                (mask & 2097152) != 0 ? "" : bankName,
                (mask & 4194304) != 0 ? "" : branchName,
                (mask & 8388608) != 0 ? "" : bankAddress,
                (mask & 16777216) != 0 ? "" : cancelledChequeImage,
                (mask & 33554432) != 0 ? new ArrayList() : allStates);
    }

    @NotNull
    public final String getApplicationNo() {
        return this.applicationNo;
    }

    @NotNull
    public final String getConsumerNo() {
        return this.consumerNo;
    }

    public final int getStateId() {
        return this.stateId;
    }

    public final int getDiscomId() {
        return this.discomId;
    }

    @NotNull
    public final String getProjectName() {
        return this.projectName;
    }

    public final double getCapacityKw() {
        return this.capacityKw;
    }

    public final int getLoanRequiredValue() {
        return this.loanRequired;
    }

    @NotNull
    public final String getSubmbitedDate() {
        return this.submbitedDate;
    }

    public final int getIsEnhancement() {
        return this.isEnhancement;
    }

    public final int getDisplayCapacity() {
        return this.displayCapacity;
    }

    @NotNull
    public final ArrayList<FilterOption> getArrDiscoms() {
        return this.arrDiscoms;
    }

    @NotNull
    public final String getEmailAddress() {
        return this.email;
    }

    @NotNull
    public final String getMobileNumber() {
        return this.mobile;
    }

    @NotNull
    public final String getPan() {
        return this.pan;
    }

    public final int getAccountType() {
        return this.accountType;
    }

    @NotNull
    public final String getBankAcNo() {
        return this.bankAcNo;
    }

    @NotNull
    public final String getAcHolderName() {
        return this.acHolderName;
    }

    @NotNull
    public final String getIfscCode() {
        return this.ifscCode;
    }

    @NotNull
    public final String getMicrCodeValue() {
        return this.micrCode;
    }

    @NotNull
    public final String getBankName() {
        return this.bankName;
    }

    @NotNull
    public final String getBranchName() {
        return this.branchName;
    }

    @NotNull
    public final String getBankAddress() {
        return this.bankAddress;
    }

    @NotNull
    public final String getCancelledChequeImage() {
        return this.cancelledChequeImage;
    }

    @NotNull
    public final ArrayList<FilterOption> getAllStates() {
        return this.allStates;
    }

    /**
     * The write order here is the read order in createFromParcel. Inserting, removing or moving a
     * field on one side only shifts every later read onto the wrong bytes.
     */
    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.applicationNo);
        out.writeString(this.consumerNo);
        out.writeInt(this.stateId);
        out.writeInt(this.discomId);
        out.writeString(this.projectName);
        out.writeDouble(this.capacityKw);
        out.writeInt(this.loanRequired);
        out.writeString(this.submbitedDate);
        out.writeInt(this.isEnhancement);
        out.writeInt(this.existingCapacity);
        out.writeInt(this.displayCapacity);
        // The list size goes first so the reader knows how many FilterOption entries follow; an
        // empty list writes just 0.
        ArrayList<FilterOption> discoms = this.arrDiscoms;
        out.writeInt(discoms.size());

        // Each element writes itself with no per-item marker, so FilterOption.CREATOR must consume
        // exactly what FilterOption.writeToParcel produces, or the fields after the list are
        // misread.
        for (FilterOption filterOption : discoms) {
            filterOption.writeToParcel(out, flags);
        }


        // Scalar fields resume after the first list, in the same sequence that createFromParcel
        // reads them.
        out.writeInt(this.displayCustomerinfo);
        out.writeString(this.email);
        out.writeString(this.mobile);
        out.writeString(this.pan);
        out.writeInt(this.accountType);
        out.writeString(this.bankAcNo);
        out.writeString(this.acHolderName);
        out.writeString(this.ifscCode);
        out.writeString(this.micrCode);
        out.writeString(this.bankName);
        out.writeString(this.branchName);
        out.writeString(this.bankAddress);
        out.writeString(this.cancelledChequeImage);
        // The second list uses the same count-then-elements layout and ends the parcel data for
        // this object.
        ArrayList<FilterOption> states = this.allStates;
        out.writeInt(states.size());

        for (FilterOption filterOption : states) {
            filterOption.writeToParcel(out, flags);
        }

    }

    /**
     * Returns 0, so no special contents such as file descriptors are declared.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds a
     * CustomerInfoModel from a Parcel.
     */
    public static final Parcelable.Creator<CustomerInfoModel> CREATOR = new CustomerInfoModel.CustomerInfoCreator();


    public static final class CustomerInfoCreator implements Creator<CustomerInfoModel> {

        @Override
        @NotNull
        public CustomerInfoModel createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String applicationNo = parcel.readString();
            String consumerno = parcel.readString();
            int stateId = parcel.readInt();
            int discomId = parcel.readInt();
            String projectName = parcel.readString();
            double capacityKw = parcel.readDouble();
            int loanRequired = parcel.readInt();
            String submbitedDate = parcel.readString();
            int isEnhancement = parcel.readInt();
            int existingCapacity = parcel.readInt();
            int displayCapacity = parcel.readInt();
            // The count written before the list both sizes the ArrayList and bounds the loop; a
            // count of 0 gives an empty list and skips the loop.
            int discomCount = parcel.readInt();
            ArrayList arrDiscoms = new ArrayList(discomCount);

            for (int index = 0; index != discomCount; ++index) {
                // Each call advances the parcel past one FilterOption, so the elements must be
                // read before displayCustomerinfo.
                arrDiscoms.add(FilterOption.CREATOR.createFromParcel(parcel));
            }

            int displayCustomerinfo = parcel.readInt();
            String email = parcel.readString();
            String mobile = parcel.readString();
            String pan = parcel.readString();
            int accountType = parcel.readInt();
            String bankAcNo = parcel.readString();
            String acHolderName = parcel.readString();
            String ifscCode = parcel.readString();
            String micrCode = parcel.readString();
            String bankName = parcel.readString();
            String branchName = parcel.readString();
            String bankAddress = parcel.readString();
            String cancelledChequeImage = parcel.readString();
            int stateCount = parcel.readInt();
            ArrayList allStates = new ArrayList(stateCount);

            for (int index = 0; index != stateCount; ++index) {
                allStates.add(FilterOption.CREATOR.createFromParcel(parcel));
            }

            // Goes through the checking constructor, so a string that reads back as null fails
            // here rather than producing a partial object.
            return new CustomerInfoModel(applicationNo, consumerno, stateId, discomId, projectName, capacityKw, loanRequired, submbitedDate, isEnhancement, existingCapacity, displayCapacity, arrDiscoms, displayCustomerinfo, email, mobile, pan, accountType, bankAcNo, acHolderName, ifscCode, micrCode, bankName, branchName, bankAddress, cancelledChequeImage, allStates);
        }

        /**
         * Gives Android a typed array of the requested size, with every slot null.
         */
        @Override
        public CustomerInfoModel[] newArray(int size) {
            return new CustomerInfoModel[size];
        }
    }


    /**
     * Prints the fields in declaration order, with each list shown through ArrayList.toString and
     * so through FilterOption.toString.
     */
    @Override
    public String toString() {
        return "CustomerInfoModel(applicationNo=" + this.applicationNo + ", consumerno=" + this.consumerNo + ", stateId=" + this.stateId + ", discomId=" + this.discomId + ", projectName=" + this.projectName + ", capacityKw=" + this.capacityKw + ", loanRequired=" + this.loanRequired + ", submbitedDate=" + this.submbitedDate + ", isEnhancement=" + this.isEnhancement + ", existingCapacity=" + this.existingCapacity + ", displayCapacity=" + this.displayCapacity + ", arrDiscoms=" + this.arrDiscoms + ", displayCustomerinfo=" + this.displayCustomerinfo + ", email=" + this.email + ", mobile=" + this.mobile + ", pan=" + this.pan + ", accountType=" + this.accountType + ", bankAcNo=" + this.bankAcNo + ", acHolderName=" + this.acHolderName + ", ifscCode=" + this.ifscCode + ", micrCode=" + this.micrCode + ", bankName=" + this.bankName + ", branchName=" + this.branchName + ", bankAddress=" + this.bankAddress + ", cancelledChequeImage=" + this.cancelledChequeImage + ", allStates=" + this.allStates + ")";
    }

    /**
     * Folds the fields in declaration order as result * 31 + next. Ints are added directly, the
     * double goes through Double.hashCode and the lists through ArrayList.hashCode. For example,
     * starting from applicationNo's hash h1, the next step is h1 * 31 + hash(consumerNo). Int
     * overflow wraps silently, which is expected here.
     */
    @Override
    public int hashCode() {
        int result = this.applicationNo.hashCode();
        result = result * 31 + this.consumerNo.hashCode();
        result = result * 31 + this.stateId;
        result = result * 31 + this.discomId;
        result = result * 31 + this.projectName.hashCode();
        result = result * 31 + Double.hashCode(this.capacityKw);
        result = result * 31 + this.loanRequired;

        result = result * 31 + this.submbitedDate.hashCode();
        result = result * 31 + this.isEnhancement;
        result = result * 31 + this.existingCapacity;
        result = result * 31 + this.displayCapacity;
        result = result * 31 + this.arrDiscoms.hashCode();
        result = result * 31 + this.displayCustomerinfo;
        result = result * 31 + this.email.hashCode();
        result = result * 31 + this.mobile.hashCode();
        result = result * 31 + this.pan.hashCode();
        result = result * 31 + this.accountType;
        result = result * 31 + this.bankAcNo.hashCode();
        result = result * 31 + this.acHolderName.hashCode();
        result = result * 31 + this.ifscCode.hashCode();
        result = result * 31 + this.micrCode.hashCode();
        result = result * 31 + this.bankName.hashCode();
        result = result * 31 + this.branchName.hashCode();
        result = result * 31 + this.bankAddress.hashCode();
        result = result * 31 + this.cancelledChequeImage.hashCode();
        result = result * 31 + this.allStates.hashCode();
        return result;
    }

    /**
     * Uses the same 26 fields as hashCode, so equal objects always hash alike. The lists compare
     * element by element, in order.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CustomerInfoModel)) {
            return false;
        } else {
            CustomerInfoModel model = (CustomerInfoModel)other;
            // One chained condition that stops at the first differing field. Wrapping the doubles
            // in Double.valueOf gives Double.equals semantics: NaN equals NaN, and 0.0 differs
            // from -0.0, which matches Double.hashCode.
            if (!Intrinsics.areEqual(this.applicationNo, model.applicationNo)||!Intrinsics.areEqual(this.consumerNo, model.consumerNo)||this.stateId != model.stateId ||this.discomId != model.discomId ||!Intrinsics.areEqual(this.projectName, model.projectName)||!Intrinsics.areEqual((Object) Double.valueOf(this.capacityKw), (Object) Double.valueOf(model.capacityKw))||this.loanRequired != model.loanRequired ||!Intrinsics.areEqual(this.submbitedDate, model.submbitedDate)||this.isEnhancement != model.isEnhancement ||this.existingCapacity != model.existingCapacity ||this.displayCapacity != model.displayCapacity ||!Intrinsics.areEqual(this.arrDiscoms, model.arrDiscoms)||this.displayCustomerinfo != model.displayCustomerinfo ||!Intrinsics.areEqual(this.email, model.email) ||!Intrinsics.areEqual(this.mobile, model.mobile) ||!Intrinsics.areEqual(this.pan, model.pan) ||this.accountType != model.accountType ||!Intrinsics.areEqual(this.bankAcNo, model.bankAcNo) ||!Intrinsics.areEqual(this.acHolderName, model.acHolderName) ||!Intrinsics.areEqual(this.ifscCode, model.ifscCode) ||!Intrinsics.areEqual(this.micrCode, model.micrCode) ||!Intrinsics.areEqual(this.bankName, model.bankName) ||!Intrinsics.areEqual(this.branchName, model.branchName) ||!Intrinsics.areEqual(this.bankAddress, model.bankAddress) ||!Intrinsics.areEqual(this.cancelledChequeImage, model.cancelledChequeImage) ||!Intrinsics.areEqual(this.allStates, model.allStates)) {
                return false;
            } else {
                return true;
            }
        }
    }
}

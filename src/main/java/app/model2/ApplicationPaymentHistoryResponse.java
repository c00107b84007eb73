/*
 * Holds one payment-history result: a list of transactions, three amount strings and a permission
 * flag, with JSON keys bound through Gson annotations. The same data also moves between Android
 * components as a Parcel. writeToParcel writes the transaction count, each transaction's six
 * strings, the three amounts and the flag as an int, and CREATOR reads them back in that exact
 * order. The nested TransactionModel has its own CREATOR and writeToParcel, and the outer class
 * calls these directly for each list element. equals and hashCode cover every field, so an
 * instance and its Parcel round-trip copy compare equal.
 */
package app.model2;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

@SuppressLint("ParcelCreator")
public final class ApplicationPaymentHistoryResponse implements Parcelable {

    private boolean isPermission;

    /**
     * getTransactions returns this list itself, so a caller who edits it changes this object's
     * equals and hashCode results.
     */
    @SerializedName("transactions")
    private final ArrayList<TransactionModel> transactions;

    @SerializedName("pending_amount")
    private final String pendingAmount;

    @SerializedName("estimated_cost")
    private final String estimatedCost;

    @SerializedName("totalamount")
    private final String totalAmount;

    /**
     * Reads fields in the order writeToParcel wrote them. Reordering either side without the other
     * shifts every later read onto the wrong field.
     */
    public static final Creator<ApplicationPaymentHistoryResponse> CREATOR = new Creator<>() {
        @Override
        public ApplicationPaymentHistoryResponse createFromParcel(Parcel parcel) {
            // The leading int is the transaction count. For example, a Parcel written with two
            // transactions holds 2 followed by twelve strings, and this loop consumes them as two
            // TransactionModel reads of six strings each.
            var size = parcel.readInt();
            var temp = new ArrayList<TransactionModel>(size);
            for (var i = 0; i != size; i++) {
                temp.add(TransactionModel.CREATOR.createFromParcel(parcel));
            }
            var totalAmount = parcel.readString();
            var estimatedCost = parcel.readString();
            var pendingAmount = parcel.readString();
            // The flag travels as an int: writeToParcel stores 1 for true and 0 for false, and any
            // nonzero value reads back as true.
            var isPermission = parcel.readInt() != 0;
            return new ApplicationPaymentHistoryResponse(temp, totalAmount, estimatedCost,
                    pendingAmount, isPermission);
        }

        @Override
        public ApplicationPaymentHistoryResponse[] newArray(int size) {
            return new ApplicationPaymentHistoryResponse[size];
        }
    };

    /**
     * Stores the arguments as given without copying the list, so the caller and this object share
     * one transaction list.
     */
    public ApplicationPaymentHistoryResponse(@NonNull ArrayList<TransactionModel> transactions,
                                             @NonNull String totalAmount,
                                             @NonNull String estimatedCost,
                                             @NonNull String pendingAmount,
                                             boolean isPermission) {
        this.transactions = transactions;
        this.totalAmount = totalAmount;
        this.estimatedCost = estimatedCost;
        this.pendingAmount = pendingAmount;
        this.isPermission = isPermission;
    }

    /**
     * Produces an empty list, empty strings and false. Gson uses a no-argument constructor when
     * one exists, so these values remain for any field the JSON leaves out.
     */
    public ApplicationPaymentHistoryResponse() {
        this(new ArrayList<>(), "", "", "", false);
    }

    @NonNull
    public String getEstimatedCost() {
        return estimatedCost;
    }

    @NonNull
    public String getPendingAmount() {
        return pendingAmount;
    }

    @NonNull
    public String getTotalAmount() {
        return totalAmount;
    }

    @NonNull
    public ArrayList<TransactionModel> getTransactions() {
        return transactions;
    }

    @Override
    public int describeContents() {
        // Zero declares that the Parcel carries no file descriptors.
        return 0;
    }

    public boolean getPermission() {
        return isPermission;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApplicationPaymentHistoryResponse)) return false;

        ApplicationPaymentHistoryResponse that = (ApplicationPaymentHistoryResponse) other;

        if (!transactions.equals(that.transactions)) return false;
        if (!totalAmount.equals(that.totalAmount)) return false;
        if (!estimatedCost.equals(that.estimatedCost)) return false;
        if (!pendingAmount.equals(that.pendingAmount)) return false;
        return isPermission == that.isPermission;
    }

    public void setPermission(boolean permission) {
        isPermission = permission;
    }

    @Override
    public int hashCode() {
        // For the default instance, the empty list hashes to 1 and the three empty strings hash to
        // 0, giving 31, then 961, then 29791, then 923521 once the false flag adds 0.
        int result = transactions.hashCode();
        result = 31 * result + totalAmount.hashCode();
        result = 31 * result + estimatedCost.hashCode();
        result = 31 * result + pendingAmount.hashCode();
        result = 31 * result + (isPermission ? 1 : 0);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "ApplicationPaymentHistoryResponse(transactions=" + transactions +
                ", totalAmount=" + totalAmount +
                ", estimatedCost=" + estimatedCost +
                ", pendingAmount=" + pendingAmount +
                ", isPermission=" + isPermission + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The count must precede the elements because createFromParcel sizes its loop from it.
        var temp = transactions;
        out.writeInt(temp.size());
        for (var transaction : temp) {
            transaction.writeToParcel(out, flags);
        }
        out.writeString(totalAmount);
        out.writeString(estimatedCost);
        out.writeString(pendingAmount);
        out.writeInt(isPermission ? 1 : 0);
    }

    /**
     * A single payment entry with six string fields. Its Parcel form is six strings with no length
     * prefix, so the outer class can read one entry directly after another.
     */
    @SuppressLint("ParcelCreator")
    public static final class TransactionModel implements Parcelable {

        @SerializedName("transaction_id")
        private final String transactionId;

        @SerializedName("date")
        private final String date;

        @SerializedName("totalamount")
        private final String totalAmount;

        @SerializedName("mode")
        private final String mode;

        @SerializedName("amount")
        private final String amount;

        @SerializedName("remarks")
        private final String remarks;

        public static final Creator<TransactionModel> CREATOR = new Creator<>() {
            @Override
            public TransactionModel createFromParcel(Parcel parcel) {
                // Passes the six strings positionally in constructor order (date, amount, remarks,
                // totalAmount, transactionId, mode). This matches the order writeToParcel writes,
                // not the order of the field declarations.
                return new TransactionModel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString());
            }

            @Override
            public TransactionModel[] newArray(int size) {
                return new TransactionModel[size];
            }
        };

        /**
         * Parameter order differs from field declaration order. CREATOR depends on this parameter
         * order, so changing it breaks Parcel reads.
         */
        public TransactionModel(@NonNull String date,
                                @NonNull String amount,
                                @NonNull String remarks,
                                @NonNull String totalAmount,
                                @NonNull String transactionId,
                                @NonNull String mode) {
            this.transactionId = transactionId;
            this.date = date;
            this.totalAmount = totalAmount;
            this.mode = mode;
            this.amount = amount;
            this.remarks = remarks;
        }

        /**
         * All six fields become empty strings, which Gson keeps for keys missing from the JSON
         * because it builds through this constructor.
         */
        public TransactionModel() {
            this("", "", "", "", "", "");
        }

        @NonNull
        public String getAmount() {
            return amount;
        }

        @NonNull
        public String getDate() {
            return date;
        }

        @NonNull
        public String getMode() {
            return mode;
        }

        @NonNull
        public String getTransactionId() {
            return transactionId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof TransactionModel)) return false;

            TransactionModel that = (TransactionModel) other;

            if (!date.equals(that.date)) return false;
            if (!amount.equals(that.amount)) return false;
            if (!remarks.equals(that.remarks)) return false;
            if (!totalAmount.equals(that.totalAmount)) return false;
            if (!transactionId.equals(that.transactionId)) return false;
            return mode.equals(that.mode);
        }

        @Override
        public int hashCode() {
            // Six empty strings each hash to 0, so a default entry hashes to 0. A list holding
            // only that entry hashes to 31 * 1 + 0 = 31.
            int result = date.hashCode();
            result = 31 * result + amount.hashCode();
            result = 31 * result + remarks.hashCode();
            result = 31 * result + totalAmount.hashCode();
            result = 31 * result + transactionId.hashCode();
            result = 31 * result + mode.hashCode();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "TransactionModel(date=" + date +
                    ", amount=" + amount +
                    ", remarks=" + remarks +
                    ", totalAmount=" + totalAmount +
                    ", transactionId=" + transactionId +
                    ", mode=" + mode + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(date);
            out.writeString(amount);
            out.writeString(remarks);
            out.writeString(totalAmount);
            out.writeString(transactionId);
            out.writeString(mode);
        }
    }
}

/*
 * Wraps a list of Expense records from the JSON key result together with the ModulePermissions
 * from the key permissions, and passes both through a Parcel. writeToParcel sends the list size,
 * each Expense, then the permissions. ExpenseResponseCreator reads in exactly that order, so the
 * permissions record is read only after every Expense has been consumed. Both fields are non-null
 * after construction.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;
import app.attachments.ModulePermissions;
import app.model.Expense;
import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ExpenseResponse implements Parcelable {
    public static final Parcelable.Creator<ExpenseResponse> CREATOR = new ExpenseResponseCreator();
    @SerializedName("result")
    private final ArrayList<Expense> expenseList;
    @SerializedName("permissions")
    private final ModulePermissions modulePermissions;

    public static final class ExpenseResponseCreator implements Parcelable.Creator<ExpenseResponse> {
        @Override
        public final ExpenseResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The size read here must be the count written by writeToParcel. A negative value
            // makes the ArrayList constructor throw, and zero gives an empty list.
            int arrayListSize = parcel.readInt();
            ArrayList<Expense> arrayList = new ArrayList<>(arrayListSize);
            for (int k = 0; k != arrayListSize; k++) {
                arrayList.add(Expense.CREATOR.createFromParcel(parcel));
            }
            // The permissions are read after the loop because they follow the last Expense in the
            // Parcel.
            return new ExpenseResponse(arrayList, ModulePermissions.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final ExpenseResponse[] newArray(int size) {
            return new ExpenseResponse[size];
        }
    }

    public ExpenseResponse() {
        // Mask 3 sets bits 1 and 2, so both the list and the permissions get their defaults.
        this(null, null, 3, null);
    }

    public ExpenseResponse(ArrayList<Expense> expenseList, ModulePermissions modulePermissions) {
        Intrinsics.checkNotNullParameter(expenseList, "expenseList");
        Intrinsics.checkNotNullParameter(modulePermissions, "modulePermissions");
        this.expenseList = expenseList;
        this.modulePermissions = modulePermissions;
    }

    // Uses the default value for every parameter whose bit is set in mask.
    public ExpenseResponse(
            ArrayList arrayList,
            ModulePermissions modulePermissions,
            int mask,
            DefaultConstructorMarker defaultConstructorMarker
    ) {
        // The permissions default is a ModulePermissions built with three false values and its own
        // mask 7.
        this((mask & 1) != 0 ? new ArrayList() : arrayList, (mask & 2) != 0 ? new ModulePermissions(false, false, false, 7, null) : modulePermissions);
    }

    public final ArrayList<Expense> getExpenseList() {
        return expenseList;
    }

    public final ModulePermissions getModulePermissions() {
        return modulePermissions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExpenseResponse)) {
            return false;
        }

        ExpenseResponse other = (ExpenseResponse) obj;
        // Lists are compared element by element in order, through ArrayList.equals.
        if (!Intrinsics.areEqual(this.expenseList, other.expenseList)) {
            return false;
        }

        return Intrinsics.areEqual(this.modulePermissions, other.modulePermissions);
    }

    @Override
    public int hashCode() {
        return (this.expenseList.hashCode() * 31) + this.modulePermissions.hashCode();
    }

    @Override
    public String toString() {
        return "ExpenseResponse(expenseList=" + this.expenseList + ", modulePermissions=" + this.modulePermissions + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        ArrayList<Expense> arrayList = this.expenseList;
        parcel.writeInt(arrayList.size());
        for (Expense expense : arrayList) {
            expense.writeToParcel(parcel, flags);
        }
        // The permissions record is written last, matching the read order in
        // ExpenseResponseCreator.
        this.modulePermissions.writeToParcel(parcel, flags);
    }
}

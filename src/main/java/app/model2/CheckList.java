/*
 * Holds one checklist record read from JSON through Gson and passes it between Android components
 * as a Parcel. The outer object carries an id, five strings and a list of nested items.
 * writeToParcel streams these in a fixed order, and CREATOR reads them back in that same order,
 * handing each item to the nested class's own writer and CREATOR. Every construction path ends in
 * the full constructor, which rejects null strings and a null list, so equals, hashCode and the
 * writers can dereference every field. Within an item, quantity is the only field a setter can
 * change.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class CheckList implements Parcelable {

    /**
     * Gson fills each field from the JSON key named in its annotation, and the Java names need not
     * match the keys; for example, checkListId is read from "id".
     */
    @SerializedName("id")
    private final int checkListId;
    @SerializedName("text")
    private final String text;
    @SerializedName("is_checked")
    private final String isChecked;
    @SerializedName("is_external")
    private final String isExternal;
    @SerializedName("cust_id")
    private final String custId;
    @SerializedName("internal_with")
    private final String internalWith;
    /**
     * Nested items stay in list order across the parcel, because the writer and CREATOR both walk
     * the list front to back.
     */
    @SerializedName("checklist")
    private final ArrayList<CheckListItem> checklist;

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<CheckList> CREATOR = new Parcelable.Creator<CheckList>() {
        @Override
        public CheckList createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            int id = parcel.readInt();
            String text = parcel.readString();
            String isChecked = parcel.readString();
            String isExternal = parcel.readString();
            String custId = parcel.readString();
            String internalWith = parcel.readString();
            // The item count was written just before the items, so it says how many nested records
            // follow. A count of 0 skips the loop and leaves an empty list, and a negative count
            // makes the ArrayList constructor throw.
            int count = parcel.readInt();
            ArrayList checklist = new ArrayList(count);
            for (int index = 0; index != count; index++) {
                // Each item consumes its own five values from the same parcel, so the items must
                // be read right after the count.
                checklist.add(CheckListItem.CREATOR.createFromParcel(parcel));
            }
            // If readString returned null for any string, this constructor throws instead of
            // building a partial object.
            return new CheckList(id, text, isChecked, isExternal, custId, internalWith, checklist);
        }

        @Override
        public CheckList[] newArray(int size) {
            return new CheckList[size];
        }
    };

    /**
     * Mask 127 has all seven low bits set, so id becomes 0, the five strings become "" and the
     * list becomes a new empty ArrayList. When Gson starts from this constructor, keys missing
     * from the JSON keep these values.
     */
    public CheckList() {
        this(0, null, null, null, null, null, null, 127, null);
    }

    /**
     * All six reference arguments are null-checked before any field is assigned, so a failed check
     * leaves no half-built object. The list is stored as given.
     */
    public CheckList(int id, String text, String isChecked, String isExternal, String custId, String internalWith, ArrayList<CheckListItem> checklist) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isChecked, "isChecked");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isExternal, "isExternal");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(custId, "custId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(internalWith, "internalWith");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checklist, "innerChecklist");
        this.checkListId = id;
        this.text = text;
        this.isChecked = isChecked;
        this.isExternal = isExternal;
        this.custId = custId;
        this.internalWith = internalWith;
        this.checklist = checklist;
    }

    // Arguments whose bit is set in mask are replaced by their defaults.
    public CheckList(int id, String text, String isChecked, String isExternal, String custId, String internalWith, ArrayList checklist, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Each bit stands for one argument in declaration order, from bit 1 for the id up to bit
        // 64 for the list. With mask 6, for example, text and isChecked become "" whatever was
        // passed, and the other five arguments pass through. The marker argument is never read.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : text, (mask & 4) != 0 ? "" : isChecked,
                (mask & 8) != 0 ? "" : isExternal, (mask & 16) != 0 ? "" : custId, (mask & 32) != 0 ? "" : internalWith,
                (mask & 64) != 0 ? new ArrayList() : checklist);
    }

    public final String getCustId() {
        return this.custId;
    }

    public final int getCheckListId() {
        return this.checkListId;
    }

    /**
     * Returns the stored list itself, so a caller that edits it also changes what equals, hashCode
     * and writeToParcel see.
     */
    public final ArrayList<CheckListItem> getChecklist() {
        return this.checklist;
    }

    public final String getInternalWith() {
        return this.internalWith;
    }

    public int describeContents() {
        return 0;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Compares field by field and stops at the first difference. The list comparison uses
     * ArrayList.equals, which compares the items in order with CheckListItem.equals.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CheckList) {
                CheckList checkList = (CheckList) other;
                return this.checkListId == checkList.checkListId && kotlin.jvm.internal.Intrinsics.areEqual(this.text, checkList.text) && kotlin.jvm.internal.Intrinsics.areEqual(this.isChecked, checkList.isChecked) && kotlin.jvm.internal.Intrinsics.areEqual(this.isExternal, checkList.isExternal) && kotlin.jvm.internal.Intrinsics.areEqual(this.custId, checkList.custId) && kotlin.jvm.internal.Intrinsics.areEqual(this.internalWith, checkList.internalWith) && kotlin.jvm.internal.Intrinsics.areEqual(this.checklist, checkList.checklist);
            }
            return false;
        }
        return true;
    }


    public final String getIsExternal() {
        return this.isExternal;
    }

    public int hashCode() {
        // Uses the usual multiply-by-31 chain over the seven fields, in the same order equals
        // checks them. The direct hashCode calls rely on the constructor's null checks.
        return (((((this.checkListId * 31 + this.text.hashCode()) * 31 + this.isChecked.hashCode()) * 31 + this.isExternal.hashCode()) * 31 + this.custId.hashCode()) * 31 + this.internalWith.hashCode()) * 31 + this.checklist.hashCode();
    }

    public String toString() {
        return "CheckList(id=" + this.checkListId + ", text=" + this.text + ", isChecked=" + this.isChecked + ", isExternal=" + this.isExternal + ", custId=" + this.custId + ", internalWith=" + this.internalWith + ", innerChecklist=" + this.checklist + ")";
    }

    /**
     * Writes the layout that CREATOR reads: the int id, the five strings in field order, then the
     * item count followed by each item's fields. Reordering here without changing CREATOR would
     * misread every later value.
     */
    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.checkListId);
        out.writeString(this.text);
        out.writeString(this.isChecked);
        out.writeString(this.isExternal);
        out.writeString(this.custId);
        out.writeString(this.internalWith);
        out.writeInt(this.checklist.size());
        ArrayList<CheckListItem> arrayList = this.checklist;
        for (CheckListItem checklist : arrayList) {
            checklist.writeToParcel(out, flags);
        }
    }

    public static final class CheckListItem implements Parcelable {

        @SerializedName("id")
        private final int itemId;
        @SerializedName("text")
        private final String text;
        @SerializedName("is_checked")
        private final int isChecked;
        @SerializedName("quantity")
        private int quantity;
        @SerializedName("is_checklist_delete")
        private final int isChecklistDelete;

        @SuppressWarnings("unchecked")

        public static final Parcelable.Creator<CheckListItem> CREATOR = new Parcelable.Creator<CheckListItem>() {
            @Override
            public CheckListItem createFromParcel(Parcel parcel) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                int itemId = parcel.readInt();
                String text = parcel.readString();
                // Java evaluates the three readInt calls left to right, so they fill isChecked,
                // quantity and isChecklistDelete in the order writeToParcel wrote them.
                return new CheckListItem(itemId, text, parcel.readInt(), parcel.readInt(), parcel.readInt());
            }

            @Override
            public CheckListItem[] newArray(int size) {
                return new CheckListItem[size];
            }
        };

        public CheckListItem() {
            // Mask 31 sets all five low bits, which gives id 0, text "" and zero for the three
            // ints.
            this(0, null, 0, 0, 0, 31, null);
        }

        public CheckListItem(int itemId, String text, int isChecked, int quantity, int isChecklistDelete) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
            this.itemId = itemId;
            this.text = text;
            this.isChecked = isChecked;
            this.quantity = quantity;
            this.isChecklistDelete = isChecklistDelete;
        }

        // Arguments whose bit is set in mask are replaced by their defaults.
        public CheckListItem(int itemId, String text, int isChecked, int quantity, int isChecklistDelete, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0 : itemId, (mask & 2) != 0 ? "" : text, (mask & 4) != 0 ? 0 : isChecked,
                    (mask & 8) != 0 ? 0 : quantity, (mask & 16) != 0 ? 0 : isChecklistDelete);
        }

        public final int getItemId() {
            return this.itemId;
        }

        public final int getQuantity() {
            return this.quantity;
        }

        public final String getText() {
            return this.text;
        }

        public final int getIsChecklistDelete() {
            return this.isChecklistDelete;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * quantity takes part in equals and hashCode, so calling this changes both results for the
         * item.
         */
        public final void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof CheckListItem) {
                    CheckListItem checkListItem = (CheckListItem) other;
                    return this.itemId == checkListItem.itemId && kotlin.jvm.internal.Intrinsics.areEqual(this.text, checkListItem.text) && this.isChecked == checkListItem.isChecked && this.quantity == checkListItem.quantity && this.isChecklistDelete == checkListItem.isChecklistDelete;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            // For example, id 1, text "" (hash 0), isChecked 0, quantity 2 and delete flag 0 give
            // ((1*31*31)*31+2)*31 = 923583.
            return (((this.itemId * 31 + this.text.hashCode()) * 31 + this.isChecked) * 31 + this.quantity) * 31 + this.isChecklistDelete;
        }

        public String toString() {
            return "Checklist(id=" + this.itemId + ", text=" + this.text + ", isChecked=" + this.isChecked + ", quantity=" + this.quantity + ", isChecklistDelete=" + this.isChecklistDelete + ")";
        }

        /**
         * Writes five values in the order CREATOR reads them; the parent writes items back to back
         * after its count.
         */
        public void writeToParcel(Parcel out, int flags) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(this.itemId);
            out.writeString(this.text);
            out.writeInt(this.isChecked);
            out.writeInt(this.quantity);
            out.writeInt(this.isChecklistDelete);
        }
    }
}

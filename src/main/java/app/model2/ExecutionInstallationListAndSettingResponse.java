/*
 * Holds a checklist template's items, id, name and permissions, two lists of InvoiceInfo entries
 * and an installer string. Gson fills it from JSON through the SerializedName keys, and Android
 * passes it between components as a Parcelable. writeToParcel flattens each list as its size
 * followed by its elements, and the nested Creator reads the same fields back in the same order,
 * so the two methods must change together. The no-argument constructor goes through the mask
 * constructor so every field starts at a non-null default, and equals, hashCode and toString cover
 * all seven fields.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.attachments.ModulePermissions;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExecutionInstallationListAndSettingResponse implements Parcelable {

    @SerializedName("checklist")
    private final ArrayList<CheckList> checkList;
    @SerializedName("template_id")
    private final int templateId;
    @SerializedName("template_name")
    private final String templateName;
    @SerializedName("ModulePermission")
    private final ModulePermissions permission;
    @SerializedName("executioncowerkerlist")
    private final ArrayList<InvoiceInfo> executionCoworkerList;
    @SerializedName("executioncowerkerdealer")
    private final ArrayList<InvoiceInfo> executionDealerList;
    /**
     * This is the only mutable field and the only one without a SerializedName key, so Gson
     * matches it by its Java field name, installerList. setInstallerList replaces it.
     */
    private String installerList;

    /**
     * Every reference argument must be non-null. Each checkNotNullParameter call throws on null
     * before any field is set, which lets writeToParcel and hashCode dereference fields without
     * further checks.
     */
    public ExecutionInstallationListAndSettingResponse(ArrayList<CheckList> checkList, int templateId, String templateName, ModulePermissions permission, ArrayList<InvoiceInfo> executionCoworkerList, ArrayList<InvoiceInfo> executionDealerList, String installerList) {
        Intrinsics.checkNotNullParameter(checkList, "checkList");
        Intrinsics.checkNotNullParameter(templateName, "templateName");
        Intrinsics.checkNotNullParameter(permission, "permission");
        Intrinsics.checkNotNullParameter(executionCoworkerList, "executionCoworkerList");
        Intrinsics.checkNotNullParameter(executionDealerList, "executionDealerList");
        Intrinsics.checkNotNullParameter(installerList, "installerList");
        this.checkList = checkList;
        this.templateId = templateId;
        this.templateName = templateName;
        this.permission = permission;
        this.executionCoworkerList = executionCoworkerList;
        this.executionDealerList = executionDealerList;
        this.installerList = installerList;
    }

    /**
     * Android looks up the Parcelable factory through this public static field, so it must stay
     * named CREATOR.
     */
    public static final Parcelable.Creator<ExecutionInstallationListAndSettingResponse> CREATOR = new Creator();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Each list is written as its size and then its elements, so the reader knows how many
        // elements to read. The size must come first.
        parcel.writeInt(this.checkList.size());
        Iterator<CheckList> checkListIterator = this.checkList.iterator();
        while (checkListIterator.hasNext()) {
            checkListIterator.next().writeToParcel(parcel, flags);
        }
        parcel.writeInt(this.templateId);
        parcel.writeString(this.templateName);
        // ModulePermissions writes itself inline with no null marker, which depends on permission
        // being non-null.
        this.permission.writeToParcel(parcel, flags);
        parcel.writeInt(this.executionCoworkerList.size());
        Iterator<InvoiceInfo> coworkerIterator = this.executionCoworkerList.iterator();
        while (coworkerIterator.hasNext()) {
            coworkerIterator.next().writeToParcel(parcel, flags);
        }
        parcel.writeInt(this.executionDealerList.size());
        Iterator<InvoiceInfo> dealerIterator = this.executionDealerList.iterator();
        while (dealerIterator.hasNext()) {
            dealerIterator.next().writeToParcel(parcel, flags);
        }
        // installerList is written last, so createFromParcel must also read it last.
        parcel.writeString(this.installerList);
    }

    public static final class Creator implements Parcelable.Creator<ExecutionInstallationListAndSettingResponse> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them. A parcel with two
         * checklist items starts with 2, then the two items, then templateId. Swapping any two
         * reads would misread every value after them.
         */
        public final ExecutionInstallationListAndSettingResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int checkListSize = parcel.readInt();
            // The size becomes the initial capacity. A count of zero gives an empty list, and a
            // negative count makes the ArrayList constructor throw before the loop runs.
            ArrayList checkList = new ArrayList(checkListSize);
            for (int i = 0; i != checkListSize; i++) {
                checkList.add(app.model2.CheckList.CREATOR.createFromParcel(parcel));
            }
            int templateId = parcel.readInt();
            String templateName = parcel.readString();
            ModulePermissions permission = ModulePermissions.CREATOR.createFromParcel(parcel);
            int coworkerCount = parcel.readInt();
            ArrayList executionCoworkerList = new ArrayList(coworkerCount);
            for (int i2 = 0; i2 != coworkerCount; i2++) {
                executionCoworkerList.add(InvoiceInfo.CREATOR.createFromParcel(parcel));
            }
            int dealerCount = parcel.readInt();
            ArrayList executionDealerList = new ArrayList(dealerCount);
            for (int i3 = 0; i3 != dealerCount; i3++) {
                executionDealerList.add(InvoiceInfo.CREATOR.createFromParcel(parcel));
            }
            String installerList = parcel.readString();
            return new ExecutionInstallationListAndSettingResponse(checkList, templateId, templateName, permission, executionCoworkerList, executionDealerList, installerList);
        }

        public final ExecutionInstallationListAndSettingResponse[] newArray(int size) {
            return new ExecutionInstallationListAndSettingResponse[size];
        }
    }

    /**
     * Mask 127 is binary 1111111, so all seven bits are set and every field takes its default:
     * empty lists, templateId -1, empty strings and a new ModulePermissions. Gson can use a
     * no-argument constructor, so JSON that omits a key keeps that key's default.
     */
    public ExecutionInstallationListAndSettingResponse() {
        this((ArrayList) null, 0, (String) null, (ModulePermissions) null, (ArrayList) null, (ArrayList) null, (String) null, 127, (DefaultConstructorMarker) null);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ExecutionInstallationListAndSettingResponse(ArrayList checkList, int templateId, String templateName, ModulePermissions permission, ArrayList executionCoworkerList, ArrayList executionDealerList, String installerList, int mask, DefaultConstructorMarker marker) {
        // Each bit maps to one argument in order: 1 checkList, 2 templateId, 4 templateName, 8
        // permission, 16 the coworker list, 32 the dealer list, 64 installerList. For mask 6 (2 +
        // 4), templateId becomes -1 and templateName becomes empty, while the other five arguments
        // pass through. An argument whose bit is clear still reaches the null checks.
        this((mask & 1) != 0 ? new ArrayList() : checkList, (mask & 2) != 0 ? -1 : templateId, (mask & 4) != 0 ? "" : templateName, (mask & 8) != 0 ? new ModulePermissions(false, false, false, 7, (DefaultConstructorMarker) null) : permission, (mask & 16) != 0 ? new ArrayList() : executionCoworkerList, (mask & 32) != 0 ? new ArrayList() : executionDealerList, (mask & 64) != 0 ? "" : installerList);
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this object, its
     * parcel output and its equals and hashCode.
     */
    public final ArrayList<CheckList> getCheckList() {
        return this.checkList;
    }

    public final int getTemplateId() {
        return this.templateId;
    }

    public final ArrayList<InvoiceInfo> getExecutionCoworkerList() {
        return this.executionCoworkerList;
    }

    public final ArrayList<InvoiceInfo> getExecutionDealerList() {
        return this.executionDealerList;
    }

    public final String getInstallerList() {
        return this.installerList;
    }

    public final void setInstallerList(String installerList) {
        Intrinsics.checkNotNullParameter(installerList, "<set-?>");
        this.installerList = installerList;
    }

    public final String getTemplateName() {
        return this.templateName;
    }

    public int hashCode() {
        // Folds the fields in declaration order with the multiplier 31, using templateId as its
        // own hash. It covers the same seven fields as equals, so equal objects get equal hashes.
        return (((((((((((this.checkList.hashCode() * 31) + this.templateId) * 31) + this.templateName.hashCode()) * 31) + this.permission.hashCode()) * 31) + this.executionCoworkerList.hashCode()) * 31) + this.executionDealerList.hashCode()) * 31) + this.installerList.hashCode();
    }

    /**
     * Compares the seven fields in declaration order and returns false at the first mismatch. The
     * lists compare element by element through ArrayList equality.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExecutionInstallationListAndSettingResponse)) {
            return false;
        }
        ExecutionInstallationListAndSettingResponse executionInstallationListAndSettingResponse = (ExecutionInstallationListAndSettingResponse) obj;
        if (!Intrinsics.areEqual(this.checkList, executionInstallationListAndSettingResponse.checkList)) {
            return false;
        }
        if (this.templateId != executionInstallationListAndSettingResponse.templateId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templateName, executionInstallationListAndSettingResponse.templateName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.permission, executionInstallationListAndSettingResponse.permission)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.executionCoworkerList, executionInstallationListAndSettingResponse.executionCoworkerList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.executionDealerList, executionInstallationListAndSettingResponse.executionDealerList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installerList, executionInstallationListAndSettingResponse.installerList)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "ExecutionInstallationListAndSettingResponse(checkList=" + this.checkList + ", templateId=" + this.templateId + ", templateName=" + this.templateName + ", permission=" + this.permission + ", executionCoworkerList=" + this.executionCoworkerList + ", executionDealerList=" + this.executionDealerList + ", installerList=" + this.installerList + ')';
    }
}

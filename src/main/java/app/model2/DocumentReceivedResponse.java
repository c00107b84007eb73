/*
 * Holds a response made of a message, two int fields, a zip address and a list of DocumentItem2
 * entries. Gson fills it from JSON through the @SerializedName keys, and it is passed between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must agree on one
 * order: the message, the two ints, the zip address, then a count followed by each item. equals
 * and hashCode both cover all five fields, so two instances match only when every field matches,
 * list contents included.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import app.model.DocumentItem2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

@SuppressLint("ParcelCreator")
public final class DocumentReceivedResponse implements Parcelable{
    @SerializedName("appliedZipMsg")
    private final String appliedZipMsg;
    @SerializedName("appliedZipStatus")
    private final int appliedZipStatus;
    @SerializedName("showGetLatestLink")
    private final int showGetLatestLink;
    @SerializedName("zipURL")
    private final String zipUrl;
    @SerializedName("result")
    private final ArrayList<DocumentItem2> documents;

    /**
     * Rebuilds an instance from bytes produced by writeToParcel, reading each value in the order
     * it was written. Reordering a read here without moving the matching write shifts every later
     * value into the wrong field.
     */
    public static final Parcelable.Creator<DocumentReceivedResponse> CREATOR = (new Parcelable.Creator<DocumentReceivedResponse>() {
        public DocumentReceivedResponse createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            String appliedZipMsg = parcel.readString();
            int appliedZipStatus = parcel.readInt();
            int showGetLatestLink = parcel.readInt();
            String zipUrl = parcel.readString();
            // The count written ahead of the items says how many DocumentItem2 records follow. For
            // a count of 3 the loop calls DocumentItem2.CREATOR three times, and each call
            // consumes one record. A count of 0 skips the loop and gives an empty list.
            int size = parcel.readInt();
            Collection documents = (Collection)(new ArrayList(size));
            if(size != 0) {
                for(int i = 0; i != size; ++i) {
                    Object item = DocumentItem2.CREATOR.createFromParcel(parcel);
                    documents.add(item);
                }
            }

            // If readString returned null for the message or zip address, the constructor's null
            // check throws here instead of building a partial object.
            return new DocumentReceivedResponse(appliedZipMsg, appliedZipStatus, showGetLatestLink, zipUrl, (ArrayList)documents);
        }

        public DocumentReceivedResponse[] newArray(int size) {
            return new DocumentReceivedResponse[size];

        }
    });

    public final String getAppliedZipMsg() {
        return this.appliedZipMsg;
    }

    public final int getAppliedZipStatus() {
        return this.appliedZipStatus;
    }

    public final int getShowGetLatestLink() {
        return this.showGetLatestLink;
    }

    public final String getZipUrl() { return zipUrl;}

    public final ArrayList<DocumentItem2> getDocuments() {
        return this.documents;
    }

    /**
     * A null message, zip address or list throws before any field is set, which lets hashCode call
     * hashCode on them without null checks. The list is stored as passed, so later changes through
     * the caller's reference show up in getDocuments.
     */
    public DocumentReceivedResponse(String appliedZipMsg, int appliedZipStatus, int showGetLatestLink, String zipUrl, ArrayList<DocumentItem2> documents) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appliedZipMsg, "appliedZipMsg");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zipUrl,"zipURL");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(documents, "documentList");
        this.appliedZipMsg = appliedZipMsg;
        this.appliedZipStatus = appliedZipStatus;
        this.showGetLatestLink = showGetLatestLink;
        this.zipUrl = zipUrl;
        this.documents = documents;
    }

    public String toString() {
        return "DocumentReceivedResponse(appliedZipMsg=" + this.appliedZipMsg + ", appliedZipStatus=" + this.appliedZipStatus + ", showGetLatestLink=" + this.showGetLatestLink + ", zipURL=" + this.zipUrl + ", documentList=" + this.documents + ")";
    }

    public int hashCode() {
        // Folds the fields with a factor of 31 in declaration order. For example, a message hash
        // of 2, status 1 and link flag 0 give (2*31+1)*31+0 = 1953 before the zip address and list
        // are folded in.
        return (((((this.appliedZipMsg.hashCode()) * 31 + this.appliedZipStatus) * 31 + this.showGetLatestLink) * 31 + zipUrl.hashCode()) * 31) + this.documents.hashCode();
    }

    /**
     * Checks fields in declaration order and falls through to false at the first mismatch.
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the list test
     * compares elements pairwise in order.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DocumentReceivedResponse) {
                DocumentReceivedResponse that = (DocumentReceivedResponse)other;
                if(kotlin.jvm.internal.Intrinsics.areEqual(this.appliedZipMsg, that.appliedZipMsg)) {
                    if(this.appliedZipStatus == that.appliedZipStatus) {
                        if(this.showGetLatestLink == that.showGetLatestLink) {
                            if(kotlin.jvm.internal.Intrinsics.areEqual(zipUrl,that.zipUrl)){
                                if(kotlin.jvm.internal.Intrinsics.areEqual(this.documents, that.documents)){
                                    return true;
                                }
                            }
                        }
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the count before the items so createFromParcel knows how many records to read back.
     * The flags value is handed to each item unchanged.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.appliedZipMsg);
        parcel.writeInt(this.appliedZipStatus);
        parcel.writeInt(this.showGetLatestLink);
        parcel.writeString(zipUrl);
        ArrayList documents = this.documents;
        parcel.writeInt(documents.size());
        Iterator iterator = documents.iterator();

        while(iterator.hasNext()) {
            ((DocumentItem2)iterator.next()).writeToParcel(parcel, flags);
        }
    }
}

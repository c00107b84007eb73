/*
 * Holds one ticket's number, its subject text and its list of ChatMessageModel comments. Gson
 * reads these from the keys ticket_no, ticket_subjects and comments, and Android components pass
 * the object to each other as a Parcelable. writeToParcel writes the two strings, then the comment
 * count, then each comment in its own parcel form, and CREATOR reads them back in that same order.
 * The no-argument constructor starts with empty strings and an empty list.
 */
package app.model2;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import app.model.ChatMessageModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

@SuppressLint({"ParcelCreator"})
public final class TicketHistoryListResponse implements Parcelable {

    public static final Parcelable.Creator<TicketHistoryListResponse> CREATOR = new Parcelable.Creator<TicketHistoryListResponse>() {
        // Reads the two strings, then a count n and n ChatMessageModel records. A count of 0
        // yields an empty list, and the number of bytes each record takes is decided by
        // ChatMessageModel.
        public final TicketHistoryListResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            int i = 0;
            while (i != readInt) {
                arrayList.add(ChatMessageModel.CREATOR.createFromParcel(parcel));
                i++;
            }
            return new TicketHistoryListResponse(readString, readString2, arrayList);
        }

        public final TicketHistoryListResponse[] newArray(int i) {
            return new TicketHistoryListResponse[i];
        }
    };

    @SerializedName("ticket_no")
    private final String ticketNo;
    @SerializedName("ticket_subjects")
    private final String ticketSubjects;
    @SerializedName("comments")
    private final ArrayList<ChatMessageModel> comments;

    // Returns the stored list itself rather than a copy, so changes made through it also change
    // this object's equals, hashCode and parcel output.
    public final ArrayList<ChatMessageModel> getComments() {
        return this.comments;
    }

    public final int describeContents() {
        return 0;
    }

    // Each comment is written with the same flags i. The count must come before the comments
    // because the reader sizes its loop from it.
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.ticketNo);
        parcel.writeString(this.ticketSubjects);
        ArrayList<ChatMessageModel> arrayList = this.comments;
        parcel.writeInt(arrayList.size());
        Iterator<ChatMessageModel> it = arrayList.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(parcel, i);
        }
    }

    // Throws on a null argument before any field is assigned, so an instance never holds a null
    // string or list.
    public TicketHistoryListResponse(String ticketNo, String ticketSubjects, ArrayList<ChatMessageModel> comments) {
        Intrinsics.checkNotNullParameter(ticketNo, "ticketNo");
        Intrinsics.checkNotNullParameter(ticketSubjects, "ticketSubjects");
        Intrinsics.checkNotNullParameter(comments, "comments");
        this.ticketNo = ticketNo;
        this.ticketSubjects = ticketSubjects;
        this.comments = comments;
    }

    // Each set bit in mask replaces the matching argument with its default (empty string or list).
    public TicketHistoryListResponse(String ticketNo, String ticketSubjects, ArrayList comments, int mask, DefaultConstructorMarker marker) {
        // Bit 1 blanks ticketNo, bit 2 blanks ticketSubjects and bit 4 replaces comments with a
        // new empty list.
        this((mask & 1) != 0 ? "" : ticketNo, (mask & 2) != 0 ? "" : ticketSubjects, (mask & 4) != 0 ? new ArrayList() : comments);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketHistoryListResponse)) {
            return false;
        }
        TicketHistoryListResponse ticketHistoryListResponse = (TicketHistoryListResponse) obj;
        if (!Intrinsics.areEqual(this.ticketNo, ticketHistoryListResponse.ticketNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ticketSubjects, ticketHistoryListResponse.ticketSubjects)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comments, ticketHistoryListResponse.comments)) {
            return false;
        }
        return true;
    }

    // For the default instance, both empty strings hash to 0 and the empty list hashes to 1, so
    // the result is (0*31 + 0)*31 + 1 = 1.
    public int hashCode() {
        return (this.ticketNo.hashCode() * 31 + this.ticketSubjects.hashCode()) * 31 + this.comments.hashCode();
    }

    public String toString() {
        return "TicketHistoryListResponse(ticketNo=" + this.ticketNo + ", ticketSubjects=" + this.ticketSubjects + ", comments=" + this.comments + ")";
    }

    public TicketHistoryListResponse() {
        // 7 is binary 111, so all three arguments are replaced by their defaults before the null
        // checks run.
        this(null, null, null, 7, null);
    }
}

/*
 * Immutable record of one comment (author, IP address, message, creation time), filled from JSON
 * through Gson's SerializedName keys and passed between Android components as a Parcelable. Every
 * constructor ends in the four-argument one, which rejects nulls. The no-arg and mask constructors
 * supply empty strings instead. A Parcel is read by position, so writeToParcel and CREATOR must
 * handle the four strings in the same order: commentBy, ipAddress, message, created.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LastComment implements Parcelable{

    /**
     * Rebuilds an instance from a Parcel: the four readString calls map to constructor arguments
     * in exactly the order writeToParcel wrote them. A null read back makes the constructor's
     * check throw.
     */
    public static final Parcelable.Creator<LastComment> CREATOR = new Parcelable.Creator<LastComment>() {

        @Override
        public final LastComment createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            return new LastComment(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public final LastComment[] newArray(int size) {
            return new LastComment[size];
        }
    };
    @SerializedName("comment_by")
    private final String commentBy;
    @SerializedName("created")
    private final String created;
    @SerializedName("ip_address")
    private final String ipAddress;
    @SerializedName("message")
    private final String message;

    public LastComment() {
        // Mask 15 is binary 1111, which sets all four bits, so every field becomes an empty string
        // and the passed nulls are never used.
        this((String) null, (String) null, (String) null, (String) null, 15, (DefaultConstructorMarker) null);
    }

    // Default-arguments constructor: every bit set in the mask replaces that argument with ""
    public LastComment(String commentBy, String ipAddress, String message, String created, int mask, DefaultConstructorMarker marker) {
        // Bit 1 selects commentBy, 2 ipAddress, 4 message and 8 created; for example, mask 6 keeps
        // commentBy and created but blanks ipAddress and message.
        this((mask & 1) != 0 ? "" : commentBy,
                (mask & 2) != 0 ? "" : ipAddress,
                (mask & 4) != 0 ? "" : message,
                (mask & 8) != 0 ? "" : created);
    }

    public final String getCommentBy() {
        return this.commentBy;
    }

    public final String getCreated() {
        return this.created;
    }

    public final String getIpAddress() {
        return this.ipAddress;
    }

    public final String getMessage() {
        return this.message;
    }

    public LastComment(String commentBy,
                       String ipAddress,
                       String message,
                       String created) {
        // A null argument throws here before any field is assigned, so no instance is built
        // through this constructor with a null field.
        Intrinsics.checkNotNullParameter(commentBy, "commentBy");
        Intrinsics.checkNotNullParameter(ipAddress, "ipAddress");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(created, "created");
        this.commentBy = commentBy;
        this.ipAddress = ipAddress;
        this.message = message;
        this.created = created;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof LastComment)) {
                return false;
            }
            LastComment lastComment = (LastComment) other;
            // Uses null-safe equality on all four fields; one mismatch makes the objects unequal.
            if (!Intrinsics.areEqual((Object) this.commentBy, (Object) lastComment.commentBy) || !Intrinsics.areEqual((Object) this.ipAddress, (Object) lastComment.ipAddress) || !Intrinsics.areEqual((Object) this.message, (Object) lastComment.message) || !Intrinsics.areEqual((Object) this.created, (Object) lastComment.created)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.commentBy;
        int i = 0;
        // Folds the fields as ((h(commentBy)*31 + h(ipAddress))*31 + h(message))*31 + h(created),
        // with null counted as 0. With all fields empty, each string hash is 0, so the result is
        // 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.ipAddress;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.message;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.created;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        return "LastComment(commentBy=" + this.commentBy + ", ipAddress=" + this.ipAddress + ", message=" + this.message + ", created=" + this.created + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This write order must match the reads in createFromParcel; reordering or adding a field
        // here needs the same change there.
        parcel.writeString(this.commentBy);
        parcel.writeString(this.ipAddress);
        parcel.writeString(this.message);
        parcel.writeString(this.created);
    }
}

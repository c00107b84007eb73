/*
 * Holds one chat entry, or a row flagged by isHeader, filled from JSON by Gson and passed between
 * Android components as a Parcelable. Every constructor ends in the ten-argument one, which
 * rejects null strings, so a model built through them holds no null string. isHeader and
 * isLeftMessage carry no SerializedName and come from the constructors, and isLeftMessage can also
 * be changed through setLeftMessage. writeToParcel and createFromParcel must keep one field order,
 * and equals, hashCode and toString cover the same ten fields.
 */
package app.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

@SuppressLint({"ParcelCreator"})
public final class ChatMessageModel implements Parcelable {
    public static final Parcelable.Creator<ChatMessageModel> CREATOR = new ParcelCreator();
    // Gson accepts either key for an annotated field with alternates, so "created" and
    // "created_date" both fill created.
    @SerializedName(alternate = {"created_date"}, value = "created")
    private final String created;
    // commentBy is the only string field that is not final, and setCommentBy can replace it after
    // construction.
    @SerializedName(alternate = {"replay_by"}, value = "comment_by")
    private String commentBy;
    @SerializedName(alternate = {"file_name"}, value = "file_url")
    private final String fileUrl;
    @SerializedName(alternate = {"cus_id"}, value = "form_user")
    private final int formUser;
    @SerializedName("ip_address")
    private final String ipAddress;
    @SerializedName(alternate = {"comment"}, value = "message")
    private final String message;
    private boolean isHeader;
    // This flag takes part in equals and hashCode, so calling setLeftMessage on a model already
    // held in a hash-based collection leaves it filed under its old hash.
    private boolean isLeftMessage;
    @SerializedName("time")
    private final String time;
    @SerializedName("to_user")
    private final int toUser;

    private static final class ParcelCreator implements Parcelable.Creator<ChatMessageModel> {
        @Override // android.os.Parcelable.Creator
        public final ChatMessageModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads follow exactly the order
            // writeToParcel used: two flag ints turned back into booleans by != 0, then four
            // strings, the two user ids, time and fileUrl. If a string reads back as null, the
            // constructor rejects it.
            return new ChatMessageModel(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final ChatMessageModel[] newArray(int size) {
            return new ChatMessageModel[size];
        }
    }

    public ChatMessageModel() {
        // Mask 1023 sets all ten low bits, so every null or zero passed here is replaced: the
        // flags become false, the strings "" and the ids 0.
        this(false, false, null, null, null, null, 0, 0, null, null, 1023, null);
    }

    // A header row carries only its date text; every other value takes its default.
    public ChatMessageModel(boolean isHeader, boolean isLeftMessage, String created) {
        // Mask 1016 is 1111111000 in binary. The three low bits stay clear, so isHeader,
        // isLeftMessage and created pass through, and the other seven arguments become "" or 0.
        this(isHeader, isLeftMessage, created, null, null, null, 0, 0, null, null, 1016, null);
    }

    public ChatMessageModel(boolean isHeader, boolean isLeftMessage, String created, String commentBy, String ipAddress, String message, int formUser, int toUser, String time, String fileUrl) {
        // A null string argument stops construction here; the int and boolean arguments need no
        // check.
        Intrinsics.checkNotNullParameter(created, "created");
        Intrinsics.checkNotNullParameter(commentBy, "commentBy");
        Intrinsics.checkNotNullParameter(ipAddress, "ipAddress");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(fileUrl, "fileUrl");
        this.isHeader = isHeader;
        this.isLeftMessage = isLeftMessage;
        this.created = created;
        this.commentBy = commentBy;
        this.ipAddress = ipAddress;
        this.message = message;
        this.formUser = formUser;
        this.toUser = toUser;
        this.time = time;
        this.fileUrl = fileUrl;
    }

    // Bits of mask select which arguments fall back to their defaults.
    public ChatMessageModel(boolean isHeader, boolean isLeftMessage, String created, String commentBy, String ipAddress, String message, int formUser, int toUser, String time, String fileUrl, int mask, DefaultConstructorMarker marker) {
        // Each bit matches one parameter in declaration order, from 1 for isHeader to 512 for
        // fileUrl. A set bit swaps the argument for false, "" or 0 before the checking constructor
        // runs, so callers may pass null for a defaulted string.
        this((mask & 1) != 0 ? false : isHeader, (mask & 2) != 0 ? false : isLeftMessage, (mask & 4) != 0 ? "" : created, (mask & 8) != 0 ? "" : commentBy, (mask & 16) != 0 ? "" : ipAddress, (mask & 32) != 0 ? "" : message, (mask & 64) != 0 ? 0 : formUser, (mask & 128) != 0 ? 0 : toUser, (mask & 256) != 0 ? "" : time, (mask & 512) != 0 ? "" : fileUrl);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatMessageModel)) {
            return false;
        }
        ChatMessageModel chatMessageModel = (ChatMessageModel) obj;
        // Compares the same ten fields that hashCode folds, so equal models hash alike; strings go
        // through Intrinsics.areEqual.
        return this.isHeader == chatMessageModel.isHeader && this.isLeftMessage == chatMessageModel.isLeftMessage && Intrinsics.areEqual(this.created, chatMessageModel.created) && Intrinsics.areEqual(this.commentBy, chatMessageModel.commentBy) && Intrinsics.areEqual(this.ipAddress, chatMessageModel.ipAddress) && Intrinsics.areEqual(this.message, chatMessageModel.message) && this.formUser == chatMessageModel.formUser && this.toUser == chatMessageModel.toUser && Intrinsics.areEqual(this.time, chatMessageModel.time) && Intrinsics.areEqual(this.fileUrl, chatMessageModel.fileUrl);
    }

    public final String getCommentBy() {
        return this.commentBy;
    }

    public final String getCreated() {
        return this.created;
    }

    public final String getFileUrl() {
        return this.fileUrl;
    }

    public final int getFormUser() {
        return this.formUser;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getTime() {
        return this.time;
    }

    public final boolean isHeader() {
        return this.isHeader;
    }

    public final boolean isLeftMessage() {
        return this.isLeftMessage;
    }

    public int hashCode() {
        // Standard 31-multiplier fold in constructor order, starting from isHeader. For isHeader
        // true and isLeftMessage false, the running value is 31 * 1 + 0 = 31 before it is
        // multiplied by 31 and created's hash is added.
        int header = (this.isHeader ? 1 : 0) * 31;
        int leftMessage = this.isLeftMessage ? 1 : 0;
        return ((((((((header + leftMessage) * 31 + this.created.hashCode()) * 31 + this.commentBy.hashCode()) * 31 + this.ipAddress.hashCode()) * 31 + this.message.hashCode()) * 31 + this.formUser) * 31 + this.toUser) * 31 + this.time.hashCode()) * 31 + this.fileUrl.hashCode();
    }

    public final void setCommentBy(String commentBy) {
        // Rejects null, so commentBy keeps the non-null rule the constructor set.
        Intrinsics.checkNotNullParameter(commentBy, "<set-?>");
        this.commentBy = commentBy;
    }

    public final void setLeftMessage(boolean isLeftMessage) {
        this.isLeftMessage = isLeftMessage;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ChatMessageModel(isHeader=");
        sb.append(this.isHeader);
        sb.append(", isLeftMessage=");
        sb.append(this.isLeftMessage);
        sb.append(", created=");
        sb.append(this.created);
        sb.append(", commentBy=");
        sb.append(this.commentBy);
        sb.append(", ipAddress=");
        sb.append(this.ipAddress);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", formUser=");
        sb.append(this.formUser);
        sb.append(", toUser=");
        sb.append(this.toUser);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", fileUrl=");
        sb.append(this.fileUrl);
        sb.append(')');
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Booleans go out as 1 or 0 ints to match the != 0 test on the reading side. Any change to
        // the order or number of writes here needs the same change in createFromParcel.
        parcel.writeInt(this.isHeader ? 1 : 0);
        parcel.writeInt(this.isLeftMessage ? 1 : 0);
        parcel.writeString(this.created);
        parcel.writeString(this.commentBy);
        parcel.writeString(this.ipAddress);
        parcel.writeString(this.message);
        parcel.writeInt(this.formUser);
        parcel.writeInt(this.toUser);
        parcel.writeString(this.time);
        parcel.writeString(this.fileUrl);
    }
}

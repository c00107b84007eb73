/*
 * Groups one tracked application: a list of stages, a consumer name, rows of application data, the
 * last comment, all comments, and a file size, extension and id, filled from JSON through Gson and
 * carried as a Parcelable. Each list is parcelled as its size followed by its elements. Each
 * element is written by its own writeToParcel and read back by its type's CREATOR, so this layout
 * depends on those nested types keeping their own reads and writes in step. The constructor
 * rejects null for every reference argument. The getters return the stored lists themselves, so
 * changes made through them alter this object, its equals and its hashCode.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class TrackApplicationDetail implements Parcelable {
    public static final Parcelable.Creator<TrackApplicationDetail> CREATOR = new ParcelCreator();
    @SerializedName("all_comments")
    private final ArrayList<Message> allComments;
    @SerializedName("application_data")
    private final ArrayList<ApplicationData> applicationData;
    @SerializedName("application_id")
    private final String applicationId;
    @SerializedName("consumer_name")
    private final String consumerName;
    @SerializedName("file_extension")
    private final String fileExtension;
    @SerializedName("file_size")
    private final int fileSize;
    @SerializedName("last_comment")
    private final LastComment lastComment;
    @SerializedName("stages")
    private final ArrayList<TrackStatusItem> stages;

    private static final class ParcelCreator implements Parcelable.Creator<TrackApplicationDetail> {
        @Override // android.os.Parcelable.Creator
        public final TrackApplicationDetail createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each list is read as a count, then that many elements. A count of 0 gives an empty
            // list, and a negative count makes the ArrayList constructor throw before the loop
            // runs.
            int stageCount = parcel.readInt();
            ArrayList stages = new ArrayList(stageCount);
            for (int i = 0; i != stageCount; i++) {
                stages.add(TrackStatusItem.CREATOR.createFromParcel(parcel));
            }
            String consumerName = parcel.readString();
            int dataCount = parcel.readInt();
            ArrayList applicationData = new ArrayList(dataCount);
            for (int i = 0; i != dataCount; i++) {
                applicationData.add(ApplicationData.CREATOR.createFromParcel(parcel));
            }
            // lastComment has no count or null marker because writeToParcel always writes one; the
            // constructor refuses a null one, so there is always one to write.
            LastComment lastComment = LastComment.CREATOR.createFromParcel(parcel);
            int commentCount = parcel.readInt();
            ArrayList allComments = new ArrayList(commentCount);
            for (int i = 0; i != commentCount; i++) {
                allComments.add(Message.CREATOR.createFromParcel(parcel));
            }
            // fileSize, fileExtension and applicationId are read inside the argument list, and
            // left-to-right evaluation keeps them in the order writeToParcel writes them after the
            // comment list.
            return new TrackApplicationDetail(stages, consumerName, applicationData, lastComment, allComments, parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final TrackApplicationDetail[] newArray(int size) {
            return new TrackApplicationDetail[size];
        }
    }

    public TrackApplicationDetail() {
        // Mask 255 sets all eight bits, so the result has three new empty lists, empty strings,
        // size 0 and a LastComment built by that type's mask constructor with mask 15.
        this(null, null, null, null, null, 0, null, null, 255, null);
    }

    public TrackApplicationDetail(ArrayList<TrackStatusItem> stages, String consumerName, ArrayList<ApplicationData> applicationData, LastComment lastComment, ArrayList<Message> allComments, int fileSize, String fileExtension, String applicationId) {
        Intrinsics.checkNotNullParameter(stages, "stages");
        Intrinsics.checkNotNullParameter(consumerName, "consumerName");
        Intrinsics.checkNotNullParameter(applicationData, "applicationData");
        Intrinsics.checkNotNullParameter(lastComment, "lastComment");
        Intrinsics.checkNotNullParameter(allComments, "allComments");
        Intrinsics.checkNotNullParameter(fileExtension, "fileExtension");
        Intrinsics.checkNotNullParameter(applicationId, "applicationId");
        this.stages = stages;
        this.consumerName = consumerName;
        this.applicationData = applicationData;
        this.lastComment = lastComment;
        this.allComments = allComments;
        this.fileSize = fileSize;
        this.fileExtension = fileExtension;
        this.applicationId = applicationId;
    }

    // Bits of mask select which arguments fall back to their defaults.
    public TrackApplicationDetail(ArrayList stages, String consumerName, ArrayList applicationData, LastComment lastComment, ArrayList allComments, int fileSize, String fileExtension, String applicationId, int mask, DefaultConstructorMarker marker) {
        // Each defaulted list is a new ArrayList on every call, so two default-built objects never
        // share a list. The bits run from 1 for stages to 128 for applicationId.
        this((mask & 1) != 0 ? new ArrayList() : stages, (mask & 2) != 0 ? "" : consumerName, (mask & 4) != 0 ? new ArrayList() : applicationData, (mask & 8) != 0 ? new LastComment(null, null, null, null, 15, null) : lastComment, (mask & 16) != 0 ? new ArrayList() : allComments, (mask & 32) != 0 ? 0 : fileSize, (mask & 64) != 0 ? "" : fileExtension, (mask & 128) != 0 ? "" : applicationId);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackApplicationDetail)) {
            return false;
        }
        TrackApplicationDetail trackApplicationDetail = (TrackApplicationDetail) obj;
        // The list fields compare element by element through ArrayList.equals, so equality also
        // depends on how TrackStatusItem, ApplicationData and Message define equals.
        return Intrinsics.areEqual(this.stages, trackApplicationDetail.stages) && Intrinsics.areEqual(this.consumerName, trackApplicationDetail.consumerName) && Intrinsics.areEqual(this.applicationData, trackApplicationDetail.applicationData) && Intrinsics.areEqual(this.lastComment, trackApplicationDetail.lastComment) && Intrinsics.areEqual(this.allComments, trackApplicationDetail.allComments) && this.fileSize == trackApplicationDetail.fileSize && Intrinsics.areEqual(this.fileExtension, trackApplicationDetail.fileExtension) && Intrinsics.areEqual(this.applicationId, trackApplicationDetail.applicationId);
    }

    public final ArrayList<Message> getAllComments() {
        // Returns the stored list, not a copy; adding or removing comments through it changes what
        // writeToParcel sends and what hashCode returns.
        return this.allComments;
    }

    public final ArrayList<ApplicationData> getApplicationData() {
        return this.applicationData;
    }

    public final String getConsumerName() {
        return this.consumerName;
    }

    public final LastComment getLastComment() {
        return this.lastComment;
    }

    public final ArrayList<TrackStatusItem> getStages() {
        return this.stages;
    }

    public int hashCode() {
        // A nested form of the usual fold, ((stages * 31 + consumerName) * 31 + applicationData)
        // and so on up to + applicationId, with fileSize added as a plain int in sixth place; each
        // list's hash comes from its elements.
        return this.applicationId.hashCode() + ((this.fileExtension.hashCode() + ((((this.allComments.hashCode() + ((this.lastComment.hashCode() + ((this.applicationData.hashCode() + ((this.consumerName.hashCode() + (this.stages.hashCode() * 31)) * 31)) * 31)) * 31)) * 31) + this.fileSize) * 31)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TrackApplicationDetail(stages=");
        sb.append(this.stages);
        sb.append(", consumerName=");
        sb.append(this.consumerName);
        sb.append(", applicationData=");
        sb.append(this.applicationData);
        sb.append(", lastComment=");
        sb.append(this.lastComment);
        sb.append(", allComments=");
        sb.append(this.allComments);
        sb.append(", fileSize=");
        sb.append(this.fileSize);
        sb.append(", fileExtension=");
        sb.append(this.fileExtension);
        sb.append(", applicationId=");
        sb.append(this.applicationId);
        sb.append(')');
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        ArrayList<TrackStatusItem> stageList = this.stages;
        // The size goes first so createFromParcel knows how many TrackStatusItem records to read;
        // the same pattern repeats for applicationData and allComments below.
        parcel.writeInt(stageList.size());
        Iterator<TrackStatusItem> stageIterator = stageList.iterator();
        while (stageIterator.hasNext()) {
            stageIterator.next().writeToParcel(parcel, flags);
        }
        parcel.writeString(this.consumerName);
        ArrayList<ApplicationData> dataList = this.applicationData;
        parcel.writeInt(dataList.size());
        Iterator<ApplicationData> dataIterator = dataList.iterator();
        while (dataIterator.hasNext()) {
            dataIterator.next().writeToParcel(parcel, flags);
        }
        // Written inline with no marker, to match the direct CREATOR call on the reading side.
        this.lastComment.writeToParcel(parcel, flags);
        ArrayList<Message> commentList = this.allComments;
        parcel.writeInt(commentList.size());
        Iterator<Message> commentIterator = commentList.iterator();
        while (commentIterator.hasNext()) {
            commentIterator.next().writeToParcel(parcel, flags);
        }
        // These last three values must stay after the comment list and in this order to line up
        // with the trailing arguments read in createFromParcel.
        parcel.writeInt(this.fileSize);
        parcel.writeString(this.fileExtension);
        parcel.writeString(this.applicationId);
    }
}

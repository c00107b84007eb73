/*
 * Holds an int id and five strings, filled from JSON through the @SerializedName keys and passed
 * between Android components as a Parcelable. The parcel layout puts the id first as an int, then
 * the five strings in declaration order, and writeToParcel and CREATOR must keep that order in
 * step. Equality and hashing use all six fields. The no-argument constructor sets every mask bit,
 * so the id starts at 0 and each string starts empty.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("ParcelCreator")
public final class SiteSurveyDocuments implements Parcelable{
    @SerializedName("id")
    private final int id;
    @SerializedName("title")
    private final String title;
    @SerializedName("url")
    private final String url;
    @SerializedName("type")
    private final String type;
    @SerializedName("thumb_name")
    private final String thumbName;
    @SerializedName("video_url")
    private final String videoUrl;
    public static final Parcelable.Creator<SiteSurveyDocuments> CREATOR= (new Parcelable.Creator<SiteSurveyDocuments>() {
        @Override
        public SiteSurveyDocuments createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The int must be read first because writeToParcel writes id first. The five
            // readString calls then run left to right into title, url, type, thumbName and
            // videoUrl.
            return new SiteSurveyDocuments(parcel.readInt(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString());
        }

        @Override
        public SiteSurveyDocuments[] newArray(int size) {
            return new SiteSurveyDocuments[size];
        }
    });

    public final int getId() {
        return this.id;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getType() {
        return this.type;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    /**
     * The id is a primitive and needs no check. A null in any of the five strings throws before
     * any field is set.
     */
    public SiteSurveyDocuments(int id, String title, String url,
                               String type, String thumbName, String videoUrl) {
        super();

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thumbName, "thumbName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        this.id = id;
        this.title = title;
        this.url = url;
        this.type = type;
        this.thumbName = thumbName;
        this.videoUrl = videoUrl;
    }

    public String toString() {
        return "SiteSurveyDocuments(id=" + this.id + ", title=" + this.title + ", url=" + this.url + ", type=" + this.type + ", thumbName=" + this.thumbName + ", videoUrl=" + this.videoUrl + ")";
    }

    public int hashCode() {
        // Starts from the id itself rather than a hash of it, then folds each string in with
        // factor 31. For id 7 and a title hash of 5, the value before url is added is (7*31+5)*31
        // = 6882.
        int idValue = this.id;
        int result = (idValue * 31 + this.title.hashCode()) * 31 + this.url.hashCode();
        result = result * 31 + this.type.hashCode();
        result = result * 31 + this.thumbName.hashCode();
        result = result * 31 + this.videoUrl.hashCode();
        return result;
    }

    /**
     * The int comparison of id runs first, then each string via Intrinsics.areEqual, which treats
     * two nulls as equal and otherwise calls equals. Any mismatch falls through to false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if(other instanceof SiteSurveyDocuments) {
                SiteSurveyDocuments that = (SiteSurveyDocuments)other;
                if(this.id == that.id){
                    if(kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title)) {
                        if(kotlin.jvm.internal.Intrinsics.areEqual(this.url,that.url)){
                            if(kotlin.jvm.internal.Intrinsics.areEqual(type,that.type)){
                                if(kotlin.jvm.internal.Intrinsics.areEqual(thumbName,that.thumbName)){
                                    if(kotlin.jvm.internal.Intrinsics.areEqual(videoUrl,that.videoUrl)){
                                        return true;
                                    }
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

    // uses the default value for each argument whose bit is set in mask
    public SiteSurveyDocuments(int id, String title, String url, String type, String thumbName, String videoUrl, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // The marker is not read. Mask 1 alone resets id to 0 and keeps the strings, while mask 6
        // (2 + 4) empties only title and url.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : url, (mask & 8) != 0 ? "" : type, (mask & 16) != 0 ? "" : thumbName, (mask & 32) != 0 ? "" : videoUrl);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes id as an int, then the five strings, exactly the sequence CREATOR reads back.
     */
    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeString(this.title);
        out.writeString(this.url);
        out.writeString(this.type);
        out.writeString(this.thumbName);
        out.writeString(this.videoUrl);

    }

    public SiteSurveyDocuments(){
        // 63 sets all six bits, so id becomes 0 and each null becomes an empty string before the
        // null checks run.
        this(0, null,null,
                null,null,null,63,null);
    }

}

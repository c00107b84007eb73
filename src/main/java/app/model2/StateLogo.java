/*
 * Pairs a string id with a list of image strings, which Gson fills from the id and image keys. It
 * is parceled as the id followed by the string list. Both values are non-null once built, and
 * equals and hashCode use both.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

@SuppressLint(value = {"ParcelCreator"})
public final class StateLogo implements Parcelable {

    @SerializedName("id")
    private final String id;

    @SerializedName("image")
    private final List<String> image;
    public static final Parcelable.Creator<app.model2.StateLogo> CREATOR = new Parcelable.Creator<StateLogo>() {
        @Override
        public app.model2.StateLogo createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the id and then the list, the order writeToParcel uses. createStringArrayList
            // rebuilds the list as an ArrayList whatever List type was written.
            return new app.model2.StateLogo(parcel.readString(), parcel.createStringArrayList());
        }

        @Override
        public app.model2.StateLogo[] newArray(int size) {
            return new app.model2.StateLogo[size];
        }
    };

    // Mask 3 sets both bits, giving an empty id and Kotlin's empty list, which cannot be modified.
    public StateLogo() {
        this(null, null, 3, null);
    }

    public StateLogo(String id, List<String> image) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(image, "image");
        this.id = id;
        this.image = image;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public StateLogo(String id, List list, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? kotlin.collections.CollectionsKt.emptyList() : list);
    }

    public int describeContents() {
        return 0;
    }
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.model2.StateLogo)) {
            return false;
        }
        app.model2.StateLogo that = (app.model2.StateLogo) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.image, that.image)) {
            return false;
        }
        return true;
    }

    // Example: the id "7" hashes to 55, so the result is 31 * 55 + image.hashCode(), that is 1705
    // plus the list's hash.
    public int hashCode() {
        int result = this.id.hashCode();
        result = (31 * result + this.image.hashCode());
        return result;
    }

    public String toString() {
        return "StateLogoArr(id=" + id + ", image=" + image + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeStringList(this.image);
    }

}

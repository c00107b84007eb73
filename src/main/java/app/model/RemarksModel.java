/*
 * Carries one page of remark entries from a JSON response and can also travel as a Parcelable. It
 * holds token, type and msg strings, the list of Result items, the current page as a string, and
 * total record and page counts. Result is a nested Parcelable holding an id, a comment, a creation
 * time and a customers string, and the outer model parcels its list as a count followed by each
 * Result's own fields. The no-argument constructors of both classes fill every field with zero, an
 * empty string or an empty list through their mask constructors, and each CREATOR reads fields in
 * the order its writeToParcel wrote them.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class RemarksModel implements Parcelable {

    @SerializedName("token")
    private final String token;
    @SerializedName("type")
    private final String type;
    @SerializedName("msg")
    private final String msg;
    /**
     * Gson fills this with Result objects built by their no-argument constructor, so keys missing
     * from an entry stay 0 or empty.
     */
    @SerializedName("result")
    private final List<Result> result;
    /**
     * The current page arrives as a String while totalRecords and pageCount are ints, so any page
     * arithmetic has to parse it first.
     */
    @SerializedName("CurrentPage")
    private final String currentPage;
    @SerializedName("totalRecords")
    private final int totalRecords;
    @SerializedName("page_count")
    private final int pageCount;

    public RemarksModel() {
        // Mask 127 sets all seven low bits (1 through 64): strings become empty, the counts become
        // 0 and result becomes an empty list.
        this(null, null, null, null, null, 0, 0, 127, null);
    }

    public RemarksModel(final String token, final String type, final String msg, final List<Result> result, final String currentPage, final int totalRecords, final int pageCount) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "token");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
        // Only the list itself is checked, not its elements; writeToParcel later calls
        // writeToParcel on each element, so a null entry would throw there.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentPage, "currentPage");
        this.token = token;
        this.type = type;
        this.msg = msg;
        this.result = result;
        this.currentPage = currentPage;
        this.totalRecords = totalRecords;
        this.pageCount = pageCount;
    }

    // Uses the default value for every argument whose bit is set in defaultsMask.
    public RemarksModel(String token, String type, String msg, List list, String currentPage, int totalRecords, int pageCount, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Kotlin's emptyList() is a shared read-only list, so the result list of a default
        // instance cannot be added to, unlike the ArrayList built by CREATOR.
        this((defaultsMask & 1) != 0 ? "" : token, (defaultsMask & 2) != 0 ? "" : type, (defaultsMask & 4) != 0 ? "" : msg, (defaultsMask & 8) != 0 ? kotlin.collections.CollectionsKt.emptyList() : list, (defaultsMask & 16) != 0 ? "" : currentPage, (defaultsMask & 32) != 0 ? 0 : totalRecords, (defaultsMask & 64) != 0 ? 0 : pageCount);
    }

    public final List<Result> getResult() {
        // Returns the stored list itself, whose concrete type depends on how this instance was
        // built.
        return this.result;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemarksModel)) {
            return false;
        }
        RemarksModel remarksModel = (RemarksModel) other;
        // result is compared with List.equals, so element order and each Result's equals decide
        // the outcome.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.token, remarksModel.token) || !kotlin.jvm.internal.Intrinsics.areEqual(this.type, remarksModel.type) || !kotlin.jvm.internal.Intrinsics.areEqual(this.msg, remarksModel.msg) || !kotlin.jvm.internal.Intrinsics.areEqual(this.result, remarksModel.result) || !kotlin.jvm.internal.Intrinsics.areEqual(this.currentPage, remarksModel.currentPage) || this.totalRecords != remarksModel.totalRecords || this.pageCount != remarksModel.pageCount) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // List.hashCode combines each Result's hashCode, so it stays consistent with the
        // element-wise equals above.
        return (((((((((((this.token.hashCode() * 31) + this.type.hashCode()) * 31) + this.msg.hashCode()) * 31) + this.result.hashCode()) * 31) + this.currentPage.hashCode()) * 31) + Integer.hashCode(this.totalRecords)) * 31) + Integer.hashCode(this.pageCount);
    }

    @Override
    public String toString() {
        return "RemarksModel(token=" + this.token + ", type=" + this.type + ", msg=" + this.msg + ", result=" + this.result + ", currentPage=" + this.currentPage + ", totalRecords=" + this.totalRecords + ", pageCount=" + this.pageCount + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.token);
        parcel.writeString(this.type);
        parcel.writeString(this.msg);
        List<Result> results = this.result;
        // The count goes between msg and currentPage, exactly where createFromParcel expects it;
        // each Result then writes its int id and three strings inline with no separator.
        parcel.writeInt(results.size());
        for (Result item : results) {
            item.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.currentPage);
        parcel.writeInt(this.totalRecords);
        parcel.writeInt(this.pageCount);
    }

    public static final class Result implements Parcelable {

        @SerializedName("id")
        private final int id;
        @SerializedName("comment")
        private final String comment;
        @SerializedName("created")
        private final String created;
        @SerializedName("customers")
        private final String customers;

        public Result() {
            // Mask 15 sets the four low bits, giving id 0 and three empty strings.
            this(0, null, null, null, 15, null);
        }

        public Result(int id, String comment, String created, String customers) {
            // id is a primitive, so only the three strings are null-checked.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(comment, "comment");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(created, "created");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customers, "customers");
            this.id = id;
            this.comment = comment;
            this.created = created;
            this.customers = customers;
        }

        // Uses the default value for every argument whose bit is set in defaultsMask.
        public Result(int id, String comment, String created, String customers, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this((defaultsMask & 1) != 0 ? 0 : id, (defaultsMask & 2) != 0 ? "" : comment, (defaultsMask & 4) != 0 ? "" : created, (defaultsMask & 8) != 0 ? "" : customers);
        }

        public final String getComment() {
            return this.comment;
        }

        public final String getCreated() {
            return this.created;
        }

        public final String getCustomers() {
            return this.customers;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Result)) {
                return false;
            }
            Result result = (Result) other;
            if (this.id != result.id || !kotlin.jvm.internal.Intrinsics.areEqual(this.comment, result.comment) || !kotlin.jvm.internal.Intrinsics.areEqual(this.created, result.created) || !kotlin.jvm.internal.Intrinsics.areEqual(this.customers, result.customers)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: the default Result hashes to 0, since 0 * 31 plus the hash of each empty
            // string, which is 0, adds up to 0.
            return (((((this.id * 31) + this.comment.hashCode()) * 31) + this.created.hashCode()) * 31) + this.customers.hashCode();
        }

        @Override
        public String toString() {
            return "Result(id=" + this.id + ", comment=" + this.comment + ", created=" + this.created + ", customers=" + this.customers + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(this.id);
            parcel.writeString(this.comment);
            parcel.writeString(this.created);
            parcel.writeString(this.customers);
        }

        public static final Creator<Result> CREATOR = new Creator<Result>() {
            @Override
            public RemarksModel.Result createFromParcel(Parcel parcel) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads id first, then comment, created and customers, matching the write order in
                // writeToParcel.
                return new RemarksModel.Result(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public RemarksModel.Result[] newArray(int size) {
                return new RemarksModel.Result[size];
            }
        };
    }

    public static final Creator<RemarksModel> CREATOR = new Creator<RemarksModel>() {
        @Override
        public RemarksModel createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            String token = parcel.readString();
            String type = parcel.readString();
            String msg = parcel.readString();
            // The loop reads exactly count Result records so that the next read lands on
            // currentPage; a count of 0 gives an empty ArrayList.
            int count = parcel.readInt();
            ArrayList results = new ArrayList(count);
            for (int i = 0; i != count; i++) {
                results.add(RemarksModel.Result.CREATOR.createFromParcel(parcel));
            }
            // Java evaluates these arguments left to right, so currentPage, totalRecords and
            // pageCount are read in the order they were written after the list.
            return new RemarksModel(token, type, msg, results, parcel.readString(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public RemarksModel[] newArray(int size) {
            return new RemarksModel[size];
        }
    };
}

/*
 * Carries a follow-up detail and four lists of CategoryEntry. Gson fills them from the keys
 * result, category, allCategory, todayTimeSlot and timeSlots, and the object moves between Android
 * components as a Parcelable. The detail and each CategoryEntry write and read themselves through
 * their own writeToParcel and CREATOR. This class writes each list as its size followed by its
 * entries. CREATOR is assigned in the static block and must read the detail and the four lists in
 * the same order that writeToParcel writes them. Every field is final and checked for null on
 * construction, and the no-arg constructor fills all five with defaults.
 */
package app.model2;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import app.model.CategoryEntry;
import app.model.FollowUpDetail;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * Suppresses the Android lint ParcelCreator check for this class; CREATOR here is declared without
 * an initializer and is assigned in the static block below.
 */
@SuppressLint({"ParcelCreator"})
public final class FollowUpSettingResponse implements Parcelable {
    // The JSON key result is mapped to this field, which is not itself named result.
    @SerializedName(value="result")
    private final FollowUpDetail followUpDetail;
    @SerializedName(value="category")
    private final ArrayList<CategoryEntry> category;
    @SerializedName(value="allCategory")
    private final ArrayList<CategoryEntry> allCategory;
    @SerializedName(value="todayTimeSlot")
    private final ArrayList<CategoryEntry> todayTimeSlot;
    @SerializedName(value="timeSlots")
    private final ArrayList<CategoryEntry> timeSlots;
    public static final Parcelable.Creator<FollowUpSettingResponse> CREATOR;

    // All five arguments are checked for null before assignment, so a null list or detail fails
    // here rather than later in hashCode or writeToParcel.
    public FollowUpSettingResponse(FollowUpDetail followUpDetail, ArrayList<CategoryEntry> category,
    ArrayList<CategoryEntry> allCategory, ArrayList<CategoryEntry> todayTimeSlot,
    ArrayList<CategoryEntry> timeSlots) {
            Intrinsics.checkNotNullParameter(followUpDetail, "followUpDetail");
            Intrinsics.checkNotNullParameter(category, "category");
            Intrinsics.checkNotNullParameter(allCategory, "allCategory");
            Intrinsics.checkNotNullParameter(todayTimeSlot, "todayTimeSlot");
            Intrinsics.checkNotNullParameter(timeSlots, "timeSlots");
            this.followUpDetail = followUpDetail;
            this.category = category;
            this.allCategory = allCategory;
            this.todayTimeSlot = todayTimeSlot;
            this.timeSlots = timeSlots;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public FollowUpSettingResponse(FollowUpDetail followUpDetail, ArrayList category, ArrayList allCategory, ArrayList todayTimeSlot, ArrayList timeSlots, int mask, DefaultConstructorMarker marker) {
            // Bits 1, 2, 4, 8 and 16 map to followUpDetail, category, allCategory, todayTimeSlot
            // and timeSlots. A set bit builds a new object, so defaulted instances never share
            // lists. For mask 6 (2 + 4), category and allCategory become new empty lists and the
            // other three arguments pass through unchanged.
            this((mask & 1) != 0
                    ? new FollowUpDetail(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 65535, null)
                    : followUpDetail,
                    (mask & 2) != 0 ? new ArrayList() : category,
                    (mask & 4) != 0 ? new ArrayList() : allCategory,
                    (mask & 8) != 0 ? new ArrayList() : todayTimeSlot,
                    (mask & 16) != 0 ? new ArrayList() : timeSlots);
    }

    public final FollowUpDetail getFollowUpDetail() {
            return this.followUpDetail;
    }

    public final ArrayList<CategoryEntry> getCategory() {
            return this.category;
    }

    public final ArrayList<CategoryEntry> getTodayTimeSlot() {
            return this.todayTimeSlot;
    }

    public final ArrayList<CategoryEntry> getTimeSlots() {
            return this.timeSlots;
    }

    public int describeContents() {
            return 0;
    }

    public boolean equals(Object other) {
            // Compares identity first, then type, then the five fields in declaration order, and
            // stops at the first mismatch. List equality follows ArrayList.equals, which compares
            // element by element in order.
            return this == other ? true : (!(other instanceof FollowUpSettingResponse) ? false : (!Intrinsics.areEqual(this.followUpDetail, ((FollowUpSettingResponse)other).followUpDetail) ? false : (!Intrinsics.areEqual(this.category, ((FollowUpSettingResponse)other).category) ? false : (!Intrinsics.areEqual(this.allCategory, ((FollowUpSettingResponse)other).allCategory) ? false : (!Intrinsics.areEqual(this.todayTimeSlot, ((FollowUpSettingResponse)other).todayTimeSlot) ? false : Intrinsics.areEqual(this.timeSlots, ((FollowUpSettingResponse)other).timeSlots))))));
    }

    public int hashCode() {
            // Folds the five field hashes together with multiplier 31, in the same order that
            // equals checks them, so equal instances get equal hashes.
            return (((this.followUpDetail.hashCode() * 31 + this.category.hashCode()) * 31 + this.allCategory.hashCode()) * 31 + this.todayTimeSlot.hashCode()) * 31 + this.timeSlots.hashCode();
    }

    public String toString() {
            return "FollowUpSettingResponse(followUpDetail=" + this.followUpDetail + ", category=" + this.category + ", allCategory=" + this.allCategory + ", todayTimeSlot=" + this.todayTimeSlot + ", timeSlots=" + this.timeSlots + ')';
    }

    public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The detail is written first, with no count or null marker, so createFromParcel must
            // read it first as well.
            this.followUpDetail.writeToParcel(out, flags);
            ArrayList entries = this.category;
            // Each list is written as its size followed by its entries, in the order category,
            // allCategory, todayTimeSlot, timeSlots.
            out.writeInt(entries.size());
            Iterator iterator = entries.iterator();

            while(iterator.hasNext()) {
                CategoryEntry entry = (CategoryEntry)iterator.next();
                entry.writeToParcel(out, flags);
            }

            entries = this.allCategory;
            out.writeInt(entries.size());
            iterator = entries.iterator();

            while(iterator.hasNext()) {
                CategoryEntry entry = (CategoryEntry)iterator.next();
                entry.writeToParcel(out, flags);
            }

            entries = this.todayTimeSlot;
            out.writeInt(entries.size());
            iterator = entries.iterator();

            while(iterator.hasNext()) {
                CategoryEntry entry = (CategoryEntry)iterator.next();
                entry.writeToParcel(out, flags);
            }

            entries = this.timeSlots;
            out.writeInt(entries.size());
            iterator = entries.iterator();

            while(iterator.hasNext()) {
                CategoryEntry entry = (CategoryEntry)iterator.next();
                entry.writeToParcel(out, flags);
            }

    }

    static {
            CREATOR = new Parcelable.Creator<FollowUpSettingResponse>() {
                public FollowUpSettingResponse createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // The detail comes first, matching writeToParcel; reading a list size before
                    // it would misalign every field that follows.
                    FollowUpDetail followUpDetail = FollowUpDetail.CREATOR.createFromParcel(parcel);
                    int categorySize = parcel.readInt();
                    // Each count both sizes its list and bounds its loop; a count of zero gives an
                    // empty list.
                    ArrayList category = new ArrayList(categorySize);

                    for(int i = 0; i != categorySize; ++i) {
                        Object entry = CategoryEntry.CREATOR.createFromParcel(parcel);
                        category.add(entry);
                    }

                    int allCategorySize = parcel.readInt();
                    ArrayList allCategory = new ArrayList(allCategorySize);

                    for(int i = 0; i != allCategorySize; ++i) {
                        Object entry = CategoryEntry.CREATOR.createFromParcel(parcel);
                        allCategory.add(entry);
                    }

                    int todayTimeSlotSize = parcel.readInt();
                    ArrayList todayTimeSlot = new ArrayList(todayTimeSlotSize);

                    for(int i = 0; i != todayTimeSlotSize; ++i) {
                        Object entry = CategoryEntry.CREATOR.createFromParcel(parcel);
                        todayTimeSlot.add(entry);
                    }

                    int timeSlotsSize = parcel.readInt();
                    ArrayList timeSlots = new ArrayList(timeSlotsSize);

                    for(int i = 0; i != timeSlotsSize; ++i) {
                        Object entry = CategoryEntry.CREATOR.createFromParcel(parcel);
                        timeSlots.add(entry);
                    }

                    return new FollowUpSettingResponse(followUpDetail, category, allCategory, todayTimeSlot, timeSlots);
                }

                public FollowUpSettingResponse[] newArray(int size) {
                    return new FollowUpSettingResponse[size];
                }
            };
    }

    public FollowUpSettingResponse() {
            // Mask 31 is 1 + 2 + 4 + 8 + 16 and sets all five bits, so every null passed here is
            // replaced by a default before the null checks run.
            this((FollowUpDetail)null, (ArrayList)null, (ArrayList)null, (ArrayList)null, (ArrayList)null, 31, (DefaultConstructorMarker)null);
    }
}

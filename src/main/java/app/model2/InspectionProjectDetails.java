/*
 * Carries four Gson-mapped lists of FilterOption choices for module types, inverter types,
 * inverter makes and inverter phase, and moves them across Android components as a Parcelable.
 * writeToParcel emits each list as its size followed by each element's own writeToParcel, and
 * ProjectDetailsCreator reads the four blocks back in the same order, so the two must change
 * together. The no-arg constructor passes mask 15 so all four lists start empty rather than null.
 * The getters hand out the stored lists themselves, so a caller that adds to one changes this
 * object and its hashCode.
 */
package app.model2;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.attachments.FilterOption;
import com.google.gson.annotations.SerializedName;

@SuppressLint("ParcelCreator")
public final class InspectionProjectDetails implements Parcelable {

    @SerializedName("type_modules")
    private final ArrayList<FilterOption> typeModules;
    @SerializedName("type_inverters")
    private final ArrayList<FilterOption> typeInverters;

    @SerializedName("make_inverters")
    private final ArrayList<FilterOption> makeInverters;

    @SerializedName("inv_phase")
    private final ArrayList<FilterOption> inverterPhase;

    public InspectionProjectDetails(ArrayList<FilterOption> typeModules, ArrayList<FilterOption> typeInverters, ArrayList<FilterOption> makeInverters, ArrayList<FilterOption> inverterPhase) {
        Intrinsics.checkNotNullParameter(typeModules, "typeModules");
        Intrinsics.checkNotNullParameter(typeInverters, "typeInverters");
        Intrinsics.checkNotNullParameter(makeInverters, "makeInverters");
        Intrinsics.checkNotNullParameter(inverterPhase, "inverterPhase");
        this.typeModules = typeModules;
        this.typeInverters = typeInverters;
        this.makeInverters = makeInverters;
        this.inverterPhase = inverterPhase;
    }

    // Bits in mask select which lists are replaced by empty defaults.
    public InspectionProjectDetails(ArrayList typeModules, ArrayList typeInverters, ArrayList makeInverters, ArrayList inverterPhase, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2, 4 and 8 stand for the four lists in parameter order; for example mask 6
        // replaces typeInverters and makeInverters with new empty lists and keeps the other two as
        // passed.
        this((mask & 1) != 0 ? new ArrayList() : typeModules, (mask & 2) != 0 ? new ArrayList() : typeInverters, (mask & 4) != 0 ? new ArrayList() : makeInverters, (mask & 8) != 0 ? new ArrayList() : inverterPhase);
    }

    /**
     * Returns the live list, not a copy, so changes made through it show up in equals, hashCode
     * and later parcels.
     */
    public final ArrayList<FilterOption> getInverterPhase() {
        return this.inverterPhase;
    }

    public final ArrayList<FilterOption> getMakeInverters() {
        return this.makeInverters;
    }

    public final ArrayList<FilterOption> getTypeInverters() {
        return this.typeInverters;
    }

    public final ArrayList<FilterOption> getTypeModules() {
        return this.typeModules;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // ArrayList.hashCode is built from its elements, so mutating any list after storing this
        // object in a hash set or map moves it to a different bucket.
        return (((((this.typeModules.hashCode() * 31) + this.typeInverters.hashCode()) * 31) + this.makeInverters.hashCode()) * 31) + this.inverterPhase.hashCode();
    }

    @Override
    public String toString() {
        // The label printed here is InspectionProjectDetailsDropDownResponse, not the class name,
        // so log searches must use that text.
        return "InspectionProjectDetailsDropDownResponse(typeModules=" + this.typeModules + ", typeInverters=" + this.typeInverters + ", makeInverters=" + this.makeInverters + ", inverterPhase=" + this.inverterPhase + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        ArrayList<FilterOption> typeModules = this.typeModules;
        // The size goes first so the reader knows how many elements follow; an empty list writes
        // only 0.
        out.writeInt(typeModules.size());
        Iterator<FilterOption> typeModulesIterator = typeModules.iterator();
        while (typeModulesIterator.hasNext()) {
            // Elements are written without a class tag and each is dereferenced, so every element
            // must be a non-null FilterOption that FilterOption.CREATOR can read back.
            typeModulesIterator.next().writeToParcel(out, flags);
        }
        ArrayList<FilterOption> typeInverters = this.typeInverters;
        out.writeInt(typeInverters.size());
        Iterator<FilterOption> typeInvertersIterator = typeInverters.iterator();
        while (typeInvertersIterator.hasNext()) {
            typeInvertersIterator.next().writeToParcel(out, flags);
        }
        ArrayList<FilterOption> makeInverters = this.makeInverters;
        out.writeInt(makeInverters.size());
        Iterator<FilterOption> makeInvertersIterator = makeInverters.iterator();
        while (makeInvertersIterator.hasNext()) {
            makeInvertersIterator.next().writeToParcel(out, flags);
        }
        ArrayList<FilterOption> inverterPhase = this.inverterPhase;
        out.writeInt(inverterPhase.size());
        Iterator<FilterOption> inverterPhaseIterator = inverterPhase.iterator();
        while (inverterPhaseIterator.hasNext()) {
            inverterPhaseIterator.next().writeToParcel(out, flags);
        }
    }

    public InspectionProjectDetails() {
        // 15 is 1 + 2 + 4 + 8, so every list is replaced by a new empty ArrayList and the null
        // arguments are never used.
        this(null, null, null, null, 15, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InspectionProjectDetails)) {
            return false;
        }
        InspectionProjectDetails inspectionProjectDetails = (InspectionProjectDetails) obj;
        // List equality is element by element and order matters, so the same options in another
        // order make the objects unequal.
        return Intrinsics.areEqual(this.typeModules, inspectionProjectDetails.typeModules) && Intrinsics.areEqual(this.typeInverters, inspectionProjectDetails.typeInverters) && Intrinsics.areEqual(this.makeInverters, inspectionProjectDetails.makeInverters) && Intrinsics.areEqual(this.inverterPhase, inspectionProjectDetails.inverterPhase);
    }

    public static final class ProjectDetailsCreator implements Parcelable.Creator<InspectionProjectDetails> {
        @Override
        public final InspectionProjectDetails createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each block starts with the count written by writeToParcel; a count of 0 yields an
            // empty list and the loop body never runs.
            int typeModulesSize = parcel.readInt();
            ArrayList typeModules = new ArrayList(typeModulesSize);
            for (int i = 0; i != typeModulesSize; i++) {
                typeModules.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int typeInvertersSize = parcel.readInt();
            ArrayList typeInverters = new ArrayList(typeInvertersSize);
            for (int i = 0; i != typeInvertersSize; i++) {
                typeInverters.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int makeInvertersSize = parcel.readInt();
            ArrayList makeInverters = new ArrayList(makeInvertersSize);
            for (int i = 0; i != makeInvertersSize; i++) {
                makeInverters.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int inverterPhaseSize = parcel.readInt();
            ArrayList inverterPhase = new ArrayList(inverterPhaseSize);
            for (int i = 0; i != inverterPhaseSize; i++) {
                inverterPhase.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            // Goes through the checked constructor, so the four new lists are kept as they are and
            // never replaced by defaults.
            return new InspectionProjectDetails(typeModules, typeInverters, makeInverters, inverterPhase);
        }

        @Override
        public final InspectionProjectDetails[] newArray(int size) {
            return new InspectionProjectDetails[size];
        }
    }

    public static final Parcelable.Creator<InspectionProjectDetails> CREATOR = new ProjectDetailsCreator();
}

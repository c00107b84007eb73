/*
 * Holds a response made of three strings under the keys "token", "type" and "msg", plus a list of
 * FilterOption entries under "result", and carries it through an Android Parcel. writeToParcel
 * emits the three strings, then the list size, then each FilterOption's own record. CREATOR reads
 * them back in exactly that sequence, so adding or reordering a field means changing both sides
 * together. Only the list has a getter; the three strings are reached only through equals,
 * hashCode and toString.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.attachments.FilterOption;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ModuleOrInverterModel implements Parcelable {

    public static final Parcelable.Creator<ModuleOrInverterModel> CREATOR = new Parcelable.Creator<ModuleOrInverterModel>() {
        @Override
        public final ModuleOrInverterModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String token = parcel.readString();
            String type = parcel.readString();
            String msg = parcel.readString();
            // The list size follows the third string. The loop then reads that many FilterOption
            // records: three records when the count is 3, and none when it is 0.
            int count = parcel.readInt();
            ArrayList list = new ArrayList(count);
            int index = 0;
            while (index != count) {
                index++;
                list.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            return new ModuleOrInverterModel(token, type, msg, list);
        }

        @Override
        public final ModuleOrInverterModel[] newArray(int size) {
            return new ModuleOrInverterModel[size];
        }

    };

    @SerializedName("token")
    private final String token;

    @SerializedName("type")
    private final String type;

    @SerializedName("msg")
    private final String msg;

    @SerializedName("result")
    private final ArrayList<FilterOption> result;

    public ModuleOrInverterModel() {
        // Mask 15 combines bits 1, 2, 4 and 8, so every parameter falls back: three empty strings
        // and a new empty list.
        this(null, null, null, null, 15, null);
    }

    public ModuleOrInverterModel(String token, String type, String msg, ArrayList<FilterOption> result) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(result, "result");
        this.token = token;
        this.type = type;
        this.msg = msg;
        this.result = result;
    }

    public ModuleOrInverterModel(String token, String type, String msg, ArrayList result, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each mask bit maps to one parameter in declaration order: 1 for token, 2 for type, 4 for
        // msg and 8 for result. A clear bit keeps the passed value.
        this((mask & 1) != 0 ? "" : token, (mask & 2) != 0 ? "" : type, (mask & 4) != 0 ? "" : msg, (mask & 8) != 0 ? new ArrayList() : result);
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object's equals,
     * hashCode and parcel output.
     */
    public final ArrayList<FilterOption> getResult() {
        return this.result;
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
        if (!(other instanceof ModuleOrInverterModel)) {
            return false;
        }
        ModuleOrInverterModel moduleOrInverterModel = (ModuleOrInverterModel) other;
        return Intrinsics.areEqual(this.token, moduleOrInverterModel.token) && Intrinsics.areEqual(this.type, moduleOrInverterModel.type) && Intrinsics.areEqual(this.msg, moduleOrInverterModel.msg) && Intrinsics.areEqual(this.result, moduleOrInverterModel.result);
    }

    @Override
    public int hashCode() {
        // Folds the four fields in declaration order with multiplier 31, covering the same fields
        // that equals compares.
        return (((((this.token.hashCode() * 31) + this.type.hashCode()) * 31) + this.msg.hashCode()) * 31) + this.result.hashCode();
    }

    @Override
    public String toString() {
        return "ModuleOrInverterModel(token=" + this.token + ", type=" + this.type + ", msg=" + this.msg + ", result=" + this.result + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.token);
        parcel.writeString(this.type);
        parcel.writeString(this.msg);
        ArrayList<FilterOption> arrayList = this.result;
        parcel.writeInt(arrayList.size());
        for (FilterOption filterOption : arrayList) {
            filterOption.writeToParcel(parcel, flags);
        }
    }
}

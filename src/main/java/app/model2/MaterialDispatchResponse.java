/*
 * Models a paged response in which the items sit one level down, under data.items, rather than
 * directly under data. Gson fills totalPages and the nested Data, whose list holds ChoiceViewModel
 * entries, each with a name and a selection flag. In a Parcel, the response writes the page count
 * and then Data through writeParcelable. Data writes its list with writeTypedList, and each entry
 * writes its name and its flag as an int.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of material dispatch items, with the number of pages.
 */
public final class MaterialDispatchResponse implements Parcelable {
    @SerializedName("total_pages")
    private int totalPages;
    @SerializedName("data")
    private Data data;

    /**
     * Starts with an empty Data, whose constructor starts an empty list, so getData().getItems()
     * on a fresh response returns an empty list; totalPages stays 0.
     */
    public MaterialDispatchResponse() {
        this.data = new Data();
    }

    public int getTotalPages() {
        return this.totalPages;
    }

    public Data getData() {
        return this.data;
    }

    /**
     * readParcelable uses Data's class loader to find Data.CREATOR; a null Data written by
     * writeToParcel comes back as null.
     */
    protected MaterialDispatchResponse(Parcel in) {
        this.totalPages = in.readInt();
        this.data = in.readParcelable(Data.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.totalPages);
        out.writeParcelable(this.data, flags);
    }

    public static final Parcelable.Creator<MaterialDispatchResponse> CREATOR = new Parcelable.Creator<MaterialDispatchResponse>() {
        @Override
        public MaterialDispatchResponse createFromParcel(Parcel in) {
            return new MaterialDispatchResponse(in);
        }

        @Override
        public MaterialDispatchResponse[] newArray(int size) {
            return new MaterialDispatchResponse[size];
        }
    };

    /**
     * The dispatch items of the page.
     */
    public static final class Data implements Parcelable {
        @SerializedName("items")
        private ArrayList<ChoiceViewModel> items;

        public Data() {
            this.items = new ArrayList<>();
        }

        public ArrayList<ChoiceViewModel> getItems() {
            return this.items;
        }

        protected Data(Parcel in) {
            this.items = in.createTypedArrayList(ChoiceViewModel.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeTypedList(this.items);
        }

        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }

    /**
     * One dispatch item, selectable in the procurement list.
     */
    public static final class ChoiceViewModel implements Parcelable {
        /**
         * The initializer gives an empty name when the entry is built through the no-arg
         * constructor and the JSON has no name key.
         */
        @SerializedName("name")
        private String name = "";

        @SerializedName("selected")
        private boolean selected;

        public ChoiceViewModel() {
        }

        public boolean isSelected() {
            return this.selected;
        }

        /**
         * Changes the flag in place on the item held in Data's list, so a later writeToParcel
         * carries the new choice.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        protected ChoiceViewModel(Parcel in) {
            this.name = in.readString();
            // The flag travels as an int: writeToParcel writes 1 for true and 0 for false, and any
            // nonzero int reads back as true.
            this.selected = in.readInt() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(this.name);
            out.writeInt(this.selected ? 1 : 0);
        }

        public static final Parcelable.Creator<ChoiceViewModel> CREATOR = new Parcelable.Creator<ChoiceViewModel>() {
            @Override
            public ChoiceViewModel createFromParcel(Parcel in) {
                return new ChoiceViewModel(in);
            }

            @Override
            public ChoiceViewModel[] newArray(int size) {
                return new ChoiceViewModel[size];
            }
        };

        public String getName() {
            return this.name;
        }

    }
}

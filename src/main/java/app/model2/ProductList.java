/*
 * Holds one page of CartItem entries along with the total page count, which Gson parses from
 * "total_pages" and "data" and which pass between components as a Parcelable. writeToParcel writes
 * the count and then the list, and the Parcel constructor reads them in that same order.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.attachments.CartItem;

/**
 * One page of marketplace products, with the number of pages.
 */
public final class ProductList implements Parcelable {
    @SerializedName("total_pages")
    private int totalPages;
    @SerializedName("data")
    private ArrayList<CartItem> data;

    /**
     * data starts as an empty list and totalPages as 0, so a response without either key still
     * gives non-null, zeroed values.
     */
    public ProductList() {
        this.data = new ArrayList<>();
    }

    public int getTotalPages() {
        return this.totalPages;
    }

    public ArrayList<CartItem> getData() {
        return this.data;
    }

    protected ProductList(Parcel in) {
        this.totalPages = in.readInt();
        this.data = in.createTypedArrayList(CartItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.totalPages);
        out.writeTypedList(this.data);
    }

    public static final Parcelable.Creator<ProductList> CREATOR = new Parcelable.Creator<ProductList>() {
        @Override
        public ProductList createFromParcel(Parcel in) {
            return new ProductList(in);
        }

        @Override
        public ProductList[] newArray(int size) {
            return new ProductList[size];
        }
    };
}

/*
 * Holds one product as Gson maps it from JSON and carries it between components as a Parcelable,
 * together with its nested QuantityOption, image list and related-product list. Only quantity and
 * quantityDetail have setters; the other fields are set by Gson or the Parcel constructor, though
 * the returned lists can still be changed in place. writeToParcel and the Parcel constructor walk
 * the fourteen fields in one order. QuantityOption is nested through writeParcelable, and each
 * list through its element type's CREATOR.
 */
package app.attachments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One marketplace product, as listed, shown in detail or held in the cart: ids and name, the
 * quantity chosen and how it may be chosen, and the detail page's description, images and
 * related products.
 */
public final class CartItem implements Parcelable {
    @SerializedName("product_id")
    private int productId;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("category_id")
    private int categoryId;
    @SerializedName("cart_item_id")
    private int cartItemId;
    @SerializedName("type")
    private int type;
    /**
     * The quantity is text, not a number, so callers comparing or summing it have to parse it.
     */
    @SerializedName("quantity")
    private String quantity;
    @SerializedName("quantity_detail")
    private String quantityDetail;
    @SerializedName("multiplier")
    private int multiplier;
    @SerializedName("quantity_option")
    private QuantityOption quantityOption;
    @SerializedName("selected_option")
    private String selectedOption;
    @SerializedName("unit_size")
    private int unitSize;
    @SerializedName("description")
    private String description;
    @SerializedName("images")
    private ArrayList<BannerItem> images;
    /**
     * Each related product is itself a CartItem with its own lists, so both the JSON and the
     * Parcel can nest to any depth.
     */
    @SerializedName("related_products")
    private ArrayList<CartItem> relatedProducts;

    /**
     * The numeric ids, type, multiplier and unitSize keep Java's default 0. Every reference field
     * gets an empty value, so getters on a fresh instance return no nulls. Gson uses this
     * constructor too, so keys absent from the JSON keep these defaults.
     */
    public CartItem() {
        this.productName = "";
        this.quantity = "";
        this.quantityDetail = "";
        this.quantityOption = new QuantityOption();
        this.selectedOption = "";
        this.description = "";
        this.images = new ArrayList<>();
        this.relatedProducts = new ArrayList<>();
    }

    public int getProductId() {
        return this.productId;
    }

    public String getProductName() {
        return this.productName;
    }

    public int getCategoryId() {
        return this.categoryId;
    }

    public int getCartItemId() {
        return this.cartItemId;
    }

    public int getType() {
        return this.type;
    }

    public String getQuantity() {
        return this.quantity;
    }

    /**
     * One of only two setters here. Changing the quantity leaves selectedOption and quantityDetail
     * as they were.
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getQuantityDetail() {
        return this.quantityDetail;
    }

    public void setQuantityDetail(String quantityDetail) {
        this.quantityDetail = quantityDetail;
    }

    public int getMultiplier() {
        return this.multiplier;
    }

    public QuantityOption getQuantityOption() {
        return this.quantityOption;
    }

    public String getSelectedOption() {
        return this.selectedOption;
    }

    public int getUnitSize() {
        return this.unitSize;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * This getter and the next return the live lists without copying, so callers that modify them
     * change this product.
     */
    public ArrayList<BannerItem> getImages() {
        return this.images;
    }

    public ArrayList<CartItem> getRelatedProducts() {
        return this.relatedProducts;
    }

    protected CartItem(Parcel in) {
        this.productId = in.readInt();
        this.productName = in.readString();
        this.categoryId = in.readInt();
        this.cartItemId = in.readInt();
        this.type = in.readInt();
        this.quantity = in.readString();
        this.quantityDetail = in.readString();
        this.multiplier = in.readInt();
        // readParcelable needs the class loader of QuantityOption to rebuild it. A null written by
        // writeParcelable comes back as null and replaces the default instance.
        this.quantityOption = in.readParcelable(QuantityOption.class.getClassLoader());
        this.selectedOption = in.readString();
        this.unitSize = in.readInt();
        this.description = in.readString();
        this.images = in.createTypedArrayList(BannerItem.CREATOR);
        // Recurses through CartItem.CREATOR for each related product, mirroring writeTypedList in
        // writeToParcel.
        this.relatedProducts = in.createTypedArrayList(CartItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.productId);
        out.writeString(this.productName);
        out.writeInt(this.categoryId);
        out.writeInt(this.cartItemId);
        out.writeInt(this.type);
        out.writeString(this.quantity);
        out.writeString(this.quantityDetail);
        out.writeInt(this.multiplier);
        out.writeParcelable(this.quantityOption, flags);
        out.writeString(this.selectedOption);
        out.writeInt(this.unitSize);
        out.writeString(this.description);
        out.writeTypedList(this.images);
        out.writeTypedList(this.relatedProducts);
    }

    public static final Parcelable.Creator<CartItem> CREATOR = new Parcelable.Creator<CartItem>() {
        @Override
        public CartItem createFromParcel(Parcel in) {
            return new CartItem(in);
        }

        @Override
        public CartItem[] newArray(int size) {
            return new CartItem[size];
        }
    };

    /**
     * How a quantity is picked: the input type ("radio" for a fixed list) and the options offered.
     */
    public static final class QuantityOption implements Parcelable {
        @SerializedName("type")
        private String type;
        @SerializedName("option")
        private ArrayList<String> option;

        /**
         * An empty type and option list, so a product without a quantity_option key still has a
         * non-null option holder.
         */
        public QuantityOption() {
            this.type = "";
            this.option = new ArrayList<>();
        }

        public String getType() {
            return this.type;
        }

        /**
         * Returns the live list; changes made by callers alter this option set.
         */
        public ArrayList<String> getOption() {
            return this.option;
        }

        /**
         * Reads type and then the option strings, in the order writeToParcel writes them.
         * createStringArrayList gives null if a null list was written.
         */
        protected QuantityOption(Parcel in) {
            this.type = in.readString();
            this.option = in.createStringArrayList();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(this.type);
            out.writeStringList(this.option);
        }

        public static final Parcelable.Creator<QuantityOption> CREATOR = new Parcelable.Creator<QuantityOption>() {
            @Override
            public QuantityOption createFromParcel(Parcel in) {
                return new QuantityOption(in);
            }

            @Override
            public QuantityOption[] newArray(int size) {
                return new QuantityOption[size];
            }
        };
    }
}

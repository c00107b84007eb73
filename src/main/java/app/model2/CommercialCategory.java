/*
 * Models a project's costing as the server sends it and Gson reads it: top-level amounts, tax,
 * discount and subsidy values, a ModulePermissions object, two lists of CommercialSubCategory that
 * each hold CommercialItem rows, and three FilterOption lists for the tax-type, unit and discount
 * pickers. All three classes implement Parcelable, and the outer class writes its nested lists
 * through the nested CREATOR fields, so a whole costing tree crosses between Android components in
 * one parcel. In each class the Parcel constructor must read its fields in the exact order
 * writeToParcel writes them. Only CommercialSubCategory has a setter, for its expanded flag.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.attachments.FilterOption;
import app.attachments.ModulePermissions;

/**
 * The costing of a project: EPC type, capacity and costs, taxes, discount and subsidy, the
 * product categories with their items, and the option lists the costing screen offers.
 */
public final class CommercialCategory implements Parcelable {
    /**
     * The server id of this costing, an int left at 0 when the key is absent.
     */
    @SerializedName("id")
    private int id;
    /**
     * Permissions for this module. They are parceled as a nested Parcelable together with their
     * class name, unlike the typed lists below.
     */
    @SerializedName("permissions")
    private ModulePermissions permissions;
    /**
     * The capacity as sent under the key capacity and kept as text; capacityAmount and
     * capacityValue hold separate numeric keys.
     */
    @SerializedName("capacity")
    private String capacityString;
    /**
     * epcType and lumpsumFlag are int codes taken as sent; nothing here checks their values.
     */
    @SerializedName("epc_type")
    private int epcType;
    @SerializedName("lumpsum_flag")
    private int lumpsumFlag;
    @SerializedName("lumpsum_cost")
    private String lumpsumCost;
    /**
     * The doubles in this class default to 0.0 when their key is missing, while the strings
     * default to empty.
     */
    @SerializedName("capacity_amount")
    private double capacityAmount;
    @SerializedName("capacity_value")
    private double capacityValue;
    @SerializedName("pv_capacity")
    private String pvCapacity;
    /**
     * taxes holds the tax value as text and taxTypeId the id of the chosen option; incAmount,
     * incTaxes and incTaxTypeId repeat that split with their own amount.
     */
    @SerializedName("taxes")
    private String taxes;
    @SerializedName("tax_type_id")
    private int taxTypeId;
    @SerializedName("inc_amount")
    private String incAmount;
    @SerializedName("inc_taxes")
    private String incTaxes;
    @SerializedName("inc_tax_type_id")
    private int incTaxTypeId;
    @SerializedName("subsidy_amount")
    private double subsidyAmount;
    /**
     * discount and discountTypeValue are both text, while CommercialItem keeps its discount type
     * as an int id, so a value moved between them needs converting.
     */
    @SerializedName("discount")
    private String discount;
    @SerializedName("discount_type")
    private String discountTypeValue;
    /**
     * Three cost figures, each a double that stays 0.0 when the JSON lacks its key.
     */
    @SerializedName("cost_one")
    private double costOne;
    @SerializedName("cost_two")
    private double costTwo;
    @SerializedName("cost_three")
    private double costThree;
    @SerializedName("special_provision")
    private String specialProvision;
    /**
     * categoryList and additionalCategoryList share one element type and are parceled one after
     * the other, so swapping their order in only one parcel method swaps the two lists on restore.
     */
    @SerializedName("category_list")
    private ArrayList<CommercialSubCategory> categoryList;
    @SerializedName("additional_category_list")
    private ArrayList<CommercialSubCategory> additionalCategoryList;
    /**
     * Option lists for the pickers; each FilterOption is parceled through its own CREATOR.
     */
    @SerializedName("tax_type_list")
    private ArrayList<FilterOption> taxTypeList;
    @SerializedName("unit_list")
    private ArrayList<FilterOption> unitList;
    @SerializedName("discount_list")
    private ArrayList<FilterOption> discountList;

    /**
     * Sets every object field to an empty string, an empty list or a new ModulePermissions, so a
     * key absent from the JSON leaves no null there; the ints and doubles stay at 0.
     */
    public CommercialCategory() {
        this.permissions = new ModulePermissions();
        this.capacityString = "";
        this.lumpsumCost = "";
        this.pvCapacity = "";
        this.taxes = "";
        this.incAmount = "";
        this.incTaxes = "";
        this.discount = "";
        this.discountTypeValue = "";
        this.specialProvision = "";
        this.categoryList = new ArrayList<>();
        this.additionalCategoryList = new ArrayList<>();
        this.taxTypeList = new ArrayList<>();
        this.unitList = new ArrayList<>();
        this.discountList = new ArrayList<>();
    }

    public int getId() {
        return this.id;
    }

    /**
     * Returns the held object itself, so edits made through it change this costing's permissions.
     */
    public ModulePermissions getPermissions() {
        return this.permissions;
    }

    public String getCapacityString() {
        return this.capacityString;
    }

    public int getEpcType() {
        return this.epcType;
    }

    public int getLumpsumFlag() {
        return this.lumpsumFlag;
    }

    public String getLumpsumCost() {
        return this.lumpsumCost;
    }

    public double getCapacityAmount() {
        return this.capacityAmount;
    }

    public double getCapacityValue() {
        return this.capacityValue;
    }

    public String getPvCapacity() {
        return this.pvCapacity;
    }

    public String getTaxes() {
        return this.taxes;
    }

    public int getTaxTypeId() {
        return this.taxTypeId;
    }

    public String getIncAmount() {
        return this.incAmount;
    }

    public String getIncTaxes() {
        return this.incTaxes;
    }

    public int getIncTaxTypeId() {
        return this.incTaxTypeId;
    }

    public double getSubsidyAmount() {
        return this.subsidyAmount;
    }

    public String getDiscount() {
        return this.discount;
    }

    public String getDiscountTypeValue() {
        return this.discountTypeValue;
    }

    public double getCostOne() {
        return this.costOne;
    }

    public double getCostTwo() {
        return this.costTwo;
    }

    public double getCostThree() {
        return this.costThree;
    }

    public String getSpecialProvision() {
        return this.specialProvision;
    }

    /**
     * Returns the live list, so a subcategory expanded through setExpanded stays expanded on this
     * costing.
     */
    public ArrayList<CommercialSubCategory> getCategoryList() {
        return this.categoryList;
    }

    public ArrayList<CommercialSubCategory> getAdditionalCategoryList() {
        return this.additionalCategoryList;
    }

    public ArrayList<FilterOption> getTaxTypeList() {
        return this.taxTypeList;
    }

    public ArrayList<FilterOption> getUnitList() {
        return this.unitList;
    }

    public ArrayList<FilterOption> getDiscountList() {
        return this.discountList;
    }

    // The costing screen calls this before it reads the tax type ids for editing; the loaded
    // values are used as they are.
    public void prepareForEdit() {
    }

    /**
     * Reads in writeToParcel's order: id, permissions, the scalars from capacityString to
     * specialProvision, then the five lists. This path skips the no-arg constructor, so a field
     * written as null comes back null rather than empty.
     */
    protected CommercialCategory(Parcel in) {
        this.id = in.readInt();
        // readParcelable needs a class loader to resolve the class name that writeParcelable
        // wrote, and ModulePermissions' own loader is passed for that.
        this.permissions = in.readParcelable(ModulePermissions.class.getClassLoader());
        this.capacityString = in.readString();
        this.epcType = in.readInt();
        this.lumpsumFlag = in.readInt();
        this.lumpsumCost = in.readString();
        this.capacityAmount = in.readDouble();
        this.capacityValue = in.readDouble();
        this.pvCapacity = in.readString();
        this.taxes = in.readString();
        this.taxTypeId = in.readInt();
        this.incAmount = in.readString();
        this.incTaxes = in.readString();
        this.incTaxTypeId = in.readInt();
        this.subsidyAmount = in.readDouble();
        this.discount = in.readString();
        this.discountTypeValue = in.readString();
        this.costOne = in.readDouble();
        this.costTwo = in.readDouble();
        this.costThree = in.readDouble();
        this.specialProvision = in.readString();
        this.categoryList = in.createTypedArrayList(CommercialSubCategory.CREATOR);
        this.additionalCategoryList = in.createTypedArrayList(CommercialSubCategory.CREATOR);
        this.taxTypeList = in.createTypedArrayList(FilterOption.CREATOR);
        this.unitList = in.createTypedArrayList(FilterOption.CREATOR);
        this.discountList = in.createTypedArrayList(FilterOption.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        // flags are passed on, so the nested object is written under the same conditions as this
        // one.
        out.writeParcelable(this.permissions, flags);
        out.writeString(this.capacityString);
        out.writeInt(this.epcType);
        out.writeInt(this.lumpsumFlag);
        out.writeString(this.lumpsumCost);
        out.writeDouble(this.capacityAmount);
        out.writeDouble(this.capacityValue);
        out.writeString(this.pvCapacity);
        out.writeString(this.taxes);
        out.writeInt(this.taxTypeId);
        out.writeString(this.incAmount);
        out.writeString(this.incTaxes);
        out.writeInt(this.incTaxTypeId);
        out.writeDouble(this.subsidyAmount);
        out.writeString(this.discount);
        out.writeString(this.discountTypeValue);
        out.writeDouble(this.costOne);
        out.writeDouble(this.costTwo);
        out.writeDouble(this.costThree);
        out.writeString(this.specialProvision);
        // writeTypedList writes the list size, or -1 for a null list, ahead of the elements, and
        // createTypedArrayList uses that size to rebuild the list.
        out.writeTypedList(this.categoryList);
        out.writeTypedList(this.additionalCategoryList);
        out.writeTypedList(this.taxTypeList);
        out.writeTypedList(this.unitList);
        out.writeTypedList(this.discountList);
    }

    /**
     * The static CREATOR that Android looks up by name; newArray gives an array of null slots.
     */
    public static final Parcelable.Creator<CommercialCategory> CREATOR = new Parcelable.Creator<CommercialCategory>() {
        @Override
        public CommercialCategory createFromParcel(Parcel in) {
            return new CommercialCategory(in);
        }

        @Override
        public CommercialCategory[] newArray(int size) {
            return new CommercialCategory[size];
        }
    };

    /**
     * One product category of a costing with its items, shown expanded or collapsed.
     */
    public static final class CommercialSubCategory implements Parcelable {
        @SerializedName("name")
        private String name;
        /**
         * The items of this category in the order the server sent them, each a CommercialItem.
         */
        @SerializedName("items")
        private ArrayList<CommercialItem> items;
        /**
         * UI state kept on the model: it is read from the JSON key expanded when present, else
         * left false, and setExpanded changes it in place.
         */
        @SerializedName("expanded")
        private boolean expanded;

        /**
         * A category that lacks these keys keeps an empty name and no items.
         */
        public CommercialSubCategory() {
            this.name = "";
            this.items = new ArrayList<>();
        }

        public String getName() {
            return this.name;
        }

        public ArrayList<CommercialItem> getItems() {
            return this.items;
        }

        public boolean isExpanded() {
            return this.expanded;
        }

        /**
         * Changes only this instance's flag. writeToParcel carries the current value, so a
         * restored costing keeps each category's expanded state.
         */
        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        protected CommercialSubCategory(Parcel in) {
            this.name = in.readString();
            this.items = in.createTypedArrayList(CommercialItem.CREATOR);
            // The boolean travels as an int: true is written as 1 and any nonzero int reads back
            // as true, so 1 gives true and 0 gives false.
            this.expanded = in.readInt() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(this.name);
            out.writeTypedList(this.items);
            out.writeInt(this.expanded ? 1 : 0);
        }

        /**
         * The outer class's createTypedArrayList calls use this to rebuild each category.
         */
        public static final Parcelable.Creator<CommercialSubCategory> CREATOR = new Parcelable.Creator<CommercialSubCategory>() {
            @Override
            public CommercialSubCategory createFromParcel(Parcel in) {
                return new CommercialSubCategory(in);
            }

            @Override
            public CommercialSubCategory[] newArray(int size) {
                return new CommercialSubCategory[size];
            }
        };
    }

    /**
     * One product of a costing: its category and item code, names, quantity, prices, tax,
     * discount, unit and rating.
     */
    public static final class CommercialItem implements Parcelable {
        /**
         * id is the item's own id and categoryId the id of its category; both are 0 when the key
         * is missing.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("category_id")
        private int categoryId;
        @SerializedName("item_code")
        private String itemCode;
        @SerializedName("item_name")
        private String itemName;
        @SerializedName("equipment_name")
        private String equipmentName;
        @SerializedName("description")
        private String description;
        /**
         * quantity, price, unitPrice, tax and discount are kept as text exactly as sent, so any
         * arithmetic on them must parse first and handle an empty string.
         */
        @SerializedName("quantity")
        private String quantity;
        @SerializedName("price")
        private String price;
        @SerializedName("unit_price")
        private String unitPrice;
        @SerializedName("tax")
        private String tax;
        /**
         * taxTypeId, discountTypeId and unitMeasurementId are int ids, left at 0 when absent.
         */
        @SerializedName("tax_type_id")
        private int taxTypeId;
        @SerializedName("discount")
        private String discount;
        @SerializedName("discount_type_id")
        private int discountTypeId;
        @SerializedName("unit_measurement_id")
        private int unitMeasurementId;
        @SerializedName("hsn_code")
        private String hsnCode;
        @SerializedName("rating")
        private String rating;
        /**
         * additionalData is an int taken as sent; nothing in this class interprets it.
         */
        @SerializedName("additional_data")
        private int additionalData;

        /**
         * Every String starts empty, so an item that lacks a text key reads as an empty string
         * instead of null; the six ints stay 0.
         */
        public CommercialItem() {
            this.itemCode = "";
            this.itemName = "";
            this.equipmentName = "";
            this.description = "";
            this.quantity = "";
            this.price = "";
            this.unitPrice = "";
            this.tax = "";
            this.discount = "";
            this.hsnCode = "";
            this.rating = "";
        }

        public int getId() {
            return this.id;
        }

        public int getCategoryId() {
            return this.categoryId;
        }

        public String getItemCode() {
            return this.itemCode;
        }

        public String getItemName() {
            return this.itemName;
        }

        public String getEquipmentName() {
            return this.equipmentName;
        }

        public String getDescription() {
            return this.description;
        }

        public String getQuantity() {
            return this.quantity;
        }

        public String getPrice() {
            return this.price;
        }

        public String getUnitPrice() {
            return this.unitPrice;
        }

        public String getTax() {
            return this.tax;
        }

        public int getTaxTypeId() {
            return this.taxTypeId;
        }

        public String getDiscount() {
            return this.discount;
        }

        public int getDiscountTypeId() {
            return this.discountTypeId;
        }

        public int getUnitMeasurementId() {
            return this.unitMeasurementId;
        }

        /**
         * Returns the same value as getUnitMeasurementId; both names read unitMeasurementId.
         */
        public int getUnitOfMeasurementId() {
            return this.unitMeasurementId;
        }

        public String getHsnCode() {
            return this.hsnCode;
        }

        public String getRating() {
            return this.rating;
        }

        public int getAdditionalData() {
            return this.additionalData;
        }

        /**
         * Reads the seventeen fields in writeToParcel's order: two ints, eight strings, an int, a
         * string, two ints, two strings and a final int. A mismatch at any point would shift every
         * field after it.
         */
        protected CommercialItem(Parcel in) {
            this.id = in.readInt();
            this.categoryId = in.readInt();
            this.itemCode = in.readString();
            this.itemName = in.readString();
            this.equipmentName = in.readString();
            this.description = in.readString();
            this.quantity = in.readString();
            this.price = in.readString();
            this.unitPrice = in.readString();
            this.tax = in.readString();
            this.taxTypeId = in.readInt();
            this.discount = in.readString();
            this.discountTypeId = in.readInt();
            this.unitMeasurementId = in.readInt();
            this.hsnCode = in.readString();
            this.rating = in.readString();
            this.additionalData = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(this.id);
            out.writeInt(this.categoryId);
            out.writeString(this.itemCode);
            out.writeString(this.itemName);
            out.writeString(this.equipmentName);
            out.writeString(this.description);
            out.writeString(this.quantity);
            out.writeString(this.price);
            out.writeString(this.unitPrice);
            out.writeString(this.tax);
            out.writeInt(this.taxTypeId);
            out.writeString(this.discount);
            out.writeInt(this.discountTypeId);
            out.writeInt(this.unitMeasurementId);
            out.writeString(this.hsnCode);
            out.writeString(this.rating);
            out.writeInt(this.additionalData);
        }

        /**
         * CommercialSubCategory's createTypedArrayList uses this to rebuild each item.
         */
        public static final Parcelable.Creator<CommercialItem> CREATOR = new Parcelable.Creator<CommercialItem>() {
            @Override
            public CommercialItem createFromParcel(Parcel in) {
                return new CommercialItem(in);
            }

            @Override
            public CommercialItem[] newArray(int size) {
                return new CommercialItem[size];
            }
        };
    }
}

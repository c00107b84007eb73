/*
 * Holds an enquiry form as a tree of plain data objects that Gson fills from JSON keys and that
 * Android can pass between components as Parcelables. An EnquiryItem owns a titled list of
 * FormField entries. Each FormField owns FilterOption choices and FieldValidation rules, and it
 * also carries what the user entered: free text, one chosen option id, a set of ids and an invalid
 * flag. Each class writes its fields to a Parcel in one fixed order, and its Parcel constructor
 * reads them back in that same order, with nested lists going through the inner class's CREATOR.
 */
package app.attachments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * One section of a marketplace enquiry form: its title and its input fields.
 */
public final class EnquiryItem implements Parcelable {
    @SerializedName("title")
    private String title;
    /**
     * Gson maps the JSON key input_fields to this list. Both list getters hand out this same
     * instance, so callers that edit the returned list edit the item.
     */
    @SerializedName("input_fields")
    private ArrayList<FormField> inputFields;

    /**
     * Gson uses this no-argument constructor, so any key absent from the JSON keeps these
     * defaults: an empty title and an empty, non-null field list.
     */
    public EnquiryItem() {
        this.title = "";
        this.inputFields = new ArrayList<>();
    }

    public String getTitle() {
        return this.title;
    }

    public ArrayList<FormField> getInputFields() {
        return this.inputFields;
    }

    /**
     * Returns the same list as getInputFields, not a copy.
     */
    public ArrayList<FormField> getFields() {
        return this.inputFields;
    }

    /**
     * Reads in the order writeToParcel writes, title first and then the field list;
     * createTypedArrayList gives back null if a null list was written.
     */
    protected EnquiryItem(Parcel in) {
        this.title = in.readString();
        this.inputFields = in.createTypedArrayList(FormField.CREATOR);
    }

    @Override
    public int describeContents() {
        // Zero tells the Parcelable framework that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.title);
        // Each FormField is written by its own writeToParcel, so a change to FormField's parcel
        // layout also changes this item's layout.
        out.writeTypedList(this.inputFields);
    }

    /**
     * The framework finds this creator by the field name CREATOR and calls createFromParcel to
     * rebuild an item, or newArray to size an array of them.
     */
    public static final Parcelable.Creator<EnquiryItem> CREATOR = new Parcelable.Creator<EnquiryItem>() {
        @Override
        public EnquiryItem createFromParcel(Parcel in) {
            return new EnquiryItem(in);
        }

        @Override
        public EnquiryItem[] newArray(int size) {
            return new EnquiryItem[size];
        }
    };

    /**
     * One input of an enquiry form: its type, name, label and options, its validation rules, and
     * the value or options the user entered.
     */
    public static final class FormField implements Parcelable {
        @SerializedName("type")
        private String type;
        @SerializedName("input_name")
        private String inputName;
        @SerializedName("label")
        private String label;
        /**
         * Kept as an int from the JSON key required. Both getRequiredType and getRequired return
         * it, and it stays 0 when the key is missing.
         */
        @SerializedName("required")
        private int requiredType;
        @SerializedName("options")
        private ArrayList<FilterOption> options;
        @SerializedName("validations")
        private ArrayList<FieldValidation> validations;
        /**
         * These fields hold user input rather than the form definition: free text in value, one
         * chosen option in selectedOptionId, several ids in selectedIds, and invalid for a failed
         * check.
         */
        @SerializedName("value")
        private String value;
        @SerializedName("selected_option_id")
        private int selectedOptionId;
        @SerializedName("selected_ids")
        private HashSet<Integer> selectedIds;
        @SerializedName("invalid")
        private boolean invalid;

        /**
         * These defaults serve Gson and new fields alike: empty strings and lists, and
         * selectedOptionId -1. Java's zero values leave requiredType at 0 and invalid at false.
         */
        public FormField() {
            this.type = "";
            this.inputName = "";
            this.label = "";
            this.options = new ArrayList<>();
            this.validations = new ArrayList<>();
            this.value = "";
            this.selectedOptionId = -1;
            this.selectedIds = new HashSet<>();
        }

        public String getType() {
            return this.type;
        }

        public String getInputName() {
            return this.inputName;
        }

        public String getLabel() {
            return this.label;
        }

        /**
         * Returns label, the same value as getLabel.
         */
        public String getTitle() {
            return this.label;
        }

        public int getRequiredType() {
            return this.requiredType;
        }

        public int getRequired() {
            return this.requiredType;
        }

        public ArrayList<FilterOption> getOptions() {
            return this.options;
        }

        public ArrayList<FieldValidation> getValidations() {
            return this.validations;
        }

        public String getValue() {
            return this.value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getSelectedOptionId() {
            return this.selectedOptionId;
        }

        /**
         * getSelectedIndex and setSelectedIndex read and write the same selectedOptionId as the
         * OptionId methods, so a value set through one name is returned through the other.
         */
        public int getSelectedIndex() {
            return this.selectedOptionId;
        }

        public void setSelectedOptionId(int selectedOptionId) {
            this.selectedOptionId = selectedOptionId;
        }

        public void setSelectedIndex(int selectedOptionId) {
            this.selectedOptionId = selectedOptionId;
        }

        public HashSet<Integer> getSelectedIds() {
            return this.selectedIds;
        }

        /**
         * Returns the live selectedIds set, the same object as getSelectedIds, so adding an id
         * here changes this field's state.
         */
        public HashSet<Integer> getCheckedValues() {
            return this.selectedIds;
        }

        public boolean isInvalid() {
            return this.invalid;
        }

        public void setInvalid(boolean invalid) {
            this.invalid = invalid;
        }

        /**
         * Reads the ten fields in exactly the order writeToParcel writes them; moving one line in
         * either method without the other shifts every later read.
         */
        protected FormField(Parcel in) {
            this.type = in.readString();
            this.inputName = in.readString();
            this.label = in.readString();
            this.requiredType = in.readInt();
            this.options = in.createTypedArrayList(FilterOption.CREATOR);
            this.validations = in.createTypedArrayList(FieldValidation.CREATOR);
            this.value = in.readString();
            this.selectedOptionId = in.readInt();
            // selectedIds is sent with writeValue and comes back from readValue as an Object,
            // hence the cast back to HashSet; the class loader is passed for rebuilding the value.
            this.selectedIds = (HashSet<Integer>) in.readValue(getClass().getClassLoader());
            // The boolean travels as an int, 1 for true and 0 for false, and any nonzero int reads
            // back as true.
            this.invalid = in.readInt() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(this.type);
            out.writeString(this.inputName);
            out.writeString(this.label);
            out.writeInt(this.requiredType);
            out.writeTypedList(this.options);
            out.writeTypedList(this.validations);
            out.writeString(this.value);
            out.writeInt(this.selectedOptionId);
            out.writeValue(this.selectedIds);
            out.writeInt(this.invalid ? 1 : 0);
        }

        public static final Parcelable.Creator<FormField> CREATOR = new Parcelable.Creator<FormField>() {
            @Override
            public FormField createFromParcel(Parcel in) {
                return new FormField(in);
            }

            @Override
            public FormField[] newArray(int size) {
                return new FormField[size];
            }
        };

        /**
         * One validation rule of a form field, such as "length" with its bounds or "not_empty".
         */
        public static final class FieldValidation implements Parcelable {
            @SerializedName("rule")
            private String rule;
            /**
             * minLength and maxLength stay 0 when the JSON omits them, for example for a rule with
             * no bounds.
             */
            @SerializedName("min_length")
            private int minLength;
            @SerializedName("max_length")
            private int maxLength;
            @SerializedName("message")
            private String message;

            public FieldValidation() {
                this.rule = "";
                this.message = "";
            }

            public String getRule() {
                return this.rule;
            }

            public int getMinLength() {
                return this.minLength;
            }

            /**
             * Returns minLength, the same value as getMinLength.
             */
            public int getLength() {
                return this.minLength;
            }

            public int getMaxLength() {
                return this.maxLength;
            }

            public String getMessage() {
                return this.message;
            }

            /**
             * Reads rule, minLength, maxLength and message in the order writeToParcel writes them.
             */
            protected FieldValidation(Parcel in) {
                this.rule = in.readString();
                this.minLength = in.readInt();
                this.maxLength = in.readInt();
                this.message = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                out.writeString(this.rule);
                out.writeInt(this.minLength);
                out.writeInt(this.maxLength);
                out.writeString(this.message);
            }

            public static final Parcelable.Creator<FieldValidation> CREATOR = new Parcelable.Creator<FieldValidation>() {
                @Override
                public FieldValidation createFromParcel(Parcel in) {
                    return new FieldValidation(in);
                }

                @Override
                public FieldValidation[] newArray(int size) {
                    return new FieldValidation[size];
                }
            };
        }
    }
}

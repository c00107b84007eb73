/*
 * Holds a named checklist and its items as a two-level model that Gson fills from JSON and Android
 * passes between components as a Parcelable. The outer object owns one list of items, which three
 * getters hand out as the same list, plus an expanded flag that callers toggle. Each level writes
 * its fields to a Parcel and reads them back in the same order through its CREATOR, and the outer
 * level nests the items with typed-list calls.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One checklist assigned to a project: its name and its items, shown expanded or collapsed.
 */
public final class AssignedChecklist implements Parcelable {
    @SerializedName("checklist_name")
    private String checklistName;
    @SerializedName("checklist")
    private ArrayList<ChecklistItem> checklist;
    /**
     * The constructor leaves this at the Java default, so it is false whenever the JSON lacks this
     * key.
     */
    @SerializedName("expanded")
    private boolean expanded;

    /**
     * Gson runs this no-argument constructor before it fills fields, so a key missing from the
     * JSON leaves the empty name and empty list in place of null.
     */
    public AssignedChecklist() {
        this.checklistName = "";
        this.checklist = new ArrayList<>();
    }

    public String getChecklistName() {
        return this.checklistName;
    }

    /**
     * Returns the live list, not a copy, and getItems and getChildren return this same object, so
     * an item added through any of the three appears in all of them.
     */
    public ArrayList<ChecklistItem> getChecklist() {
        return this.checklist;
    }

    public ArrayList<ChecklistItem> getItems() {
        return this.checklist;
    }

    public ArrayList<ChecklistItem> getChildren() {
        return this.checklist;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: name, item list, then the
     * flag as an int. A new field must go at the same position in both methods, or every later
     * read gets the wrong data.
     */
    protected AssignedChecklist(Parcel in) {
        this.checklistName = in.readString();
        // A list written as null comes back as null, so the non-null default from the public
        // constructor does not hold after unparcelling.
        this.checklist = in.createTypedArrayList(ChecklistItem.CREATOR);
        // writeToParcel sends 1 for true and 0 for false; any non-zero int reads back as true.
        this.expanded = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.checklistName);
        // Each item is written with its own writeToParcel and no class name, which is why the
        // reader must supply ChecklistItem.CREATOR.
        out.writeTypedList(this.checklist);
        out.writeInt(this.expanded ? 1 : 0);
    }

    /**
     * Android finds this static field by name to rebuild instances; newArray only allocates an
     * array of nulls of the given size.
     */
    public static final Parcelable.Creator<AssignedChecklist> CREATOR = new Parcelable.Creator<AssignedChecklist>() {
        @Override
        public AssignedChecklist createFromParcel(Parcel in) {
            return new AssignedChecklist(in);
        }

        @Override
        public AssignedChecklist[] newArray(int size) {
            return new AssignedChecklist[size];
        }
    };

    /**
     * One item of an assigned checklist: whether it is done, its note, quantity and photo, and its
     * start and end dates.
     */
    public static final class ChecklistItem implements Parcelable {
        @SerializedName("project_checklist_id")
        private int projectChecklistId;
        @SerializedName("project_id")
        private String projectId;
        /**
         * Kept as an int; setChecked stores any value it is given without a range check.
         */
        @SerializedName("is_checked")
        private int isChecked;
        @SerializedName("status")
        private int status;
        @SerializedName("title")
        private String title;
        @SerializedName("text")
        private String text;
        @SerializedName("quantity")
        private String quantity;
        @SerializedName("image")
        private String image;
        @SerializedName("start_date")
        private String startDate;
        @SerializedName("end_date")
        private String endDate;

        /**
         * Leaves projectChecklistId, isChecked and status at 0 and every string empty, so an item
         * parsed from JSON that lacks a key keeps these values.
         */
        public ChecklistItem() {
            this.projectId = "";
            this.title = "";
            this.text = "";
            this.quantity = "";
            this.image = "";
            this.startDate = "";
            this.endDate = "";
        }

        public int getProjectChecklistId() {
            return this.projectChecklistId;
        }

        public String getProjectId() {
            return this.projectId;
        }

        public int getIsChecked() {
            return this.isChecked;
        }

        public void setChecked(int isChecked) {
            this.isChecked = isChecked;
        }

        public int getStatus() {
            return this.status;
        }

        public String getTitle() {
            return this.title;
        }

        public String getText() {
            return this.text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getQuantity() {
            return this.quantity;
        }

        public String getImage() {
            return this.image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getStartDate() {
            return this.startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return this.endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        /**
         * Ten reads mirror the ten writes in writeToParcel, with ints and strings interleaved;
         * swapping two lines in either method shifts every field after them.
         */
        protected ChecklistItem(Parcel in) {
            this.projectChecklistId = in.readInt();
            this.projectId = in.readString();
            this.isChecked = in.readInt();
            this.status = in.readInt();
            this.title = in.readString();
            this.text = in.readString();
            this.quantity = in.readString();
            this.image = in.readString();
            this.startDate = in.readString();
            this.endDate = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(this.projectChecklistId);
            out.writeString(this.projectId);
            out.writeInt(this.isChecked);
            out.writeInt(this.status);
            out.writeString(this.title);
            out.writeString(this.text);
            out.writeString(this.quantity);
            out.writeString(this.image);
            out.writeString(this.startDate);
            out.writeString(this.endDate);
        }

        public static final Parcelable.Creator<ChecklistItem> CREATOR = new Parcelable.Creator<ChecklistItem>() {
            @Override
            public ChecklistItem createFromParcel(Parcel in) {
                return new ChecklistItem(in);
            }

            @Override
            public ChecklistItem[] newArray(int size) {
                return new ChecklistItem[size];
            }
        };
    }
}

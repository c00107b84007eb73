/*
 * Holds one project expense as received from JSON, with two nested Parcelable types for its
 * attached files and its named documents, and moves the whole entry between components as a
 * Parcelable. writeToParcel writes the five scalar fields, then the files list, then the documents
 * list. The Parcel constructor must read them in exactly that order, because a parcel carries no
 * field names.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One expense entry of a project: what it was for, the amount, the date and a description, with
 * its attached files and documents.
 */
public final class Expense implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("amount")
    private String amount;
    @SerializedName("expense_date")
    private String date;
    @SerializedName("description")
    private String description;
    @SerializedName("files")
    private ArrayList<Attachment> files;
    @SerializedName("documents")
    private ArrayList<ExpenseDocument> documents;

    /**
     * id is left at 0, and every other field starts empty, so a reply with missing keys gives
     * empty strings and lists rather than null.
     */
    public Expense() {
        this.title = "";
        this.amount = "";
        this.date = "";
        this.description = "";
        this.files = new ArrayList<>();
        this.documents = new ArrayList<>();
    }

    public int getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public String getAmount() {
        // The amount is kept as a string, not a number, so any formatting or arithmetic is left to
        // the caller.
        return this.amount;
    }

    public String getDate() {
        // The expense_date value exactly as received; nothing here parses it or imposes a format.
        return this.date;
    }

    public String getDescription() {
        return this.description;
    }

    public ArrayList<Attachment> getFiles() {
        // Returns the held list itself, so a caller that adds or removes attachments changes this
        // expense.
        return this.files;
    }

    public ArrayList<ExpenseDocument> getDocuments() {
        return this.documents;
    }

    protected Expense(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.amount = in.readString();
        this.date = in.readString();
        this.description = in.readString();
        // writeTypedList stores no class names, so each list must be read with the creator of its
        // own element type; reading files with ExpenseDocument.CREATOR would misread the parcel.
        this.files = in.createTypedArrayList(Attachment.CREATOR);
        this.documents = in.createTypedArrayList(ExpenseDocument.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeString(this.title);
        out.writeString(this.amount);
        out.writeString(this.date);
        out.writeString(this.description);
        out.writeTypedList(this.files);
        out.writeTypedList(this.documents);
    }

    public static final Parcelable.Creator<Expense> CREATOR = new Parcelable.Creator<Expense>() {
        @Override
        public Expense createFromParcel(Parcel in) {
            return new Expense(in);
        }

        @Override
        public Expense[] newArray(int size) {
            return new Expense[size];
        }
    };

    /**
     * One file attached to an expense.
     */
    public static final class Attachment implements Parcelable {
        @SerializedName("id")
        private int id;
        @SerializedName("url")
        private String url;

        public Attachment() {
            // Only url needs a default; id is a primitive and is 0 when the reply has no id key.
            this.url = "";
        }

        /**
         * The id Projects/deleteexpense takes as doc_id to remove this file alone.
         */
        public int getId() {
            return this.id;
        }

        public String getUrl() {
            return this.url;
        }

        protected Attachment(Parcel in) {
            // Reads the int before the string, matching the order in writeToParcel.
            this.id = in.readInt();
            this.url = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(this.id);
            out.writeString(this.url);
        }

        /**
         * Expense's Parcel constructor uses this creator to rebuild each entry of its files list.
         */
        public static final Parcelable.Creator<Attachment> CREATOR = new Parcelable.Creator<Attachment>() {
            @Override
            public Attachment createFromParcel(Parcel in) {
                return new Attachment(in);
            }

            @Override
            public Attachment[] newArray(int size) {
                return new Attachment[size];
            }
        };
    }

    /**
     * One document named on an expense.
     */
    public static final class ExpenseDocument implements Parcelable {
        @SerializedName("name")
        private String name;

        public ExpenseDocument() {
            // An empty default name keeps a document entry that lacks a name key from holding
            // null.
            this.name = "";
        }

        public String getName() {
            return this.name;
        }

        protected ExpenseDocument(Parcel in) {
            this.name = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(this.name);
        }

        public static final Parcelable.Creator<ExpenseDocument> CREATOR = new Parcelable.Creator<ExpenseDocument>() {
            @Override
            public ExpenseDocument createFromParcel(Parcel in) {
                return new ExpenseDocument(in);
            }

            @Override
            public ExpenseDocument[] newArray(int size) {
                return new ExpenseDocument[size];
            }
        };
    }
}

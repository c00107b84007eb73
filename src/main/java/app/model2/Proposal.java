/*
 * Wraps a project's proposals as two nested parts: the user's ModulePermissions, and a Details
 * object holding the commercial type, a status string and a list of ProposalItem documents. Gson
 * fills the tree from the JSON keys, and each of the three classes parcels itself. The outer class
 * nests Details and the permissions with writeParcelable, while Details writes its list as a typed
 * list through ProposalItem.CREATOR. The no-argument constructors give non-null defaults at every
 * level, whereas parcel reads restore whatever was written, nulls included.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.attachments.ModulePermissions;

/**
 * The proposals of a project and what the user may do with them.
 */
public final class Proposal implements Parcelable {
    @SerializedName("permission")
    private ModulePermissions permission;
    @SerializedName("details")
    private Details details;

    /**
     * Starts with empty permissions and empty details. getPermission and getDetails therefore
     * return objects for instances built here, or by Gson when the key is absent.
     */
    public Proposal() {
        this.permission = new ModulePermissions();
        this.details = new Details();
    }

    public ModulePermissions getPermission() {
        return this.permission;
    }

    public Details getDetails() {
        return this.details;
    }

    /**
     * Must read in the order writeToParcel writes, permissions first. The class loaders let the
     * Parcel instantiate the nested Parcelable types, and a null written on the other side comes
     * back as null.
     */
    protected Proposal(Parcel in) {
        this.permission = in.readParcelable(ModulePermissions.class.getClassLoader());
        this.details = in.readParcelable(Details.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeParcelable records the concrete class name before the object, so readParcelable can
        // find its CREATOR.
        out.writeParcelable(this.permission, flags);
        out.writeParcelable(this.details, flags);
    }

    public static final Parcelable.Creator<Proposal> CREATOR = new Parcelable.Creator<Proposal>() {
        @Override
        public Proposal createFromParcel(Parcel in) {
            return new Proposal(in);
        }

        @Override
        public Proposal[] newArray(int size) {
            return new Proposal[size];
        }
    };

    /**
     * The commercial type (1 techno-commercial, else quotation), the proposals' status and the
     * proposals generated so far.
     */
    public static final class Details implements Parcelable {
        /**
         * This is a primitive int, so a missing key leaves it at 0. A JSON null also leaves it
         * untouched instead of failing.
         */
        @SerializedName("commercial_type")
        private int commercialType;
        @SerializedName("status")
        private String status;
        @SerializedName("proposal_list")
        private ArrayList<ProposalItem> proposalList;

        /**
         * commercialType is not assigned here and stays 0. The list starts empty, so objects built
         * here can be iterated without a null check.
         */
        public Details() {
            this.status = "";
            this.proposalList = new ArrayList<>();
        }

        public int getCommercialType() {
            return this.commercialType;
        }

        public String getStatus() {
            return this.status;
        }

        /**
         * Returns the live list, not a copy, so adding or removing items through it changes this
         * object.
         */
        public ArrayList<ProposalItem> getProposalList() {
            return this.proposalList;
        }

        /**
         * createTypedArrayList rebuilds each element with ProposalItem.CREATOR and returns null if
         * a null list was written. The read order int, string, list must match writeToParcel.
         */
        protected Details(Parcel in) {
            this.commercialType = in.readInt();
            this.status = in.readString();
            this.proposalList = in.createTypedArrayList(ProposalItem.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(this.commercialType);
            out.writeString(this.status);
            // writeTypedList writes the size and then each item through its own writeToParcel. The
            // Parcel constructor reverses this with createTypedArrayList.
            out.writeTypedList(this.proposalList);
        }

        public static final Parcelable.Creator<Details> CREATOR = new Parcelable.Creator<Details>() {
            @Override
            public Details createFromParcel(Parcel in) {
                return new Details(in);
            }

            @Override
            public Details[] newArray(int size) {
                return new Details[size];
            }
        };

        /**
         * One generated proposal document.
         */
        public static final class ProposalItem implements Parcelable {
            /**
             * A primitive int, so a missing or null key leaves the id at 0.
             */
            @SerializedName("id")
            private int id;
            @SerializedName("file_url")
            private String fileUrl;
            @SerializedName("created")
            private String created;

            public ProposalItem() {
                this.fileUrl = "";
                this.created = "";
            }

            public int getId() {
                return this.id;
            }

            public String getFileUrl() {
                return this.fileUrl;
            }

            /** The day the proposal was generated. */
            public String getCreated() {
                // Returns the string as received; no date parsing or format check happens here.
                return this.created;
            }

            /**
             * Field order, int id then the file URL then the created string, mirrors
             * writeToParcel.
             */
            protected ProposalItem(Parcel in) {
                this.id = in.readInt();
                this.fileUrl = in.readString();
                this.created = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                out.writeInt(this.id);
                out.writeString(this.fileUrl);
                out.writeString(this.created);
            }

            /**
             * Used directly by Details when it reads its typed list, besides the framework lookup
             * by name.
             */
            public static final Parcelable.Creator<ProposalItem> CREATOR = new Parcelable.Creator<ProposalItem>() {
                @Override
                public ProposalItem createFromParcel(Parcel in) {
                    return new ProposalItem(in);
                }

                @Override
                public ProposalItem[] newArray(int size) {
                    return new ProposalItem[size];
                }
            };
        }
    }
}

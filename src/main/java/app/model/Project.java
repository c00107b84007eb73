/*
 * Models a project stage as Gson reads it: a numeric type, a stage id, and a list of assignable
 * members held in the nested ProjectAssignMember class. Both classes are Parcelable. The outer
 * parcel writes its two ints and then the member list, which Parcel stores by calling each
 * member's own writeToParcel and rebuilds through that member's CREATOR.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One project stage with the members assigned to it.
 */
public final class Project implements Parcelable {
    @SerializedName("type")
    private int type;
    @SerializedName("stage_id")
    private int stageId;
    @SerializedName("members")
    private ArrayList<ProjectAssignMember> members;

    /**
     * The list starts empty so getMembers returns a list rather than null when the JSON has no
     * members key; getMembers hands back this same list, so changes made through it change this
     * project.
     */
    public Project() {
        this.members = new ArrayList<>();
    }

    public int getType() {
        return this.type;
    }

    public int getStageId() {
        return this.stageId;
    }

    public ArrayList<ProjectAssignMember> getMembers() {
        return this.members;
    }

    protected Project(Parcel in) {
        this.type = in.readInt();
        this.stageId = in.readInt();
        // createTypedArrayList must pair with writeTypedList: it reads the element count written
        // first, then builds each element with ProjectAssignMember.CREATOR; a null list written
        // there reads back as null.
        this.members = in.createTypedArrayList(ProjectAssignMember.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.type);
        out.writeInt(this.stageId);
        out.writeTypedList(this.members);
    }

    public static final Parcelable.Creator<Project> CREATOR = new Parcelable.Creator<Project>() {
        @Override
        public Project createFromParcel(Parcel in) {
            return new Project(in);
        }

        @Override
        public Project[] newArray(int size) {
            return new Project[size];
        }
    };

    /**
     * One co-worker who can be assigned to a project stage; selected is 1 when assigned.
     */
    public static final class ProjectAssignMember implements Parcelable {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("selected")
        private int selected;

        public ProjectAssignMember() {
            this.name = "";
        }

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        public int getSelected() {
            return this.selected;
        }

        /**
         * Returns the same int as getSelected, not a boolean, so callers must compare it, for
         * example with 0.
         */
        public int isSelected() {
            return this.selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

        protected ProjectAssignMember(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            // Reads id, name and selected in the same order as writeToParcel below; the selected
            // value stays an int here, with no conversion to a boolean.
            this.selected = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(this.id);
            out.writeString(this.name);
            out.writeInt(this.selected);
        }

        public static final Parcelable.Creator<ProjectAssignMember> CREATOR = new Parcelable.Creator<ProjectAssignMember>() {
            @Override
            public ProjectAssignMember createFromParcel(Parcel in) {
                return new ProjectAssignMember(in);
            }

            @Override
            public ProjectAssignMember[] newArray(int size) {
                return new ProjectAssignMember[size];
            }
        };
    }
}

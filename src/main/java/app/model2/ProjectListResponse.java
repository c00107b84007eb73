/*
 * Holds one page of ProjectItem entries together with a page count, a list of NotificationCategory
 * and a summary string. Gson fills them from the JSON keys page_count, result, projectTypeArr and
 * total_project_and_capacity, and the object moves between Android components as a Parcelable. The
 * parcel layout is pageCount, then the item list as a size followed by its items, then the
 * category list the same way, and finally the string; CREATOR reads them back in that order. Both
 * lists and the string are checked for null on construction, and the two shorter constructors fill
 * in the missing values through the mask constructor.
 */
package app.model2;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import app.attachments.NotificationCategory;
import app.model.ProjectItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

@SuppressLint({"ParcelCreator"})
public final class ProjectListResponse implements Parcelable {
   @SerializedName("page_count")
   private final int pageCount;
   // The JSON key result is mapped to this field, which is named list.
   @SerializedName("result")
   private final ArrayList<ProjectItem> list;
   @SerializedName("projectTypeArr")
   private final ArrayList<NotificationCategory> projectType;
   @SerializedName("total_project_and_capacity")
   private final String totalProjectAndCapacity;
   public static final Parcelable.Creator<ProjectListResponse> CREATOR = new Parcelable.Creator<ProjectListResponse>() {
      public final ProjectListResponse createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // pageCount is read first because writeToParcel writes it before any list.
         int pageCount = parcel.readInt();
         int listSize = parcel.readInt();
         // The count just read sizes the list and bounds the loop; a count of zero gives an empty
         // list.
         ArrayList list = new ArrayList(listSize);

         for(int i = 0; i != listSize; ++i) {
            Object item = ProjectItem.CREATOR.createFromParcel(parcel);
            list.add(item);
         }

         int projectTypeSize = parcel.readInt();
         ArrayList projectType = new ArrayList(projectTypeSize);

         for(int i = 0; i != projectTypeSize; ++i) {
            Object category = NotificationCategory.CREATOR.createFromParcel(parcel);
            projectType.add(category);
         }

         // The string is read last, after both lists, matching the final writeString call.
         String totalProjectAndCapacity = parcel.readString();
         return new ProjectListResponse(pageCount, list, projectType, totalProjectAndCapacity);
      }

      public final ProjectListResponse[] newArray(int size) {
         return new ProjectListResponse[size];
      }
   };

   public final int getPageCount() {
      return this.pageCount;
   }

   public final ArrayList<ProjectItem> getList() {
      return this.list;
   }

   public final ArrayList<NotificationCategory> getProjectType() {
      return this.projectType;
   }

   public final String getTotalProjectAndCapacity() {
      return this.totalProjectAndCapacity;
   }

   public ProjectListResponse(int pageCount, ArrayList<ProjectItem> list, ArrayList<NotificationCategory> projectType, String totalProjectAndCapacity) {
      // pageCount is a primitive and needs no check; the other three arguments must be non-null.
      Intrinsics.checkNotNullParameter(list, "list");
      Intrinsics.checkNotNullParameter(projectType, "projectType");
      Intrinsics.checkNotNullParameter(totalProjectAndCapacity, "totalProjectAndCapacity");
      this.pageCount = pageCount;
      this.list = list;
      this.projectType = projectType;
      this.totalProjectAndCapacity = totalProjectAndCapacity;
   }

   // The project list of the home screen comes without project types or totals.
   public ProjectListResponse(int pageCount, ArrayList<ProjectItem> list) {
      // Mask 12 is 4 + 8, so projectType becomes a new empty list and totalProjectAndCapacity
      // becomes "", while pageCount and list pass through unchanged. A null list still fails the
      // null check.
      this(pageCount, list, null, null, 12, null);
   }

   // Each set bit of mask replaces the matching argument with its default value.
   public ProjectListResponse(int pageCount, ArrayList list, ArrayList projectType, String totalProjectAndCapacity, int mask, DefaultConstructorMarker marker) {
      // Bits 1, 2, 4 and 8 map to pageCount, list, projectType and totalProjectAndCapacity; a set
      // bit gives 0, a new empty list or "" respectively.
      this((mask & 1) != 0 ? 0 : pageCount, (mask & 2) != 0 ? new ArrayList() : list, (mask & 4) != 0 ? new ArrayList() : projectType, (mask & 8) != 0 ? "" : totalProjectAndCapacity);
   }

   public final int describeContents() {
      return 0;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProjectListResponse)) {
         return false;
      } else {
         ProjectListResponse that = (ProjectListResponse)other;
         if (this.pageCount != that.pageCount) {
            return false;
         } else if (!Intrinsics.areEqual(this.list, that.list)) {
            return false;
         } else if (!Intrinsics.areEqual(this.projectType, that.projectType)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.totalProjectAndCapacity, that.totalProjectAndCapacity);
         }
      }
   }

   public final int hashCode() {
      // pageCount enters as its int value, and each further field is folded in with multiplier 31,
      // in the order that equals compares them.
      return ((this.pageCount * 31 + this.list.hashCode()) * 31 + this.projectType.hashCode()) * 31 + this.totalProjectAndCapacity.hashCode();
   }

   public final String toString() {
      return "ProjectListResponse(pageCount=" + this.pageCount + ", list=" + this.list + ", projectType=" + this.projectType + ", totalProjectAndCapacity=" + this.totalProjectAndCapacity + ")";
   }

   public final void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeInt(this.pageCount);
      ArrayList entries = this.list;
      // Each list is written as its size followed by its elements, which createFromParcel relies
      // on to know how many to read.
      out.writeInt(entries.size());
      Iterator iterator = entries.iterator();

      Object element;
      while(iterator.hasNext()) {
         element = iterator.next();
         ProjectItem item = (ProjectItem)element;
         item.writeToParcel(out, flags);
      }

      entries = this.projectType;
      out.writeInt(entries.size());
      iterator = entries.iterator();

      while(iterator.hasNext()) {
         element = iterator.next();
         NotificationCategory category = (NotificationCategory)element;
         category.writeToParcel(out, flags);
      }

      out.writeString(this.totalProjectAndCapacity);
   }

   public ProjectListResponse() {
      // Mask 15 sets all four bits, giving a page count of 0, two new empty lists and an empty
      // string.
      this(0, (ArrayList)null, (ArrayList)null, (String)null, 15, (DefaultConstructorMarker)null);
   }
}

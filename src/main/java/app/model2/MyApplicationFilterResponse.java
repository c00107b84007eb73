/*
 * Holds six lists of FilterOption and five int flags that Gson fills from a JSON reply, and lets
 * the whole set travel between Android components as a Parcelable. writeToParcel writes each list
 * as a size followed by its options, in the order branchList, applicationStatus, schemeList,
 * coworkers, projectType, customerType, and then writes the five ints. CREATOR reads everything
 * back in that exact sequence. The list references are checked for null in the constructor and in
 * setBranchList; the ints need no such check. branchList and applicationStatus are the only fields
 * that are not final, and only branchList has a setter.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import app.attachments.FilterOption;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class MyApplicationFilterResponse implements Parcelable {
   /**
    * This field has no SerializedName, so Gson maps it under its own name, branchList.
    */
   private ArrayList<FilterOption> branchList;
   @SerializedName("application_status")
   private ArrayList<FilterOption> applicationStatus;
   @SerializedName("scheme_list")
   private final ArrayList<FilterOption> schemeList;
   @SerializedName("coworkerlist")
   private final ArrayList<FilterOption> coworkers;
   @SerializedName("projectType")
   private final ArrayList<FilterOption> projectType;
   @SerializedName("customertype")
   private final ArrayList<FilterOption> customerType;
   /**
    * The five flags are plain ints rather than booleans, so equals and hashCode treat any two
    * distinct values as different, not only zero against non-zero.
    */
   @SerializedName("show_branch_dropdown")
   private final int showBranchDropdown;
   @SerializedName("show_coworker_dropdown")
   private final int showCoworkerDropdown;
   @SerializedName("show_scheme_dropdown")
   private final int showSchemeDropdown;
   @SerializedName("show_customertype_dropdown")
   private final int showCustomertypeDropdown;
   @SerializedName("show_projectTtype_dropdown")
   private final int showProjectTypeDropdown;
   /**
    * Mirrors writeToParcel step for step: six count-prefixed lists, then five ints. A change to
    * either side must be made on the other as well.
    */
   public static final Parcelable.Creator<MyApplicationFilterResponse> CREATOR = new Parcelable.Creator<MyApplicationFilterResponse>() {
      public final MyApplicationFilterResponse createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         int branchListSize = parcel.readInt();
         // The count read just before this sizes the list and bounds the loop; a count of zero
         // leaves the list empty.
         ArrayList branchList = new ArrayList(branchListSize);

         for(int i = 0; i != branchListSize; ++i) {
            Object option = FilterOption.CREATOR.createFromParcel(parcel);
            branchList.add(option);
         }

         int applicationStatusSize = parcel.readInt();
         ArrayList applicationStatus = new ArrayList(applicationStatusSize);

         // The same pattern applies to applicationStatus; each block consumes exactly its own
         // count of options before the next size is read.
         for(int i = 0; i != applicationStatusSize; ++i) {
            Object option = FilterOption.CREATOR.createFromParcel(parcel);
            applicationStatus.add(option);
         }

         int schemeListSize = parcel.readInt();
         ArrayList schemeList = new ArrayList(schemeListSize);

         for(int i = 0; i != schemeListSize; ++i) {
            Object option = FilterOption.CREATOR.createFromParcel(parcel);
            schemeList.add(option);
         }

         int coworkersSize = parcel.readInt();
         ArrayList coworkers = new ArrayList(coworkersSize);

         for(int i = 0; i != coworkersSize; ++i) {
            Object option = FilterOption.CREATOR.createFromParcel(parcel);
            coworkers.add(option);
         }

         int projectTypeSize = parcel.readInt();
         ArrayList projectType = new ArrayList(projectTypeSize);

         for(int i = 0; i != projectTypeSize; ++i) {
            Object option = FilterOption.CREATOR.createFromParcel(parcel);
            projectType.add(option);
         }

         int customerTypeSize = parcel.readInt();
         ArrayList customerType = new ArrayList(customerTypeSize);

         for(int i = 0; i != customerTypeSize; ++i) {
            Object option = FilterOption.CREATOR.createFromParcel(parcel);
            customerType.add(option);
         }

         // The flags are read last and in declaration order, matching the five writeInt calls that
         // end writeToParcel.
         int showBranchDropdown = parcel.readInt();
         int showCoworkerDropdown = parcel.readInt();
         int showSchemeDropdown = parcel.readInt();
         int showCustomertypeDropdown = parcel.readInt();
         int showProjectTypeDropdown = parcel.readInt();
         // Arguments go in constructor order. Because the six lists share one type and the five
         // flags share another, a swap would still compile and would silently exchange fields.
         return new MyApplicationFilterResponse(branchList, applicationStatus, schemeList, coworkers, projectType, customerType, showBranchDropdown, showCoworkerDropdown, showSchemeDropdown, showCustomertypeDropdown, showProjectTypeDropdown);
      }

      public final MyApplicationFilterResponse[] newArray(int size) {
         return new MyApplicationFilterResponse[size];
      }
   };

   /**
    * Returns the stored list itself, not a copy, so a caller's changes show up in this object's
    * equals, hashCode and parcel output.
    */
   public final ArrayList<FilterOption> getBranchList() {
      return this.branchList;
   }

   public final ArrayList<FilterOption> getApplicationStatus() {
      return this.applicationStatus;
   }

   public final ArrayList<FilterOption> getSchemeList() {
      return this.schemeList;
   }

   public final ArrayList<FilterOption> getCoworkers() {
      return this.coworkers;
   }

   public final ArrayList<FilterOption> getProjectType() {
      return this.projectType;
   }

   public final ArrayList<FilterOption> getCustomerType() {
      return this.customerType;
   }

   /**
    * Returns the raw int as received; this class attaches no meaning to particular values.
    */
   public final int getShowBranchDropdown() {
      return this.showBranchDropdown;
   }

   public final int getShowCoworkerDropdown() {
      return this.showCoworkerDropdown;
   }

   public final int getShowProjectTypeDropdown() {
      return this.showProjectTypeDropdown;
   }

   /**
    * Null checks cover the six lists only, since the five ints are primitives.
    */
   public MyApplicationFilterResponse(ArrayList<FilterOption> branchList, ArrayList<FilterOption> applicationStatus, ArrayList<FilterOption> schemeList, ArrayList<FilterOption> coworkers, ArrayList<FilterOption> projectType, ArrayList<FilterOption> customerType, int showBranchDropdown, int showCoworkerDropdown, int showSchemeDropdown, int showCustomertypeDropdown, int showProjectTypeDropdown) {
      Intrinsics.checkNotNullParameter(branchList, "branchList");
      Intrinsics.checkNotNullParameter(applicationStatus, "applicationStatus");
      Intrinsics.checkNotNullParameter(schemeList, "schemeList");
      Intrinsics.checkNotNullParameter(coworkers, "coworkers");
      Intrinsics.checkNotNullParameter(projectType, "projectType");
      Intrinsics.checkNotNullParameter(customerType, "customerType");
      // The lists are stored as passed, so a caller that keeps a reference still shares them with
      // this object.
      this.branchList = branchList;
      this.applicationStatus = applicationStatus;
      this.schemeList = schemeList;
      this.coworkers = coworkers;
      this.projectType = projectType;
      this.customerType = customerType;
      this.showBranchDropdown = showBranchDropdown;
      this.showCoworkerDropdown = showCoworkerDropdown;
      this.showSchemeDropdown = showSchemeDropdown;
      this.showCustomertypeDropdown = showCustomertypeDropdown;
      this.showProjectTypeDropdown = showProjectTypeDropdown;
   }

   // Each set bit of mask replaces the matching argument with its default value.
   public MyApplicationFilterResponse(ArrayList branchList, ArrayList applicationStatus, ArrayList schemeList, ArrayList coworkers, ArrayList projectType, ArrayList customerType, int showBranchDropdown, int showCoworkerDropdown, int showSchemeDropdown, int showCustomertypeDropdown, int showProjectTypeDropdown, int mask, DefaultConstructorMarker marker) {
      // Bits 1 to 32 select the six lists and bits 64 to 1024 select the five flags, in parameter
      // order; a set bit gives a new empty list or 0. For mask 65 (1 + 64), branchList becomes
      // empty and showBranchDropdown becomes 0, while the rest pass through unchanged.
      this((mask & 1) != 0 ? new ArrayList() : branchList, (mask & 2) != 0 ? new ArrayList() : applicationStatus, (mask & 4) != 0 ? new ArrayList() : schemeList, (mask & 8) != 0 ? new ArrayList() : coworkers, (mask & 16) != 0 ? new ArrayList() : projectType, (mask & 32) != 0 ? new ArrayList() : customerType, (mask & 64) != 0 ? 0 : showBranchDropdown, (mask & 128) != 0 ? 0 : showCoworkerDropdown, (mask & 256) != 0 ? 0 : showSchemeDropdown, (mask & 512) != 0 ? 0 : showCustomertypeDropdown, (mask & 1024) != 0 ? 0 : showProjectTypeDropdown);
   }

   public final int describeContents() {
      return 0;
   }

   /**
    * Checks identity, then type, then the lists in declaration order using element-wise ArrayList
    * equality, then the five ints; the first difference returns false.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MyApplicationFilterResponse)) {
         return false;
      } else {
         MyApplicationFilterResponse that = (MyApplicationFilterResponse)other;
         if (!Intrinsics.areEqual(this.branchList, that.branchList)) {
            return false;
         } else if (!Intrinsics.areEqual(this.applicationStatus, that.applicationStatus)) {
            return false;
         } else if (!Intrinsics.areEqual(this.schemeList, that.schemeList)) {
            return false;
         } else if (!Intrinsics.areEqual(this.coworkers, that.coworkers)) {
            return false;
         } else if (!Intrinsics.areEqual(this.projectType, that.projectType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.customerType, that.customerType)) {
            return false;
         } else if (this.showBranchDropdown != that.showBranchDropdown) {
            return false;
         } else if (this.showCoworkerDropdown != that.showCoworkerDropdown) {
            return false;
         } else if (this.showSchemeDropdown != that.showSchemeDropdown) {
            return false;
         } else if (this.showCustomertypeDropdown != that.showCustomertypeDropdown) {
            return false;
         } else {
            return this.showProjectTypeDropdown == that.showProjectTypeDropdown;
         }
      }
   }

   public final int hashCode() {
      // Each step multiplies the running hash by 31 and adds the next field, lists by their
      // hashCode and ints by value, in the order that equals compares them.
      return (((((((((this.branchList.hashCode() * 31 + this.applicationStatus.hashCode()) * 31 + this.schemeList.hashCode()) * 31 + this.coworkers.hashCode()) * 31 + this.projectType.hashCode()) * 31 + this.customerType.hashCode()) * 31 + this.showBranchDropdown) * 31 + this.showCoworkerDropdown) * 31 + this.showSchemeDropdown) * 31 + this.showCustomertypeDropdown) * 31 + this.showProjectTypeDropdown;
   }

   public final String toString() {
      return "MyApplicationFilterResponse(branchList=" + this.branchList + ", applicationStatus=" + this.applicationStatus + ", schemeList=" + this.schemeList + ", coworkers=" + this.coworkers + ", projectType=" + this.projectType + ", customerType=" + this.customerType + ", showBranchDropdown=" + this.showBranchDropdown + ", showCoworkerDropdown=" + this.showCoworkerDropdown + ", showSchemeDropdown=" + this.showSchemeDropdown + ", showCustomertypeDropdown=" + this.showCustomertypeDropdown + ", showProjectTypeDropdown=" + this.showProjectTypeDropdown + ")";
   }

   public final void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // Each list is written as its size followed by its elements, so the reader can rebuild it
      // without any terminator.
      ArrayList options = this.branchList;
      out.writeInt(options.size());
      Iterator iterator = options.iterator();

      Object element;
      while(iterator.hasNext()) {
         element = iterator.next();
         FilterOption branch = (FilterOption)element;
         branch.writeToParcel(out, flags);
      }

      // applicationStatus follows branchList, matching the second read block in createFromParcel.
      options = this.applicationStatus;
      out.writeInt(options.size());
      iterator = options.iterator();

      while(iterator.hasNext()) {
         element = iterator.next();
         FilterOption status = (FilterOption)element;
         status.writeToParcel(out, flags);
      }

      options = this.schemeList;
      out.writeInt(options.size());
      iterator = options.iterator();

      while(iterator.hasNext()) {
         element = iterator.next();
         FilterOption scheme = (FilterOption)element;
         scheme.writeToParcel(out, flags);
      }

      options = this.coworkers;
      out.writeInt(options.size());
      iterator = options.iterator();

      while(iterator.hasNext()) {
         element = iterator.next();
         FilterOption coworker = (FilterOption)element;
         coworker.writeToParcel(out, flags);
      }

      options = this.projectType;
      out.writeInt(options.size());
      iterator = options.iterator();

      while(iterator.hasNext()) {
         element = iterator.next();
         FilterOption type = (FilterOption)element;
         type.writeToParcel(out, flags);
      }

      options = this.customerType;
      out.writeInt(options.size());
      iterator = options.iterator();

      while(iterator.hasNext()) {
         element = iterator.next();
         FilterOption customer = (FilterOption)element;
         customer.writeToParcel(out, flags);
      }

      // The five flags follow all six lists, in declaration order.
      out.writeInt(this.showBranchDropdown);
      out.writeInt(this.showCoworkerDropdown);
      out.writeInt(this.showSchemeDropdown);
      out.writeInt(this.showCustomertypeDropdown);
      out.writeInt(this.showProjectTypeDropdown);
   }

   public MyApplicationFilterResponse() {
      // Mask 2047 is 1 + 2 + ... + 1024, which sets all eleven bits, so the nulls become six new
      // empty lists and the zeros stay 0.
      this((ArrayList)null, (ArrayList)null, (ArrayList)null, (ArrayList)null, (ArrayList)null, (ArrayList)null, 0, 0, 0, 0, 0, 2047, (DefaultConstructorMarker)null);
   }

   public final void setBranchList(ArrayList<FilterOption> branchList) {
      // Rejects null so the constructor's non-null rule still holds after a replacement. Replacing
      // the list also changes what equals and hashCode return for this instance.
      Intrinsics.checkNotNullParameter(branchList, "<set-?>");
      this.branchList = branchList;
   }
}

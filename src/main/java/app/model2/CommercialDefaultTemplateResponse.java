/*
 * Holds a server reply made of three strings and a list of CommercialTemplateItem, which Gson maps
 * from JSON through the SerializedName keys and which moves between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must agree on one layout: token, type and
 * msg as strings, then the list size as an int, then each item in list order. The public
 * constructor rejects null for every field. The mask constructor supplies empty strings and an
 * empty list, so the no-arg constructor gives an instance with no null fields.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CommercialDefaultTemplateResponse implements Parcelable {
   @SerializedName("token")
   private final String token;
   @SerializedName("type")
   private final String type;
   @SerializedName("msg")
   private final String msg;
   @SerializedName("result")
   private final ArrayList<CommercialTemplateItem> result;
   /**
    * Reads the fields in exactly the order writeToParcel writes them; reordering either side
    * shifts every later read.
    */
   public static final Parcelable.Creator<CommercialDefaultTemplateResponse> CREATOR = new Parcelable.Creator<CommercialDefaultTemplateResponse>() {
      public final CommercialDefaultTemplateResponse createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         String token = parcel.readString();
         String type = parcel.readString();
         String msg = parcel.readString();
         int size = parcel.readInt();
         // The saved count sizes the list up front and bounds the loop; a count of zero gives an
         // empty list and skips the loop.
         ArrayList items = new ArrayList(size);

         for(int i = 0; i != size; ++i) {
            items.add(CommercialTemplateItem.CREATOR.createFromParcel(parcel));
         }

         return new CommercialDefaultTemplateResponse(token, type, msg, items);
      }

      public final CommercialDefaultTemplateResponse[] newArray(int size) {
         return new CommercialDefaultTemplateResponse[size];
      }
   };

   public CommercialDefaultTemplateResponse(String token, String type, String msg, ArrayList<CommercialTemplateItem> result) {
      Intrinsics.checkNotNullParameter(token, "token");
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(msg, "msg");
      Intrinsics.checkNotNullParameter(result, "result");
      this.token = token;
      this.type = type;
      this.msg = msg;
      this.result = result;
   }

   // Each set bit of mask replaces the matching argument with its default value.
   public CommercialDefaultTemplateResponse(String token, String type, String msg, ArrayList result, int mask, DefaultConstructorMarker marker) {
      // Bits 1, 2, 4 and 8 map to token, type, msg and result in that order. For example, mask 5
      // (1 + 4) replaces token and msg with "" and passes type and result through unchanged.
      this((mask & 1) != 0 ? "" : token, (mask & 2) != 0 ? "" : type, (mask & 4) != 0 ? "" : msg, (mask & 8) != 0 ? new ArrayList() : result);
   }

   public final ArrayList<CommercialTemplateItem> getResult() {
      return this.result;
   }

   public final int describeContents() {
      return 0;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CommercialDefaultTemplateResponse)) {
         return false;
      } else {
         CommercialDefaultTemplateResponse that = (CommercialDefaultTemplateResponse)other;
         if (!Intrinsics.areEqual(this.token, that.token)) {
            return false;
         } else if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
         } else if (!Intrinsics.areEqual(this.msg, that.msg)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.result, that.result);
         }
      }
   }

   public final int hashCode() {
      // Each step multiplies the running hash by 31 and adds the next field's hash, in the same
      // order that equals compares the four fields.
      return ((this.token.hashCode() * 31 + this.type.hashCode()) * 31 + this.msg.hashCode()) * 31 + this.result.hashCode();
   }

   public final String toString() {
      return "CommercialDefaultTemplateResponse(token=" + this.token + ", type=" + this.type + ", msg=" + this.msg + ", result=" + this.result + ")";
   }

   public CommercialDefaultTemplateResponse() {
      // Mask 15 sets all four bits, so every null passed here becomes a default: three empty
      // strings and a new empty list.
      this((String)null, (String)null, (String)null, (ArrayList)null, 15, (DefaultConstructorMarker)null);
   }

   public final void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.token);
      out.writeString(this.type);
      out.writeString(this.msg);
      ArrayList items = this.result;
      // The size is written first so the reader knows how many items to pull back before the
      // parcel moves on.
      out.writeInt(items.size());
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         CommercialTemplateItem item = (CommercialTemplateItem)iterator.next();
         item.writeToParcel(out, flags);
      }

   }
}

/*
 * Holds three strings, token, flag and msg, which Gson maps from JSON and which move between
 * Android components as a Parcelable that writes and reads them in that order.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class TokenResponse implements Parcelable {
   @SerializedName("token")
   private final String token;
   @SerializedName("flag")
   private final String flag;
   @SerializedName("msg")
   private final String msg;
   public static final Parcelable.Creator<TokenResponse> CREATOR = new Parcelable.Creator<TokenResponse>() {
      public final TokenResponse createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates arguments left to right, so the three reads fill token, flag and msg in
         // the order writeToParcel wrote them. Splitting them into local variables must keep that
         // order.
         return new TokenResponse(parcel.readString(), parcel.readString(), parcel.readString());
      }

      public final TokenResponse[] newArray(int size) {
         return new TokenResponse[size];
      }
   };

   public final String getToken() {
      return this.token;
   }

   public final String getFlag() {
      return this.flag;
   }

   public final String getMsg() {
      return this.msg;
   }

   /**
    * Every argument must be non-null, and a null one fails here.
    */
   public TokenResponse(String token, String flag, String msg) {
      Intrinsics.checkNotNullParameter(token, "token");
      Intrinsics.checkNotNullParameter(flag, "flag");
      Intrinsics.checkNotNullParameter(msg, "msg");
      this.token = token;
      this.flag = flag;
      this.msg = msg;
   }

   // Each set bit of mask replaces the matching argument with its default value.
   public TokenResponse(String token, String flag, String msg, int mask, DefaultConstructorMarker marker) {
      // Bits 1, 2 and 4 map to token, flag and msg. For mask 3 (1 + 2), token and flag become ""
      // and msg passes through unchanged.
      this((mask & 1) != 0 ? "" : token, (mask & 2) != 0 ? "" : flag, (mask & 4) != 0 ? "" : msg);
   }

   public final int describeContents() {
      return 0;
   }

   /**
    * Compares the fields in declaration order and returns false at the first difference.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TokenResponse)) {
         return false;
      } else {
         TokenResponse that = (TokenResponse)other;
         if (!Intrinsics.areEqual(this.token, that.token)) {
            return false;
         } else if (!Intrinsics.areEqual(this.flag, that.flag)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.msg, that.msg);
         }
      }
   }

   public final int hashCode() {
      // Combines the three string hashes with multiplier 31, in the order that equals compares
      // them.
      return (this.token.hashCode() * 31 + this.flag.hashCode()) * 31 + this.msg.hashCode();
   }

   public final String toString() {
      return "TokenResponse(token=" + this.token + ", flag=" + this.flag + ", msg=" + this.msg + ")";
   }

   public final void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.token);
      out.writeString(this.flag);
      out.writeString(this.msg);
   }

   public TokenResponse() {
      // Mask 7 is 1 + 2 + 4, so all three nulls become "" before the null checks run.
      this((String)null, (String)null, (String)null, 7, (DefaultConstructorMarker)null);
   }
}

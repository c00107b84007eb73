/*
 * Exposes a keypad-style entry with add and delete buttons and eight text fields, with a nullable
 * pin-complete flag set through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class TenKeyPadBinding extends ViewDataBinding {
 @NonNull
  public final AppCompatButton btnAdd;
 @NonNull
  public final AppCompatButton btnDel;
 @NonNull
  public final EditText f1;
 @NonNull
  public final EditText f2;
 @NonNull
  public final EditText f3;
 @NonNull
  public final EditText f4;
 @NonNull
  public final EditText f5;
 @NonNull
  public final EditText f6;
 @NonNull
  public final EditText f7;
 @NonNull
  public final EditText f8;

 /**
  * The eight EditText arguments go in order to f1 through f8; because they share a type, a
  * reordered call still compiles but fills the wrong fields.
  */
 protected TenKeyPadBinding(Object _bindingComponent, View _root, int _localFieldCount,
     AppCompatButton appCompatButton,
     AppCompatButton appCompatButton2,
     EditText editText,
     EditText editText2,
     EditText editText3,
     EditText editText4,
     EditText editText5,
     EditText editText6,
     EditText editText7,
     EditText editText8
  ) {
  super(_bindingComponent, _root, _localFieldCount);
    // The first button argument is btnAdd and the second is btnDel.
    this.btnAdd = appCompatButton;
    this.btnDel = appCompatButton2;
    this.f1 = editText;
    this.f2 = editText2;
    this.f3 = editText3;
    this.f4 = editText4;
    this.f5 = editText5;
    this.f6 = editText6;
    this.f7 = editText7;
    this.f8 = editText8;
  }

  @Nullable
  public abstract void setPinComplete(@Nullable java.lang.Boolean pinComplete);

  /**
   * Boxed, so it is null until a subclass stores a value, and readers must not unbox it blindly.
   */
  @Nullable
  protected java.lang.Boolean pinComplete;
}

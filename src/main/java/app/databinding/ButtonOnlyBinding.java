/*
 * Keeps references to a layout's two buttons, a close button and an AppCompat button, set once by
 * the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;

public abstract class ButtonOnlyBinding extends ViewDataBinding {
 @NonNull
  public final AppCompatButton button;
  public final Button btnClose;

 /**
  * The argument order differs from the field order: btnClose comes first and the AppCompat button
  * second.
  */
 protected ButtonOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
     Button btnClose,
     AppCompatButton appCompatButton
  ) {
  super(_bindingComponent, _root, _localFieldCount);
  this.btnClose = btnClose;
    this.button = appCompatButton;
  }

}

package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a single button; only subclasses can build it through the protected constructor.
 */
public abstract class ButtonOnlyBinding extends ViewDataBinding {
 @NonNull
  public final AppCompatButton button;

 protected ButtonOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
     AppCompatButton appCompatButton
  ) {
  super(_bindingComponent, _root, _localFieldCount);
    this.button = appCompatButton;
  }

}

package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

/**
 * A proceed button and a search field; the button comes first in the arguments.
 */
public abstract class SearchBarBinding extends ViewDataBinding {
 @NonNull
  public final AppCompatButton btnProceed;
 @NonNull
  public final AppCompatEditText etTxtSearch;

 protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
     AppCompatButton appCompatButton,
     AppCompatEditText appCompatEditText
  ) {
  super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = appCompatButton;
    this.etTxtSearch = appCompatEditText;
  }
}

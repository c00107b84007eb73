package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

/**
 * The included no-data layout under the name some screens give it, with an enabled flag for its
 * layout; the layout comes first in the arguments.
 */
public abstract class SearchBarBinding extends NoDataFoundBinding {

 @Bindable
  protected boolean enabled;

 protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
     @NonNull ConstraintLayout layout,
     @NonNull TextView textView
  ) {
  super(_bindingComponent, _root, _localFieldCount, layout, textView);
  }

 public abstract void setEnabled(boolean enabled);
}

/*
 * Wraps the load-more progress layout and adds its ConstraintLayout, kept as root, to what
 * FooterBinding already provides.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LoadMoreProgressBarBinding extends FooterBinding {
  public final ConstraintLayout root;

  protected LoadMoreProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}

/*
 * Keeps the container handler and the included back-toolbar binding of a screen that hosts
 * fragments.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends ViewDataBinding {
 @NonNull
  public final ClickHandler container;
  public final ToolbarSimpleBackBinding toolbar;

 /**
  * The toolbar binding comes last in the arguments, after the container handler, and each is
  * stored once.
  */
 protected FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
     FragmentContainerView fragmentContainerView,
     ClickHandler container
  , ToolbarSimpleBackBinding toolbar) {
  super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }
}

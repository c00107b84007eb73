/*
 * Holds a TabLayout, a ViewPager2 and a toolbar include for a tabbed screen. With no bound
 * variables, linking the tabs to the pager's pages is left to the code that uses these references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {
  public final TabLayout tabs;

  public final ToolbarSimpleBackBinding handler;

  public final ViewPager2 pager;

  protected TabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, ToolbarSimpleBackBinding handler, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.handler = handler;
    this.pager = pager;
  }
}

/*
 * Holds a RecyclerView and the included no-data header binding for a list. It declares no
 * variables or setters, so all changes go through these two references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding2 extends ViewDataBinding {
  public final NoDataFoundBinding header;

  public final RecyclerView recyclerView;

  protected ListHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataFoundBinding header, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
  }
}

/*
 * Holds the views of a list screen with a floating action button: the RecyclerView, included
 * bindings for the no-data header, the load-more progress bar and the empty-state footer, and a
 * toolbar include, plus two boxed visibility flags. The flags change only through the abstract
 * setShowFab and setShowList, so a concrete subclass decides how they reach the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabListBinding3 extends ViewDataBinding {
  public final FloatingActionButton fab;

  public final NoDataFoundBinding header;

  public final LoadMoreProgressBarBinding loadMore;

  public final EmptyStateBinding footer;

  public final RecyclerView recyclerView;

  public final ToolbarSimpleBackBinding handler;

  protected Boolean mShowFab;

  protected Boolean mShowList;

  protected FabListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, NoDataFoundBinding header, LoadMoreProgressBarBinding loadMore,
      EmptyStateBinding footer, RecyclerView recyclerView, ToolbarSimpleBackBinding handler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.header = header;
    this.loadMore = loadMore;
    this.footer = footer;
    this.recyclerView = recyclerView;
    this.handler = handler;
  }

  public abstract void setShowFab(Boolean showFab);

  public abstract void setShowList(Boolean showList);
}

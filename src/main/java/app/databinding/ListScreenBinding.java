/*
 * Holds a list screen's card, two RecyclerViews and includes for the header, load-more bar,
 * footer, toolbar and search bar, along with three boxed visibility flags and a title. Each of
 * those four values has an abstract setter, so a concrete subclass decides how it reaches the
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {
  public final CardView cardView;

  public final NoDataFoundBinding header;

  public final LoadMoreProgressBarBinding loadMore;

  public final EmptyStateBinding footer;

  public final RecyclerView recyclerOne;

  public final RecyclerView recyclerTwo;

  public final ToolbarSimpleBackBinding handler;
  public final SearchBarBinding3 layoutSearchBar;

  /**
   * Boxed, so each flag may also be null; mTitle is a String and may be null as well.
   */
  protected Boolean mShowHeader;

  protected Boolean mShowFooter;

  protected Boolean mShowList;

  protected String mTitle;

  protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, NoDataFoundBinding header, LoadMoreProgressBarBinding loadMore,
      EmptyStateBinding footer, RecyclerView recyclerOne, RecyclerView recyclerTwo,
      ToolbarSimpleBackBinding handler, SearchBarBinding3 layoutSearchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.header = header;
    this.loadMore = loadMore;
    this.footer = footer;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.handler = handler;
    this.layoutSearchBar = layoutSearchBar;
  }

  public abstract void setShowHeader(Boolean showHeader);

  public abstract void setShowFooter(Boolean showFooter);

  public abstract void setShowList(Boolean showList);

  public abstract void setTitle(String title);
}

/*
 * Gives typed access to a list screen with an error layout, an included load-more progress binding
 * and a title. Visibility is its one bindable value, set through the abstract setVisible.
 * setIsVisible and getIsVisible offer the same setting under the isVisible name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NavListBinding extends ViewDataBinding {
 @NonNull
  public final CoordinatorLayout coordinator;
 @NonNull
  public final LinearLayout errorLayout;
 @NonNull
  public final LoadMoreProgressBarBinding layoutProgressBar;
 @NonNull
  public final LinearLayout llLayout;
 @NonNull
  public final RecyclerView rv;
 @NonNull
  public final TextView tvError;
  public final RecyclerView recyclerView;
  public final TextView textViewTitle;
  public final LinearLayout llScan;

 /**
  * The three trailing arguments fill recyclerView, textViewTitle and llScan, while rv comes from
  * the earlier RecyclerView argument, so the two list fields can refer to different views.
  */
 protected NavListBinding(Object _bindingComponent, View _root, int _localFieldCount,
     CoordinatorLayout coordinator,
     LinearLayout linearLayout,
     LoadMoreProgressBarBinding loadMoreProgressBarBinding,
     LinearLayout linearLayout2,
     RecyclerView recyclerView,
     TextView textView,
     TextView textView2
  , RecyclerView recyclerViewField, TextView textViewTitle, LinearLayout llScan) {
  super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.errorLayout = linearLayout;
    this.layoutProgressBar = loadMoreProgressBarBinding;
    this.llLayout = linearLayout2;
    this.rv = recyclerView;
    this.tvError = textView;
    this.recyclerView = recyclerViewField;
    this.textViewTitle = textViewTitle;
    this.llScan = llScan;
  }

  @Nullable
  public abstract void setVisible(@Nullable java.lang.Boolean visible);

  @Nullable
  protected java.lang.Boolean visible;

  public void setIsVisible(java.lang.Boolean isVisible) {
    // Only forwards to the abstract setVisible, so whatever the subclass does there applies under
    // both names.
    setVisible(isVisible);
  }

  public java.lang.Boolean getIsVisible() {
    // Reads the field directly, so it reflects setVisible only if the subclass stores the value
    // there; before that it is null.
    return visible;
  }
}

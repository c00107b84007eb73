/*
 * Gives typed access to a search screen's button, two text fields, icon, results list and no-data
 * label, with an abstract loading setter.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {
 @NonNull
  public final AppCompatButton btnSearch;
 @NonNull
  public final EditText editTxtSearch;
 @NonNull
  public final EditText search;
 @NonNull
  public final ImageView imageView8;
 @NonNull
  public final RecyclerView recycleSearch;
 @NonNull
  public final TextView tvNoDataFound;

 /**
  * Two EditTexts arrive in a row; the first becomes editTxtSearch and the second becomes search,
  * so their order decides which field is which.
  */
 protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
     AppCompatButton appCompatButton,
     EditText editText,
     EditText editText2,
     ImageView imageView,
     RecyclerView recyclerView,
     TextView textView
  ) {
  super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = appCompatButton;
    this.editTxtSearch = editText;
    this.search = editText2;
    this.imageView8 = imageView;
    this.recycleSearch = recyclerView;
    this.tvNoDataFound = textView;
  }

  @Nullable
  public abstract void setLoading(@Nullable java.lang.Boolean loading);

  /**
   * Boxed, so null until set; this class never writes it, and readers must handle null.
   */
  @Nullable
  protected java.lang.Boolean isLoading;
}

/*
 * Gives typed access to the dashboard layout's views: three icons, six list sections, three lists
 * and a toolbar handler. A second set of fields serves the scanned-barcode screen's three
 * sections, each made of a main layout, a down arrow, a serial-number title and a list. The
 * constructor stores each argument in its field once, and no field is written after that.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DashboardBinding extends ViewDataBinding {
 @NonNull
  public final ImageView ivCustom;
 @NonNull

  public final ImageView ivSearchPn;
 @NonNull
  public final ImageView ivSortPn;
 @NonNull
  public final LinearLayout llListDir;
 @NonNull
  public final LinearLayout llListHidden;
 @NonNull
  public final LinearLayout llListImage;
 @NonNull
  public final LinearLayout llListMedia;
 @NonNull
  public final LinearLayout llListMenu;
 @NonNull
  public final LinearLayout llTypeSort;
 @NonNull
  public final RecyclerView rv;
 @NonNull
  public final RecyclerView rvImage;
 @NonNull
  public final RecyclerView rvMenu;
 @NonNull
  public final ClickHandler toolBar;

  /** The same views under the names the scanned-barcode screen uses. */
  public final LinearLayout llModuleMain;
  public final ImageView imgViewDownArrow;
  public final LinearLayout llSerialNoTitle;
  public final RecyclerView rvModule;
  /**
   * The second section repeats the first one's four parts in the same order; the third section
   * follows at llOtherMain.
   */
  public final LinearLayout llInverterMain;
  public final ImageView imgViewDownArrow2;
  public final LinearLayout llSerialNoTitle2;
  public final RecyclerView rvInverter;
  public final LinearLayout llOtherMain;
  public final ImageView imgViewDownArrow3;
  public final LinearLayout llSerialNoTitle3;
  public final RecyclerView rvOther;

 /**
  * Arguments are matched only by position, and several share a type (six LinearLayouts in a row,
  * then three RecyclerViews), so a swapped call still compiles but wires views to the wrong
  * fields.
  */
 protected DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
     ImageView imageView,
     ImageView imageView2,
     ImageView imageView3,
     LinearLayout linearLayout,
     LinearLayout linearLayout2,
     LinearLayout linearLayout3,
     LinearLayout linearLayout4,
     LinearLayout linearLayout5,
     LinearLayout linearLayout6,
     RecyclerView recyclerView,
     RecyclerView recyclerView2,
     RecyclerView recyclerView3,
     ClickHandler toolBar,
     TextView textView,
     TextView textView2,
     TextView textView3,
     TextView textView4,
     TextView textView5,
     TextView textView6,
     LinearLayout llModuleMain,
     ImageView imgViewDownArrow,
     LinearLayout llSerialNoTitle,
     RecyclerView rvModule,
     LinearLayout llInverterMain,
     ImageView imgViewDownArrow2,
     LinearLayout llSerialNoTitle2,
     RecyclerView rvInverter,
     LinearLayout llOtherMain,
     ImageView imgViewDownArrow3,
     LinearLayout llSerialNoTitle3,
     RecyclerView rvOther
  ) {
  super(_bindingComponent, _root, _localFieldCount);
    // The first three ImageViews map in order to ivCustom, ivSearchPn and ivSortPn; the
    // LinearLayouts and RecyclerViews below follow the same in-order rule.
    this.ivCustom = imageView;
    this.ivSearchPn = imageView2;
    this.ivSortPn = imageView3;
    this.llListDir = linearLayout;
    this.llListHidden = linearLayout2;
    this.llListImage = linearLayout3;
    this.llListMedia = linearLayout4;
    this.llListMenu = linearLayout5;
    this.llTypeSort = linearLayout6;
    this.rv = recyclerView;
    this.rvImage = recyclerView2;
    this.rvMenu = recyclerView3;
    this.toolBar = toolBar;
    // The barcode-screen fields are filled from their own arguments; whether any of them is one of
    // the views above depends only on what the caller passes.
    this.llModuleMain = llModuleMain;
    this.imgViewDownArrow = imgViewDownArrow;
    this.llSerialNoTitle = llSerialNoTitle;
    this.rvModule = rvModule;
    this.llInverterMain = llInverterMain;
    this.imgViewDownArrow2 = imgViewDownArrow2;
    this.llSerialNoTitle2 = llSerialNoTitle2;
    this.rvInverter = rvInverter;
    this.llOtherMain = llOtherMain;
    this.imgViewDownArrow3 = imgViewDownArrow3;
    this.llSerialNoTitle3 = llSerialNoTitle3;
    this.rvOther = rvOther;
  }
}

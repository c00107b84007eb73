/*
 * Declares the views of a layout that combines refresh, pay, primary and secondary buttons, two
 * web views, a SmoothPager and a ViewPager with dot indicators, radio groups, quantity and kW
 * inputs, lists and many labels. It also holds nested toolbar and no-data bindings. The protected
 * constructor receives every view by position and stores each one in a public final field. The
 * bound CartItem lives in mItem, which the constructor never sets, so getItem returns null until a
 * subclass's setItem stores one.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.utility.SmoothPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.attachments.CartItem;
import androidx.viewpager.widget.ViewPager;

public abstract class MainPagerBinding extends ViewDataBinding {
	public final AppCompatButton buttonRefresh;
	public final AppCompatButton btnPayNow;
	public final CardView cardView6;
	public final EditText editText;
	public final EditText message;
	public final NoDataFoundBinding indicatorBinding;
	/**
	 * Protected rather than private so a subclass implementing setItem can store the CartItem;
	 * getItem reads this same field.
	 */
	protected CartItem mItem;
	public final LinearLayout listBox;
	public final RadioGroup radioActionWrap;
	public final RecyclerView rvPaymentTypes;
	public final NestedScrollView scrollView;
	public final SmoothPager container;
	public final TextView textView47;
	public final TextView textView5;
	public final TextView textView6;
	public final TextView textView65;
	public final TextView textViewAmount2;
	/**
	 * includedBinding and toolbar are separate fields with separate constructor arguments, both of
	 * the ToolbarSimpleBackBinding type. Code that changes a toolbar must pick the field whose
	 * layout it means.
	 */
	public final ToolbarSimpleBackBinding includedBinding;
	public final WebView gridFrame;
	public final DotsIndicator imageSliderIndicator;
	public final EditText edittextQuantity;
	public final TextView textViewQty;
	public final LinearLayout llMain;
	public final RecyclerView listView;
	public final CardView cardView;
	public final RadioGroup radioGroup;
	public final EditText edittextKW;
	public final ViewPager homeBannerImageViewpager;
	public final DotsIndicator wormDotsIndicator;
	public final ToolbarSimpleBackBinding toolbar;
	public final AppCompatButton primaryButton;
	public final AppCompatButton secondaryButton;
	public final TextView footerView;
	public final TextView headerView;
	public final TextView titleView;
	public final TextView subtitleView;
	public final WebView webView;
	/**
	 * Ten TextView, four AppCompatButton and four EditText parameters share types, and the order
	 * here differs from the field declarations. A swapped argument compiles and silently binds the
	 * wrong view.
	 */
	protected MainPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton buttonRefresh, AppCompatButton btnPayNow, CardView cardView6, EditText editText, EditText message, SmoothPager container, NoDataFoundBinding indicatorBinding, LinearLayout listBox, RadioGroup radioActionWrap, RecyclerView rvPaymentTypes, NestedScrollView scrollView, TextView textView5, TextView textView47, TextView textView6, TextView textView65, TextView textViewAmount2, ToolbarSimpleBackBinding includedBinding, WebView gridFrame, DotsIndicator imageSliderIndicator, EditText edittextQuantity, TextView textViewQty, LinearLayout llMain, RecyclerView listView, CardView cardView, RadioGroup radioGroup, EditText edittextKW, ViewPager homeBannerImageViewpager, DotsIndicator wormDotsIndicator, ToolbarSimpleBackBinding toolbar, AppCompatButton primaryButton, AppCompatButton secondaryButton, TextView footerView, TextView headerView, TextView titleView, TextView subtitleView, WebView webView) {
		super(_bindingComponent,_root, _localFieldCount);
		this.buttonRefresh = buttonRefresh;
		this.btnPayNow = btnPayNow;
		this.cardView6 = cardView6;
		this.editText = editText;
		this.message = message;
		this.container = container;
		this.indicatorBinding = indicatorBinding;
		this.listBox = listBox;
		this.radioActionWrap = radioActionWrap;
		this.rvPaymentTypes = rvPaymentTypes;
		this.scrollView = scrollView;
		this.textView5 = textView5;
		this.textView47 = textView47;
		this.textView6 = textView6;
		this.textView65 = textView65;
		this.textViewAmount2 = textViewAmount2;
		this.includedBinding = includedBinding;
		this.gridFrame = gridFrame;
		this.imageSliderIndicator = imageSliderIndicator;
		this.edittextQuantity = edittextQuantity;
		this.textViewQty = textViewQty;
		this.llMain = llMain;
		this.listView = listView;
		this.cardView = cardView;
		this.radioGroup = radioGroup;
		this.edittextKW = edittextKW;
		this.homeBannerImageViewpager = homeBannerImageViewpager;
		this.wormDotsIndicator = wormDotsIndicator;
		this.toolbar = toolbar;
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.footerView = footerView;
		this.headerView = headerView;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.webView = webView;
	}
	public abstract void setItem(CartItem Item);

	/**
	 * Returns the field itself without copying, so callers get the same CartItem object the
	 * subclass stored, or null before any store.
	 */
	public CartItem getItem() {
		return mItem;
	}
}

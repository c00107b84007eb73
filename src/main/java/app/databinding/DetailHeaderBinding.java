/*
 * Wraps a header layout made of a container, title, detail and action text views, plus the nested
 * binding of an included ToolbarSimpleBackBinding layout. Two protected strings hold the header
 * texts taken by setFirstText and setSecondText. A subclass must implement both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DetailHeaderBinding extends ViewDataBinding {
	public final AppCompatTextView actionView;
	protected String firstText;
	protected String secondText;
	public final TextView detailView;
	public final LinearLayout container;
	/**
	 * The included layout is a binding object of its own, so its inner views are reached through
	 * this field, not directly.
	 */
	public final ToolbarSimpleBackBinding includedBinding;
	public final AppCompatTextView titleView;
	protected DetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, AppCompatTextView titleView, TextView detailView, AppCompatTextView actionView, ToolbarSimpleBackBinding includedBinding) {
		super(_bindingComponent,_root, _localFieldCount);
		this.container = container;
		this.titleView = titleView;
		this.detailView = detailView;
		this.actionView = actionView;
		this.includedBinding = includedBinding;
	}
	public abstract void setFirstText(String FirstText);
	public abstract void setSecondText(String SecondText);
}

package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding type of an included list footer (layout_load_more_progress_bar). It declares no
 * views; LoadMoreProgressBarBinding below it holds the footer's root.
 */
public abstract class FooterBinding extends ViewDataBinding {

    protected FooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

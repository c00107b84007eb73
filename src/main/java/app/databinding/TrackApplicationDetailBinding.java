/*
 * Keeps the tracking screen's two comment buttons and five variables that subclasses set through
 * the abstract setters. The class has no getters, so the stored values are visible only to
 * subclasses, for example while they bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.adapter.TrackStatusAdapter;
import quickmenu.QuickMenuAdapter;

/**
 * Binding of the application tracking screen: the consumer, the quick menu, the status steps and
 * the buttons to all comments and the last comment.
 */
public abstract class TrackApplicationDetailBinding extends ViewDataBinding {

    public final Button viewAllButton;
    public final Button viewLastCommentButton;

    /**
     * The two flags are Boolean wrappers rather than booleans, so they start null and a subclass
     * must treat null separately from false.
     */
    protected Boolean mHasAllComments;
    protected Boolean mHasLastComment;
    protected QuickMenuAdapter mQuickMenuAdapter;
    protected TrackStatusAdapter mTrackStatusAdapter;
    protected String mConsumerName;

    /**
     * Both buttons share the Button type and are matched by position: view-all first, then
     * last-comment.
     */
    protected TrackApplicationDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button viewAllButton, Button viewLastCommentButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewAllButton = viewAllButton;
        this.viewLastCommentButton = viewLastCommentButton;
    }

    public abstract void setHasAllComments(Boolean hasAllComments);

    public abstract void setHasLastComment(Boolean hasLastComment);

    public abstract void setQuickMenuAdapter(QuickMenuAdapter quickMenuAdapter);

    public abstract void setTrackStatusAdapter(TrackStatusAdapter trackStatusAdapter);

    public abstract void setConsumerName(String consumerName);
}

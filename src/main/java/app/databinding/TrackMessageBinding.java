package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The track-application message sheet under the names of its binding TrackMessageBinding2: the
 * root, the message list (the sheet's rvMessages) and the message variable, which is the title
 * the sheet sets.
 */
public abstract class TrackMessageBinding extends BottomsheetTrackApplicationMessageBinding {

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final RecyclerView rvTrackApplicationMessage;

    protected String message;

    protected TrackMessageBinding(Object bindingComponent,
                                  View root,
                                  int localFieldCount,
                                  CoordinatorLayout rootLayout,
                                  RecyclerView rvTrackApplicationMessage) {
        super(bindingComponent, root, localFieldCount, rvTrackApplicationMessage);
        this.root = rootLayout;
        this.rvTrackApplicationMessage = rvTrackApplicationMessage;
    }

    public abstract void setMessage(String message);

    @Override
    public void setTitle(String title) {
        setMessage(title);
    }
}

package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the track-application message sheet as TrackMessageSheet uses it: the message list and
 * the sheet title (setTitle).
 */
public abstract class BottomsheetTrackApplicationMessageBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvMessages;

    protected BottomsheetTrackApplicationMessageBinding(Object bindingComponent,
                                                        View root,
                                                        int localFieldCount,
                                                        RecyclerView rvMessages) {
        super(bindingComponent, root, localFieldCount);
        this.rvMessages = rvMessages;
    }

    public abstract void setTitle(String title);
}

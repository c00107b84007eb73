/*
 * Abstract data binding base for a video layout. It keeps an AndExoPlayerView, a poster image and
 * a close image as final fields set by the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.potyvideo.library.AndExoPlayerView;

public abstract class VideoPlayerBinding extends ViewDataBinding {

    @NonNull
    public final AndExoPlayerView playerView;

    @NonNull
    public final ImageView posterImage;
    public final ImageView imgCloseDialogShow;

    /**
     * imgCloseDialogShow comes first in the argument list but is declared last among the fields,
     * so subclasses must pass it before playerView.
     */
    protected VideoPlayerBinding(Object bindingComponent,
                                 View root,
                                 int localFieldCount,
                                 ImageView imgCloseDialogShow,
                                 AndExoPlayerView playerView,
                                 ImageView posterImage,
                                 LinearLayout containerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.imgCloseDialogShow = imgCloseDialogShow;
        this.playerView = playerView;
        this.posterImage = posterImage;
    }

}

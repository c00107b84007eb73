// Stand-in for AndExoPlayer's AndExoPlayerView (not served here): a plain view around the
// platform VideoView that plays the given source, fitted per the resize mode, and reports playback
// errors to the listener.
package com.potyvideo.library;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import app.player.ResizeMode;
import app.player.VideoPlayerListener;

public class AndExoPlayerView extends FrameLayout {

    private final VideoView videoView;
    private VideoPlayerListener listener;

    public AndExoPlayerView(Context context) {
        this(context, null);
    }

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AndExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        videoView.setOnErrorListener((player, what, extra) -> {
            if (listener != null) {
                listener.showErrorMessage("Unable to play this video (error " + what + ", " + extra + ").");
            }
            return true;
        });
    }

    /** FIT keeps the video's aspect ratio inside the view (VideoView's own sizing). */
    public void setResizeMode(ResizeMode resizeMode) {
        videoView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setAndExoPlayerListener(VideoPlayerListener listener) {
        this.listener = listener;
    }

    /** Starts playing the video at this URL or path. */
    public void setSource(String source) {
        videoView.setVideoURI(Uri.parse(source));
        videoView.start();
    }

    public void pausePlayer() {
        videoView.pause();
    }

    public void stopPlayer() {
        videoView.stopPlayback();
    }

    /** Drops the source so the player's resources are freed. */
    public void releasePlayer() {
        videoView.stopPlayback();
        videoView.setVideoURI(null);
    }
}

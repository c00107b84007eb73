// Stand-in for AndExoPlayer's resize-mode enum (the library is not served here): how the video is
// fitted into AndExoPlayerView.
package app.player;

public enum ResizeMode {
    /** The whole video is shown, keeping its aspect ratio. */
    FIT
}

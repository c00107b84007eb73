// Stand-in for AndExoPlayer's player listener (the library is not served here): told when the
// video cannot be played.
package app.player;

public interface VideoPlayerListener {

    void showErrorMessage(String error);
}

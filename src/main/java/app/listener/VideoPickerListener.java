package app.listener;

import java.util.ArrayList;

/** Receives the paths of the videos the user has picked. */
public interface VideoPickerListener {
    void onVideosPicked(ArrayList<String> videoList);

    default void onVideosSelected(ArrayList<String> videoList) {
        onVideosPicked(videoList);
    }

    default void onMediaSelected(ArrayList<String> videoList) {
        onVideosPicked(videoList);
    }
}

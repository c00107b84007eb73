package app.listener;

import java.util.ArrayList;

/** Receives the paths of the videos the user has picked. */
public interface VideoPickerListener {
    void onVideosPicked(ArrayList<String> videoList);
}

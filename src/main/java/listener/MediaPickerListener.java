package listener;

/** Callback of the media adapters: an action on one picked file (view, remove, ...). */
public interface MediaPickerListener {
    void onMediaAction(int position, int action, boolean flag);
}

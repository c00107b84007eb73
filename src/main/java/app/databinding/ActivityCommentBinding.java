/*
 * Declares the views of the comment screen and a nullable flag for whether the attachment list is
 * empty. A concrete subclass passes the views into the constructor, which stores them, and
 * implements setMediaListEmpty.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the comment screen: the message list, the attachments picked for the next message,
 * the input with its attach and send buttons.
 */
public abstract class ActivityCommentBinding extends ViewDataBinding {

    public final ImageView addAttachment;
    public final EditText editTextMessageInput;
    public final RecyclerView recyclerViewMedia;
    public final RecyclerView recyclerViewMessages;
    public final ImageView sendMessage;

    /**
     * A boxed Boolean, so it can be null as well as true or false. It stays null until
     * setMediaListEmpty is called.
     */
    protected Boolean mMediaListEmpty;

    protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView addAttachment, EditText editTextMessageInput, RecyclerView recyclerViewMedia,
            RecyclerView recyclerViewMessages, ImageView sendMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addAttachment = addAttachment;
        this.editTextMessageInput = editTextMessageInput;
        this.recyclerViewMedia = recyclerViewMedia;
        this.recyclerViewMessages = recyclerViewMessages;
        this.sendMessage = sendMessage;
    }

    /**
     * Abstract here: storing the value and scheduling any view update are left to the concrete
     * binding.
     */
    public abstract void setMediaListEmpty(Boolean mediaListEmpty);
}

/*
 * Keeps the tracking search form's three text fields and its clear and search buttons. It declares
 * no variables, and the constructor only stores the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the activity_track_application binding: the views and variables its users reach.
 */
public abstract class TrackApplicationBinding extends ViewDataBinding {

    @NonNull
    public final EditText applicationNoField;

    @NonNull
    public final EditText consumerNoField;

    @NonNull
    public final EditText consumerMobileNoField;

    @NonNull
    public final Button clearButton;

    @NonNull
    public final AppCompatButton searchButton;

    /**
     * The three EditTexts are matched by position in the order application number, consumer
     * number, consumer mobile number. Passing them in another order compiles but puts each field
     * under the wrong name.
     */
    protected TrackApplicationBinding(Object bindingComponent,
                                      View root,
                                      int localFieldCount,
                                      EditText applicationNoField,
                                      EditText consumerNoField,
                                      EditText consumerMobileNoField,
                                      Button clearButton,
                                      AppCompatButton searchButton) {
        // The super call comes first, then each view is stored once in its final field.
        super(bindingComponent, root, localFieldCount);
        this.applicationNoField = applicationNoField;
        this.consumerNoField = consumerNoField;
        this.consumerMobileNoField = consumerMobileNoField;
        this.clearButton = clearButton;
        this.searchButton = searchButton;
    }
}

/*
 * Adds the progress bar rectDropDown and a searchEnabled flag to the document-received binding.
 * The constructor forwards every other view to the superclass and keeps four of them again in
 * fields here.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The superclass ProjectSearchBinding names for the received documents: the empty state under
 * the name that binding uses, the search progress bar (rectDropDown) and its flag.
 */
public abstract class ProjectSearchLayoutBinding extends FragmentDocumentReceivedBinding {

    public final SearchBarBinding layoutNoDataFound;
    public final ProgressBar rectDropDown;
    public final RecyclerView recyclerViewDocumentReceived;
    public final TextView textViewMessage;

    /**
     * Boxed and never assigned here, so it is null until set, and this class offers no setter or
     * getter for it.
     */
    @Bindable
    protected Boolean searchEnabled;

    protected ProjectSearchLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView cardMessage, CardView cardViewSearchProject,
            AutoCompleteTextView edtProjectName, SearchBarBinding layoutNoDataFound,
            ProgressBar rectDropDown, RecyclerView recyclerViewDocumentReceived,
            TextView textViewMessage) {
        // Arguments follow the superclass parameter order. The two CardViews and the
        // AutoCompleteTextView are kept only there, and rectDropDown only here.
        super(_bindingComponent, _root, _localFieldCount, cardMessage, cardViewSearchProject,
                edtProjectName, layoutNoDataFound, recyclerViewDocumentReceived, textViewMessage);
        this.layoutNoDataFound = layoutNoDataFound;
        this.rectDropDown = rectDropDown;
        this.recyclerViewDocumentReceived = recyclerViewDocumentReceived;
        this.textViewMessage = textViewMessage;
    }
}

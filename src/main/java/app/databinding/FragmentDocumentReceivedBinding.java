package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The received documents of a project: the project search field in its card, the applied-zip
 * message card, the documents (recyclerView) and an empty state (layoutNoResultFound). While a
 * search runs (setLoading) a progress bar shows.
 */
public abstract class FragmentDocumentReceivedBinding extends ViewDataBinding {

    public final CardView cardMessage;
    public final CardView cardViewSearchProject;
    public final AutoCompleteTextView edtProjectName;
    public final NoDataFoundBinding layoutNoResultFound;
    public final RecyclerView recyclerView;
    public final TextView txtAppliedZipMsg;

    protected FragmentDocumentReceivedBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView cardMessage, CardView cardViewSearchProject,
            AutoCompleteTextView edtProjectName, NoDataFoundBinding layoutNoResultFound,
            RecyclerView recyclerView, TextView txtAppliedZipMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardMessage = cardMessage;
        this.cardViewSearchProject = cardViewSearchProject;
        this.edtProjectName = edtProjectName;
        this.layoutNoResultFound = layoutNoResultFound;
        this.recyclerView = recyclerView;
        this.txtAppliedZipMsg = txtAppliedZipMsg;
    }

    public abstract void setSearchEnabled(Boolean searchEnabled);

    public void setLoading(boolean loading) {
        setSearchEnabled(loading);
    }
}

package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the route comment sheet (bottomsheet_add_comment_to_route): reason and comment, the
 * picked media with the add button, and the save button, under the names the sheet uses. Each view
 * is also one of the generic dialog's fields.
 */
public abstract class BottomsheetAddCommentToRouteBinding extends SearchToolbarBinding {

    public final AppCompatButton btnSave;
    public final EditText edtComments;
    public final EditText edtReason;
    public final ImageView imgAddDocument;
    public final RecyclerView rvMedia;

    protected BottomsheetAddCommentToRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CoordinatorLayout coordinatorLayout, AppCompatButton btnSave, EditText edtComments, EditText edtReason,
            ImageView imgAddDocument, LinearLayout layoutMainContains, RecyclerView rvMedia, TextView txtTitleDialog) {
        super(_bindingComponent, _root, _localFieldCount, coordinatorLayout, btnSave, edtComments, edtReason,
                imgAddDocument, layoutMainContains, rvMedia, txtTitleDialog);
        this.btnSave = btnSave;
        this.edtComments = edtComments;
        this.edtReason = edtReason;
        this.imgAddDocument = imgAddDocument;
        this.rvMedia = rvMedia;
    }
}

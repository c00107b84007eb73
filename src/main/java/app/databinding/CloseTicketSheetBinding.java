/*
 * Base binding for the close-ticket sheet. It holds the send-OTP button, card and layout, the
 * message and OTP fields, the add-document image, the main content layout, the attachment list and
 * the close button. It also keeps the directClose flag, which subclasses set through
 * setDirectClose.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the close-ticket sheet: the send-OTP block, then the form (message, OTP, attachments,
 * close button) it opens.
 */
public abstract class CloseTicketSheetBinding extends ViewDataBinding {

    public final Button btnClose;
    public final Button btnSendOtp;
    public final CardView cardViewSendOtp;
    public final EditText edtMessage;
    public final EditText edtOTP;
    public final ImageView imgAddDocument;
    public final LinearLayout layoutMainContains;
    public final LinearLayoutCompat llLayoutSendOTP;
    public final RecyclerView mediaRecycler;

    /**
     * A boxed Boolean, so it may hold null as well as true or false.
     */
    protected Boolean mDirectClose;

    protected CloseTicketSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnClose, Button btnSendOtp, CardView cardViewSendOtp, EditText edtMessage,
            EditText edtOTP, ImageView imgAddDocument, LinearLayout layoutMainContains,
            LinearLayoutCompat llLayoutSendOTP, RecyclerView mediaRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnSendOtp = btnSendOtp;
        this.cardViewSendOtp = cardViewSendOtp;
        this.edtMessage = edtMessage;
        this.edtOTP = edtOTP;
        this.imgAddDocument = imgAddDocument;
        this.layoutMainContains = layoutMainContains;
        this.llLayoutSendOTP = llLayoutSendOTP;
        this.mediaRecycler = mediaRecycler;
    }

    public abstract void setDirectClose(Boolean directClose);
}

/*
 * Bottom sheet that closes a ticket, with an optional OTP step, a message and attached media.
 * Ticket id, project id and the directClose flag arrive through newInstance and are read back from
 * the arguments in onCreate. onAttach creates the ComplainViewModel before any click can use it.
 * The send-OTP views call closeTicket and, on a true result, swap the OTP panel for the main form.
 * The close button validates, calls replyToTicketWithFile and, on a true result, notifies the
 * callback and dismisses, while picked images and documents are appended to mediaList and shown by
 * the media adapter.
 */
package app.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.MediaAdapter;
import app.databinding.CloseTicketSheetBinding;
import listener.ItemActionListener;
import listener.MediaPickerListener;
import app.listener.SelectionListener;
import utils.ViewUtils;
import app.viewmodel.ComplainViewModel;

import com.greensolar.app.R;

import java.util.ArrayList;

public final class CloseTicketSheet extends BaseBottomSheetDialogFragment implements MediaPickerListener, ItemActionListener {
    public CloseTicketSheetBinding binder;
    public SelectionListener dialogCallBack;
    /**
     * "0" means an OTP must be entered and sent with the close request; "1" is bound to the layout
     * as direct close; it stays empty until arguments are read.
     */
    private String directClose = "";
    public MediaAdapter mediaAdapter;
    /**
     * Collects paths from both the image and document pickers in pick order; only the first entry
     * is sent when closing.
     */
    private ArrayList<String> mediaList = new ArrayList<>();
    private String projectId = "";
    private String ticketId = "";
    public ComplainViewModel viewModel;

    /**
     * One listener is shared by the close, send-OTP, card and add-document views; handleClick
     * routes by view id.
     */
    private final View.OnClickListener clickListener = view -> handleClick(this, view);

    /**
     * Each network branch sets data, owner and observer and then breaks to the shared observe call
     * at the end; branches that need no response return early. Observing with the view lifecycle
     * owner stops delivery once the sheet's view is destroyed.
     */
    private static final void handleClick(CloseTicketSheet closeTicketSheet, View view) {
        LiveData<Boolean> data;
        LifecycleOwner lifecycleOwner;
        Observer<Boolean> observer;
        String defaultValue = "";
        switch (view.getId()) {
            case R.id.btnClose:
                if (closeTicketSheet.validateOtp()) {
                    // The OTP is sent only when directClose is "0", otherwise an empty string; the
                    // attachment is mediaList's first path, or an empty string when nothing was
                    // picked. Example: directClose "1" with two files picked sends "" as the OTP
                    // and only the first path.
                    data = closeTicketSheet.getViewModel().replyToTicketWithFile(closeTicketSheet.ticketId, ViewUtils.getText(closeTicketSheet.getBinder().edtMessage), closeTicketSheet.directClose.equals("0") ? ViewUtils.getText(closeTicketSheet.getBinder().edtOTP) : defaultValue, !closeTicketSheet.mediaList.isEmpty() ? closeTicketSheet.mediaList.get(0) : defaultValue);
                    lifecycleOwner = closeTicketSheet.getViewLifecycleOwner();
                    observer = apiResponse -> onCloseSuccess(closeTicketSheet, apiResponse);
                    break;
                } else {
                    return;
                }
            case R.id.btnSendOTP:
            case R.id.cardViewSendOTP:
                data = closeTicketSheet.getViewModel().closeTicket(closeTicketSheet.ticketId, closeTicketSheet.projectId);
                lifecycleOwner = closeTicketSheet.getViewLifecycleOwner();
                observer = apiResponse -> onSendOtpSuccess(closeTicketSheet, apiResponse);
                break;
            case R.id.imgAddDocument:
                // Opens the media chooser from the base class; results come back through
                // onImagesSelected or onDocumentsSelected because onCreateView registers this
                // sheet as the image listener.
                closeTicketSheet.showSelectMediaDialog(1, "", false);
                return;
            default:
                return;
        }
        data.observe(lifecycleOwner, observer);
    }

    private static final void onCloseSuccess(CloseTicketSheet closeTicketSheet, Boolean apiResponse) {
        // A false response leaves the sheet open with no message; the callback is optional and is
        // skipped when null.
        if (apiResponse.booleanValue()) {
            if (closeTicketSheet.getDialogCallBack() != null) {
                // Reports the close as selection 0 with id 1 and an empty name.
                closeTicketSheet.getDialogCallBack().onSelected(0, 1, "");
            }
            closeTicketSheet.dismiss();
        }
    }

    private static final void onSendOtpSuccess(CloseTicketSheet closeTicketSheet, Boolean apiResponse) {
        if (apiResponse.booleanValue()) {
            LinearLayoutCompat linearLayoutCompat = closeTicketSheet.getBinder().llLayoutSendOTP;
            ViewUtils.hide(linearLayoutCompat);
            LinearLayout linearLayout = closeTicketSheet.getBinder().layoutMainContains;
            ViewUtils.show(linearLayout);
        }
    }

    private final boolean validateOtp() {
        // Example: directClose "0" with an empty OTP field shows the error and blocks the request;
        // with "1" or "" the check always passes.
        if (this.directClose.equals("0") && ViewUtils.getText(getBinder().edtOTP).length() == 0) {
            ViewUtils.setError(getBinder().edtOTP, "Please enter your OTP.");
            return false;
        }
        return true;
    }

    @Override
    public void onImagesSelected(ArrayList<String> imageList) {
        this.mediaList.addAll(imageList);
        getMediaAdapter().notifyDataSetChanged();
    }

    @Override
    public void onMediaAction(int position, int type, boolean isRemove) {
        // Removal, PDF preview and image preview all index mediaList with the adapter position;
        // entries ending in .pdf open as files and every other entry opens in the image dialog at
        // that position.
        if (this.mediaList.size() > 0) {
            String media = this.mediaList.get(position);
            if (isRemove) {
                this.mediaList.remove(position);
                getMediaAdapter().notifyDataSetChanged();
            } else if (this.mediaList.get(position).endsWith(".pdf")) {
                String path = this.mediaList.get(position);
                openFile(path);
            } else {
                showImageDialog(position, this.mediaList);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Scoped to this fragment, so the model is created here and must exist before onCreateView
        // wires up the clicks that call it.
        ViewModel model = new ViewModelProvider(this).get(ComplainViewModel.class);
        setViewModel((ComplainViewModel) model);
        getViewModel().initRepository(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Missing keys default to empty strings, matching the field defaults.
            this.ticketId = args.getString("ticketId", "");
            this.projectId = args.getString("projectId", "");
            this.directClose = args.getString("directClose", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_close_ticket, container, false);
        setBinder((CloseTicketSheetBinding) binding);
        setImageListener(this);
        // Only "1" turns direct close on for the layout; "0" and "" both bind false.
        getBinder().setDirectClose(this.directClose.equals("1"));
        // The adapter is given mediaList itself with type 1001 and this sheet as its action
        // listener; the picker and removal code notify it after changing the list.
        setMediaAdapter(new MediaAdapter(this.mediaList, this, 1001));
        getBinder().mediaRecycler.setAdapter(getMediaAdapter());
        getBinder().btnClose.setOnClickListener(this.clickListener);
        getBinder().btnSendOtp.setOnClickListener(this.clickListener);
        getBinder().cardViewSendOtp.setOnClickListener(this.clickListener);
        getBinder().imgAddDocument.setOnClickListener(this.clickListener);
        return getBinder().getRoot();
    }

    @Override
    public void onDocumentsSelected(ArrayList<String> documentList) {
        this.mediaList.addAll(documentList);
        getMediaAdapter().notifyDataSetChanged();
    }

    public final SelectionListener getDialogCallBack() {
        return this.dialogCallBack;
    }

    public final String getDirectClose() {
        return this.directClose;
    }

    public final CloseTicketSheetBinding getBinder() {
        return this.binder;
    }

    public final MediaAdapter getMediaAdapter() {
        return this.mediaAdapter;
    }

    public final String getProjectId() {
        return this.projectId;
    }

    public final String getTicketId() {
        return this.ticketId;
    }

    public final ComplainViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Sets the fields directly and also stores ticketId, projectId and directClose in the
     * arguments that onCreate reads; the callback is kept only in the field.
     */
    public final CloseTicketSheet newInstance(Context mContext, String ticketId, String projectId, String directClose, SelectionListener dialogCallBack) {
        CloseTicketSheet closeTicketSheet = new CloseTicketSheet();
        closeTicketSheet.ticketId = ticketId;
        closeTicketSheet.projectId = projectId;
        closeTicketSheet.directClose = directClose;
        Bundle args = new Bundle();
        args.putString("ticketId", ticketId);
        args.putString("projectId", projectId);
        args.putString("directClose", directClose);
        closeTicketSheet.setArguments(args);
        closeTicketSheet.setDialogCallBack(dialogCallBack);
        return closeTicketSheet;
    }

    public final void setBinder(CloseTicketSheetBinding binder) {
        this.binder = binder;
    }

    public final void setDialogCallBack(SelectionListener dialogCallBack) {
        this.dialogCallBack = dialogCallBack;
    }

    public final void setMediaAdapter(MediaAdapter mediaAdapter) {
        this.mediaAdapter = mediaAdapter;
    }

    public final void setViewModel(ComplainViewModel viewModel) {
        this.viewModel = viewModel;
    }
}

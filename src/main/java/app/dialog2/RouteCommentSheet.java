/*
 * Collects a reason, a comment and at most one photo for a route entry, sends them through
 * RouteViewModel, and reports success to the caller before closing. newInstance supplies the route
 * id, the route detail item, the reason list, the statusUpdate mode and the callback. onAttach
 * builds the view model, and onCreateView seeds the media list with the item's existing remark
 * photo and wires three click targets. On save, the input is validated and then either updateRoute
 * (status update mode) or uploadFile is called. mediaList, selectedReason and deleteFlag are the
 * state shared between the click handler and the media callbacks.
 */
package app.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.MediaAdapter;
import app.databinding.BottomsheetAddCommentToRouteBinding;
import app.dialog.SelectionDialog;
import listener.ItemActionListener;
import listener.MediaPickerListener;
import app.listener.SelectionListener;
import app.attachments.FilterOption;
import app.model2.RouteData;
import utils.ViewUtils;
import app.viewmodel.RouteViewModel;

import com.greensolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class RouteCommentSheet extends BaseBottomSheetDialogFragment implements MediaPickerListener, ItemActionListener {

    public RouteViewModel viewModel;
    public BottomsheetAddCommentToRouteBinding mBinder;
    private Context context;
    public SelectionListener dialogCallBacks;
    private ArrayList<String> mediaList = new ArrayList<>();
    /**
     * newInstance replaces this item, and onCreateView reads its remark photo from whichever item
     * is held at that point.
     */
    private RouteData.RouteDetailItem routeInfo = new RouteData.RouteDetailItem(0, 0, 0, null, 0.0, 0.0, null, null, null, 0,
            null, null, null, null, null, 0, 0, null, null, null, 0, 0, 0, null, null, null, null, 134217727, null);
    /**
     * -1 means no reason has been chosen, and validateInput rejects it. The reason dialog sets it
     * to the chosen option's value, not its position.
     */
    private int selectedReason = -1;
    public MediaAdapter mediaAdapter;
    private ArrayList<FilterOption> reasons = new ArrayList<>();
    private boolean statusUpdate;
    private String routeId = "";
    /**
     * Becomes "1" once a remote photo is deleted. It is sent as isDelete only in the uploadFile
     * branch.
     */
    private String deleteFlag = "0";

    private final View.OnClickListener clickListener = view -> {
        int id = view.getId();
        // Only a locally picked file is sent as the remark photo
        String remarkPhoto = "";
        if (id == R.id.btnSave) {
            if (validateInput()) {
                if (getStatusUpdate()) {
                    LinkedHashMap<String, String> params = new LinkedHashMap<>();
                    params.put("route_id", getRouteId());
                    params.put("project_lead_id", String.valueOf(routeInfo.getProjectLeadId()));
                    params.put("start_latitude", String.valueOf(routeInfo.getStartLatitude()));
                    params.put("start_longitude", String.valueOf(routeInfo.getStartLongitude()));
                    // This branch always sends status "3", along with the route's start
                    // coordinates taken from routeInfo.
                    params.put("status", "3");
                    params.put("remarks", ViewUtils.getText(getMBinder().edtComments));
                    params.put("reason_id", String.valueOf(getSelectedReason()));
                    // Only item 0 is examined. If it starts with "http", remark_photo is sent
                    // empty even when later items exist.
                    if (!mediaList.isEmpty() && !mediaList.get(0).startsWith("http")) {
                        remarkPhoto = mediaList.get(0);
                    }
                    params.put("remark_photo", remarkPhoto);
                    // The result is observed with the sheet as owner. On false nothing happens,
                    // and the sheet stays open so the user can save again.
                    getViewModel().updateRoute(params).observe(this, isSuccessful -> {
                        if (isSuccessful) {
                            getDialogCallBacks().onItemSelected(0, 1, "");
                            dismiss();
                        }
                    });
                } else {
                    // This branch identifies the row by routeInfo's id. The photo path is not put
                    // in params but is passed to uploadFile as its own argument.
                    LinkedHashMap<String, String> params = new LinkedHashMap<>();
                    params.put("id", String.valueOf(routeInfo.getId()));
                    params.put("route_id", getRouteId());
                    params.put("remarks", ViewUtils.getText(getMBinder().edtComments));
                    params.put("reason_id", String.valueOf(getSelectedReason()));
                    params.put("isDelete", getDeleteFlag());
                    RouteViewModel routeViewModel = getViewModel();
                    if (!mediaList.isEmpty() && !mediaList.get(0).startsWith("http")) {
                        remarkPhoto = mediaList.get(0);
                    }
                    routeViewModel.uploadFile(params, remarkPhoto).observe(this, isSuccessful -> {
                        if (isSuccessful) {
                            getDialogCallBacks().onItemSelected(0, 1, "");
                            dismiss();
                        }
                    });
                }
            }
        } else if (id == R.id.edtReason) {
            // The dialog receives the reason list, a title and the currently selected reason id.
            // Its callback stores the option's value as the reason id and shows its name in the
            // field.
            SelectionDialog.newInstance(new SelectionDialog(), context, reasons, getString(R.string.select_reason),
                    getSelectedReason(), new SelectionListener() {
                        @Override
                        public void onResult(Bundle bundle) {
                        }

                        @Override
                        public void onItemSelected(int pos, int selectedValue, String selectedName) {
                            setSelectedReason(selectedValue);
                            getMBinder().edtReason.setText(selectedName);
                        }
                    }, false, 32, null).show(getChildFragmentManager(), "dialog");
        } else if (id == R.id.imgAddDocument) {
            // This sheet is registered as image listener in onCreateView, so picked images come
            // back through onImagesSelected.
            showSelectMediaDialog(1, "", false);
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so the view model exists before any click can reach
        // it. ViewModelProvider(this) scopes it to this sheet.
        setViewModel(new ViewModelProvider(this).get(RouteViewModel.class));
        getViewModel().initRepository(context);
    }

    public final RouteCommentSheet newInstance(Context mContext, String routeId, RouteData.RouteDetailItem model,
            ArrayList<FilterOption> reasonList, boolean statusUpdate, SelectionListener dialogCallBack) {
        RouteCommentSheet sheet = new RouteCommentSheet();
        sheet.context = mContext;
        sheet.routeId = routeId;
        sheet.routeInfo = model;
        sheet.reasons = reasonList;
        sheet.statusUpdate = statusUpdate;
        sheet.setDialogCallBacks(dialogCallBack);
        return sheet;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setMBinder(DataBindingUtil.inflate(inflater, R.layout.bottomsheet_add_comment_to_route, container, false));
        setImageListener(this);
        // The item's remark photo must not be null. When it is present, it becomes item 0 of
        // mediaList, which is the item the save and delete checks look at.
        if (routeInfo.getRemarkPhoto().length() > 0) {
            mediaList.add(routeInfo.getRemarkPhoto());
        }
        setMediaAdapter(new MediaAdapter(mediaList, this, 1001));
        getMBinder().rvMedia.setAdapter(getMediaAdapter());
        getMBinder().imgAddDocument.setOnClickListener(clickListener);
        getMBinder().edtReason.setOnClickListener(clickListener);
        getMBinder().btnSave.setOnClickListener(clickListener);
        return getMBinder().getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The reason is checked before the comment, and each failure returns at once, so only the
     * first problem is shown: a toast for the reason, a field error for the comment.
     */
    private boolean validateInput() {
        if (selectedReason == -1) {
            ViewUtils.showToast(context, "Please select reason.");
            return false;
        }
        if (ViewUtils.getText(getMBinder().edtComments).length() == 0) {
            ViewUtils.showError(getMBinder().edtComments, "Please enter your comments.");
            return false;
        }
        return true;
    }

    @Override
    public void onImagesSelected(ArrayList<String> imageList) {
        // Replaces the whole list. A server photo removed this way does not set deleteFlag, unlike
        // a delete through onMediaAction.
        mediaList.clear();
        mediaList.addAll(imageList);
        getMediaAdapter().notifyDataSetChanged();
    }

    @Override
    public void onDocumentsSelected(ArrayList<String> documentList) { // not in use
    }

    @Override
    public void onMediaAction(int pos, int action, boolean isDelete) {
        // Ignored when the list is empty. Otherwise pos selects the item to remove or open; a path
        // ending in ".pdf" is opened as a file, and anything else opens the image viewer over the
        // whole list at pos.
        if (mediaList.size() > 0) {
            if (isDelete) {
                // Decided from item 0, not from pos. A later delete of a local pick keeps it
                // at "1".
                if (mediaList.get(0).startsWith("http")) deleteFlag = "1";
                mediaList.remove(pos);
                getMediaAdapter().notifyDataSetChanged();
            } else {
                if (mediaList.get(pos).endsWith(".pdf")) {
                    openFile(mediaList.get(pos));
                } else {
                    showImageDialog(pos, mediaList);
                }
            }
        }
    }

    public final SelectionListener getDialogCallBacks() {
        return dialogCallBacks;
    }

    public final BottomsheetAddCommentToRouteBinding getMBinder() {
        return mBinder;
    }

    public final MediaAdapter getMediaAdapter() {
        return mediaAdapter;
    }

    public final String getRouteId() {
        return routeId;
    }

    public final int getSelectedReason() {
        return selectedReason;
    }

    public final RouteViewModel getViewModel() {
        return viewModel;
    }

    public final boolean getStatusUpdate() {
        return statusUpdate;
    }

    public final String getDeleteFlag() {
        return deleteFlag;
    }

    public final void setDialogCallBacks(SelectionListener dialogCallBacks) {
        this.dialogCallBacks = dialogCallBacks;
    }

    public final void setMBinder(BottomsheetAddCommentToRouteBinding mBinder) {
        this.mBinder = mBinder;
    }

    public final void setMediaAdapter(MediaAdapter mediaAdapter) {
        this.mediaAdapter = mediaAdapter;
    }

    public final void setSelectedReason(int selectedReason) {
        this.selectedReason = selectedReason;
    }

    public final void setViewModel(RouteViewModel viewModel) {
        this.viewModel = viewModel;
    }
}

/*
 * Shows a list of messages in a bottom sheet titled "View Messages", and tapping any item closes
 * it. newInstance stores a context, the message list and a callback on a new sheet. onCreateView
 * then builds a TrackAppMessageAdapter from the stored context and list, with the sheet as its
 * click receiver.
 */
package app.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.adapter.TrackAppMessageAdapter;
import app.databinding.BottomsheetTrackApplicationMessageBinding;
import listener.ItemClickListener2;
import app.listener.SelectionListener;
import app.model.Message;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.greensolar.app.R;

import java.util.ArrayList;

public final class TrackMessageSheet extends BottomSheetDialogFragment implements ItemClickListener2 {

    public Context mContext;
    private SelectionListener dialogCallBacks;
    public BottomsheetTrackApplicationMessageBinding mBinder;
    public TrackAppMessageAdapter adapter;
    private ArrayList<Message> items = new ArrayList<>();

    public final TrackAppMessageAdapter getAdapter() {
        return adapter;
    }

    public final BottomsheetTrackApplicationMessageBinding getMBinder() {
        return mBinder;
    }

    public final Context getMContext() {
        return mContext;
    }

    /**
     * The returned sheet carries the data, not the receiver. The list is kept by reference, so the
     * adapter shows the caller's own list.
     */
    public final TrackMessageSheet newInstance(Context context, ArrayList<Message> messages, SelectionListener dialogCallBack) {
        TrackMessageSheet sheet = new TrackMessageSheet();
        sheet.setMContext(context);
        sheet.items = messages;
        sheet.dialogCallBacks = dialogCallBack;
        return sheet;
    }

    public final void setAdapter(TrackAppMessageAdapter adapter) {
        this.adapter = adapter;
    }

    public final void setMBinder(BottomsheetTrackApplicationMessageBinding mBinder) {
        this.mBinder = mBinder;
    }

    public final void setMContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Nothing is paged in; the list passed to newInstance is shown in full.
     */
    @Override
    public void onLoadMore(int pos) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setMBinder(DataBindingUtil.inflate(
                inflater,
                R.layout.bottomsheet_track_application_message,
                container,
                false
        ));
        // The adapter gets the context stored by newInstance, not the fragment's own. That field
        // stays null if setMContext was never called.
        setAdapter(new TrackAppMessageAdapter(getMContext(), items, this));
        getMBinder().rvMessages.setAdapter(getAdapter());
        getMBinder().setTitle("View Messages");
        return getMBinder().getRoot();
    }

    /**
     * Both pos and action are ignored. Any item click closes the sheet without calling
     * dialogCallBacks.
     */
    @Override
    public void onItemClick(int pos, int action) {
        dismiss();
    }
}

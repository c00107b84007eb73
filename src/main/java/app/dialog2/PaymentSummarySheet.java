/*
 * Shows a bottom sheet summing up a payment request, loaded through PaymentViewModel for the
 * model's id. onAttach creates the view model and sets up its repository before onCreateView
 * observes it. The pay button is enabled once the data arrives. Paying needs the proceed checkbox
 * ticked, and it then sends action 0, value 1 and an empty name to the listener.
 */
package app.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.PaymentSummaryAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.greensolar.app.R;

import app.viewmodel.PaymentViewModel;

import app.databinding.CheckListBinding;

import app.model.ReceivePaymentModel;

import app.listener.SelectionListener;
import utils.ViewUtils;

public final class PaymentSummarySheet extends BottomSheetDialogFragment {

    public SelectionListener callbacks;
    public CheckListBinding mBinder;
    public PaymentViewModel viewModel;
    public ReceivePaymentModel model;

    private final View.OnClickListener payNowClickListener = view -> {
        // When the checkbox is ticked but no listener is set, the click does nothing and the sheet
        // stays open.
        if (view.getId() == R.id.btnPayNow) {
            if (getMBinder().proceedCheckBox.isChecked()) {
                if (getCallbacks() != null) {
                    getCallbacks().onItemSelected(0, 1, "");
                    dismiss();
                }
            } else {
                // An unticked box only brings a toast, and nothing else changes.
                ViewUtils.showToast(getContext(), "Please check Proceed to payment", 0);
            }
        }
    };

    public final SelectionListener getCallbacks() {
        return callbacks;
    }

    public final CheckListBinding getMBinder() {
        return mBinder;
    }

    public final ReceivePaymentModel getModel() {
        return model;
    }

    public final PaymentViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Sets model and callbacks on a new instance; onCreateView needs the model, since it reads its
     * id to request data.
     */
    public final PaymentSummarySheet newInstance(Context mContext, ReceivePaymentModel model,
            SelectionListener dialogCallBack) {
        PaymentSummarySheet dialog = new PaymentSummarySheet();
        dialog.setModel(model);
        dialog.setCallbacks(dialogCallBack);
        return dialog;
    }

    public final void setCallbacks(SelectionListener callbacks) {
        this.callbacks = callbacks;
    }

    public final void setMBinder(CheckListBinding mBinder) {
        this.mBinder = mBinder;
    }

    public final void setModel(ReceivePaymentModel model) {
        this.model = model;
    }

    public final void setViewModel(PaymentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Scoped to this fragment, so the view model lasts as long as the sheet. Creating it in
        // onAttach means it exists before onCreateView calls getViewModel.
        setViewModel(new ViewModelProvider(this).get(PaymentViewModel.class));
        getViewModel().initRepository(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setMBinder(DataBindingUtil.inflate(inflater, R.layout.bottomsheet_payment_summary_for_request_payment, container, false));
        // Set to true before the request and to false when the response arrives.
        getMBinder().setChecked(true);
        // The model id goes to the view model as a string. Observing with the view lifecycle owner
        // stops updates once the sheet's view is destroyed.
        getViewModel().getRequestPayments(String.valueOf(getModel().getId())).observe(getViewLifecycleOwner(), apiResponse -> {
            getMBinder().setChecked(false);
            getMBinder().payNowButton.setEnabled(true);
            // Each response replaces the adapter with a new one built from that response.
            getMBinder().recyclerView.setAdapter(new PaymentSummaryAdapter(apiResponse));
        });
        getMBinder().payNowButton.setOnClickListener(payNowClickListener);
        return getMBinder().getRoot();
    }
}

/*
 * Shows a bottom sheet with three radio buttons that choose a payment filter value: "" for all,
 * "1", or "0". newInstance stores the current filter, and onCreateView uses it to pre-check the
 * matching button. Submit maps the checked button back to its string and sends it through
 * onSelected. A sheet without a callback closes on any click.
 */
package app.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.greensolar.app.R;

import app.listener.SelectionListener;
import app.databinding.RadioChoiceBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentFilterSheet extends BottomSheetDialogFragment {
    public RadioChoiceBinding binder;
    /**
     * "" pre-checks radioAll and "1" pre-checks radioOne; every other value pre-checks radioZero.
     */
    private String paymentFilter = "";
    private SelectionListener callback;
    private final View.OnClickListener clickListener = view -> {
        Intrinsics.checkNotNullParameter(PaymentFilterSheet.this, "this$0");
        // A sheet with no callback, for example one not built through newInstance, has nowhere to
        // send a result, so it just closes.
        if (callback == null) {
            dismiss();
            return;
        }
        if (view.getId() == R.id.buttonSubmit) {
            SelectionListener selectionListener = callback;
            Intrinsics.checkNotNull(selectionListener);
            // radioAll maps to "", radioOne to "1", and anything else to "0", so a state with no
            // button checked would also send "0".
            String selectedPaymentFilter = getBinder().radioAll.isChecked() ? "" : getBinder().radioOne.isChecked() ? "1" : "0";
            selectionListener.onSelected(0, 0, selectedPaymentFilter);
            dismiss();
        }
    };

    /**
     * Instance method that returns a new sheet preloaded with the current filter and the callback;
     * all three arguments must be non-null.
     */
    public final PaymentFilterSheet newInstance(Context mContext, String filterPaymentListBy, SelectionListener dialogCallBack) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(filterPaymentListBy, "filterPaymentListBy");
        Intrinsics.checkNotNullParameter(dialogCallBack, "dialogCallBack");
        PaymentFilterSheet dialog = new PaymentFilterSheet();
        dialog.setContext(mContext);
        dialog.paymentFilter = filterPaymentListBy;
        dialog.callback = dialogCallBack;
        return dialog;
    }

    public RadioChoiceBinding getBinder() {
        RadioChoiceBinding radioChoiceBinding = this.binder;
        if (radioChoiceBinding != null) {
            return radioChoiceBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_filter_payment_request, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            inflater,\n            R.layout.bottomsheet_filter_payment_request,\n            container,\n            false\n        )");
        setBinder((RadioChoiceBinding) inflate);
        // Pre-checks the button for the incoming filter; this relies on the radio buttons sharing
        // a group so that only one stays checked.
        String currentFilter = paymentFilter;
        (Intrinsics.areEqual(currentFilter, "")
                ? getBinder().radioAll
                :  Intrinsics.areEqual(currentFilter, "1")
                ? getBinder().radioOne
                : getBinder().radioZero).setChecked(true);

        getBinder().buttonSubmit.setOnClickListener(clickListener);
        return getBinder().getRoot();
    }

    public void setBinder(RadioChoiceBinding radioChoiceBinding) {
        Intrinsics.checkNotNullParameter(radioChoiceBinding, "<set-?>");
        this.binder = radioChoiceBinding;
    }

    public void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
    }
}

/*
 * Shows a bottom sheet that asks for an email address and passes it back through the callback's
 * onSelected once ViewUtils.isValidEmail accepts it. newInstance sets the context and the
 * callback. onAttach fills in the host context when none was given, and onCreate applies the sheet
 * style and closes a sheet that was restored without a callback. onCreateView inflates the layout
 * and wires only the submit button.
 */
package app.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.greensolar.app.R;

import app.listener.SelectionListener;
import app.databinding.EmailFreeReportBinding;
import utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class EmailReportSheet extends BottomSheetDialogFragment {
    public EmailFreeReportBinding binder;
    /**
     * Read through getMContext, which throws while this is still null.
     */
    public Context context;
    private SelectionListener callback;
    private final View.OnClickListener clickListener = view -> {
        Intrinsics.checkNotNullParameter(EmailReportSheet.this, "this$0");
        if (view.getId() == R.id.buttonSubmit) {
            EditText editText = getBinder().edtEmailId;
            Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtEmailId");
            // When the helper rejects the field, nothing is sent and the sheet stays open.
            boolean valid = ViewUtils.isValidEmail(editText, getMContext());
            if (valid) {
                SelectionListener selectionListener = callback;
                Intrinsics.checkNotNull(selectionListener);
                EditText emailField = getBinder().edtEmailId;
                Intrinsics.checkNotNullExpressionValue(emailField, "mBinder.edtEmailId");
                // The two int arguments are fixed at 0; the address travels as the string
                // argument.
                selectionListener.onSelected(0, 0, ViewUtils.getText(emailField));
                dismiss();
            }
        }
    };

    /**
     * This is an instance method that returns a new sheet; the receiver is not changed.
     */
    public final EmailReportSheet newInstance(Context mContext, SelectionListener dialogCallBack) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(dialogCallBack, "dialogCallBack");
        EmailReportSheet dialog = new EmailReportSheet();
        dialog.setContext(mContext);
        dialog.callback = dialogCallBack;
        return dialog;
    }

    public EmailFreeReportBinding getBinder() {
        EmailFreeReportBinding emailFreeReportBinding = this.binder;
        if (emailFreeReportBinding != null) {
            return emailFreeReportBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public Context getMContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which happens after onCreate, so the
        // custom bottom-sheet style takes effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog);
        // The caller's listener is not kept across recreation, so a restored sheet is closed.
        if (savedInstanceState != null && callback == null) {
            dismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context supplied through newInstance is kept; the attach context is only a fallback.
        if (this.context == null) {
            setContext(context);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_email_free_report, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            inflater,\n            R.layout.bottomsheet_email_free_report,\n            container,\n            false\n        )");

        setBinder((EmailFreeReportBinding) inflate);
        getBinder().buttonSubmit.setOnClickListener(clickListener);
        return getBinder().getRoot();
    }

    public void setBinder(EmailFreeReportBinding emailFreeReportBinding) {
        Intrinsics.checkNotNullParameter(emailFreeReportBinding, "<set-?>");
        this.binder = emailFreeReportBinding;
    }

    public void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }
}

/*
 * Displays a single LastComment in a bottom sheet through data binding. newInstance, called on any
 * instance, returns a new sheet holding the model and the callback. onCreateView inflates the
 * layout and passes the model to the binding's item variable. Both model and mBinder use throwing
 * getters, so each must be set before it is read.
 */
package app.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.greensolar.app.R;

import app.databinding.CoordinatorBinding;
import app.listener.SelectionListener;
import app.model.LastComment;
import kotlin.jvm.internal.Intrinsics;

public final class LastCommentSheet extends BottomSheetDialogFragment {
    public CoordinatorBinding mBinder;
    private SelectionListener callback;
    /**
     * Public and nullable. getModel throws until setModel or newInstance has filled it.
     */
    public LastComment model;

    /**
     * Returns a new sheet and leaves the receiver untouched. model must not be null, because
     * onCreateView binds it through getModel().
     */
    public final LastCommentSheet newInstance(Context mContext, LastComment model, SelectionListener dialogCallBack) {

        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dialogCallBack, "dialogCallBack");
        LastCommentSheet dialog = new LastCommentSheet();
        // setContext rejects null but keeps nothing, so the sheet holds no context reference.
        dialog.setContext(mContext);
        dialog.setModel(model);
        dialog.callback = dialogCallBack;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the returned root is attached by the fragment framework.
        CoordinatorBinding binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_view_last_comment, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            inflater,\n            R.layout.bottomsheet_view_last_comment,\n            container,\n            false\n        )");
        setBinding(binding);

        // getModel throws if the sheet was created without newInstance or setModel, so view
        // creation would fail at this point.
        getBinding().setItem(getModel());
        return getBinding().getRoot();
    }

    public final LastComment getModel() {
        LastComment comment = model;
        if (comment != null) {
            return comment;
        }
        // The helper always throws, and the throw null after it only gives the method a
        // terminating statement.
        Intrinsics.throwUninitializedPropertyAccessException("model");
        throw null;
    }

    public final void setModel(LastComment commentModel) {
        Intrinsics.checkNotNullParameter(commentModel, "<set-?>");
        model = commentModel;
    }

    public final CoordinatorBinding getBinding() {
        CoordinatorBinding binding = mBinder;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        throw null;
    }

    /**
     * Only validates the argument; nothing is stored.
     */
    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
    }

    public final void setBinding(CoordinatorBinding coordinatorBinding) {
        Intrinsics.checkNotNullParameter(coordinatorBinding, "<set-?>");
        mBinder = coordinatorBinding;
    }
}

/*
 * A bottom sheet that offers camera, gallery and PDF rows and reports the tapped row to a
 * SelectionListener before dismissing itself. newInstance is called on an existing instance to
 * build a fresh, configured sheet. onCreateView inflates the layout, stores the binding, shows or
 * hides rows from the two flags, and attaches one shared click listener to all three rows. The
 * choice travels as the position argument of onItemSelected: 1 for camera, 2 for gallery and 3 for
 * PDF.
 */
package app.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.greensolar.app.R;

import app.databinding.ThreeLinearLayoutBinding;
import app.listener.SelectionListener;
import utils.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePickerSheet extends BottomSheetDialogFragment {
    /**
     * Set by setBinding inside onCreateView. getBinding throws while it is still null, so no
     * binding access may happen before the view is created.
     */
    public ThreeLinearLayoutBinding mBinder;
    private SelectionListener callback;
    private boolean hidePdf;
    private boolean showCamera;

    /**
     * These defaults give a sheet built directly, without newInstance, visible camera and gallery
     * rows, a hidden PDF row, and no callback.
     */
    public ImagePickerSheet() {
        hidePdf = true;
        showCamera = true;
    }

    /**
     * Returns a new sheet set up from the arguments and leaves the receiver untouched. mContext is
     * only null-checked, never stored. Callers pass whether the PDF row shows and whether the
     * camera and gallery rows are hidden.
     */
    public final ImagePickerSheet newInstance(Context mContext, boolean showPdf, boolean hideCamera, SelectionListener dialogCallBack) {

        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(dialogCallBack, "dialogCallBack");
        ImagePickerSheet dialog = new ImagePickerSheet();
        // Both flags are stored inverted. For example, showPdf true with hideCamera false gives
        // hidePdf false and showCamera true, so all three rows appear.
        dialog.hidePdf = !showPdf;
        dialog.showCamera = !hideCamera;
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
        // attachToRoot is false because the fragment returns the root view and the framework
        // attaches it to the container itself.
        ThreeLinearLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_image_picker, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            inflater,\n            R.layout.bottomsheet_image_picker,\n            container,\n            false\n        )");
        setBinding(binding);

        // showCamera controls both the camera row here and the gallery row below, so those two
        // rows are always shown or hidden together.
        if (showCamera) {
            LinearLayout linearLayout = getBinding().llImageCamera;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "mBinder.llImageCamera");

            ViewUtils.show(linearLayout);
        } else {
            LinearLayout linearLayout = getBinding().llImageCamera;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "mBinder.llImageCamera");

            ViewUtils.hide(linearLayout);
        }

        if (showCamera) {
            LinearLayout linearLayout = getBinding().llImageGallery;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "mBinder.llImageGallery");

            ViewUtils.show(linearLayout);
        } else {
            LinearLayout linearLayout = getBinding().llImageGallery;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "mBinder.llImageGallery");

            ViewUtils.hide(linearLayout);
        }

        // The PDF row depends only on hidePdf, independent of the camera flag.
        if (hidePdf) {
            LinearLayout linearLayout = getBinding().llImagePDF;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "mBinder.llImagePDF");

            ViewUtils.hide(linearLayout);
        } else {
            LinearLayout linearLayout = getBinding().llImagePDF;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "mBinder.llImagePDF");

            ViewUtils.show(linearLayout);
        }

        // All three rows share one listener, which tells them apart by view id.
        getBinding().llImageCamera.setOnClickListener(clickListener);
        getBinding().llImageGallery.setOnClickListener(clickListener);
        getBinding().llImagePDF.setOnClickListener(clickListener);
        return getBinding().getRoot();
    }


    public final ThreeLinearLayoutBinding getBinding() {
        ThreeLinearLayoutBinding binding = mBinder;
        if (binding != null) {
            return binding;
        }
        // The helper always throws, so the following throw null is never reached and only ends the
        // method with a terminating statement.
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        throw null;
    }

    public final void setBinding(ThreeLinearLayoutBinding twoLinearLayoutBinding) {
        Intrinsics.checkNotNullParameter(twoLinearLayoutBinding, "<set-?>");
        mBinder = twoLinearLayoutBinding;
    }

    /**
     * Built at field initialisation but run only on taps, after onCreateView has set the binding.
     * With no callback, any tap just dismisses the sheet. Otherwise the id argument is always 0
     * and the text is empty, and only the row code differs. An id outside these three cases does
     * nothing, and the sheet stays open.
     */
    private final View.OnClickListener clickListener = view -> {
        // The receiver of a running lambda is never null, so this check always passes.
        Intrinsics.checkNotNullParameter(this, "this");
        if (callback == null) {
            dismiss();
            return;
        }
        switch (view.getId()) {
            case R.id.llImageCamera:
                callback.onItemSelected(0, 1, "");
                dismiss();
                break;
            case R.id.llImageGallery:
                callback.onItemSelected(0, 2, "");
                dismiss();
                break;
            case R.id.llImagePDF:
                callback.onItemSelected(0, 3, "");
                dismiss();
                break;
        }
    };
}

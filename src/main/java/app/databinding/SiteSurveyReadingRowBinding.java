/*
 * Abstract base for a three-phase reading row: nine phase inputs and the delete image, set once by
 * a subclass, plus one bindable ReadingDetailOffline. The subclass supplies setData, while getData
 * here returns the stored field. What getData reports therefore depends on the subclass having
 * assigned mData.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model2.ReadingDetailOffline;

/**
 * A three-phase meter reading row: the R, Y and B phase readings with their line-to-line and
 * line-to-neutral values, and the delete control (imgDelete).
 */
public abstract class SiteSurveyReadingRowBinding extends ViewDataBinding {

    public final EditText etBN;
    public final EditText etBPhase;
    public final EditText etRB;
    public final EditText etRN;
    public final EditText etRPhase;
    public final EditText etRY;
    public final EditText etYB;
    public final EditText etYN;
    public final EditText etYPhase;
    public final ImageView imgDelete;

    @Bindable
    protected ReadingDetailOffline mData;

    protected SiteSurveyReadingRowBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            EditText etBN,
            EditText etBPhase,
            EditText etRB,
            EditText etRN,
            EditText etRPhase,
            EditText etRY,
            EditText etYB,
            EditText etYN,
            EditText etYPhase,
            ImageView imgDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etBN = etBN;
        this.etBPhase = etBPhase;
        this.etRB = etRB;
        this.etRN = etRN;
        this.etRPhase = etRPhase;
        this.etRY = etRY;
        this.etYB = etYB;
        this.etYN = etYN;
        this.etYPhase = etYPhase;
        this.imgDelete = imgDelete;
    }

    public abstract void setData(ReadingDetailOffline data);

    /**
     * Returns null before any data is set, so callers that read a row's values should check for
     * null.
     */
    public ReadingDetailOffline getData() {
        return mData;
    }
}

/*
 * Abstract base for a single-phase reading row. A subclass passes in the R-phase and edtRn inputs
 * and the action button, all final and @NonNull. The subclass also implements setData to attach
 * the row's ReadingDetailOffline.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.model2.ReadingDetailOffline;

/**
 * Base of the row_site_survey_reading_one_phase binding: the views and variables its users reach.
 */
public abstract class SiteSurveyReadingOnePhaseBinding extends ViewDataBinding {

    @NonNull
    public final EditText edtRPhase;

    @NonNull
    public final EditText edtRn;

    @NonNull
    public final Button actionButton;

    protected ReadingDetailOffline data;

    protected SiteSurveyReadingOnePhaseBinding(Object bindingComponent,
                                               View root,
                                               int localFieldCount,
                                               EditText edtRPhase,
                                               EditText edtRn,
                                               Button actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.edtRPhase = edtRPhase;
        this.edtRn = edtRn;
        this.actionButton = actionButton;
    }

    public abstract void setData(ReadingDetailOffline data);
}

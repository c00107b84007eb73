/*
 * Declares the four yes/no radio-button pairs of an earthing inspection row and two variables that
 * a subclass binds: the InspectionEarthing item and an editable flag. The constructor stores the
 * eight buttons after ViewDataBinding's setup. The item and flag reach the subclass only through
 * the abstract setters, since this class reads neither.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.attachments.InspectionEarthing;

/**
 * Base of the row_inspection_earthing_buildings binding: the views and variables its users reach.
 */
public abstract class InspectionEarthingBinding extends ViewDataBinding {

    /**
     * Buttons come in first to fourth pairs, each Yes before its No. The constructor takes them in
     * that same alternating order, and because all eight are RadioButton, a swap compiles
     * unnoticed.
     */
    @NonNull
    public final RadioButton firstYesButton;

    @NonNull
    public final RadioButton firstNoButton;

    @NonNull
    public final RadioButton secondYesButton;

    @NonNull
    public final RadioButton secondNoButton;

    @NonNull
    public final RadioButton thirdYesButton;

    @NonNull
    public final RadioButton thirdNoButton;

    @NonNull
    public final RadioButton fourthYesButton;

    @NonNull
    public final RadioButton fourthNoButton;

    /**
     * Written only by subclasses through setItem. No getter is offered here.
     */
    protected InspectionEarthing item;

    /**
     * editable is a primitive boolean, so it defaults to false rather than null before setEditable
     * runs.
     */
    protected boolean editable;

    protected InspectionEarthingBinding(Object bindingComponent,
                                        View root,
                                        int localFieldCount,
                                        RadioButton firstYesButton,
                                        RadioButton firstNoButton,
                                        RadioButton secondYesButton,
                                        RadioButton secondNoButton,
                                        RadioButton thirdYesButton,
                                        RadioButton thirdNoButton,
                                        RadioButton fourthYesButton,
                                        RadioButton fourthNoButton) {
        super(bindingComponent, root, localFieldCount);
        this.firstYesButton = firstYesButton;
        this.firstNoButton = firstNoButton;
        this.secondYesButton = secondYesButton;
        this.secondNoButton = secondNoButton;
        this.thirdYesButton = thirdYesButton;
        this.thirdNoButton = thirdNoButton;
        this.fourthYesButton = fourthYesButton;
        this.fourthNoButton = fourthNoButton;
    }

    public abstract void setItem(InspectionEarthing item);

    /**
     * Implemented by the subclass, which decides how the flag affects the buttons.
     */
    public abstract void setEditable(boolean editable);
}

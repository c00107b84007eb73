/*
 * Holds the views of an inspection form: a submit button, five text inputs, ten radio buttons
 * named optionOne to optionTen and a toolbar include, plus the InspectionDetails object the layout
 * binds to. The constructor stores each view once in a public final field. The model reaches the
 * layout only through the abstract setViewModel, which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import app.model.InspectionDetails;

public abstract class FormOptionsBinding extends ViewDataBinding {
  public final AppCompatButton submitButton;

  public final EditText nameInput;

  public final EditText emailInput;

  public final EditText phoneInput;

  public final EditText addressInput;

  public final EditText zipInput;

  /**
   * The ten radio buttons share one type and differ only by position. The constructor assigns them
   * in order, so passing them in another order compiles and quietly gives each name the wrong
   * button.
   */
  public final AppCompatRadioButton optionOne;

  public final AppCompatRadioButton optionTwo;

  public final AppCompatRadioButton optionThree;

  public final AppCompatRadioButton optionFour;

  public final AppCompatRadioButton optionFive;

  public final AppCompatRadioButton optionSix;

  public final AppCompatRadioButton optionSeven;

  public final AppCompatRadioButton optionEight;

  public final AppCompatRadioButton optionNine;

  public final AppCompatRadioButton optionTen;

  public final ToolbarSimpleBackBinding handler;

  /**
   * Protected so the subclass can reach it; no code in this class reads it, and it is null until
   * assigned.
   */
  protected InspectionDetails mViewModel;

  protected FormOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, EditText nameInput, EditText emailInput, EditText phoneInput,
      EditText addressInput, EditText zipInput, AppCompatRadioButton optionOne,
      AppCompatRadioButton optionTwo, AppCompatRadioButton optionThree,
      AppCompatRadioButton optionFour, AppCompatRadioButton optionFive,
      AppCompatRadioButton optionSix, AppCompatRadioButton optionSeven,
      AppCompatRadioButton optionEight, AppCompatRadioButton optionNine,
      AppCompatRadioButton optionTen, ToolbarSimpleBackBinding handler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.zipInput = zipInput;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
    this.optionFive = optionFive;
    this.optionSix = optionSix;
    this.optionSeven = optionSeven;
    this.optionEight = optionEight;
    this.optionNine = optionNine;
    this.optionTen = optionTen;
    this.handler = handler;
  }

  public abstract void setViewModel(InspectionDetails viewModel);
}

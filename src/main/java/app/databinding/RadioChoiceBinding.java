/*
 * Exposes a choice screen with three radio buttons and a button, plus a second set of three radio
 * buttons and a submit button under the names another screen uses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RadioChoiceBinding extends ViewDataBinding {
 @NonNull
  public final CoordinatorLayout coordinator;
 @NonNull
  public final Button button;
 @NonNull
  public final AppCompatRadioButton one;
 @NonNull
  public final AppCompatRadioButton two;
 @NonNull
  public final AppCompatRadioButton three;
  public final AppCompatRadioButton radioAll;
  public final AppCompatRadioButton radioOne;
  public final AppCompatRadioButton radioZero;
  public final Button buttonSubmit;

 /**
  * The three earlier radio buttons go in order to one, two and three; the four trailing arguments
  * fill radioAll, radioOne, radioZero and buttonSubmit.
  */
 protected RadioChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
     CoordinatorLayout coordinator,
     Button button,
     AppCompatRadioButton appCompatRadioButton,
     AppCompatRadioButton appCompatRadioButton2,
     AppCompatRadioButton appCompatRadioButton3,
     RadioGroup radioGroup
  , AppCompatRadioButton radioAll, AppCompatRadioButton radioOne, AppCompatRadioButton radioZero, Button buttonSubmit) {
  super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.button = button;
    this.one = appCompatRadioButton;
    this.two = appCompatRadioButton2;
    this.three = appCompatRadioButton3;
    this.radioAll = radioAll;
    this.radioOne = radioOne;
    this.radioZero = radioZero;
    this.buttonSubmit = buttonSubmit;
  }
}

package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Three radio buttons map in argument order to one, two and three; the radio group comes last.
 */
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

 protected RadioChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
     CoordinatorLayout coordinator,
     Button button,
     AppCompatRadioButton appCompatRadioButton,
     AppCompatRadioButton appCompatRadioButton2,
     AppCompatRadioButton appCompatRadioButton3,
     RadioGroup radioGroup
  ) {
  super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.button = button;
    this.one = appCompatRadioButton;
    this.two = appCompatRadioButton2;
    this.three = appCompatRadioButton3;
  }
}

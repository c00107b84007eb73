package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * View references for a profile edit screen.
 */
public abstract class ProfileEditBinding extends ViewDataBinding {
  public final AppCompatButton saveButton;

  public final AppCompatEditText nameInput;

  public final AppCompatEditText emailInput;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  /**
   * nameInput and emailInput share a type, as do titleText and subtitleText. Keep the argument
   * order.
   */
  protected ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton saveButton, AppCompatEditText nameInput, AppCompatEditText emailInput,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView labelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}

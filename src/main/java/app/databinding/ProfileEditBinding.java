/*
 * Holds ten view references for a profile-editing layout: buttons, text inputs and text views. It
 * declares no bound variables or setters, so callers read and write these views directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileEditBinding extends ViewDataBinding {
  public final AppCompatButton saveButton;

  public final AppCompatEditText nameInput;

  public final AppCompatEditText emailInput;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  /** The same views under the names the e-mail login screen uses. */
  public final AppCompatEditText editTextEmail;
  public final AppCompatEditText edittextPassword;
  public final AppCompatTextView textViewForgotPassword;
  public final AppCompatButton btnLogin;
  public final AppCompatTextView textViewSignUp;

  /**
   * Argument order decides which field gets which view. emailInput and editTextEmail share a type,
   * as do saveButton and btnLogin, so swapping either pair compiles and binds the wrong view.
   */
  protected ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton saveButton, AppCompatEditText nameInput, AppCompatEditText emailInput,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView labelName,
      AppCompatEditText editTextEmail,
      AppCompatEditText edittextPassword,
      AppCompatTextView textViewForgotPassword,
      AppCompatButton btnLogin,
      AppCompatTextView textViewSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.editTextEmail = editTextEmail;
    this.edittextPassword = edittextPassword;
    this.textViewForgotPassword = textViewForgotPassword;
    this.btnLogin = btnLogin;
    this.textViewSignUp = textViewSignUp;
  }
}

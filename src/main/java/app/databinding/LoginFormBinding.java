/*
 * Exposes a registration form's first-name, last-name and email fields, three lists, a button and
 * a toolbar handler, with abstract setters for loading, visibility, enabled state and the
 * CheckList user; each setter has a matching protected field that this class never writes.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoginFormBinding extends ViewDataBinding {
 @NonNull

  public final AppCompatButton btnSettings;
 @NonNull
  public final EditText etFirstName;
 @NonNull
  public final EditText etLastName;
 @NonNull
  public final EditText etEmails;
 @NonNull
  public final RecyclerView recycleBusinessType;
 @NonNull
  public final RecyclerView recycleDocuments;
 @NonNull
  public final RecyclerView recycleTerritory;
 @NonNull
  public final ClickHandler toolbar;

 /**
  * Matched by position: the three EditTexts go in order to etFirstName, etLastName and etEmails,
  * and the three RecyclerViews go to business type, documents and territory.
  */
 protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
     AppCompatButton appCompatButton,
     EditText editText,
     EditText editText2,
     EditText editText3,
     RecyclerView recyclerView,
     RecyclerView recyclerView2,
     RecyclerView recyclerView3,
     ClickHandler toolbar
  ) {
  super(_bindingComponent, _root, _localFieldCount);
    this.btnSettings = appCompatButton;
    this.etFirstName = editText;
    this.etLastName = editText2;
    this.etEmails = editText3;
    this.recycleBusinessType = recyclerView;
    this.recycleDocuments = recyclerView2;
    this.recycleTerritory = recyclerView3;
    this.toolbar = toolbar;
  }

  @Nullable
  public abstract void setLoading(@Nullable java.lang.Boolean loading);

  /**
   * A boxed Boolean, so a flag never set reads as null rather than false, and code that reads it
   * must allow for that.
   */
  @Nullable
  protected java.lang.Boolean isLoading;

    @Nullable
    public abstract void setVisible(@Nullable java.lang.Boolean visible);

    @Nullable
    protected java.lang.Boolean visible;

    @Nullable
    public abstract void setEnabled(@Nullable java.lang.Boolean enabled);

    @Nullable
    protected java.lang.Boolean enabled;

    @Nullable
    public abstract void setUser(@Nullable app.model2.CheckList user);

    @Nullable
    protected app.model2.CheckList user;
}

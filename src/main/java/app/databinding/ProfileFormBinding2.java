/*
 * Abstract data binding base for a profile-style form with a save button, two check boxes, many
 * EditTexts, three TextInputLayouts, a photo image, a list and a toolbar include. The protected
 * constructor stores each view in a final field. Three bindable variables, a profile state, an
 * amount and an enabled flag, are held in protected fields and supplied through abstract setters
 * that subclasses implement. Callers use the view fields directly and push data through those
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import app.model2.PaymentRemindersModel;

public abstract class ProfileFormBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatButton saveButton;

    @NonNull
    public final AppCompatCheckBox firstCheckBox;

    @NonNull
    public final AppCompatCheckBox secondCheckBox;

    /**
     * nameField, emailField and phoneField are EditTexts, and nameLayout, emailLayout and
     * phoneLayout further down are TextInputLayouts. They are separate fields, and nothing in this
     * class links a field to its layout.
     */
    @NonNull
    public final EditText nameField;

    @NonNull
    public final EditText emailField;

    @NonNull
    public final EditText phoneField;

    @NonNull
    public final EditText addressField;

    @NonNull
    public final EditText cityField;

    @NonNull
    public final EditText zipField;

    @NonNull
    public final EditText countryField;

    @NonNull
    public final EditText noteField;

    @NonNull
    public final EditText extraField1;

    @NonNull
    public final EditText extraField2;

    @NonNull
    public final EditText extraField3;

    @NonNull
    public final EditText extraField4;

    @NonNull
    public final EditText extraField5;

    @NonNull
    public final EditText extraField6;

    @NonNull
    public final EditText extraField7;

    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final RecyclerView itemList;

    /**
     * Binding of the included toolbar layout; its views are reached through this object.
     */
    @NonNull
    public final ToolbarSimpleBackBinding toolbarBinding;

    /**
     * Typed as the nested PaymentRemindersModel.ProfileGroup.ProfileState; setProfileState accepts
     * null.
     */
    @Bindable
    protected PaymentRemindersModel.ProfileGroup.ProfileState profileState;

    /**
     * This is a boxed Double, so it can be null as well as any number, which setAmount explicitly
     * allows.
     */
    @Bindable
    protected Double amount;

    /**
     * This is a boxed Boolean, so it may be null as well as true or false.
     */
    @Bindable
    protected Boolean isEnabled;

    /**
     * The constructor takes 24 views after the three base arguments, and 15 of them are EditTexts
     * in a fixed order. Swapping two EditText arguments still compiles but stores each view in the
     * wrong field, so the order must match the subclass call.
     */
    protected ProfileFormBinding2(Object bindingComponent,
                                  View root,
                                  int localFieldCount,
                                  AppCompatButton saveButton,
                                  AppCompatCheckBox firstCheckBox,
                                  AppCompatCheckBox secondCheckBox,
                                  EditText nameField,
                                  EditText emailField,
                                  EditText phoneField,
                                  EditText addressField,
                                  EditText cityField,
                                  EditText zipField,
                                  EditText countryField,
                                  EditText noteField,
                                  EditText extraField1,
                                  EditText extraField2,
                                  EditText extraField3,
                                  EditText extraField4,
                                  EditText extraField5,
                                  EditText extraField6,
                                  EditText extraField7,
                                  ImageView photoImage,
                                  TextInputLayout nameLayout,
                                  TextInputLayout emailLayout,
                                  TextInputLayout phoneLayout,
                                  RecyclerView itemList,
                                  ToolbarSimpleBackBinding toolbarBinding) {
        // localFieldCount sizes ViewDataBinding's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.nameField = nameField;
        this.emailField = emailField;
        this.phoneField = phoneField;
        this.addressField = addressField;
        this.cityField = cityField;
        this.zipField = zipField;
        this.countryField = countryField;
        this.noteField = noteField;
        this.extraField1 = extraField1;
        this.extraField2 = extraField2;
        this.extraField3 = extraField3;
        this.extraField4 = extraField4;
        this.extraField5 = extraField5;
        this.extraField6 = extraField6;
        this.extraField7 = extraField7;
        this.photoImage = photoImage;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.itemList = itemList;
        this.toolbarBinding = toolbarBinding;
    }

    /**
     * All three setters accept null, so subclasses must handle a missing flag, state or amount.
     */
    public abstract void setIsEnabled(@Nullable Boolean isEnabled);

    public abstract void setProfileState(@Nullable
                                         PaymentRemindersModel.ProfileGroup.ProfileState profileState);

    public abstract void setAmount(@Nullable Double amount);

}

/*
 * Keeps no views of its own: the constructor accepts four TextInputEditText arguments but passes
 * only the binding component, root and field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class TextInputBinding extends ViewDataBinding {

    protected TextInputBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText nameInput,
                               TextInputEditText usernameInput, TextInputEditText emailInput,
                               TextInputEditText phoneInput) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

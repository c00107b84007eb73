/*
 * Abstract data-binding holder with a ProjectListFilterResponse view-model field, and with no
 * setter or widget fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.model2.ProjectListFilterResponse;

public abstract class FieldGridBinding extends ViewDataBinding
{
    protected ProjectListFilterResponse mViewModel;
    
    /**
     * Of all these arguments, only the first three reach ViewDataBinding. The two buttons and
     * sixteen edit texts are not stored, so this binding exposes none of them.
     */
    protected FieldGridBinding(final Object o, final View view, final int n, final AppCompatButton button, final AppCompatButton button2, final EditText editText, final EditText editText2, final EditText editText3, final EditText editText4, final EditText editText5, final EditText editText6, final EditText editText7, final EditText editText8, final EditText editText9, final EditText editText10, final EditText editText11, final EditText editText12, final EditText editText13, final EditText editText14, final EditText editText15, final EditText editText16) {
        super(o, view, n);
    }
}

/*
 * Enables a button only while every EditText in the given list has text, re-checking the whole
 * list after any edit to a field it watches.
 */
package app.media

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import utils.ViewUtils

class ButtonEnableWatcher(private val list: ArrayList<EditText>,
                          private val button: Button) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        var canEnableButton = true
        list.forEach{
            if(ViewUtils.getTextValue(it).isEmpty()){
                canEnableButton = false
                // Only ends this field's lambda; the scan goes on to the remaining fields, but the
                // flag never returns to true.
                return@forEach
            }
        }
        button.isEnabled = canEnableButton
    }
}

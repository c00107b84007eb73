/*
 * Shows a button only while every EditText in the given list has text and removes it from layout
 * with GONE otherwise, re-checking the whole list after any edit.
 */
package app.media

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import utils.ViewUtils

class ButtonVisibilityWatcher (private val list: ArrayList<EditText>,
                               private val button: Button) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        var canEnableButton = true
        list.forEach {
            if(ViewUtils.getTextValue(it).isEmpty()){
                canEnableButton = false
                return@forEach
            }
        }
        // An empty list leaves the flag true, so the button stays visible.
        button.visibility = if(canEnableButton) View.VISIBLE else View.GONE
    }
}

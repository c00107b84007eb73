// Stands in for the data-binding runtime's adapters (androidx.databinding:databinding-adapters),
// which are not served: the adapter for android:text.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /**
     * Shows text in view. Text equal to what the view already shows is not set again, so that an
     * edit field keeps its cursor; null shows as empty.
     */
    public static void setText(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (!(text instanceof Spanned) && text != null && TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}

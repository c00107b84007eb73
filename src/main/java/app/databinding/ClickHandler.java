package app.databinding;

import android.view.View;

/**
 * A click handler member that several bindings declare; no screen reads or sets it, so their
 * concrete bindings hold null.
 */
public interface ClickHandler {

    void onClick(View view);
}

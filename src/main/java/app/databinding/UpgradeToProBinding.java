/*
 * Keeps the upgrade screen's version text, terms text and upgrade button, each written once by the
 * constructor. It declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the activity_upgrade_to_pro binding: the views and variables its users reach.
 */
public abstract class UpgradeToProBinding extends ViewDataBinding {

    @NonNull
    public final TextView versionText;

    @NonNull
    public final TextView termsText;

    @NonNull
    public final Button upgradeButton;

    /**
     * The two TextViews share a type and are matched by position: version first, then terms. A
     * swapped pair still compiles.
     */
    protected UpgradeToProBinding(Object bindingComponent,
                                  View root,
                                  int localFieldCount,
                                  TextView versionText,
                                  TextView termsText,
                                  Button upgradeButton) {
        super(bindingComponent, root, localFieldCount);
        this.versionText = versionText;
        this.termsText = termsText;
        this.upgradeButton = upgradeButton;
    }
}

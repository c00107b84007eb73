/*
 * Collects a star rating and a written comment, and sends them once the comment is not blank.
 * initViews inflates the layout, creates the InstallerViewModel, initialises its repository and
 * wires the submit button to onClick. onClick validates the comment, calls submitRating and
 * observes the LiveData it returns. When a non-empty message comes back, an info dialog shows it,
 * and its confirm action clears the task and opens MainBasicUserActivity. The binder and
 * view-model fields must be set by initViews before the getters run, because the getters throw
 * while they are null.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.greensolar.app.R;

import app.viewmodel.InstallerViewModel;

import app.databinding.RatingFormBinding;

import kotlin.jvm.internal.Intrinsics;

import utils.ViewUtils;

public final class ThanksYouActivity extends BaseActivity {
    public InstallerViewModel installerViewModel;
    public RatingFormBinding binder;

    /**
     * Trims the comment before measuring it, so an input of three spaces counts as empty. The
     * field then shows an error and the method returns false, which stops the submission in
     * onClick.
     */
    private final boolean validateFeedback() {
        boolean isEmpty;
        AppCompatEditText editText = getBinder().commentField;
        Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtCustomerFeedBack");
        if (ViewUtils.getTrimmedText(editText).length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        if (isEmpty) {
            getBinder().commentField.setError("Please enter your feedback");
            return false;
        }
        return true;
    }

    private static final void goToHome(ThanksYouActivity thanksYouActivity, DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(thanksYouActivity, "thanksYouActivity");
        // finishAffinity closes this activity and the ones below it in the task before
        // MainBasicUserActivity starts, so pressing back does not return to the rating form.
        thanksYouActivity.finishAffinity();
        ViewUtils.navigateTo(thanksYouActivity, MainBasicUserActivity.class, true);
    }

    /**
     * Null and empty messages are treated the same: neither shows a dialog, so the user stays on
     * the form.
     */
    private static final void onFeedbackSent(ThanksYouActivity thanksYouActivity, String message) {
        Intrinsics.checkNotNullParameter(thanksYouActivity, "thanksYouActivity");
        boolean hasMessage = true;
        if (message != null) {
            if (message.length() == 0) {
                hasMessage = false;
            }
        } else {
            hasMessage = false;
        }
        if (hasMessage) {
            Intrinsics.checkNotNullExpressionValue(message, "successfulMsg");
            thanksYouActivity.showInfoDialog(message,
                    (dialogInterface, which) -> goToHome(thanksYouActivity, dialogInterface, which));
        }
    }

    private final void onClick(View view) {
        // The && short-circuits, so validation and its error message run only for a click whose id
        // matches.
        if (view.getId() == R.id.btnRateUs && validateFeedback()) {
            InstallerViewModel installerViewModel = getInstallerViewModel();
            // The float rating is turned into text, e.g. 4.5 stars gives "4.5".
            String valueOf = String.valueOf(getBinder().ratingBar.getRating());
            AppCompatEditText editText = getBinder().commentField;
            Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtCustomerFeedBack");
            // Each valid click starts a new submission and adds another observer bound to this
            // activity's lifecycle.
            installerViewModel.submitRating(valueOf, ViewUtils.getTrimmedText(editText))
                    .observe(this, message -> onFeedbackSent(this, message));
        }
    }

    private final void initViews() {
        setBinder((RatingFormBinding) DataBindingUtil.setContentView(this, R.layout.activity_thanks_you));
        View findViewById = findViewById(R.id.toolbarId);
        Intrinsics.checkNotNullExpressionValue(findViewById, "toolbar");
        setupToolbar((Toolbar) findViewById, "Thanks You", true);
        setInstallerViewModel(new ViewModelProvider(this).get(InstallerViewModel.class));
        getInstallerViewModel().initRepository(this);
        getBinder().submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ThanksYouActivity.this.onClick(view);
            }
        });
    }

    public final InstallerViewModel getInstallerViewModel() {
        InstallerViewModel installerViewModel = this.installerViewModel;
        if (installerViewModel != null) {
            return installerViewModel;
        }
        // Throws UninitializedPropertyAccessException when initViews has not run, so the return
        // null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("installerViewModel");
        return null;
    }

    public final RatingFormBinding getBinder() {
        RatingFormBinding ratingFormBinding = this.binder;
        if (ratingFormBinding != null) {
            return ratingFormBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final void setInstallerViewModel(InstallerViewModel installerViewModel) {
        Intrinsics.checkNotNullParameter(installerViewModel, "<set-?>");
        this.installerViewModel = installerViewModel;
    }

    public final void setBinder(RatingFormBinding ratingFormBinding) {
        Intrinsics.checkNotNullParameter(ratingFormBinding, "<set-?>");
        this.binder = ratingFormBinding;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Every view and the view model are set up here, so no getter can be used before this
        // call.
        initViews();
    }
}

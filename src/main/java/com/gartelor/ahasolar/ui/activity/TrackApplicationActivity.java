/*
 * Lets the user look up an application by application number, consumer number and mobile number,
 * then opens a detail screen for the match. onCreate first fills three string fields and only then
 * calls initViews, which copies them into the inputs. The fields come from intent extras when the
 * intent carries data, and otherwise from values saved by an earlier search. The search button
 * validates the inputs, saves them to the default Paper book under the keys loadSearchParams
 * reads, and asks TrackApplicationViewModel to search. Its getTrackResult LiveData feeds
 * onDetailsLoaded, which starts TrackApplicationDetailActivity when the result has a consumer
 * name. The clear button empties the three inputs but leaves the saved values alone.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.greensolar.app.R;

import io.paperdb.Book;
import io.paperdb.Paper;

import app.viewmodel.TrackApplicationViewModel;

import java.util.ArrayList;

import app.databinding.TrackApplicationBinding;

import kotlin.jvm.internal.Intrinsics;

import app.model.TrackApplicationDetail;

import utils.ViewUtils;

public final class TrackApplicationActivity extends BaseActivity {
    public TrackApplicationBinding binder;
    /**
     * Assigned in initViews; the search handler throws if it runs before that.
     */
    private TrackApplicationViewModel trackApplicationViewModel;
    /**
     * These start empty so initViews always has a non-null string to show, even when nothing was
     * passed or saved.
     */
    private String applicationNo = "";
    private String consumerNo = "";
    private String consumerMobileNo = "";

    /**
     * Checks the fields in a fixed order: application number, then consumer number, then mobile.
     * Only the first empty one is reported, through ViewUtils.showError, and the method returns
     * false. When all three hold text, the result comes from ViewUtils.isValidMobile on the mobile
     * field. For example, a blank application number with the other two filled shows
     * enter_application_no on that field and never looks at the rest.
     */
    private final boolean validateInputs() {
        EditText editText;
        String string;
        boolean applicationNoEmpty;
        boolean consumerNoEmpty;
        EditText applicationNoField = getBinder().applicationNoField;
        Intrinsics.checkNotNullExpressionValue(applicationNoField, "mBinder.edtApplicationNo");
        if (ViewUtils.getTrimmedText(applicationNoField).length() == 0) {
            applicationNoEmpty = true;
        } else {
            applicationNoEmpty = false;
        }
        if (applicationNoEmpty) {
            EditText applicationNoErrorField = getBinder().applicationNoField;
            Intrinsics.checkNotNullExpressionValue(applicationNoErrorField, "mBinder.edtApplicationNo");
            string = getString(R.string.enter_application_no);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.enter_application_no)");
            editText = applicationNoErrorField;
        } else {
            EditText consumerNoField = getBinder().consumerNoField;
            Intrinsics.checkNotNullExpressionValue(consumerNoField, "mBinder.edtConsumerNo");
            if (ViewUtils.getTrimmedText(consumerNoField).length() == 0) {
                consumerNoEmpty = true;
            } else {
                consumerNoEmpty = false;
            }
            if (consumerNoEmpty) {
                EditText consumerNoErrorField = getBinder().consumerNoField;
                Intrinsics.checkNotNullExpressionValue(consumerNoErrorField, "mBinder.edtConsumerNo");
                string = getString(R.string.error_consumer_no);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_consumer_no)");
                editText = consumerNoErrorField;
            } else {
                EditText blankConsumerMobileNoField = getBinder().consumerMobileNoField;
                Intrinsics.checkNotNullExpressionValue(blankConsumerMobileNoField, "mBinder.edtConsumerMobileNo");
                // Kept only when the mobile number is empty
                if (ViewUtils.getTrimmedText(blankConsumerMobileNoField).length() != 0) {
                    blankConsumerMobileNoField = null;
                }
                if (blankConsumerMobileNoField != null) {
                    EditText consumerMobileNoErrorField = getBinder().consumerMobileNoField;
                    Intrinsics.checkNotNullExpressionValue(consumerMobileNoErrorField, "mBinder.edtConsumerMobileNo");
                    String mobileErrorMessage = getString(R.string.error_consumer_mobile);
                    Intrinsics.checkNotNullExpressionValue(mobileErrorMessage, "getString(R.string.error_consumer_mobile)");
                    editText = consumerMobileNoErrorField;
                    string = mobileErrorMessage;
                } else {
                    EditText consumerMobileNoField = getBinder().consumerMobileNoField;
                    Intrinsics.checkNotNullExpressionValue(consumerMobileNoField, "mBinder.edtConsumerMobileNo");
                    return ViewUtils.isValidMobile(consumerMobileNoField, this);
                }
            }
        }
        // Reached only from the three empty-field branches, and each of them has set both the
        // target field and its message.
        ViewUtils.showError(editText, string);
        return false;
    }

    private final void onClick(View view) {
        int id = view.getId();
        // Any click other than clear falls through to the search check; an id that matches neither
        // button does nothing.
        if (id != R.id.btnClear) {
            if (id == R.id.btnSearch && validateInputs()) {
                // The values are saved before the search call, so they persist even if the search
                // fails. They prefill the form the next time this screen opens without intent
                // data.
                Book book = Paper.book();
                EditText editText = getBinder().applicationNoField;
                Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtApplicationNo");
                book.write("application_no", ViewUtils.getTrimmedText(editText));
                Book book2 = Paper.book();
                EditText storedConsumerNoField = getBinder().consumerNoField;
                Intrinsics.checkNotNullExpressionValue(storedConsumerNoField, "mBinder.edtConsumerNo");
                book2.write("consumer_no", ViewUtils.getTrimmedText(storedConsumerNoField));
                Book book3 = Paper.book();
                EditText storedConsumerMobileNoField = getBinder().consumerMobileNoField;
                Intrinsics.checkNotNullExpressionValue(storedConsumerMobileNoField, "mBinder.edtConsumerMobileNo");
                book3.write("consumer_mobile_no", ViewUtils.getTrimmedText(storedConsumerMobileNoField));
                TrackApplicationViewModel trackApplicationViewModel = this.trackApplicationViewModel;
                if (trackApplicationViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trackApplicationViewModel");
                    trackApplicationViewModel = null;
                }
                // Always true for a search started from this button.
                boolean showLoading = true;
                EditText searchApplicationNoField = getBinder().applicationNoField;
                Intrinsics.checkNotNullExpressionValue(searchApplicationNoField, "mBinder.edtApplicationNo");
                String trimmedText = ViewUtils.getTrimmedText(searchApplicationNoField);
                EditText searchConsumerNoField = getBinder().consumerNoField;
                Intrinsics.checkNotNullExpressionValue(searchConsumerNoField, "mBinder.edtConsumerNo");
                String trimmedText2 = ViewUtils.getTrimmedText(searchConsumerNoField);
                EditText searchConsumerMobileNoField = getBinder().consumerMobileNoField;
                Intrinsics.checkNotNullExpressionValue(searchConsumerMobileNoField, "mBinder.edtConsumerMobileNo");
                // The result is not returned here; it arrives through getTrackResult, which
                // initViews observes.
                trackApplicationViewModel.trackApplication(showLoading, trimmedText, trimmedText2, ViewUtils.getTrimmedText(searchConsumerMobileNoField));
                return;
            }
            return;
        }
        // Only the inputs are cleared; the values in the Paper book stay until the next valid
        // search overwrites them.
        getBinder().applicationNoField.setText("");
        getBinder().consumerMobileNoField.setText("");
        getBinder().consumerNoField.setText("");
    }

    private final void loadSearchParams() {
        // Extras are read only when the intent has a data URI, and a missing extra becomes an
        // empty string rather than null.
        if (getIntent().getData() != null) {
            String applicationNoExtra = getIntent().getStringExtra("applicationNo");
            this.applicationNo = applicationNoExtra == null ? "" : applicationNoExtra;
            String consumerNoExtra = getIntent().getStringExtra("consumerNo");
            this.consumerNo = consumerNoExtra == null ? "" : consumerNoExtra;
            String consumerMobileNoExtra = getIntent().getStringExtra("consumerMobileNo");
            this.consumerMobileNo = consumerMobileNoExtra == null ? "" : consumerMobileNoExtra;
            return;
        }
        // The second argument is the default, so a first launch with nothing stored yields empty
        // strings. The casts rely on these keys holding strings, which is what onClick writes to
        // them.
        Object read = Paper.book().read("application_no", "");
        Intrinsics.checkNotNullExpressionValue(read, "book().read(\"application_no\", \"\")");
        this.applicationNo = (String) read;
        Object read2 = Paper.book().read("consumer_no", "");
        Intrinsics.checkNotNullExpressionValue(read2, "book().read(\"consumer_no\", \"\")");
        this.consumerNo = (String) read2;
        Object read3 = Paper.book().read("consumer_mobile_no", "");
        Intrinsics.checkNotNullExpressionValue(read3, "book().read(\"consumer_mobile_no\", \"\")");
        this.consumerMobileNo = (String) read3;
    }

    /**
     * A null detail, or one whose consumer name is null or empty, is ignored, so no screen opens
     * for an empty result. Otherwise the whole detail object is passed under the "model" extra,
     * which TrackApplicationDetailActivity reads.
     */
    private static final void onDetailsLoaded(TrackApplicationActivity trackApplicationActivity, TrackApplicationDetail trackApplicationDetail) {
        Intrinsics.checkNotNullParameter(trackApplicationActivity, "trackApplicationActivity");
        boolean nameEmpty = false;
        if (trackApplicationDetail != null) {
            if (trackApplicationDetail.getConsumerName() == null || trackApplicationDetail.getConsumerName().length() == 0) {
                nameEmpty = true;
            }
            if (!nameEmpty) {
                Intent intent = new Intent();
                intent.putExtra("model", trackApplicationDetail);
                ViewUtils.launchActivity(trackApplicationActivity, TrackApplicationDetailActivity.class, false, intent, 0);
            }
        }
    }

    private final void initViews() {
        setBinder((TrackApplicationBinding) DataBindingUtil.setContentView(this, R.layout.activity_track_application));
        View findViewById = findViewById(R.id.toolbarId);
        Intrinsics.checkNotNullExpressionValue(findViewById, "toolbar");
        setupToolbar((Toolbar) findViewById, getString(R.string.str_track_application), true);
        // ViewModelProvider scoped to this activity returns the same instance across configuration
        // changes, so a search result is not lost on rotation.
        ViewModel viewModel = new ViewModelProvider(this).get(TrackApplicationViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(TrackApplicationViewModel::class.java)");
        TrackApplicationViewModel trackApplicationViewModel = (TrackApplicationViewModel) viewModel;
        this.trackApplicationViewModel = trackApplicationViewModel;
        if (trackApplicationViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trackApplicationViewModel");
            trackApplicationViewModel = null;
        }
        // The repository is initialised before the observer is attached and before any search can
        // be triggered.
        trackApplicationViewModel.initRepository(this);
        TrackApplicationViewModel trackApplicationViewModel2 = this.trackApplicationViewModel;
        if (trackApplicationViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trackApplicationViewModel");
            trackApplicationViewModel2 = null;
        }
        // With this activity as the owner, results are delivered only while it is started, and the
        // observer is removed when it is destroyed.
        trackApplicationViewModel2.getTrackResult().observe(this, detail -> onDetailsLoaded(this, detail));
        // These run after loadSearchParams in onCreate, so the form shows either the values that
        // were passed in or the last search.
        getBinder().applicationNoField.setText(this.applicationNo);
        getBinder().consumerNoField.setText(this.consumerNo);
        getBinder().consumerMobileNoField.setText(this.consumerMobileNo);
        // Both buttons share one handler, which branches on the view id.
        getBinder().clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TrackApplicationActivity.this.onClick(view);
            }
        });
        getBinder().searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TrackApplicationActivity.this.onClick(view);
            }
        });
        // The consumer number and mobile fields are passed to the base-class helper together with
        // the search button.
        ArrayList<EditText> arrayList = new ArrayList<>();
        arrayList.add(getBinder().consumerNoField);
        arrayList.add(getBinder().consumerMobileNoField);
        AppCompatButton appCompatButton = getBinder().searchButton;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "mBinder.btnSearch");
        watchFieldsToEnableButton(arrayList, appCompatButton);
    }

    public final TrackApplicationBinding getBinder() {
        TrackApplicationBinding trackApplicationBinding = this.binder;
        if (trackApplicationBinding != null) {
            return trackApplicationBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final void setBinder(TrackApplicationBinding trackApplicationBinding) {
        Intrinsics.checkNotNullParameter(trackApplicationBinding, "<set-?>");
        this.binder = trackApplicationBinding;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        loadSearchParams();
        // The order matters: initViews copies into the inputs the fields that loadSearchParams
        // fills.
        initViews();
    }
}

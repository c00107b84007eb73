/*
 * Shows one tracked application, received as a Parcelable under the "model" extra: its consumer
 * name, a quick menu of application data, a list of status stages, and buttons for comments.
 * onCreate calls loadModel before initViews, because bindLists and initViews read the model
 * through getModel, which throws while the model is unset. Stages are sorted with ItemComparator
 * and then handed, with the application data, to two adapters on the binding. Flags on the binding
 * tell the layout whether any comments exist and whether a last comment exists. The two comment
 * buttons share one handler, which opens a bottom sheet with either all comments or only the last
 * one.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.greensolar.app.R;

import app.adapter.TrackStatusAdapter;

import app.dialog2.LastCommentSheet;
import app.dialog2.TrackMessageSheet;

import listener.ItemClickListener2;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import app.databinding.TrackApplicationDetailBinding;

import kotlin.jvm.internal.Intrinsics;

import app.model.TrackApplicationDetail;

import quickmenu.QuickMenuAdapter;

import app.listener.SelectionListener;

public final class TrackApplicationDetailActivity extends BaseActivity implements ItemClickListener2 {
    public TrackApplicationDetailBinding binder;
    public TrackApplicationDetail model;

    private final void bindLists() {
        // Sorts the model's stages in place before binding
        ArrayList arrayList = getModel().getStages();
        // ItemComparator compares sort keys with compareValues, which puts a null key before any
        // non-null one. For example, keys 3, 1, 2 end up as 1, 2, 3, and the adapter receives this
        // same list.
        CollectionsKt.sortWith(arrayList, new ItemComparator<>());
        getBinder().setQuickMenuAdapter(new QuickMenuAdapter(this, getModel().getApplicationData(), this));
        getBinder().setTrackStatusAdapter(new TrackStatusAdapter(this, arrayList, this));
        TrackApplicationDetailBinding binder = getBinder();
        boolean hasLastComment = true;
        // A count of zero sets the flag false; any count above zero sets it true.
        binder.setHasAllComments(getModel().getAllComments().size() > 0);
        TrackApplicationDetailBinding binder2 = getBinder();
        String text = getModel().getLastComment().getMessage();
        // An empty last-comment message clears the flag; for example, the message "ok" has length
        // 2 and keeps the flag true.
        if (text.length() <= 0) {
            hasLastComment = false;
        }
        binder2.setHasLastComment(hasLastComment);
    }

    private final void loadModel() {
        if (getIntent() != null) {
            Parcelable parcelableExtra = getIntent().getParcelableExtra("model");
            // Throws when the extra is absent, so this screen works only when it is opened with a
            // "model" extra, as the search screen supplies.
            Intrinsics.checkNotNull(parcelableExtra);
            setModel((TrackApplicationDetail) parcelableExtra);
        }
    }

    private static final void onCommentButtonClick(TrackApplicationDetailActivity trackApplicationDetailActivity, View view) {
        DialogFragment sheet;
        Intrinsics.checkNotNullParameter(trackApplicationDetailActivity, "trackApplicationDetailActivity");
        int id = view.getId();
        // Only the two comment buttons open a sheet; any other id returns before show is called.
        if (id == R.id.btnViewAll) {
            // The callbacks of this listener are empty, so the sheet reports nothing back to this
            // activity.
            sheet = new TrackMessageSheet().newInstance(trackApplicationDetailActivity, trackApplicationDetailActivity.getModel().getAllComments(), new SelectionListener() {
                @Override
                public void onResult(Bundle bundle) {
                    Intrinsics.checkNotNullParameter(bundle, "bundle");
                }

                @Override
                public void onItemSelected(int first, int second, String name) {
                }
            });
        } else if (id == R.id.btnViewLastComment) {
            // Takes only the last comment from the model, not the whole list; its listener also
            // does nothing.
            sheet = new LastCommentSheet().newInstance(trackApplicationDetailActivity, trackApplicationDetailActivity.getModel().getLastComment(), new SelectionListener() {
                @Override
                public void onResult(Bundle bundle) {
                    Intrinsics.checkNotNullParameter(bundle, "bundle");
                }

                @Override
                public void onItemSelected(int first, int second, String name) {
                }
            });
        } else {
            return;
        }
        // Both sheets are shown under the same "bottomSheet" tag.
        sheet.show(trackApplicationDetailActivity.getSupportFragmentManager(), "bottomSheet");
    }

    private final void initViews() {
        setBinder((TrackApplicationDetailBinding) DataBindingUtil.setContentView(this, R.layout.activity_track_application_detail));
        View findViewById = findViewById(R.id.toolbarId);
        Intrinsics.checkNotNullExpressionValue(findViewById, "toolbar");
        setupToolbar((Toolbar) findViewById, "Application Details", true);
        // Runs before the consumer name is set, and both steps need the model that loadModel
        // stored.
        bindLists();
        getBinder().setConsumerName(getModel().getConsumerName());
        getBinder().viewAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TrackApplicationDetailActivity.onCommentButtonClick(TrackApplicationDetailActivity.this, view);
            }
        });
        getBinder().viewLastCommentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TrackApplicationDetailActivity.onCommentButtonClick(TrackApplicationDetailActivity.this, view);
            }
        });
    }

    public final TrackApplicationDetailBinding getBinder() {
        TrackApplicationDetailBinding trackApplicationDetailBinding = this.binder;
        if (trackApplicationDetailBinding != null) {
            return trackApplicationDetailBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final TrackApplicationDetail getModel() {
        TrackApplicationDetail trackApplicationDetail = this.model;
        if (trackApplicationDetail != null) {
            return trackApplicationDetail;
        }
        Intrinsics.throwUninitializedPropertyAccessException("model");
        return null;
    }

    public final void setBinder(TrackApplicationDetailBinding trackApplicationDetailBinding) {
        Intrinsics.checkNotNullParameter(trackApplicationDetailBinding, "<set-?>");
        this.binder = trackApplicationDetailBinding;
    }

    public final void setModel(TrackApplicationDetail trackApplicationDetail) {
        Intrinsics.checkNotNullParameter(trackApplicationDetail, "<set-?>");
        this.model = trackApplicationDetail;
    }

    /**
     * The adapter callbacks are accepted but take no action on this screen.
     */
    @Override
    public void onLoadMore(int position) {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        loadModel();
        initViews();
    }

    @Override
    public void onItemClick(int first, int second) {
    }
}

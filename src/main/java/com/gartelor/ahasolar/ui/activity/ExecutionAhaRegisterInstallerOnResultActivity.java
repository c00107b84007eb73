/*
 * Lets the user pick one installer from a grouped, searchable list and returns the choice to the
 * calling activity. The caller passes a JSON object string in the "data" extra, and loadInstallers
 * flattens it into the installers list: a header item for each key, then one row per array entry.
 * InstallerListAdapter shows this list; typing in the search box runs the adapter's filter and
 * sets the binding's enabled flag. The cancel icon clears the search. The select button returns
 * the chosen id and name with RESULT_OK, or shows a toast when the selected item's id is not
 * positive.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Filter;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.adapter.InstallerListAdapter;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.databinding.ProgressListBinding;

import kotlin.jvm.internal.Intrinsics;

import app.model.AhaInstallerItem;

import utils.ViewUtils;

public final class ExecutionAhaRegisterInstallerOnResultActivity extends BaseActivity implements ItemClickListener2 {
    /**
     * Created in initViews over the installers list itself, so items that loadInstallers adds
     * appear after notifyDataSetChanged.
     */
    public InstallerListAdapter adapter;
    public ProgressListBinding mBinder;
    /**
     * Raw JSON from the "data" extra; it stays "" when the extra or the intent is missing, and
     * then loadInstallers parses nothing.
     */
    private String data;
    /**
     * One flat list holding group headers (first constructor argument true) and installer rows
     * (false), in display order.
     */
    private final ArrayList<AhaInstallerItem> installers;
    /**
     * A single listener shared by the cancel icon and the select button, which onViewClicked tells
     * apart by view id.
     */
    private final View.OnClickListener clickListener;

    public ExecutionAhaRegisterInstallerOnResultActivity() {
        this.installers = new ArrayList<>();
        this.data = "";
        this.clickListener =  view -> ExecutionAhaRegisterInstallerOnResultActivity.onViewClicked(ExecutionAhaRegisterInstallerOnResultActivity.this, view);
    }

    
    private static void onViewClicked(ExecutionAhaRegisterInstallerOnResultActivity executionAhaRegisterInstallerOnResultActivity, View view) {
        Intrinsics.checkNotNullParameter(executionAhaRegisterInstallerOnResultActivity, "executionAhaRegisterInstallerOnResultActivity");
        int id = view.getId();
        if (id == R.id.btnSelect) {
            // Only an installer id above 0 counts as a choice; an id of 0 or less shows the toast
            // and keeps the activity open.
            if (executionAhaRegisterInstallerOnResultActivity.getAdapter().getSelectedItem().getInstallerId() > 0) {
                AhaInstallerItem selectedItem = executionAhaRegisterInstallerOnResultActivity.getAdapter().getSelectedItem();
                // The id goes back as a String under "selectedId" and the name under
                // "selectedInstallerName"; the caller must read these keys.
                executionAhaRegisterInstallerOnResultActivity.setResult(RESULT_OK, new Intent().putExtra("selectedId", String.valueOf(selectedItem.getInstallerId())).putExtra("selectedInstallerName", selectedItem.getInstallerName()));
                executionAhaRegisterInstallerOnResultActivity.finish();
                return;
            }
            ViewUtils.showToast(executionAhaRegisterInstallerOnResultActivity, "Please select at least one installer.");
        } else if (id == R.id.imageViewCancel) {
            // setText("") also fires the TextWatcher, which turns the binding's enabled flag off
            // because the text is now empty.
            executionAhaRegisterInstallerOnResultActivity.getMBinder().layoutSearchBar.edtSearch.setText("");
            executionAhaRegisterInstallerOnResultActivity.getAdapter().createFilter().filter("");
        }
    }

    private final void readIntentData() {
        // With no intent the views are still built, and data stays "", so the list shows no items.
        if (getIntent() == null) {
            initViews();
            return;
        }
        this.data = Objects.toString(getIntent().getStringExtra("data"), "");
        getIntent().getStringExtra("selectedId");
        initViews();
    }

    /**
     * Appends to installers without clearing it, so it should run once; initViews is the only
     * caller. Example:
     * {"North":[{"installer_name":"A","is_assigned":0,"installer_id":5,"customer_id":9}],"South":[]}
     * yields header North, row A, then header South. Keys come in the order JSONObject.keys()
     * yields them.
     */
    private final void loadInstallers() {
        try {
            if (this.data.length() > 0) {
                JSONObject jSONObject = new JSONObject(this.data);
                Iterator<String> keys = jSONObject.keys();
                Intrinsics.checkNotNullExpressionValue(keys, "jsonObject.keys()");
                while (keys.hasNext()) {
                    String key = keys.next();
                    ArrayList<AhaInstallerItem> arrayList = this.installers;
                    Intrinsics.checkNotNullExpressionValue(key, "key");
                    arrayList.add(new AhaInstallerItem(true, false, key, 0, 0, 0, 56, null));
                    JSONArray jSONArray = jSONObject.getJSONArray(key);
                    int length = jSONArray.length();
                    // Visits indexes 0 to length-1; an empty array adds no rows, but its header
                    // was already added.
                    if (0 < length) {
                        int i = 0;
                        while (true) {
                            int nextIndex = i + 1;
                            JSONObject installerJson = jSONArray.getJSONObject(i);
                            // A row missing any of the four fields, or holding a value of the
                            // wrong type, throws JSONException.
                            this.installers.add(new AhaInstallerItem(false, false, installerJson.getString("installer_name"), installerJson.getInt("is_assigned"), installerJson.getInt("installer_id"), installerJson.getInt("customer_id")));
                            if (nextIndex >= length) {
                                break;
                            }
                            i = nextIndex;
                        }
                    }
                }
                // Runs only when data was non-empty, because an empty string adds nothing.
                getAdapter().notifyDataSetChanged();
            }
        } catch (JSONException e) {
            // The JSONException propagates unchecked out of initViews and onCreate instead of
            // being handled here.
            throw sneakyThrow(e);
        }
    }

    private final void initViews() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_execution_aha_register_installer);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.layout.activity_execution_aha_register_installer)");
        setMBinder((ProgressListBinding) binding);
        Toolbar toolbar = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        setupToolbar(toolbar, "Select Aha Register Installer", true);
        // The adapter must exist before loadInstallers runs, because loadInstallers calls
        // getAdapter and that throws while the field is unset.
        setAdapter(new InstallerListAdapter(this.installers, this));
        getMBinder().recyclerView.setAdapter(getAdapter());
        getMBinder().layoutSearchBar.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The binding's enabled flag is true exactly when the search text is non-empty.
                ExecutionAhaRegisterInstallerOnResultActivity.this.getMBinder().setEnabled(ViewUtils.getText(ExecutionAhaRegisterInstallerOnResultActivity.this.getMBinder().layoutSearchBar.edtSearch).length() > 0);
                Filter createFilter = ExecutionAhaRegisterInstallerOnResultActivity.this.getAdapter().createFilter();
                // Throws if the adapter returns no filter.
                Intrinsics.checkNotNull(createFilter);
                createFilter.filter(String.valueOf(charSequence));
            }
        });
        getMBinder().layoutSearchBar.imageViewCancel.setOnClickListener(this.clickListener);
        getMBinder().btnSelect.setOnClickListener(this.clickListener);
        // Runs last, so the adapter and the listeners are already attached when data arrives.
        loadInstallers();
    }

    @Override
    public void onLoadMore(int i) {
    }

    @Override
    public void onItemClick(int position, int action) {
    }

    public InstallerListAdapter getAdapter() {
        InstallerListAdapter installerListAdapter = this.adapter;
        if (installerListAdapter != null) {
            return installerListAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    public ArrayList<AhaInstallerItem> getInstallers() {
        return this.installers;
    }

    public ProgressListBinding getMBinder() {
        ProgressListBinding progressListBinding = this.mBinder;
        if (progressListBinding != null) {
            return progressListBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentData();
    }

    public void setAdapter(InstallerListAdapter installerListAdapter) {
        Intrinsics.checkNotNullParameter(installerListAdapter, "<set-?>");
        this.adapter = installerListAdapter;
    }

    public void setMBinder(ProgressListBinding progressListBinding) {
        Intrinsics.checkNotNullParameter(progressListBinding, "<set-?>");
        this.mBinder = progressListBinding;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception is thrown unchanged; the
        // RuntimeException return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}

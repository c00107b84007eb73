/*
 * Shows one editable reading row per ReadingDetailOffline and writes the user's two field values
 * back into that model as they change. Each holder owns one PhaseTextWatcher and one
 * RnTextWatcher, both created in onCreateViewHolder. onBindViewHolder points both watchers at the
 * row's position first; bind then refreshes the views and leaves each watcher attached exactly
 * once. The action button reports the position to the listener with code 102.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SiteSurveyReadingOnePhaseBinding;
import app.model2.ReadingDetailOffline;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.ArrayList;

public final class SiteSurveyReadingAdapter
        extends RecyclerView.Adapter<SiteSurveyReadingAdapter.SiteSurveyViewHolder> {
    private final ArrayList<ReadingDetailOffline> items;
    private final ItemClickListener2 listener;

    public SiteSurveyReadingAdapter(ArrayList<ReadingDetailOffline> items, ItemClickListener2 clickListener) {
        this.items = items;
        this.listener = clickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final ReadingDetailOffline getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public void onBindViewHolder(SiteSurveyViewHolder holder, int position) {
        Object object = this.items.get(position);
        ReadingDetailOffline model = (ReadingDetailOffline) object;
        // Point the reused watchers at this row before binding new text
        holder.getPhaseWatcher().update(position, "rPhase", model);
        holder.getRnWatcher().update(position, "rn", model);
        holder.bind(model);
        holder.getBinding().actionButton.setOnClickListener((View view) -> {
            // The lambda captures position from this bind, so the listener receives that index
            // with code 102.
            this.listener.onItemClick(position, 102);
        });
    }

    @Override
    public SiteSurveyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_site_survey_reading_one_phase, parent, false);
        SiteSurveyReadingOnePhaseBinding binding = (SiteSurveyReadingOnePhaseBinding) viewDataBinding;
        // Each holder gets its own watchers. They are inner classes, so each is tied to this
        // adapter instance and reaches its list through getItem.
        return new SiteSurveyViewHolder(binding, new PhaseTextWatcher(), new RnTextWatcher());
    }

    public static final class SiteSurveyViewHolder
            extends RecyclerView.ViewHolder {
        private final SiteSurveyReadingOnePhaseBinding binding;
        private final PhaseTextWatcher rPhaseWatcher;
        private final RnTextWatcher rnWatcher;

        public SiteSurveyViewHolder(SiteSurveyReadingOnePhaseBinding binding, PhaseTextWatcher myCustomEditTextListenerrPhase,
                RnTextWatcher myCustomEditTextListenerRN) {
            super(binding.getRoot());
            this.binding = binding;
            this.rPhaseWatcher = myCustomEditTextListenerrPhase;
            this.rnWatcher = myCustomEditTextListenerRN;
        }

        /**
         * Data is applied first, then each watcher is removed and added again. Removing a watcher
         * that is not attached does nothing, so both the first bind and every later one end with a
         * single listener per field instead of a growing stack.
         */
        public final void bind(ReadingDetailOffline data) {
            this.binding.setData(data);
            this.binding.executePendingBindings();
            this.binding.edtRPhase.removeTextChangedListener(this.rPhaseWatcher);
            this.binding.edtRPhase.addTextChangedListener(this.rPhaseWatcher);
            this.binding.edtRn.removeTextChangedListener(this.rnWatcher);
            this.binding.edtRn.addTextChangedListener(this.rnWatcher);
        }

        public final SiteSurveyReadingOnePhaseBinding getBinding() {
            return this.binding;
        }

        public final RnTextWatcher getRnWatcher() {
            return this.rnWatcher;
        }

        public final PhaseTextWatcher getPhaseWatcher() {
            return this.rPhaseWatcher;
        }
    }

    /**
     * Writes edtRPhase changes into the rPhase value of the item at the last position given to
     * update. The position is 0 until update runs.
     */
    public final class PhaseTextWatcher
            implements TextWatcher {
        private int position;

        public PhaseTextWatcher() {
        }

        public final void update(int position, String flag, ReadingDetailOffline model) {
            this.position = position;
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Empty text and a lone "." both store "". Text such as "0." or "1.5" is stored
            // exactly as typed, and no numeric parsing happens here.
            if (charSequence.length() > 0 && !charSequence.toString().equals(".")) {
                ReadingDetailOffline item = SiteSurveyReadingAdapter.this.getItem(this.position);
                item.setRPhase(charSequence.toString());
            } else {
                ReadingDetailOffline item = SiteSurveyReadingAdapter.this.getItem(this.position);
                item.setRPhase("");
            }
        }
    }

    /**
     * Follows the same rule as PhaseTextWatcher but for edtRn, storing the text through setRn on
     * the item at its stored position.
     */
    public final class RnTextWatcher
            implements TextWatcher {
        private int position;

        public RnTextWatcher() {
        }

        public final void update(int position, String flag, ReadingDetailOffline model) {
            this.position = position;
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // For example, clearing the field or leaving just "." sets rn to "", while "230" is
            // saved as "230".
            if (charSequence.length() > 0 && !charSequence.toString().equals(".")) {
                ReadingDetailOffline item = SiteSurveyReadingAdapter.this.getItem(this.position);
                item.setRn(charSequence.toString());
            } else {
                ReadingDetailOffline item = SiteSurveyReadingAdapter.this.getItem(this.position);
                item.setRn("");
            }
        }
    }
}

/*
 * Each holder carries two TextWatcher instances that are created once in onCreateViewHolder and
 * repointed at the current row's position on every bind. The watchers are inner classes, so they
 * can reach the adapter's list through getItem and write edits into that position's
 * GenSetDetailModel as the user types. A tap on the row's action button goes to the
 * ItemClickListener2 with code 103. The caller owns the list and reads the edited values straight
 * from it.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SiteSurveyDieselGensetBinding;
import listener.ItemClickListener2;
import model.GenSetDetailModel;

import com.greensolar.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Editable diesel genset rows. Text typed into the kva and hour fields is written straight back
 * into the matching GenSetDetailModel.
 */
public final class SiteSurveyAdapter2
        extends RecyclerView.Adapter<SiteSurveyAdapter2.SiteSurveyViewHolder> {

    /**
     * Both the display source and the write target for the text watchers, so edits land in the
     * caller's objects without a separate save step.
     */
    private final ArrayList<GenSetDetailModel> items;
    private final ItemClickListener2 clickListener;

    public SiteSurveyAdapter2(
            ArrayList<GenSetDetailModel> items,
            ItemClickListener2 clickListener) {

        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");

        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public SiteSurveyViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");

        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_site_survey_diesel_genset,
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.row_site_survey_diesel_genset, parent, false)");
        SiteSurveyDieselGensetBinding surveyBinding =
                (SiteSurveyDieselGensetBinding) binding;

        // The watchers are created per holder, not per bind, so each input keeps one watcher
        // object; bind only changes the position it points at.
        return new SiteSurveyViewHolder(
                surveyBinding,
                new KvaTextWatcher(),
                new HourTextWatcher()
        );
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Used by the watchers to find the model for their stored position. It throws
     * IndexOutOfBoundsException if that position is no longer in the list.
     */
    public final GenSetDetailModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(
            SiteSurveyViewHolder holder,
            int position
    ) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        GenSetDetailModel data = items.get(position);

        // The watchers get the new position before holder.bind applies the model. If applying the
        // model changes the input text, the watchers still attached from an earlier bind then
        // write into this row's item rather than the one the holder showed before.
        holder.getKvaWatcher()
                .bind(position, "kva", data);

        holder.getHourWatcher()
                .bind(position, "hour", data);

        holder.bind(data);

        // The listener gets the position captured at this bind together with the code 103.
        holder.getBinding()
                .actionButton
                .setOnClickListener(
                        v -> clickListener.onItemAction(
                                position,
                                103
                        ));
    }

    public static final class SiteSurveyViewHolder
            extends RecyclerView.ViewHolder {

        private final SiteSurveyDieselGensetBinding binding;
        private final KvaTextWatcher kvaWatcher;
        private final HourTextWatcher hourWatcher;

        public SiteSurveyViewHolder(
                SiteSurveyDieselGensetBinding binding,
                KvaTextWatcher kvaWatcher,
                HourTextWatcher hourWatcher) {

            super(binding.getRoot());

            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(kvaWatcher, "myCustomEditTextListener");
            Intrinsics.checkNotNullParameter(hourWatcher, "myCustomEditTextListener1");

            this.binding = binding;
            this.kvaWatcher = kvaWatcher;
            this.hourWatcher = hourWatcher;
        }

        /**
         * Binds the model first and only then reattaches the watchers to the inputs.
         */
        public void bind(GenSetDetailModel data) {
            Intrinsics.checkNotNullParameter(data, "data");

            binding.setViewModel(data);
            binding.executePendingBindings();

            // Removing before adding keeps exactly one copy of the watcher on the field. Adding it
            // again on every bind would stack duplicates, and each edit would then write to the
            // model several times.
            binding.kvaInput
                    .removeTextChangedListener(kvaWatcher);
            binding.kvaInput
                    .addTextChangedListener(kvaWatcher);

            binding.hourInput
                    .removeTextChangedListener(hourWatcher);
            binding.hourInput
                    .addTextChangedListener(hourWatcher);
        }

        public final SiteSurveyDieselGensetBinding getBinding() {
            return binding;
        }

        public final KvaTextWatcher getKvaWatcher() {
            return kvaWatcher;
        }

        public final HourTextWatcher getHourWatcher() {
            return hourWatcher;
        }
    }

    /**
     * Stores only a row index. The flag and model arguments of bind are checked for null and
     * otherwise ignored; the text goes to the model that getItem returns at edit time.
     */
    public final class KvaTextWatcher
            implements TextWatcher {

        private int position;

        public void bind(
                int position,
                String flag,
                GenSetDetailModel model) {

            Intrinsics.checkNotNullParameter(flag, "flag");
            Intrinsics.checkNotNullParameter(model, "model");

            this.position = position;
        }

        @Override
        public void beforeTextChanged(
                CharSequence charSequence,
                int i,
                int count,
                int after) {

            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        }

        @Override
        public void onTextChanged(
                CharSequence charSequence,
                int i,
                int before,
                int count) {

            Intrinsics.checkNotNullParameter(charSequence, "charSequence");

            // Empty text or a lone "." stores an empty string, and anything else is stored as
            // typed. For example, "12.5" and "5." are stored unchanged, while "." becomes "".
            if (charSequence.length() > 0
                    && !Intrinsics.areEqual(charSequence.toString(), ".")) {

                GenSetDetailModel item =
                        SiteSurveyAdapter2.this.getItem(position);

                // Fails if the list holds null at this position.
                Intrinsics.checkNotNull(item);
                item.setKva(charSequence.toString());

            } else {

                GenSetDetailModel item =
                        SiteSurveyAdapter2.this.getItem(position);

                Intrinsics.checkNotNull(item);
                item.setKva("");
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "editable");
        }
    }

    /**
     * Works the same way as KvaTextWatcher but writes the hour field of the model.
     */
    public final class HourTextWatcher
            implements TextWatcher {

        private int position;

        public void bind(
                int position,
                String flag,
                GenSetDetailModel model) {

            Intrinsics.checkNotNullParameter(flag, "flag");
            Intrinsics.checkNotNullParameter(model, "model");

            this.position = position;
        }

        @Override
        public void beforeTextChanged(
                CharSequence charSequence,
                int i,
                int count,
                int after) {

            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        }

        @Override
        public void onTextChanged(
                CharSequence charSequence,
                int i,
                int before,
                int count) {

            Intrinsics.checkNotNullParameter(charSequence, "charSequence");

            // Uses the same rule as the kva field: "" or "." clears hour to an empty string, and
            // other text such as "8" is saved as typed.
            if (charSequence.length() > 0
                    && !Intrinsics.areEqual(charSequence.toString(), ".")) {

                GenSetDetailModel item =
                        SiteSurveyAdapter2.this.getItem(position);

                Intrinsics.checkNotNull(item);
                item.setHour(charSequence.toString());

            } else {

                GenSetDetailModel item =
                        SiteSurveyAdapter2.this.getItem(position);

                Intrinsics.checkNotNull(item);
                item.setHour("");
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "editable");
        }
    }
}

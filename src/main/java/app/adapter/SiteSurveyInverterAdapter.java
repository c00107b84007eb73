/*
 * Shows an editable card for each InverterDetailModel and writes what the user types straight back
 * into the model objects in the list. Each holder owns two TextWatchers, created once in
 * onCreateViewHolder: one copies the second text field into the kva value, and the other copies
 * the first text field into hours. On every bind the adapter first points both watchers at the new
 * position, then binds the item and re-attaches the watchers. The image view reports code 104 with
 * the position to the listener.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.ArrayList;
import java.util.Objects;

import app.databinding.EditCardBinding;

import app.model2.InverterDetailModel;

public final class SiteSurveyInverterAdapter extends RecyclerView.Adapter<SiteSurveyInverterAdapter.InverterViewHolder> {
    /**
     * The watchers edit these models in place, so the caller sees typed values through this same
     * list.
     */
    private final ArrayList<InverterDetailModel> items;
    private final ItemClickListener2 clickListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The inner watchers call this to find the model for their stored position; a position outside
     * the list throws IndexOutOfBoundsException.
     */
    public final InverterDetailModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(InverterViewHolder holder, int position) {
        InverterDetailModel inverter = items.get(position);
        // The watchers are retargeted before bind because they stay attached from any earlier use
        // of this holder, so text changes fired while binding land on the item at this position
        // and not the previous one. bindItem stores only the position.
        holder.getValueWatcher().bindItem(position, "kva", inverter);
        holder.getNoteWatcher().bindItem(position, "hour", inverter);
        holder.bind(inverter);
        // Tapping the image reports code 104 with the position captured at this bind.
        holder.getBinding().imageView.setOnClickListener(view -> clickListener.onItemClick(position, 104));
    }

    @Override
    public InverterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_site_survey_inverter, parent, false);
        EditCardBinding notificationBinding = (EditCardBinding) binding;
        return new InverterViewHolder(notificationBinding,
                new InverterValueWatcher(),
                new InverterNoteWatcher());
    }

    public static final class InverterViewHolder extends RecyclerView.ViewHolder {
        private final EditCardBinding binding;
        private final InverterValueWatcher valueWatcher;
        private final InverterNoteWatcher noteWatcher;

        public InverterViewHolder(EditCardBinding binding,
                                  InverterValueWatcher myCustomEditTextListener,
                                  InverterNoteWatcher myCustomEditTextListener1) {
            super(binding.getRoot());
            this.binding = binding;
            this.valueWatcher = myCustomEditTextListener;
            this.noteWatcher = myCustomEditTextListener1;
        }

        public final void bind(InverterDetailModel data) {
            binding.setItem(data);
            binding.executePendingBindings();
            // Removing before adding keeps exactly one copy of each watcher on its field. Adding
            // alone would register it again on every rebind and run it several times per
            // keystroke.
            binding.secondEditText.removeTextChangedListener(valueWatcher);
            binding.secondEditText.addTextChangedListener(valueWatcher);
            binding.firstEditText.removeTextChangedListener(noteWatcher);
            binding.firstEditText.addTextChangedListener(noteWatcher);
        }

        public final EditCardBinding getBinding() {
            return binding;
        }

        public final InverterValueWatcher getValueWatcher() {
            return valueWatcher;
        }

        public final InverterNoteWatcher getNoteWatcher() {
            return noteWatcher;
        }
    }

    /**
     * Inner, non-static class so it can call the adapter's getItem; it writes to whatever position
     * bindItem last set.
     */
    public final class InverterValueWatcher implements TextWatcher {
        private int position;

        public final void bindItem(int position, String flag, InverterDetailModel model) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Empty text or a lone "." stores an empty kva, so "." alone never reaches the model.
            // "12.5" is stored as "12.5", and "1." is stored as typed.
            if (charSequence.length() > 0 && !charSequence.toString().equals(".")) {
                InverterDetailModel inverterDetailModel = getItem(position);
                Objects.requireNonNull(inverterDetailModel);
                inverterDetailModel.setKva(charSequence.toString());
            } else {
                InverterDetailModel inverterDetailModel = getItem(position);
                Objects.requireNonNull(inverterDetailModel);
                inverterDetailModel.setKva("");
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    /**
     * Same scheme as the value watcher, but it follows the first text field and writes hours.
     */
    public final class InverterNoteWatcher implements TextWatcher {
        private int position;

        public final void bindItem(int position, String flag, InverterDetailModel model) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Typing "8" stores "8"; clearing the field or entering only "." stores "".
            if (charSequence.length() > 0 && !charSequence.toString().equals(".")) {
                InverterDetailModel inverterDetailModel = getItem(position);
                Objects.requireNonNull(inverterDetailModel);
                inverterDetailModel.setHours(charSequence.toString());
            } else {
                InverterDetailModel inverterDetailModel = getItem(position);
                Objects.requireNonNull(inverterDetailModel);
                inverterDetailModel.setHours("");
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    public SiteSurveyInverterAdapter(ArrayList<InverterDetailModel> items, ItemClickListener2 clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }
}

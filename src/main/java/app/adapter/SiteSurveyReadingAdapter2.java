/*
 * Keeps a list of readings editable in place: each row has nine EditTexts whose typed text is
 * written straight back into the matching field of that row's ReadingDetailOffline.
 * onCreateViewHolder makes nine TextWatcher objects per holder. onBindViewHolder first moves every
 * watcher to the row's position, and then bind sets the data and re-registers the watchers, so
 * later typing reaches the right item. Each watcher reaches the list through getItem on this
 * adapter. The delete icon is hidden on the first row; on other rows it sends the position with
 * code 101 to the ItemClickListener2.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.databinding.SiteSurveyReadingRowBinding;

import app.model2.ReadingDetailOffline;

import listener.ItemClickListener2;

import utils.ViewUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SiteSurveyReadingAdapter2
        extends RecyclerView.Adapter<SiteSurveyReadingAdapter2.ReadingViewHolder> {

    /**
     * Forwards the tap as onItemClick(position, 101) with the position captured at bind time. This
     * adapter removes nothing itself, so taking the item out of the list and refreshing are up to
     * the listener.
     */
    private static final void onDeleteClick(
            SiteSurveyReadingAdapter2 siteSurveyReadingAdapter2,
            int position,
            View view
    ) {
        Intrinsics.checkNotNullParameter(siteSurveyReadingAdapter2, "siteSurveyReadingAdapter2");
        siteSurveyReadingAdapter2.clickListener.onItemClick(position, 101);
    }



    /**
     * The caller's list; the watchers change these objects directly, so the caller sees typed
     * values without any separate save step.
     */
    private final ArrayList<ReadingDetailOffline> items;
    private final ItemClickListener2 clickListener;

    public SiteSurveyReadingAdapter2(
            ArrayList<ReadingDetailOffline> items,
            ItemClickListener2 clickListener
    ) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The watchers call this to find the item for their stored position; an index outside the list
     * throws IndexOutOfBoundsException from ArrayList.get.
     */
    public final ReadingDetailOffline getItem(int position) {
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(
            ReadingViewHolder holder,
            int position
    ) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ReadingDetailOffline item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        // Holders and their watchers are reused across rows, so without the updatePosition calls
        // below a watcher would keep writing into the item it was last pointed at.
        ReadingDetailOffline readingDetail = item;

        // Point each watcher at this row's position before the data is bound
        holder.getRpWatcher().updatePosition(position, "rPhase", readingDetail);
        // The flag strings are only checked for null; what a watcher writes depends on its class
        // and the stored position alone.
        holder.getRyWatcher().updatePosition(position, "ry", readingDetail);
        holder.getRnWatcher().updatePosition(position, "rn", readingDetail);
        holder.getYpWatcher().updatePosition(position, "YPhase", readingDetail);
        holder.getYbWatcher().updatePosition(position, "yb", readingDetail);
        holder.getYnWatcher().updatePosition(position, "yn", readingDetail);
        holder.getBpWatcher().updatePosition(position, "bphase", readingDetail);
        holder.getRbWatcher().updatePosition(position, "rb", readingDetail);
        holder.getBnWatcher().updatePosition(position, "bn", readingDetail);

        // Bind data into layout
        holder.bind(readingDetail);

        // Handle delete icon visibility based on position
        SiteSurveyReadingRowBinding bindings = holder.getBinding();
        ImageView deleteImage = bindings.imgDelete;
        Intrinsics.checkNotNullExpressionValue(deleteImage, "holder.binding.imgDelete");
        // The first row never shows a delete icon, so row 0 cannot be removed through this
        // adapter. Every other row shows it again, because a recycled view may have had it hidden.
        if (position == 0) {
            ViewUtils.hide(deleteImage);
        } else {
            ViewUtils.show(deleteImage);
        }

        // Click on delete icon
        bindings.imgDelete.setOnClickListener(view -> onDeleteClick(this, position, view));
    }

    @Override
    public ReadingViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Every row uses the three-phase reading layout, inflated without attaching because
        // RecyclerView adds the view itself.
        SiteSurveyReadingRowBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.row_site_survey_reading_three_phase,
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.row_site_survey_reading_three_phase, parent, false)");

        // Create all watcher instances and wire them to the ViewHolder
        RPhaseWatcher rpWatcher = new RPhaseWatcher();
        // Each holder gets its own fresh watcher per field, never shared, so each watcher can hold
        // the position of the one row its holder shows.
        RYWatcher ryWatcher = new RYWatcher();
        RNWatcher rnWatcher = new RNWatcher();
        YPhaseWatcher ypWatcher = new YPhaseWatcher();
        YBWatcher ybWatcher = new YBWatcher();
        YNWatcher ynWatcher = new YNWatcher();
        BPhaseWatcher bpWatcher = new BPhaseWatcher();
        RBWatcher rbWatcher = new RBWatcher();
        BNWatcher bnWatcher = new BNWatcher();

        // The holder keeps these watchers for its whole lifetime; bind re-registers them on its
        // EditTexts every time it runs.
        return new ReadingViewHolder(
                binding,
                rpWatcher,
                ryWatcher,
                rnWatcher,
                ypWatcher,
                ybWatcher,
                ynWatcher,
                bpWatcher,
                rbWatcher,
                bnWatcher
        );
    }
    /**
     * An inner class rather than a static one, so getItem refers to the enclosing adapter; writes
     * etRPhase text into the item through setRPhase.
     */
    public final class RPhaseWatcher implements TextWatcher {

        /**
         * Row index set by updatePosition; it stays 0 until the first bind.
         */
        private int position;

        /**
         * Called from onBindViewHolder before each bind; flag and model must be non-null, but only
         * position is stored.
         */
        public void updatePosition(
                int position,
                String flag,
                ReadingDetailOffline model
        ) {
            Intrinsics.checkNotNullParameter(flag, "flag");
            Intrinsics.checkNotNullParameter(model, "model");
            this.position = position;

        }

        /**
         * Required by TextWatcher; here and in beforeTextChanged only the argument is
         * null-checked, and all writing happens in onTextChanged.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "editable");
        }

        @Override
        public void beforeTextChanged(
                CharSequence charSequence,
                int start,
                int count,
                int after
        ) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        }

        @Override
        public void onTextChanged(
                CharSequence charSequence,
                int start,
                int before,
                int count
        ) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");


            // Empty text or a lone "." stores an empty string; anything else is stored as typed.
            // Example: typing "4", ".", "5" stores "4", then "4.", then "4.5", while a field
            // holding just "." stores "".
            if (charSequence.length() > 0 && !Intrinsics.areEqual(charSequence.toString(), ".")) {
                ReadingDetailOffline item = getItem(position);
                // Throws NullPointerException if the list holds null at this position.
                Intrinsics.checkNotNull(item);
                item.setRPhase(charSequence.toString());
            } else {
                ReadingDetailOffline item = getItem(position);
                Intrinsics.checkNotNull(item);
                item.setRPhase("");
            }
        }
    }
    /**
     * Follows the same scheme as RPhaseWatcher for etRY, writing through setRY.
     */
    public final class RYWatcher implements TextWatcher {

        private int position;

        public void updatePosition(
                int position,
                String flag,
                ReadingDetailOffline model
        ) {
            Intrinsics.checkNotNullParameter(flag, "flag");
            Intrinsics.checkNotNullParameter(model, "model");
            // Overwritten on each bind, so after recycling the watcher targets the newly shown
            // row.
            this.position = position;

        }

        @Override
        public void afterTextChanged(Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "editable");
        }

        @Override
        public void beforeTextChanged(
                CharSequence charSequence,
                int start,
                int count,
                int after
        ) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        }

        @Override
        public void onTextChanged(
                CharSequence charSequence,
                int start,
                int before,
                int count
        ) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");

            // A single "." counts as empty: "0.5" is stored as typed, while "." clears the RY
            // value to "".
            if (charSequence.length() > 0 && !Intrinsics.areEqual(charSequence.toString(), ".")) {
                ReadingDetailOffline item = getItem(position);
                Intrinsics.checkNotNull(item);
                item.setRY(charSequence.toString());
            } else {
                ReadingDetailOffline item = getItem(position);
                Intrinsics.checkNotNull(item);
                item.setRY("");

            }
        }
    }
    /**
     * Writes etRN text through setRN on the item at its stored position.
     */
    public final class RNWatcher implements TextWatcher {

        private int position;

        public void updatePosition(
                int position,
                String flag,
                ReadingDetailOffline model
        ) {
            Intrinsics.checkNotNullParameter(flag, "flag");
            Intrinsics.checkNotNullParameter(model, "model");
            // Only the index is kept; the model passed in is not used for writing, which always
            // goes through getItem.
            this.position = position;


        }

        @Override
        public void afterTextChanged(Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "editable");
        }

        @Override
        public void beforeTextChanged(
                CharSequence charSequence,
                int start,
                int count,
                int after
        ) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        }

        @Override
        public void onTextChanged(
                CharSequence charSequence,
                int start,
                int before,
                int count
        ) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");

            // Example: deleting every character of "230" stores "" because the length becomes 0,
            // and entering "23" stores "23".
            if (charSequence.length() > 0 && !Intrinsics.areEqual(charSequence.toString(), ".")) {
                ReadingDetailOffline item = getItem(position);
                Intrinsics.checkNotNull(item);
                item.setRN(charSequence.toString());
            } else {
                ReadingDetailOffline item = getItem(position);
                Intrinsics.checkNotNull(item);
                item.setRN("");

            }
        }
    }
    /**
     * Writes etYPhase text through setYPhase.
     */
    public final class YPhaseWatcher implements TextWatcher {

        private int position;

        public void updatePosition(
                int position,
                String flag,
                ReadingDetailOffline model
        ) {
            Intrinsics.checkNotNullParameter(flag, "flag");
            Intrinsics.checkNotNullParameter(model, "model");
            this.position = position;

        }

        @Override
        public void afterTextChanged(Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "editable");
        }

        @Override
        public void beforeTextChanged(
                CharSequence charSequence,
                int start,
                int count,
                int after
        ) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        }

        @Override
        public void onTextChanged(
                CharSequence charSequence,
                int start,
                int before,
                int count
        ) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");

            // The lone-"." check keeps a bare decimal point out of the YPhase value, just as in
            // the other watchers.
            if (charSequence.length() > 0 && !Intrinsics.areEqual(charSequence.toString(), ".")) {
                ReadingDetailOffline item = getItem(position);
                Intrinsics.checkNotNull(item);
                item.setYPhase(charSequence.toString());
            } else {
                ReadingDetailOffline item = getItem(position);
                Intrinsics.checkNotNull(item);
                item.setYPhase("");
            }
        }
    }
    /**
     * Writes etYB text through setYB.
     */
    public final class YBWatcher implements TextWatcher {

        private int position;

        public void updatePosition(
                int position,
                String flag,
                ReadingDetailOffline model
        ) {
            Intrinsics.checkNotNullParameter(flag, "flag");
            Intrinsics.checkNotNullParameter(model, "model");
            this.position = position;


        }

        @Override
        public void afterTextChanged(Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "editable");
        }

        @Override
        public void beforeTextChanged(
                CharSequence charSequence,
                int start,
                int count,
                int after
        ) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        }

        @Override
        public void onTextChanged(
                CharSequence charSequence,
                int start,
                int before,
                int count
        ) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            // Each keystroke replaces the whole YB value with the field's full current text, not
            // just the changed part.
            if (charSequence.length() > 0 && !Intrinsics.areEqual(charSequence.toString(), ".")) {
                ReadingDetailOffline item = getItem(position);
                Intrinsics.checkNotNull(item);
                item.setYB(charSequence.toString());
            } else {
                ReadingDetailOffline item = getItem(position);
                Intrinsics.checkNotNull(item);
                item.setYB("");
            }
        }
    }
    /**
     * Writes etYN text through setYN.
     */
    public final class YNWatcher implements TextWatcher {

        private int position;

        public void updatePosition(int position, String flag, ReadingDetailOffline model) {
            Intrinsics.checkNotNullParameter(flag, "flag");
            Intrinsics.checkNotNullParameter(model, "model");
            this.position = position;

        }

        @Override
        public void afterTextChanged(Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "editable");
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            // Example: the text "." stores "", and "1.2" stores "1.2".
            if (charSequence.length() > 0 && !Intrinsics.areEqual(charSequence.toString(), ".")) {
                ReadingDetailOffline item = getItem(position);
                Intrinsics.checkNotNull(item);
                item.setYN(charSequence.toString());
            } else {
                ReadingDetailOffline item = getItem(position);
                Intrinsics.checkNotNull(item);
                item.setYN("");
            }
        }
    }
    /**
     * Writes etBPhase text through setBPhase.
     */
    public final class BPhaseWatcher implements TextWatcher {

        private int position;

        public void updatePosition(int position, String flag, ReadingDetailOffline model) {
            Intrinsics.checkNotNullParameter(flag, "flag");
            Intrinsics.checkNotNullParameter(model, "model");
            this.position = position;

        }

        @Override
        public void afterTextChanged(Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "editable");
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            // Runs on every change, including text set by data binding while this watcher is still
            // registered from an earlier bind.
            if (charSequence.length() > 0 && !Intrinsics.areEqual(charSequence.toString(), ".")) {
                ReadingDetailOffline item = getItem(position);
                Intrinsics.checkNotNull(item);
                item.setBPhase(charSequence.toString());
            } else {
                ReadingDetailOffline item = getItem(position);
                Intrinsics.checkNotNull(item);
                item.setBPhase("");
            }
        }
    }
    /**
     * Writes etRB text through setRB.
     */
    public final class RBWatcher implements TextWatcher {

        private int position;

        public void updatePosition(int position, String flag, ReadingDetailOffline model) {
            Intrinsics.checkNotNullParameter(flag, "flag");
            Intrinsics.checkNotNullParameter(model, "model");
            this.position = position;

        }

        @Override
        public void afterTextChanged(Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "editable");
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            // The position used is the one set by the last updatePosition call, not looked up when
            // the user types.
            if (charSequence.length() > 0 && !Intrinsics.areEqual(charSequence.toString(), ".")) {
                ReadingDetailOffline item = getItem(position);
                Intrinsics.checkNotNull(item);
                item.setRB(charSequence.toString());
            } else {
                ReadingDetailOffline item = getItem(position);
                Intrinsics.checkNotNull(item);
                item.setRB("");
            }
        }
    }
    /**
     * Writes etBN text through setBN.
     */
    public final class BNWatcher implements TextWatcher {

        private int position;

        public void updatePosition(
                int position,
                String flag,
                ReadingDetailOffline model
        ) {
            Intrinsics.checkNotNullParameter(flag, "flag");
            Intrinsics.checkNotNullParameter(model, "model");
            this.position = position;

        }

        @Override
        public void afterTextChanged(Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "editable");
        }

        @Override
        public void beforeTextChanged(
                CharSequence charSequence,
                int start,
                int count,
                int after
        ) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        }

        @Override
        public void onTextChanged(
                CharSequence charSequence,
                int start,
                int before,
                int count
        ) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            // Empty or "." input clears BN to ""; other text, such as "12.", is stored unchanged.
            if (charSequence.length() > 0 && !Intrinsics.areEqual(charSequence.toString(), ".")) {
                ReadingDetailOffline item = getItem(position);
                Intrinsics.checkNotNull(item);
                item.setBN(charSequence.toString());
            } else {
                ReadingDetailOffline item = getItem(position);
                Intrinsics.checkNotNull(item);
                item.setBN("");
            }
        }
    }

    /**
     * Static, so it holds no adapter reference itself; the watchers it receives are inner objects
     * of the adapter that created them, and they write into that adapter's list.
     */
    public static final class ReadingViewHolder extends RecyclerView.ViewHolder {

        private final SiteSurveyReadingRowBinding binding;

        private final RPhaseWatcher rPhaseWatcher;

        private final RYWatcher rYWatcher;

        private final RNWatcher rNWatcher;

        private final YPhaseWatcher yPhaseWatcher;

        private final YBWatcher yBWatcher;

        private final YNWatcher yNWatcher;

        private final BPhaseWatcher bPhaseWatcher;

        private final RBWatcher rBWatcher;

        private final BNWatcher bNWatcher;

        /**
         * All nine watchers must be non-null; each is stored for the life of the holder and paired
         * with one EditText in bind.
         */
        public ReadingViewHolder(SiteSurveyReadingRowBinding binding, RPhaseWatcher myCustomEditTextListenerrPhase, RYWatcher myCustomEditTextListenerRY, RNWatcher myCustomEditTextListenerRN, YPhaseWatcher myCustomEditTextListenerYPhase, YBWatcher myCustomEditTextListenerYB, YNWatcher myCustomEditTextListenerYN, BPhaseWatcher myCustomEditTextListenerBPhase, RBWatcher myCustomEditTextListenerRB, BNWatcher myCustomEditTextListenerBN) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(myCustomEditTextListenerrPhase, "myCustomEditTextListenerrPhase");
            Intrinsics.checkNotNullParameter(myCustomEditTextListenerRY, "myCustomEditTextListenerRY");
            Intrinsics.checkNotNullParameter(myCustomEditTextListenerRN, "myCustomEditTextListenerRN");
            Intrinsics.checkNotNullParameter(myCustomEditTextListenerYPhase, "myCustomEditTextListenerYPhase");
            Intrinsics.checkNotNullParameter(myCustomEditTextListenerYB, "myCustomEditTextListenerYB");
            Intrinsics.checkNotNullParameter(myCustomEditTextListenerYN, "myCustomEditTextListenerYN");
            Intrinsics.checkNotNullParameter(myCustomEditTextListenerBPhase, "myCustomEditTextListenerBPhase");
            Intrinsics.checkNotNullParameter(myCustomEditTextListenerRB, "myCustomEditTextListenerRB");
            Intrinsics.checkNotNullParameter(myCustomEditTextListenerBN, "myCustomEditTextListenerBN");
            this.binding = binding;
            this.rPhaseWatcher = myCustomEditTextListenerrPhase;
            this.rYWatcher = myCustomEditTextListenerRY;
            this.rNWatcher = myCustomEditTextListenerRN;
            this.yPhaseWatcher = myCustomEditTextListenerYPhase;
            this.yBWatcher = myCustomEditTextListenerYB;
            this.yNWatcher = myCustomEditTextListenerYN;
            this.bPhaseWatcher = myCustomEditTextListenerBPhase;
            this.rBWatcher = myCustomEditTextListenerRB;
            this.bNWatcher = myCustomEditTextListenerBN;
        }

        /**
         * Order matters here. setData and executePendingBindings push the item's values into the
         * views at once. On a rebind, the watchers from the previous bind are still registered at
         * that moment, but onBindViewHolder has already moved them to this position, so any text
         * change this fires is written into this same item, with a bare "." becoming "". After
         * that the watchers are removed and re-added.
         */
        public final void bind(ReadingDetailOffline data) {
            Intrinsics.checkNotNullParameter(data, "data");

            binding.setData(data); // sets DataBinding variable

            binding.executePendingBindings();

            // Attach watchers to EditTexts
            binding.etRPhase.removeTextChangedListener(rPhaseWatcher);
            // Removing first means each EditText carries its watcher only once however often the
            // holder is rebound, so one keystroke causes one write.
            binding.etRPhase.addTextChangedListener(rPhaseWatcher);
            binding.etRY.removeTextChangedListener(rYWatcher);
            binding.etRY.addTextChangedListener(rYWatcher);
            binding.etRN.removeTextChangedListener(rNWatcher);
            binding.etRN.addTextChangedListener(rNWatcher);

            binding.etYPhase.removeTextChangedListener(yPhaseWatcher);
            binding.etYPhase.addTextChangedListener(yPhaseWatcher);
            binding.etYB.removeTextChangedListener(yBWatcher);
            binding.etYB.addTextChangedListener(yBWatcher);
            binding.etYN.removeTextChangedListener(yNWatcher);
            binding.etYN.addTextChangedListener(yNWatcher);

            binding.etBPhase.removeTextChangedListener(bPhaseWatcher);
            binding.etBPhase.addTextChangedListener(bPhaseWatcher);
            binding.etRB.removeTextChangedListener(rBWatcher);
            binding.etRB.addTextChangedListener(rBWatcher);
            binding.etBN.removeTextChangedListener(bNWatcher);
            binding.etBN.addTextChangedListener(bNWatcher);
        }

        /**
         * Exposed so onBindViewHolder can reach imgDelete.
         */
        public final SiteSurveyReadingRowBinding getBinding() {
            return binding;
        }

        /**
         * These getters let onBindViewHolder move each watcher to the new position before bind
         * runs.
         */
        public final BNWatcher getBnWatcher() {
            return bNWatcher;
        }

        public final BPhaseWatcher getBpWatcher() {
            return bPhaseWatcher;
        }

        public final RBWatcher getRbWatcher() {
            return rBWatcher;
        }

        public final RNWatcher getRnWatcher() {
            return rNWatcher;
        }

        public final RYWatcher getRyWatcher() {
            return rYWatcher;
        }

        public final YBWatcher getYbWatcher() {
            return yBWatcher;
        }

        public final YNWatcher getYnWatcher() {
            return yNWatcher;
        }

        public final YPhaseWatcher getYpWatcher() {
            return yPhaseWatcher;
        }

        public final RPhaseWatcher getRpWatcher() {
            return rPhaseWatcher;
        }
    }

}

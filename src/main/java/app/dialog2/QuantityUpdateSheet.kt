/*
 * A bottom sheet for editing a cart item's quantity, either by typing or with plus and minus
 * buttons, that also keeps a kW field in step with the quantity for type 1 items by way of the
 * product multiplier. newInstance stores the item and the listener on a fresh sheet. onCreateView
 * copies the multiplier, fills the quantity field from the item and, for radio-type quantity
 * options, builds one radio button per option. The step buttons and each field's Done action read
 * the field's current text, write the new value back, and for type 1 items recompute the other
 * field.
 */
package app.dialog2

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.databinding.DataBindingUtil
import app.attachments.CartItem
import app.databinding.QuantityUpdateBinding
import app.decoration.DecimalRangeFilter
import app.listener.SelectionListener
import utils.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.greensolar.app.R
import kotlin.math.roundToInt

class QuantityUpdateSheet : BottomSheetDialogFragment() {
    private var dialogCallBack: SelectionListener? = null
    lateinit var mBinder: QuantityUpdateBinding
    private var product = CartItem()
    private var quantity = 1
    private var kw = 1
    /**
     * Sets the conversion kW = quantity × multiplier / 1000; onCreateView replaces it with
     * product.multiplier before any conversion runs.
     */
    var multiplier = 1

    private val onClickListener = View.OnClickListener {
        when (it.id) {
            R.id.btUpdate -> {
                if (ViewUtils.getEditTextValue(mBinder.edittextQuantity).isNotEmpty()) {
                    // Reports index 0, the typed quantity and the selected option text. Skipped
                    // when dialogCallBack, which newInstance sets, is missing.
                    dialogCallBack?.onQuantityUpdated(0, ViewUtils.getEditTextValue(mBinder.edittextQuantity).toInt(), ViewUtils.getTextViewValue(mBinder.textViewQty))
                    dismiss()
                } else {
                    ViewUtils.showToast(activity!!, "Please enter quantity")
                }
            }
            R.id.textViewMinus -> {
                changeQuantity("-")
            }
            R.id.textViewPlus -> {
                changeQuantity("+")
            }
            R.id.textViewKWMinus -> {
                changeKw("-")
            }
            R.id.textViewKWPlus -> {
                changeKw("+")
            }
        }
    }

    /**
     * Works from the quantity field, not the text, so callers set quantity first and then call
     * this. Example: quantity 7 with multiplier 330 gives 2310 / 1000 = 2.31, which rounds to 2.
     */
    private fun updateKwView() {
        if (quantity > 0) {
            val kwValueFloat = (quantity.toFloat() * multiplier) / 1000
            val kwValue = kwValueFloat.roundToInt()
            mBinder.edittextKW.setText("$kwValue")
        }
    }

    /**
     * Inverse of updateKwView, so it must run after kw is set. Example: kw 2 with multiplier 330
     * gives 2 / 330 × 1000 ≈ 6.06, which rounds to 6. Because of the rounding, the two conversions
     * do not undo each other: 7 becomes 2 kW, which becomes 6.
     */
    private fun updateQuantityView() {
        if (kw > 0) {
            val quantityValueFloat = (kw.toFloat() / multiplier) * 1000
            val quantityValue = quantityValueFloat.roundToInt()
            mBinder.edittextQuantity.setText("$quantityValue")
        }
    }

    /**
     * Reads kw from the field text again, so a value typed without pressing Done still counts, and
     * empty text counts as 1. The minus step stops at 1, so with the plus step's cap the value
     * stays within 1 to 10000.
     */
    private fun changeKw(operation: String) {
        kw = if (ViewUtils.getEditTextValue(mBinder.edittextKW).isEmpty()) 1
        else ViewUtils.getEditTextValue(mBinder.edittextKW).toInt()

        when (operation) {
            "+" -> {
                // Stepping up stops at 10000.
                if (kw < 10000) {
                    kw += 1
                }
            }
            "-" -> {
                if (kw > 1) {
                    kw -= 1
                }
            }
        }
        mBinder.edittextKW.setText("$kw")
        mBinder.edittextKW.requestFocus()

        // type 1 products keep kW and quantity linked
        if (product.type == 1) {
            updateQuantityView()
        }
    }


    /**
     * Same steps as changeKw, applied to quantity; for type 1 items it then recomputes kW from the
     * new quantity.
     */
    private fun changeQuantity(operation: String) {
        quantity = if (ViewUtils.getEditTextValue(mBinder.edittextQuantity).isEmpty()) 1
        else ViewUtils.getEditTextValue(mBinder.edittextQuantity).toInt()

        when (operation) {
            "+" -> {
                if (quantity < 10000) {
                    quantity += 1
                }
            }
            "-" -> {
                if (quantity > 1) {
                    quantity -= 1
                }
            }
        }
        mBinder.edittextQuantity.setText("$quantity")
        mBinder.edittextQuantity.requestFocus()

        if (product.type == 1) {
            updateKwView()
        }
    }

    /**
     * Returns a new sheet rather than this one. mContext goes to setContext, which does nothing
     * with it.
     */
    fun newInstance(
        mContext: Context,
        product: CartItem,
        dialogCallBack: SelectionListener
    ): QuantityUpdateSheet {
        val add = QuantityUpdateSheet()
        add.setContext(mContext)
        add.product = product
        add.dialogCallBack = dialogCallBack

        return add
    }

    fun setContext(context: Context) {}

    /**
     * Stores the value only; no view changes.
     */
    fun setKw(kw: Int) {
        this.kw = kw
    }

    /**
     * Stores the value only; the caller refreshes the views.
     */
    fun setQuantity(quantity: Int) {
        this.quantity = quantity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinder = DataBindingUtil.inflate(
            inflater,
            R.layout.bottomsheet_e_market_place_cart_quantity_update,
            container,
            false
        )

        mBinder.product = product

        multiplier = product.multiplier

        // Both fields get DecimalRangeFilter with bounds 1.0 and 10000.0, the same bounds the plus
        // and minus steps keep.
        mBinder.edittextQuantity.filters = arrayOf<InputFilter>(DecimalRangeFilter(1.0, 10000.0))
        mBinder.edittextKW.filters = arrayOf<InputFilter>(DecimalRangeFilter(1.0, 10000.0))

        // start from the product's existing quantity
        quantity = 1

        // quantity stays 1 when the item's quantity text is null or empty.
        if (!product.quantity.isNullOrEmpty() && product.quantity.isNotEmpty()) {
            quantity = product.quantity.toInt()
        }

        mBinder.edittextQuantity.setText("$quantity")

        // Type 1 items show a kW value derived from the quantity. Only in the radio branch is the
        // radio group filled, so other items show no options.
        if (product.type == 1) {
            updateKwView()
        } else if (product.quantityOption.type == "radio") {
            for ((index, value) in product.quantityOption.option.withIndex()) {

                val rb = AppCompatRadioButton(activity)
                rb.tag = value
                rb.text = value

                // The button keeps its option text in tag, and checking it copies that text into
                // textViewQty, which the Update button passes to the listener.
                rb.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        mBinder.textViewQty.text = (buttonView.tag as String)
                    }
                }

                mBinder.radioGroup.addView(rb)

                // Checks the button whose text equals the item's selectedOption. If no option
                // matches, nothing is checked and textViewQty keeps whatever text it had.
                if (value == product.selectedOption) {
                    rb.isChecked = true

                    mBinder.textViewQty.text = product.quantityOption.option[index]
                }
            }
        }

        // On Done, stores the typed quantity (empty counts as 1) and, for type 1 items, recomputes
        // kW. Returning false leaves the event unconsumed, so the default Done handling still
        // runs.
        mBinder.edittextQuantity.setOnEditorActionListener { _, actionId, _ ->

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val quantity = if (ViewUtils.getEditTextValue(mBinder.edittextQuantity).isEmpty()) 1
                else ViewUtils.getEditTextValue(mBinder.edittextQuantity).toInt()

                setQuantity(quantity)

                if (product.type == 1) {
                    updateKwView()
                }

            }

            false
        }

        // Mirrors the quantity handler: stores the typed kW (empty counts as 1) and recomputes the
        // quantity for type 1 items.
        mBinder.edittextKW.setOnEditorActionListener { _, actionId, _ ->

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val kw = if (ViewUtils.getEditTextValue(mBinder.edittextKW).isEmpty()) 1
                else ViewUtils.getEditTextValue(mBinder.edittextKW).toInt()

                setKw(kw)

                if (product.type == 1) {
                    updateQuantityView()
                }

            }

            false
        }

        mBinder.textViewMinus.setOnClickListener(onClickListener)
        mBinder.textViewPlus.setOnClickListener(onClickListener)
        mBinder.textViewKWMinus.setOnClickListener(onClickListener)
        mBinder.textViewKWPlus.setOnClickListener(onClickListener)

        mBinder.btUpdate.setOnClickListener(onClickListener)
        return mBinder.root
    }
}

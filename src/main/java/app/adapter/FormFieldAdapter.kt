/*
 * Renders a list of enquiry form fields in a RecyclerView and writes user input back into the same
 * FormField objects held in items, which the caller can read after editing. For each row,
 * onBindViewHolder first binds the data-binding model. It then sets up the edit text or builds
 * radio buttons or checkboxes by the field's type string, runs required-field validation, and
 * finally attaches a text watcher. Validation happens during binding, so a bind of a required
 * field that fails its checks shows an error or toast and reports code 1001 through
 * clickListener.onAction.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.attachments.EnquiryItem
import app.databinding.FormRadioBinding
import listener.ItemClickListener
import utils.ViewUtils
import com.greensolar.app.R

/**
 * context is used to build option views at bind time, and formId is passed back only with
 * number-input clicks.
 */
class FormFieldAdapter(
    val context: Context,
    val items: ArrayList<EnquiryItem.FormField>,
    val formId: Int,
    val clickListener: ItemClickListener
) :
    RecyclerView.Adapter<FormFieldAdapter.FormFieldViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }
    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the
        // position it was first bound to, and the type-specific setup below never has to undo
        // another field type's settings.
        return position
    }

    // Reports a field that failed validation.
    private fun notifyInvalidField() {
        // Passes 0 as both form id and position, with action code 1001. The numberInput click
        // passes the real formId and position with code 101, so the listener tells the two apart
        // by the code.
        clickListener.onAction(0, 0, 1001)
    }

    @SuppressLint("RestrictedApi")
    override fun onBindViewHolder(holder: FormFieldViewHolder, position: Int) {
        // Binds first so the layout shows the item's data before the type-specific settings below
        // change the edit text's behaviour.
        holder.bind(items[position])
        holder.binding.numberInput.setOnClickListener {
            clickListener.onAction(formId, position, 101)
        }
        when (items[position].type) {
            "number" -> {
                holder.binding.edtField.inputType = InputType.TYPE_CLASS_NUMBER
                for (inputItem in items[position].validations) {
                    // Each length rule replaces the whole filters array, so if several exist the
                    // last one's maxLength wins. For example, maxLength 10 lets at most 10 digits
                    // be typed.
                    if (inputItem.rule == "length") {
                        holder.binding.edtField.filters =
                            arrayOf<InputFilter>(InputFilter.LengthFilter(inputItem.maxLength))
                    }
                }
            }
            "textarea" -> {
                holder.binding.edtField.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE
                holder.binding.edtField.isSingleLine = false
                holder.binding.edtField.maxLines = 3
            }
            "text" -> {
                holder.binding.edtField.inputType = InputType.TYPE_CLASS_TEXT
            }
            "email" -> {
                holder.binding.edtField.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or
                        InputType.TYPE_CLASS_TEXT
            }
            "radio" -> {
                // Removes the buttons from this holder's previous bind before one is built per
                // option, so a rebind does not add duplicates.
                holder.binding.optionGroup.removeAllViews()
                for (option in items[position].options) {
                    val radioButton = AppCompatRadioButton(context)
                    // The option id is stored in the tag so the listener can read it back from the
                    // compound button.
                    radioButton.tag = option.id
                    radioButton.text = option.label
                    radioButton.isChecked = option.id == items[position].selectedOptionId
                    // isChecked is set before this listener is attached, so restoring the saved
                    // state writes nothing back. The listener records only the option being checked.
                    radioButton.setOnCheckedChangeListener { compoundButton, isChecked ->
                        if (isChecked) {
                            items[position].selectedOptionId = compoundButton.tag as Int
                            items[position].value = option.label
                        }
                    }
                    holder.binding.optionGroup.addView(radioButton)
                }
            }

            "checkbox" -> {
                // Clears the previous bind's checkboxes before one is rebuilt per option.
                holder.binding.container.removeAllViews()
                for (option in items[position].options) {
                    val checkBox = CheckBox(context)
                    checkBox.tag = option.id
                    checkBox.text = option.label
                    // A box starts checked when its id appears anywhere in selectedIds.
                    for (sid in items[position].selectedIds) {
                        if (option.id == sid) {
                            checkBox.isChecked = true
                        }
                    }
                    // Adds the id when a box is checked and removes it when unchecked, so
                    // selectedIds is the list that the checkbox validation later tests for
                    // emptiness.
                    checkBox.setOnCheckedChangeListener { compoundButton, isChecked ->
                        val key = compoundButton.tag as Int
                        if (isChecked) {
                            items[position].selectedIds.add(key)
                        } else {
                            items[position].selectedIds.remove(key)
                        }
                    }
                    holder.binding.container.addView(checkBox)
                }
            }
        }
        // Validation runs only for fields with required == 1. Most branches also need requiredType
        // == 1; the email format check is the exception.
        if (items[position].required == 1) {
            when (items[position].type) {
                "number" -> {
                    if (items[position].requiredType == 1) {
                        for (inputItem in items[position].validations) {
                            // Rules are checked in order and the loop stops at the first failure,
                            // so only one message shows. For example, value "123" with a length
                            // rule of minLength 6 fails because 3 < 6 and shows that rule's
                            // message.
                            if (inputItem.rule == "length" && items[position].value.length < inputItem.minLength) {
                                ViewUtils.showError(holder.binding.edtField, inputItem.message)
                                notifyInvalidField()
                                break
                            } else if ((inputItem.rule == "not_empty") && items[position].value.isEmpty()) {
                                ViewUtils.showError(holder.binding.edtField, inputItem.message)
                                notifyInvalidField()
                                break
                            }
                        }
                    }
                }
                "textarea" -> {
                    if (items[position].requiredType == 1) {
                        for (inputItem in items[position].validations) {
                            // Uses the same first-failure checks as the number branch.
                            if (inputItem.rule == "length" && items[position].value.length < inputItem.minLength) {
                                ViewUtils.showError(holder.binding.edtField, inputItem.message)
                                notifyInvalidField()
                                break
                            } else if ((inputItem.rule == "not_empty") && items[position].value.isEmpty()) {
                                ViewUtils.showError(holder.binding.edtField, inputItem.message)
                                notifyInvalidField()
                                break
                            }
                        }
                    }
                }
                "text" -> {
                    if (items[position].requiredType == 1) {
                        for (inputItem in items[position].validations) {
                            // Uses the same first-failure checks as the number branch.
                            if (inputItem.rule == "length" && items[position].value.length < inputItem.minLength) {
                                ViewUtils.showError(holder.binding.edtField, inputItem.message)
                                notifyInvalidField()
                                break
                            } else if ((inputItem.rule == "not_empty") && items[position].value.isEmpty()) {
                                ViewUtils.showError(holder.binding.edtField, inputItem.message)
                                notifyInvalidField()
                                break
                            }
                        }
                    }
                }
                "email" -> {
                    if (items[position].requiredType == 1) {
                        // An empty required email gets a fixed message rather than one taken from
                        // validations.
                        if (items[position].value.isEmpty()) {
                            ViewUtils.showError(
                                holder.binding.edtField,
                                "Please enter your email address"
                            )
                            notifyInvalidField()
                        }
                    }
                    // The format check runs whenever text is present, even when requiredType isn't
                    // 1. For example, "abc" fails Patterns.EMAIL_ADDRESS, so the field takes focus
                    // and the keyboard opens, and no error text is set here.
                    if (items[position].value.isNotEmpty() &&
                        !Patterns.EMAIL_ADDRESS.matcher(items[position].value).matches()
                    ) {
                        ViewUtils.focusAndShowKeyboard(holder.binding.edtField, context)
                        notifyInvalidField()
                    }
                }
                "radio" -> {
                    if (items[position].requiredType == 1) {
                        // A selectedOptionId of -1 or less counts as no choice, and only that case
                        // shows a toast naming the field's label.
                        if (items[position].selectedOptionId > -1) {
                        } else {
                            ViewUtils.showToast(
                                context,
                                "Please select option for " + items[position].label
                            )
                            notifyInvalidField()
                        }
                    }
                }
                "checkbox" -> {
                    if (items[position].requiredType == 1) {
                        // An empty selectedIds means no box is checked, which triggers the same
                        // toast as the radio case.
                        if (items[position].selectedIds.isNotEmpty()) {
                        } else {
                            ViewUtils.showToast(
                                context,
                                "Please select option for " + items[position].label
                            )
                            notifyInvalidField()
                        }
                    }
                }
                "select" -> {
                    if (items[position].requiredType == 1) {
                        for (inputItem in items[position].validations) {
                            // There is no break here, so each not_empty rule on an empty value
                            // shows its own toast and reports again.
                            if (inputItem.rule == "not_empty" && items[position].value.isEmpty()) {
                                ViewUtils.showToast(context, inputItem.message)
                                notifyInvalidField()
                            }
                        }
                    }
                }
            }
        }
        // Keeps items[position].value in step with what is typed, and the validation above reads
        // that value on the next bind.
        holder.binding.edtField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // An empty edit stores "" as the value.
                val value = if (s.isEmpty()) "" else s.toString()
                items[position].value = value
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormFieldViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Every view type inflates the same layout; the type only ties holders to positions.
        val binding = DataBindingUtil.inflate<FormRadioBinding>(
            layoutInflater,
            R.layout.row_e_market_place_form_field_item,
            parent,
            false
        )
        return FormFieldViewHolder(binding)
    }

    class FormFieldViewHolder(val binding: FormRadioBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        /**
         * executePendingBindings applies the model at once instead of on the next frame, so the
         * views are current before onBindViewHolder changes them.
         */
        fun bind(item: EnquiryItem.FormField) {
            binding.viewModel = item
            binding.executePendingBindings()
        }
    }
}

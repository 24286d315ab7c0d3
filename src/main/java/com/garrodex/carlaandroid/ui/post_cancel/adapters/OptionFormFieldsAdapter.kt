package com.garrodex.carlaandroid.ui.post_cancel.adapters

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.databinding.OptionFormBinding
import com.garrodex.carlaandroid.models.post_cancel.FormField

/**
 * formFieldValues is shared with the caller and keyed by field, so each field keeps one value
 * while rows scroll out of view.
 */
class OptionFormFieldsAdapter(
    private val formFields: List<FormField>,
    private val formFieldValues: MutableMap<FormField, String>
) : RecyclerView.Adapter<OptionFormFieldsAdapter.FormFieldViewHolder>() {

    inner class FormFieldViewHolder(private val binding: OptionFormBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var textWatcher: TextWatcher? = null
        private val defaultInputType = binding.formEditText.inputType

        fun bind(formField: FormField) = with(binding) {
            this.formField = formField

            // Restore the entered value when binding
            val text = formFieldValues[formField]
            textWatcher?.let { formEditText.removeTextChangedListener(it) }
            // A field with no stored value is set to null text, which clears whatever a recycled
            // row showed.
            formEditText.setText(text)
            // The text is set before the watcher is added, so restoring it does not write back
            // into the map. Each bind replaces the previous watcher on a recycled row.
            textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Store the value when the user changes it
                    formFieldValues[formField] = s.toString()
                }

            }.also { formEditText.addTextChangedListener(it) }

            // The layout's type comes back before the pending bindings run, so a recycled row
            // drops an earlier email type and the bindings still set single or multi line.
            formEditText.inputType = defaultInputType

            // Make sure the binding is updated immediately
            executePendingBindings()

            // Only EMAIL changes the input type; it is set after the pending bindings run, so the
            // layout cannot override it.
            when (formField) {
                FormField.EMAIL -> {
                    binding.formEditText.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                }

                else -> {

                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormFieldViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = OptionFormBinding.inflate(layoutInflater, parent, false)
        return FormFieldViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FormFieldViewHolder, position: Int) {
        holder.bind(formFields[position])
    }

    override fun getItemCount(): Int = formFields.size
}

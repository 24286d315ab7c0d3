package com.garrodex.carlaandroid.ui.post_cancel.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.PostCancelOptionItemBinding
import com.garrodex.carlaandroid.models.guided_tree.GuidedTreeMode
import com.garrodex.carlaandroid.models.post_cancel.CancellationOption
import com.garrodex.carlaandroid.models.post_cancel.CheckboxState

/**
 * checkboxStates is keyed by option label and is shared with the caller, who reads the user's
 * picks from it after this list is gone.
 */
class OptionCheckboxesAdapter(
    private val checkboxOptions: List<CancellationOption.CheckboxOption>,
    private val checkboxStates: MutableMap<String, CheckboxState>,
    val guidedTreeMode: GuidedTreeMode?
) : RecyclerView.Adapter<OptionCheckboxesAdapter.OptionCheckboxViewHolder>() {


    inner class OptionCheckboxViewHolder(private val binding: PostCancelOptionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var textWatcher: TextWatcher? = null

        fun bind(checkboxOption: CancellationOption.CheckboxOption) = with(binding) {


            // A null mode keeps the layout's default checkbox drawable.
            when(guidedTreeMode) {
                GuidedTreeMode.CARLA_CARE -> {
                    binding.checkboxLayout.optionCheckbox.setButtonDrawable(R.drawable.checkbox_selector_blue)
                }
                GuidedTreeMode.POST_CANCEL -> {
                    binding.checkboxLayout.optionCheckbox.setButtonDrawable(R.drawable.checkbox_selector_res_start)
                }
                else -> {

                }
            }

            this.cancellationOption = checkboxOption

            // Detach the listeners left by the option this row showed before
            checkboxLayout.optionCheckbox.setOnCheckedChangeListener(null)
            textWatcher?.let { checkboxLayout.checkboxText.removeTextChangedListener(it) }

            // Restore the state of the checkbox when binding
            val checkboxState = checkboxStates[checkboxOption.label]
            // With no saved state, the views are cleared.
            if (checkboxState != null) {
                checkboxLayout.optionCheckbox.isChecked = checkboxState.checked
                checkboxLayout.checkboxText.setText(checkboxState.text)
            } else {
                checkboxLayout.optionCheckbox.isChecked = false
                checkboxLayout.checkboxText.setText("")
            }

            // Disable the checkbox if checkboxOption.hint is not null
            if (checkboxOption.hint != null) {
                // An option with a hint cannot be toggled by hand; typing text still checks it
                // through the text listener.
                checkboxLayout.optionCheckbox.isEnabled = false
            } else {
                checkboxLayout.optionCheckbox.isEnabled = true
            }

            // Set up a listener for the CheckBox
            checkboxLayout.optionCheckbox.setOnCheckedChangeListener { _, isChecked ->
                // Update the checkbox state when the user changes it
                val currentState = checkboxStates[checkboxOption.label]
                // Keeps any typed text when only the tick changes.
                checkboxStates[checkboxOption.label] = CheckboxState(isChecked, currentState?.text)
            }

            // Set up a listener for the EditText
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Any edit, even one that clears the text, first stores the option as checked;
                // setting isChecked then fires the checkbox listener, which rewrites the entry
                // with the real checked state.
                override fun afterTextChanged(s: Editable?) {
                    // Update the checkbox state when the user changes the text
                    checkboxStates[checkboxOption.label] = CheckboxState(true, s.toString())
                    // Keep the checkbox checked only while the text is not blank
                    if (s.toString().isNotBlank()) {
                        checkboxLayout.optionCheckbox.isChecked = true
                    } else {
                        checkboxLayout.optionCheckbox.isChecked = false
                    }
                }
            }
            checkboxLayout.checkboxText.addTextChangedListener(watcher)
            textWatcher = watcher

            // Make sure the binding is updated immediately
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionCheckboxViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = PostCancelOptionItemBinding.inflate(layoutInflater, parent, false)
        return OptionCheckboxViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OptionCheckboxViewHolder, position: Int) {
        holder.bind(checkboxOptions[position])
    }

    override fun getItemCount(): Int = checkboxOptions.size
}

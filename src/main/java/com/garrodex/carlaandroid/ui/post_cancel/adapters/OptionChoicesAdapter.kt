/*
 * Shows choice options as cards, feeding each option and the adapter's GuidedTreeMode into the
 * option item layout through data binding. Tapping a card passes only the option's optionId to
 * OnChoiceClickedListener. The adapter keeps no selection state of its own.
 */
package com.garrodex.carlaandroid.ui.post_cancel.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.databinding.PostCancelOptionItemBinding
import com.garrodex.carlaandroid.models.guided_tree.GuidedTreeMode
import com.garrodex.carlaandroid.models.post_cancel.CancellationOption

class OptionChoicesAdapter(
    private val choiceOptions: List<CancellationOption.ChoiceOption>,
    val onChoiceClickedListener: OnChoiceClickedListener,
    val guidedTreeMode: GuidedTreeMode
) : RecyclerView.Adapter<OptionChoicesAdapter.OptionChoiceViewHolder>() {
    inner class OptionChoiceViewHolder(private val binding: PostCancelOptionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(choiceOption: CancellationOption.ChoiceOption) = with(binding) {
            // Both binding variables are set on every bind, so a recycled row never keeps the
            // previous option's values.
            this.guidedTreeMode = this@OptionChoicesAdapter.guidedTreeMode
            this.cancellationOption = choiceOption

            this.choiceLayout.choiceCard.setOnClickListener {
                this@OptionChoicesAdapter.onChoiceClickedListener
                    .onChoiceClicked(choiceOption.optionId)
            }

            // Runs the pending bindings now instead of on the next frame, so the row shows the new
            // option before it is measured and drawn.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionChoiceViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = PostCancelOptionItemBinding.inflate(layoutInflater, parent, false)
        return OptionChoiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OptionChoiceViewHolder, position: Int) {
        holder.bind(choiceOptions[position])
    }

    override fun getItemCount(): Int = choiceOptions.size

    interface OnChoiceClickedListener {
        fun onChoiceClicked(optionId: Long)
    }
}

/*
 * Shows each survey choice as a row with a selectable button and, for choices that take free text,
 * an answer field inside a card that appears on selection. Binding picks single- or multi-select
 * handling from the current flag and wires click listeners that report choices to the shared
 * SurveySelection. For text choices, each answer field carries at most one TextWatcher, tracked in
 * answerWatchers, so edits are reported as they happen. Each bound row binding is kept in list so
 * a single-select click can uncheck the other rows, and updateSurvey swaps in a new question and
 * choice list, then rebinds every row.
 */
package com.garrodex.carlaandroid.ui.activities.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.ItemOfSurveyBinding
import com.garrodex.carlaandroid.models.survey_mvp2.SurveySelection
import com.garrodex.carlaandroid.models.survey_mvp2.answer.ChoiceType
import com.garrodex.carlaandroid.models.survey_mvp2.question.QuestionChoice
import com.garrodex.carlaandroid.models.survey_mvp2.question.SurveyQuestion

/**
 * SurveyOptionList is refilled in place by updateSurvey, so the list the caller passed in changes
 * with it. hideKeyboardAndScroll is called with true after a bare choice is clicked and with false
 * around fielded choices.
 */
class SurveyAdapter(
    private val SurveyOptionList: ArrayList<QuestionChoice>,
    private var multiSelectable: Boolean,
    private var surveyQuestion: SurveyQuestion?,
    private val surveySelection: SurveySelection,
    private val hideKeyboardAndScroll: (Boolean) -> Unit
    ) : RecyclerView.Adapter<SurveyAdapter.ViewHolder>()
{
    /**
     * A binding is appended on every call to onBindViewHolder, whether or not it was bound before;
     * clearSelected walks this list to uncheck rows and hide their cards.
     */
    private val list: ArrayList<ItemOfSurveyBinding> = arrayListOf()
    fun getList(): ArrayList<ItemOfSurveyBinding> = list
    /**
     * Keyed by the answer field, so a recycled row's field maps to the watcher set on it last,
     * which clearAnswerWatcher can then detach.
     */
    private val answerWatchers = HashMap<TextView, TextWatcher>()


    class ViewHolder(val viewBinding: ItemOfSurveyBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            DataBindingUtil.inflate<ItemOfSurveyBinding>(LayoutInflater.from(parent.context),
                R.layout.item_of_survey, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return SurveyOptionList.size
    }

    /**
     * When surveyQuestion is null the row is left as it was, with no title or listeners set.
     * Otherwise the field's old watcher is dropped first, so a recycled row stops reporting text
     * for the choice it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        surveyQuestion?.also {surveyQuestion ->
            val binding = holder.viewBinding
            list.add(binding)
            clearAnswerWatcher(binding.ChoiceAnswerText)
            if (multiSelectable){
                multiSelectable(position, binding, surveyQuestion)
            }else if (!multiSelectable) {
                singleSelectable(position, binding, surveyQuestion)
            }
        }
    }

    /**
     * Multi-select rows do not uncheck each other; each click goes to multiSelection together with
     * the row binding.
     */
    private fun multiSelectable(position: Int, binding: ItemOfSurveyBinding, surveyQuestion: SurveyQuestion){
        val choice = SurveyOptionList[position]
        if (choice is QuestionChoice.Bare)
        {
            binding.howDidYouHearAboutUsSelectableRadioButton.text = choice.title
            binding.howDidYouHearAboutUsSelectableRadioButton.setOnClickListener {
                // This runs on click, not at bind time, so binding a bare row in multi-select
                // mode does not trigger it.
                hideKeyboardAndScroll(true)
                surveySelection.multiSelection(surveyQuestion.id,surveyQuestion.type, choice.id, ChoiceType.BARE, null, binding)
            }
        }  else if (choice is QuestionChoice.Fielded){
            binding.howDidYouHearAboutUsSelectableRadioButton.text = choice.title
            binding.ChoiceAnswerText.hint = choice.placeholder
            binding.howDidYouHearAboutUsSelectableRadioButton.setOnClickListener {
                binding.otherTextCard.visibility = View.VISIBLE
                // The field's current text is sent with the selection, so text already in the
                // field is included.
                surveySelection.multiSelection(surveyQuestion.id,surveyQuestion.type, choice.id, ChoiceType.FIELDED, binding.ChoiceAnswerText.text.toString(), binding)

                // Added inside the click handler; the field's previous watcher is removed first,
                // so only one watcher is attached at a time.
                setAnswerWatcher(binding.ChoiceAnswerText, object : TextWatcher{
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun afterTextChanged(p0: Editable?) {
                        // Passes the choice id, so the change is tied to this fielded choice only.
                        surveySelection.multiSelectionContentChanged(choice.id,binding.ChoiceAnswerText.text.toString())
                    }

                })
            }
        }
    }

    /**
     * In single-select mode a click checks only this row through clearSelected and then reports
     * the choice with singleSelection.
     */
    private fun singleSelectable(position: Int, binding: ItemOfSurveyBinding, surveyQuestion: SurveyQuestion){
        val choice = SurveyOptionList[position]
        if (choice is QuestionChoice.Bare)
        {
            binding.howDidYouHearAboutUsSelectableRadioButton.text = choice.title
            // Hidden at bind time so a recycled row that showed a card for a fielded choice does
            // not keep showing it.
            binding.otherTextCard.visibility = View.GONE
            binding.howDidYouHearAboutUsSelectableRadioButton.setOnClickListener {
                // Unchecks every other row and hides all cards; this row's card stays hidden
                // because a bare choice takes no text.
                clearSelected(binding)
                hideKeyboardAndScroll(true)
                binding.otherTextCard.visibility = View.GONE
                surveySelection.singleSelection(surveyQuestion.id,surveyQuestion.type, choice.id, ChoiceType.BARE, binding.ChoiceAnswerText.text.toString())
            }
        } else if (choice is QuestionChoice.Fielded){
            binding.howDidYouHearAboutUsSelectableRadioButton.text = choice.title
            binding.ChoiceAnswerText.hint = choice.placeholder

            // Tapping the answer field itself calls the callback with false, as a click on the
            // fielded choice's button does.
            binding.ChoiceAnswerText.setOnClickListener {
                hideKeyboardAndScroll(false)
            }

            binding.howDidYouHearAboutUsSelectableRadioButton.setOnClickListener {

                clearSelected(binding)

                // clearSelected has just hidden every card, including this row's, so the card is
                // shown again here.
                binding.otherTextCard.visibility = View.VISIBLE
                surveySelection.singleSelection(surveyQuestion.id,surveyQuestion.type, choice.id, ChoiceType.FIELDED, binding.ChoiceAnswerText.text.toString())
                hideKeyboardAndScroll(false)
                // A new watcher is added on each click of this button, and the earlier one is
                // removed first, so one edit reports the text once.
                setAnswerWatcher(binding.ChoiceAnswerText, object : TextWatcher{
                        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                        }

                        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                        }

                        override fun afterTextChanged(p0: Editable?) {
                            // Runs after every edit, so the callback fires once per text change,
                            // not only on selection.
                            hideKeyboardAndScroll(false)
                            surveySelection.singleSelectionContentChange(choice.id,binding.ChoiceAnswerText.text.toString())
                        }

                    })
            }
        }
    }

    private fun clearAnswerWatcher(field: TextView) {
        // Does nothing when the field has no recorded watcher, since remove then returns null.
        answerWatchers.remove(field)?.let { field.removeTextChangedListener(it) }
    }

    private fun setAnswerWatcher(field: TextView, watcher: TextWatcher) {
        // Removing before adding keeps the map and the field in step: one recorded watcher, one
        // attached.
        clearAnswerWatcher(field)
        answerWatchers[field] = watcher
        field.addTextChangedListener(watcher)
    }

    // Checks only the radio button of the given item and hides every free-text card
    private fun clearSelected(view: ItemOfSurveyBinding) {
        list.forEach {
            // Matches by root view identity; for example, with three bound rows, only the row
            // whose root is the clicked binding's root ends up checked.
            it.howDidYouHearAboutUsSelectableRadioButton.isChecked = it.root == view.root
            it.otherTextCard.visibility = View.GONE
        }
    }

    /**
     * Refills the existing list instance rather than replacing it. notifyDataSetChanged then
     * rebinds every visible row under the new mode and question; list is not cleared here, so
     * earlier bindings remain in it.
     */
    fun updateSurvey(newList: List<QuestionChoice>,multiSelectable: Boolean, surveyQuestion: SurveyQuestion) {
        SurveyOptionList.clear()
        SurveyOptionList.addAll(newList)
        this.multiSelectable = multiSelectable
        this.surveyQuestion = surveyQuestion
        notifyDataSetChanged()
    }

}

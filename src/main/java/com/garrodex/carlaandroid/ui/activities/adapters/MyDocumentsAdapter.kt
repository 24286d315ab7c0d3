/*
 * Feeds an ExpandableListView with required documents, one group per PaymentCardInfoElement. The
 * group row shows the element through data binding, with an arrow icon that depends on its detail
 * text and the expanded state. A detail that is not null becomes the group's single child, shown
 * as plain text. Both row kinds are inflated anew on every call. Ids are plain positions, so
 * hasStableIds returns false, and no child is selectable.
 */
package com.garrodex.carlaandroid.ui.activities.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.RequiredDocumentChildBinding
import com.garrodex.carlaandroid.databinding.RequiredDocumentParentBinding
import com.garrodex.carlaandroid.models.PaymentCardInfoElement

class MyDocumentsAdapter(
    private val context: Context,
    private val myRequiredDocuments: List<PaymentCardInfoElement>
) :
    BaseExpandableListAdapter() {
    override fun getGroup(groupPosition: Int): String {
        // Returns the element's name, while the group view itself binds the whole element.
        return myRequiredDocuments[groupPosition].name
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?,
    ): View {

        val binding: RequiredDocumentParentBinding =
            RequiredDocumentParentBinding.inflate(LayoutInflater.from(context), parent, false)

        binding.requiredDocument = myRequiredDocuments[groupPosition]

        val documentPopUpSelector = binding.documentPopupSelector
        // A non-empty detail gives the opened icon when expanded and the collapsed icon otherwise;
        // a null or empty detail passes 0, which leaves the image empty.
        documentPopUpSelector.setImageResource(
            if (myRequiredDocuments[groupPosition].detail.isNullOrEmpty()
                    .not() && isExpanded
            ) R.drawable.required_popup_opened
            else if (myRequiredDocuments[groupPosition].detail.isNullOrEmpty()
                    .not() && isExpanded.not()
            ) R.drawable.required_popup_collapsed
            else 0
        )
        return binding.root
    }

    override fun getGroupCount(): Int {
        return myRequiredDocuments.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A null detail gives no child; an empty string still counts as one child.
        return if (myRequiredDocuments[groupPosition].detail != null) 1 else 0
    }

    override fun getChild(groupPosition: Int, childPosition: Int): String {
        // The empty-string default applies only for a null detail, and getChildrenCount gives such
        // a group no children.
        return myRequiredDocuments[groupPosition].detail ?: ""
    }

    override fun getGroupId(groupPosition: Int): Long {
        // Ids are positions, so they change when the list order changes, which matches
        // hasStableIds returning false.
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Since each group has at most one child, this id is always 0.
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?,
    ): View {
        val binding: RequiredDocumentChildBinding =
            RequiredDocumentChildBinding.inflate(LayoutInflater.from(context))
        // Only the detail string is shown here; the child binding is not given the whole element.
        binding.requiredDocumentChild.text = myRequiredDocuments[groupPosition].detail
        return binding.root
    }
}

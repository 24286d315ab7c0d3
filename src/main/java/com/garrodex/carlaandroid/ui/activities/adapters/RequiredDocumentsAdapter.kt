/*
 * Backs an expandable list of PaymentCardInfoElement entries. Each entry's name forms a group, and
 * that group has a single child showing the detail only when the detail is non-null. The group
 * view's arrow icon depends on whether a detail exists and whether the group is expanded. Group
 * and child views are inflated anew on every call rather than reusing convertView.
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

class RequiredDocumentsAdapter(
    private val context: Context,
    private val infoElements: List<PaymentCardInfoElement>,
    val containerView: View
) : BaseExpandableListAdapter() {
    override fun getChild(groupPosition: Int, childPosition: Int): String {
        // A null detail maps to an empty string. getChildrenCount reports no child in that case,
        // so this is not normally asked for.
        return infoElements[groupPosition].detail ?: ""
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // childPosition is only ever 0, because a group has at most one child.
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val binding = RequiredDocumentChildBinding.inflate(LayoutInflater.from(context))
        binding.requiredDocumentChild.text = infoElements[groupPosition].detail
        return binding.root
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A group with a null detail has no child and cannot expand. An empty but non-null detail
        // still counts as one child.
        return if (infoElements[groupPosition].detail != null) 1 else 0
    }

    override fun getGroup(groupPosition: Int): String {
        return infoElements[groupPosition].name
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val binding = RequiredDocumentParentBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.requiredDocument = infoElements[groupPosition]
        // A null or empty detail sets resource 0, which shows no icon. Otherwise the opened or
        // collapsed drawable follows isExpanded.
        binding.documentPopupSelector.setImageResource(
            if (infoElements[groupPosition].detail.isNullOrEmpty()) 0 else if (isExpanded)
                R.drawable.required_popup_opened else R.drawable.required_popup_collapsed
        )
        return binding.root
    }

    override fun getGroupCount(): Int {
        return infoElements.size
    }

    override fun hasStableIds(): Boolean {
        // Ids are plain positions, so they are not reported as stable.
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }
}

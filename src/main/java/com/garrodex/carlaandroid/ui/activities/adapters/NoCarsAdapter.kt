/*
 * Shows one card per NoCarsResponse and hands the tapped item back to the screen through
 * NoCarsOptionClickListener. onCreateViewHolder sizes each card from the device screen width.
 * onBindViewHolder writes the title, subtitle and additional info through TextViewUtils. It also
 * wires the option button so that a tap first notifies the listener and then logs an analytics
 * event carrying the item's title.
 */
package com.garrodex.carlaandroid.ui.activities.adapters

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.ItemNoCarsRecommendedBinding
import com.garrodex.carlaandroid.models.NoCarsResponse
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.TextViewUtils

class NoCarsAdapter(
    private val noCarsResponse: List<NoCarsResponse>,
    private val noCarsOptionClickListener: NoCarsOptionClickListener,
    val context: Context
) : RecyclerView.Adapter<NoCarsAdapter.ViewHolder>() {

    /**
     * The option-button click handler is the only place this is read, so the analytics instance is
     * obtained on the first tap.
     */
    private val fbAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }

    override fun getItemCount(): Int = noCarsResponse.size

    class ViewHolder(itemView: ItemNoCarsRecommendedBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val title: TextView = itemView.title
        val content: TextView = itemView.content
        val optionButton: Button = itemView.optionButton
        val contentTitle: TextView = itemView.contentTitle
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemNoCarsRecommendedBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_no_cars_recommended,
                parent,
                false
            )
        // These are the system-wide display metrics, so the width is the whole device display, not
        // the parent RecyclerView's width.
        val displayMetrics = Resources.getSystem().displayMetrics
        val screenWidth = displayMetrics.widthPixels
        // Truncation to Int happens before multiplying. For example, with a 1080px screen and
        // dpToPx(30f) = 90.0, the card width is 1080 - 90 * 4 = 720px.
        val cardWidth = screenWidth - (CarlaUtils.dpToPx(30f).toInt() * 4)
        // This relies on layoutParams being non-null. Inflating with the parent and attach set to
        // false gives the root layout params generated by that parent.
        binding.root.layoutParams.width = cardWidth
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val noCarsResponse = noCarsResponse[position]

        TextViewUtils.printTextToTextView(
            noCarsResponse.title,
            holder.title,
            context
        )
        TextViewUtils.printTextToTextView(
            noCarsResponse.subtitle,
            holder.content,
            context
        )
        TextViewUtils.printTextToTextView(
            noCarsResponse.additionalInfo,
            holder.contentTitle,
            context
        )
        // The listener is replaced on every bind, so a recycled holder reports the item it
        // currently shows. The callback runs before the analytics event is logged.
        holder.optionButton.setOnClickListener {
            noCarsOptionClickListener.noCarsOptionClickListener(noCarsResponse)
            val title = noCarsResponse.title
            fbAnalytics.logEvent(
                "noCarsDoNewSearchClickedItemTitle",
                bundleOf("noCarsClickedItemTitle" to title)
            )
        }
    }

    interface NoCarsOptionClickListener {
        fun noCarsOptionClickListener(noCarsResponse: NoCarsResponse)
    }

    interface NoCarsInfoClickListener {
        fun noCarsInfoClickListener(noCarsResponse: NoCarsResponse)
    }
}

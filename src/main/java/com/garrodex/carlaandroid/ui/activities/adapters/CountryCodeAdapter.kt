/*
 * Lists phone country codes grouped under single-letter header rows and reports the country the
 * user taps. The list mixes both row kinds, and countryName decides which kind a row is, through
 * getItemViewType, onBindViewHolder and getSectionTitle. getSectionTitle feeds the fast-scroll
 * bubble with each row's first letter. filterList swaps in a new list and redraws everything.
 */
package com.garrodex.carlaandroid.ui.activities.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.futuremind.recyclerviewfastscroll.SectionTitleProvider
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.PhoneCountryCode

class CountryCodeAdapter(
    var countryCodeList: ArrayList<PhoneCountryCode>,
    private val onCodeClickListener: CodeClickListener
) : RecyclerView.Adapter<CountryCodeAdapter.ViewHolder>(), SectionTitleProvider {

    interface CodeClickListener {
        fun onCodeListClick(flagImage: String, countryCode: String, countryName: String,countryISO:String)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // View type 0 inflates the letter-header layout and any other type the country layout.
        // Both layouts must contain R.id.title and R.id.flag because ViewHolder looks up both ids.
        return if(viewType==0){
            val inflater = LayoutInflater.from(parent.context)
            ViewHolder(inflater.inflate(R.layout.item_country_letter, parent, false))
        }else{
            val inflater = LayoutInflater.from(parent.context)
            ViewHolder(inflater.inflate(R.layout.item_country_code, parent, false))
        }
    }

    override fun getItemCount(): Int {
        return countryCodeList.size
    }

    /**
     * A name shorter than two characters marks a header row. For example, "B" gives 0 and "Brazil"
     * gives 1. An empty name also counts as a header.
     */
    override fun getItemViewType(position: Int): Int {
        return if(countryCodeList[position].countryName.length<2)0
        else 1
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val code = countryCodeList[position]
        // Header rows hide the flag and get no click handler, so tapping a letter reports nothing.
        // Country rows come from a separate pool of their own view type.
        if(code.countryName.length<2){
            holder.title.text = code.countryName
            holder.flag.visibility = View.GONE
        }else{
            holder.title.text = code.countryName
            // The flag is set as text, so flagImage is shown as characters in a TextView.
            holder.flag.text = code.flagImage
            holder.flag.visibility = View.VISIBLE
            holder.itemView.setOnClickListener {
                onCodeClickListener.onCodeListClick(code.flagImage, code.countryCode, code.countryName,code.ISOCode)
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val flag: TextView = itemView.findViewById(R.id.flag)
    }

    override fun getSectionTitle(position: Int): String {
        // Takes the first character of the name. An empty countryName makes substring throw here.
        return countryCodeList[position].countryName.substring(0,1)
    }

    fun filterList(filteredList: ArrayList<PhoneCountryCode>) {
        // below line is to add our filtered
        // list in our country code list.
        countryCodeList = filteredList
        // below line is to notify our adapter
        // as change in recycler view data.
        notifyDataSetChanged()
    }
}

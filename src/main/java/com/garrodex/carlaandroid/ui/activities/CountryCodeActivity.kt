/*
 * Shows a searchable list of phone country codes and hands the user's choice back to the caller.
 * onCreate builds the list from the JSON array in FRC.countryCode, wires up the adapter, fast
 * scroller and search box, then shows the stored country from Prefs. Picking a row writes it to
 * Prefs and goes back. Going back returns the Prefs values as extras with result code 99.
 */
package com.garrodex.carlaandroid.ui.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrodex.carlaandroid.databinding.ActivityCountryCodeBinding
import com.garrodex.carlaandroid.models.PhoneCountryCode
import com.garrodex.carlaandroid.ui.activities.adapters.CountryCodeAdapter
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.Prefs
import org.json.JSONArray
import java.util.Locale

class CountryCodeActivity : AppCompatActivity(), CountryCodeAdapter.CodeClickListener {
    private lateinit var binding: ActivityCountryCodeBinding
    /**
     * Created on first access, after the activity exists, because it needs this activity as its
     * context.
     */
    private val prefs by lazy {
        Prefs(this)
    }
    private lateinit var countryCodeAdapter: CountryCodeAdapter
    /**
     * Set only inside jsonResultCountries, which is also where the search listener that reads it
     * is attached, so filter never reaches it uninitialised.
     */
    private lateinit var list: ArrayList<PhoneCountryCode>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCountryCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setListener()
        // The list and search are set up only when a non-empty JSON string is configured;
        // otherwise the screen shows just the current country.
        if (!FRC.countryCode.contentEquals("") && FRC.countryCode != null) {
            jsonResultCountries(FRC.countryCode)
        }
        setInit()
    }

    private fun setInit() {
        binding.apply {
            currentFlag.text = prefs.userFlagImage
            currentCountry.text = prefs.userCountryName
        }
    }

    private fun setListener() {
        binding.countryCodeToolbar.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Expects an array of objects, each with countryName, countryCode, ISOCode and flagImage
     * string keys. A missing key or malformed JSON throws a JSONException.
     */
    private fun jsonResultCountries(stringJson: String) {
        val jsonArray = JSONArray(stringJson)
        this.list = ArrayList()
        for (index in 0 until jsonArray.length()) {
            val jsonObj = jsonArray.getJSONObject(index)
            val countryName = jsonObj.getString("countryName")
            val countryCode = jsonObj.getString("countryCode")
            val countryIso = jsonObj.getString("ISOCode")
            val flagImage = jsonObj.getString("flagImage")
            list.add(
                PhoneCountryCode(countryName, countryCode, countryIso, flagImage)
            )
        }
        countryCodeAdapter = CountryCodeAdapter(list, this@CountryCodeActivity)
        binding.countryCodeListRecycler.layoutManager = LinearLayoutManager(this)
        binding.countryCodeListRecycler.adapter = countryCodeAdapter

        if (binding.countryCodeListRecycler.adapter != null) {
            binding.fastscroll.setRecyclerView(binding.countryCodeListRecycler)
        }

        binding.countrySearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                filter(s.toString())
            }
        })

    }

    /**
     * Does a case-insensitive substring match on countryName only, in the default locale, and
     * keeps the original order. An empty query matches every item; "ind" keeps both India and
     * Indonesia.
     */
    private fun filter(text: String) {
        val filteredList = ArrayList<PhoneCountryCode>()
        for (item in list) {
            if (item.countryName.lowercase(Locale.getDefault())
                    .contains(text.lowercase(Locale.getDefault()))
            ) {
                filteredList.add(item)
            }
        }
        countryCodeAdapter.filterList(filteredList)
    }

    /**
     * Saves the tapped country to Prefs before going back, so onBackPressed returns the new
     * choice.
     */
    override fun onCodeListClick(flagImage: String, countryCode: String, countryName: String, countryISO: String) {
        prefs.userFlagImage = flagImage
        prefs.userCountryCode = countryCode
        prefs.userCountryName = countryName
        prefs.userISOCode = countryISO
        onBackPressed()
    }

    /**
     * Reads from Prefs rather than from the tap, so backing out without choosing returns the
     * previously stored country.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("putFlagImage", prefs.userFlagImage)
        intent.putExtra("putCountryCode", prefs.userCountryCode)
        intent.putExtra("putCountryName", prefs.userCountryName)
        intent.putExtra("putCountryISO", prefs.userISOCode)
        setResult(99, intent)
        super.onBackPressed()
    }

}

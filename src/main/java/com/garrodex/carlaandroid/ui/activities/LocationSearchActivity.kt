/*
 * Lets the user search for and pick either a pickup or a drop-off location, then hands that choice
 * back to the activity that started it. onCreate reads the location type, sets the title and wires
 * the results list and the query listener. When the user taps a suggestion, the adapter calls
 * returnLocation, which returns both the location type and the chosen location as a result and
 * closes the screen.
 */
package com.garrodex.carlaandroid.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import b0.d

import com.arlib.floatingsearchview.FloatingSearchView
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.Location
import com.garrodex.carlaandroid.ui.adapters.LocationSuggestionAdapter
import com.garrodex.carlaandroid.ui.adapters.LocationSuggestionAdapter.OnLocationSelectedListener

class LocationSearchActivity : AppCompatActivity(), OnLocationSelectedListener {

    private var locations: d<List<Location>>? = null
    /**
     * Assigned in onCreate and read by returnLocation, so a selection arriving before onCreate
     * would throw on this uninitialized property.
     */
    private lateinit var locationType: String
    /**
     * Starts with an empty list and registers this activity as the listener, so tapping a
     * suggestion reaches returnLocation.
     */
    private val suggestionAdapter = LocationSuggestionAdapter(listOf(), this)
    override fun returnLocation(location: Location) {

        val mIntent = Intent(this, HomeActivity::class.java)
        // Sending the type back lets the caller tell which field the chosen location fills.
        mIntent.putExtra("locationType", locationType)
        mIntent.putExtra("location", location)
        setResult(RESULT_OK, mIntent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location_search)
        // A missing extra means pickup. Any value other than "pickup" shows the drop-off title but
        // is still echoed back unchanged.
        locationType = intent.getStringExtra("locationType") ?: "pickup"
        findViewById<TextView>(R.id.locationSearchTitle).text =
            if (locationType == "pickup") getString(R.string.pickup) else getString(R.string.drop_off)

        // Collapse the search view's own suggestions section; results go to the list below
        findViewById<View>(R.id.search_suggestions_section)
            .layoutParams =
                LinearLayout.LayoutParams(0, 0)

        findViewById<RecyclerView>(R.id.searchResultsList).apply {
            addItemDecoration(
                DividerItemDecoration(
                    applicationContext,
                    RecyclerView.HORIZONTAL
                )
            )
            adapter = suggestionAdapter
            layoutManager = LinearLayoutManager(this@LocationSearchActivity)
        }

        // Query changes go to SearchQueryListener, which receives this activity.
        findViewById<FloatingSearchView>(R.id.searchView)
            .setOnQueryChangeListener(SearchQueryListener(this))


        findViewById<FloatingSearchView>(R.id.searchView).b(true)
    }


}

/*
 * Exercises the filter page of the card results. search() opens TinderCardActivity and waits for
 * the first cards. openFilters() taps the filter button and returns the view of the only
 * FilterFragment, and tick, shown and apply act inside that view. The tests check the count on the
 * apply button, how ticks within a group and across groups combine, the clear button, the debit
 * switch, and whether choices are kept after applying or dropped after closing.
 * CarRentalProduct.sortType outlives a search, so it is reset after every test.
 */
package com.garrodex.carlaandroid.results

import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.Sort
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.ui.activities.FilterFragment
import com.garrodex.carlaandroid.ui.activities.TinderCardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The filter page of the cards: its choices and sort change the cards shown. */
@RunWith(RobolectricTestRunner::class)
class FilterSortTest {
    /**
     * Set by search(); calling openFilters before search() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cards: TinderCardActivity

    /** The app keeps the sort chosen for the next searches; the next test starts from the default. */
    @After
    fun sortAsAtFirst() {
        CarRentalProduct.sortType = Sort.RECOMMENDED
    }

    private fun search(place: String): RecyclerView {
        ResultsScreens.search(place)
        cards = AppHarness.waitFor(TinderCardActivity::class.java)
        val stack = cards.findViewById<RecyclerView>(R.id.cardStack)
        // The cars arrive asynchronously, so the stack is polled until it has a child.
        AppHarness.waitUntil("the cards") { stack.childCount > 0 }
        return stack
    }

    private fun openFilters(): View {
        AppHarness.tap(cards.findViewById<View>(R.id.filterButton))
        AppHarness.step()
        // single() fails when there is no FilterFragment or more than one, for example when an
        // earlier page was left open.
        return cards.supportFragmentManager.fragments.filterIsInstance<FilterFragment>().single().requireView()
    }

    private fun View.tick(name: String) {
        // Finds the row by its label and taps its checkbox; step() lets the count on the apply
        // button refresh.
        AppHarness.tap(ResultsScreens.filterItem(this, name).findViewById<CheckBox>(R.id.filterCheckBox))
        AppHarness.step()
    }

    private fun View.shown() = findViewById<TextView>(R.id.filterButtonText).text.toString()

    /**
     * Inside openFilters().apply { ... }, a bare apply() with no block resolves to this extension,
     * not Kotlin's scope function. The 500 ms step gives the page time to close and the cards time
     * to update.
     */
    private fun View.apply() {
        AppHarness.tap(findViewById<View>(R.id.filterButton))
        AppHarness.step(500)
    }

    @Test
    fun aTransmissionFilterAndASortChangeTheCards() {
        val stack = search("heath")
        // In the default RECOMMENDED order the Galaxy comes before the Corsa.
        assertEquals(listOf("Ford Galaxy or similar", "Vauxhall Corsa or similar"), ResultsScreens.cards(stack))

        openFilters().apply {
            tick("Automatic")
            // Only one of the two cars is automatic.
            assertEquals("Show 1 cars", shown())
            apply()
        }
        assertEquals(listOf("Ford Galaxy or similar"), ResultsScreens.cards(stack))

        openFilters().apply {
            // the page opens with the choice made before
            assertTrue(ResultsScreens.filterItem(this, "Automatic").findViewById<CheckBox>(R.id.filterCheckBox).isChecked)
            // Unticking Automatic brings both cars back before the sort is changed.
            tick("Automatic")
            AppHarness.tap(findViewById<View>(R.id.sortSelectButton))
            AppHarness.step()
            AppHarness.tap(findViewById<View>(R.id.lowToHighSort))
            assertEquals("Show 2 cars", shown())
            apply()
        }
        // Low-to-high puts the Corsa first, the reverse of the default order.
        assertEquals(listOf("Vauxhall Corsa or similar", "Ford Galaxy or similar"), ResultsScreens.cards(stack))
    }

    @Test
    fun closingThePageWithoutApplyingKeepsTheChoicesMadeBefore() {
        search("istanbul airport")
        // Diesel is applied, so it is the choice the next page should open with.
        openFilters().apply { tick("Diesel"); apply() }
        openFilters().apply {
            tick("Petrol")
            // The close control is found as the ImageButton whose parent is the page's Toolbar.
            // Closing this way drops the Petrol tick.
            AppHarness.tap(AppHarness.find(this) { it is ImageButton && it.parent is Toolbar }.single())
            AppHarness.step()
        }
        openFilters().apply {
            assertTrue(ResultsScreens.filterItem(this, "Diesel").findViewById<CheckBox>(R.id.filterCheckBox).isChecked)
            assertFalse(ResultsScreens.filterItem(this, "Petrol").findViewById<CheckBox>(R.id.filterCheckBox).isChecked)
            // The count is back to the two diesel cars.
            assertEquals("Show 2 cars", shown())
        }
    }

    @Test
    fun valuesOfOneGroupAddCarsAndGroupsNarrowThem() {
        search("istanbul airport")
        openFilters().apply {
            // Fiat Egea (Atlas, diesel, manual), Toyota Corolla (Cityline, petrol, automatic), Dacia Duster (Atlas, diesel, manual)
            tick("Diesel")
            // Diesel matches the Egea and the Duster: 2.
            assertEquals("Show 2 cars", shown())
            tick("Petrol")
            // Values of one group add up: diesel or petrol matches all 3.
            assertEquals("Show 3 cars", shown())
            tick("Automatic")
            // A second group narrows the result: only the Corolla is also automatic, 1.
            assertEquals("Show 1 cars", shown())
            tick("Petrol")
            // Diesel and automatic together match no car: 0.
            assertEquals("Show 0 cars", shown())
            AppHarness.tap(findViewById<View>(R.id.clearSelectButton))
            assertEquals("Show 3 cars", shown())
            // only the Atlas cars can be paid with a debit card
            AppHarness.tap(findViewById<View>(R.id.debitSwitch))
            // With the choices cleared, the debit switch keeps only the two Atlas cars.
            assertEquals("Show 2 cars", shown())
            // a group whose cars all share one value offers no choice
            assertEquals(View.GONE, findViewById<View>(R.id.seatsLayout).visibility)
            apply()
        }
        assertEquals(setOf("Fiat Egea or similar", "Dacia Duster or similar"), ResultsScreens.cards(cards.findViewById(R.id.cardStack)).toSet())
        // Applying keeps the debit choice on the activity.
        assertEquals(true, cards.debitSelected)
    }
}

/*
 * Tests the filtering and sorting rules directly on car objects built from the stubbed catalog,
 * without any screen. The cars helper edits the catalog's JSON per car and then reads it with the
 * app's Gson. The Results delegate queues whatever IncrementalFilter hands back, so each call can
 * be matched to the next result or count. Sorting is checked both through the explicit strategies
 * and through sorted(), which follows the global sortType and price flag. An @After resets both of
 * these globals.
 */
package com.garrodex.carlaandroid.results

import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.models.Sort
import com.garrodex.carlaandroid.models.car.CSResponse
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.models.filter.Filter
import com.garrodex.carlaandroid.models.filter.FilterDelegate
import com.garrodex.carlaandroid.models.filter.FilterParams
import com.garrodex.carlaandroid.models.filter.FilterType
import com.garrodex.carlaandroid.models.filter.FilterUIDelegate
import com.garrodex.carlaandroid.models.filter.FilteringResult
import com.garrodex.carlaandroid.models.filter.IncrementalFilter
import com.garrodex.carlaandroid.models.filter.SortType
import com.garrodex.carlaandroid.stubs.Catalog
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.Serializer
import com.google.gson.JsonObject
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the faster search filters and both result screens sort by, on the stand-in's cars. */
@RunWith(RobolectricTestRunner::class)
class FilterRulesTest {
    /**
     * sortType and addTaxesAndFeesXo2 are global and the tests below change them, so resetting
     * them after each test keeps later tests on the defaults.
     */
    @After
    fun defaults() {
        CarRentalProduct.sortType = Sort.RECOMMENDED
        FRC.addTaxesAndFeesXo2 = false
    }

    /** The cars the stand-in offers at a place, those named in [notPrioritized] marked as held back. */
    private fun cars(place: String, vararg notPrioritized: String, change: JsonObject.() -> Unit = {}): List<CarRentalProduct> {
        // Prepares the harness afresh on each call, before the catalog is asked for cars.
        AppHarness.prepare()
        // The request carries the place, fixed pickup and drop-off times and a driver age of 30.
        val search = Catalog.search(JsonObject().apply {
            addProperty("pickupLocation", place)
            addProperty("pickupDateTime", "203003011000")
            addProperty("dropOffDateTime", "203003041000")
            addProperty("age", 30)
        }).deepCopy()
        search.getAsJsonArray("cars").map { it.asJsonObject }.forEach {
            // Every car is marked prioritized unless its name is in notPrioritized, and change
            // then runs with the car's JSON as its receiver.
            it.getAsJsonObject("extras").addProperty("prioritized", it.getAsJsonObject("car").get("name").asString !in notPrioritized)
            it.change()
        }
        // The edited JSON is read by the app's own Gson setup, so the cars are built the way the
        // app builds them.
        return Serializer.gson.fromJson(search, CSResponse::class.java).cars
    }

    /** The results a filter hands its delegate, as they come. */
    private class Results : FilterDelegate, FilterUIDelegate {
        /**
         * Blocking queues let the test wait on poll for a result instead of reading a list that
         * may still be empty.
         */
        val results = LinkedBlockingQueue<FilteringResult>()
        val counts = LinkedBlockingQueue<Pair<Int, Boolean>>()
        override fun processedFilters(result: FilteringResult, filter: Filter) { results += result }
        override fun processedCarCount(newCount: Int, moreToCome: Boolean) { counts += newCount to moreToCome }
        /**
         * poll waits up to ten seconds and returns null on timeout, and !! then throws, which
         * fails the test.
         */
        fun next(): FilteringResult = results.poll(10, TimeUnit.SECONDS)!!
    }

    /**
     * Drops " or similar", so "Fiat Egea or similar" becomes "Fiat Egea".
     */
    private fun List<CarRentalProduct>.names() = map { it.car.name.substringBefore(" or similar") }

    @Test
    fun theFasterSearchFiltersThePrioritizedCarsByEveryGroupAndAnyValueOfOne() {
        // Istanbul: Fiat Egea (Atlas, diesel, manual), Toyota Corolla (Cityline, petrol, automatic), Dacia Duster (Atlas, diesel, manual)
        val heard = Results()
        // The filter reports its first result to the delegate by itself, before any filter is
        // applied.
        val filter = IncrementalFilter(cars("IST", "Dacia Duster or similar"), heard)
        val first = heard.next()
        // The held-back car is left out of the first result, so more is to come, and the result
        // does not count as a user action.
        assertEquals(listOf("Fiat Egea", "Toyota Corolla"), first.cars.names())
        assertTrue(first.moreToCome)
        assertFalse(first.isUserAction)
        assertEquals(listOf("Automatic", "Manual"), filter.gearOptions)
        assertEquals(listOf("Debit Card"), filter.debitOptions)
        assertTrue(filter.shouldBeShown)

        filter.applyFilters(FilterParams.using(mapOf(FilterType.Fuel to setOf("Diesel", "Petrol"))), SortType.Descending)
        // Diesel or petrol keeps both prioritized cars, and Descending reverses the order of the
        // first result.
        assertEquals(listOf("Toyota Corolla", "Fiat Egea"), heard.next().cars.names())
        filter.applyFilters(FilterParams.using(mapOf(FilterType.Fuel to setOf("Diesel", "Petrol"), FilterType.Gear to setOf("Automatic"))), SortType.Ascending)
        // Adding a gear group narrows the result to the one automatic car.
        assertEquals(listOf("Toyota Corolla"), heard.next().cars.names())
        // the held-back Duster matches too: more is to come without the prioritization
        filter.applyFilters(FilterParams.using(mapOf(FilterType.Gear to setOf("Manual"))), SortType.Ascending)
        // Only one prioritized car is manual. The held-back car is manual as well, so more is to
        // come.
        heard.next().let { assertEquals(listOf("Fiat Egea"), it.cars.names()); assertTrue(it.moreToCome && it.isUserAction) }
        // Debit and the chosen supplier together match no car, held-back ones included, so
        // moreToCome is false.
        filter.applyFilters(FilterParams.using(mapOf(FilterType.Debit to setOf("Debit"), FilterType.Supplier to setOf("Cityline Cars"))), SortType.Ascending)
        heard.next().let { assertEquals(emptyList<String>(), it.cars.names()); assertFalse(it.moreToCome) }

        // counting only tells the filter page, and cars of a later batch count too
        filter.uiDelegate = heard
        // A later batch of Heathrow cars joins the ones already held. Its result is taken off the
        // queue so the checks below see only what preapplyFilters sends.
        filter.processCars(cars("LHR"), false)
        heard.next()
        assertEquals(listOf("Automatic", "Manual"), filter.gearOptions)
        filter.preapplyFilters(FilterParams.using(mapOf(FilterType.Gear to setOf("Automatic"))))
        // Automatics across both batches come to three, with nothing more to come, and they are
        // reported as a count only.
        assertEquals(3 to false, heard.counts.poll(10, TimeUnit.SECONDS))
        assertTrue(heard.results.isEmpty())
    }

    @Test
    fun carsSortByScoreOrByThePriceTheCardsShow() {
        // Heathrow for a driver of 30: Corsa (Cityline, £182 total), Galaxy (Northway, £389), BMW (Cityline, £594)
        val cars = cars("LHR") { if (getAsJsonObject("car").get("name").asString.startsWith("BMW")) getAsJsonObject("price").addProperty("subtotal", 1.0) }
        assertEquals(listOf("Ford Galaxy", "Vauxhall Corsa", "BMW 5 Series"), cars.sortedWith(SortType.Recommended.sortStrategy).names())
        // Ascending goes by total: £182, £389, £594.
        assertEquals(listOf("Vauxhall Corsa", "Ford Galaxy", "BMW 5 Series"), cars.sortedWith(SortType.Ascending.sortStrategy).names())
        assertEquals(listOf("BMW 5 Series", "Ford Galaxy", "Vauxhall Corsa"), cars.sortedWith(SortType.Descending.sortStrategy).names())
        CarRentalProduct.sortType = Sort.ASCENDING
        // sorted() uses the order picked by the global sortType.
        assertEquals(listOf("Vauxhall Corsa", "Ford Galaxy", "BMW 5 Series"), cars.sorted().names())
        // where the cards show prices before taxes and fees, the sorts go by them
        FRC.addTaxesAndFeesXo2 = true
        // With the flag on, subtotals count: the car set to 1.0 comes first, and the other two
        // keep their order by price.
        assertEquals(listOf("BMW 5 Series", "Vauxhall Corsa", "Ford Galaxy"), cars.sorted().names())
        assertEquals(listOf("Ford Galaxy", "Vauxhall Corsa", "BMW 5 Series"), cars.sortedWith(SortType.Descending.sortStrategy).names())
        CarRentalProduct.sortType = Sort.RECOMMENDED
        // Recommended gives the same order with the flag on as it did with the flag off.
        assertEquals(listOf("Ford Galaxy", "Vauxhall Corsa", "BMW 5 Series"), cars.sorted().names())
    }
}

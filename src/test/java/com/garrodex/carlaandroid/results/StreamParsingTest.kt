/*
 * Drives IncrementalSearcher against the harness backend and records everything it reports to its
 * delegate, so the tests can check how a streamed search is read. Each test launches the app to
 * the home screen, builds a searcher on the app's Prefs with a recording delegate, starts a
 * search, and waits until the last recorded message closes the search. The recorded list is shared
 * by the delegate callbacks and the assertions and keeps arrival order. That order is what the
 * tests check: peripherals first, car batches next, the end last, or a single no-cars report when
 * nothing was found.
 */
package com.garrodex.carlaandroid.results

import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.models.Either
import com.garrodex.carlaandroid.models.Left
import com.garrodex.carlaandroid.models.Right
import com.garrodex.carlaandroid.models.car.CSArgs
import com.garrodex.carlaandroid.models.car.NearbyBrokerLocation
import com.garrodex.carlaandroid.models.car.NearbySearchArgs
import com.garrodex.carlaandroid.models.incrementalsearch.FoundCars
import com.garrodex.carlaandroid.models.incrementalsearch.SearchEnd
import com.garrodex.carlaandroid.models.incrementalsearch.SearchPeripherals
import com.garrodex.carlaandroid.services.IncrementalSearcher
import com.garrodex.carlaandroid.services.IncrementalSearcherDelegate
import com.garrodex.carlaandroid.stubs.Catalog
import com.garrodex.carlaandroid.ui.home.MainActivity
import com.garrodex.carlaandroid.utils.Prefs
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The faster search's stream as IncrementalSearcher reads it from the stand-in: messages ended by 0x1E, each typed. */
@RunWith(RobolectricTestRunner::class)
class StreamParsingTest {
    /** What the searcher hands on, in order. */
    private class Heard : IncrementalSearcherDelegate {
        /**
         * A copy-on-write list lets the test thread read and clear the messages while callbacks
         * append to it, whatever thread those callbacks arrive on.
         */
        val messages = CopyOnWriteArrayList<Any>()
        override fun onCars(model: FoundCars) { messages += model }
        override fun onPeripheralsReceived(model: SearchPeripherals) { messages += model }
        override fun onSearchEnd(model: SearchEnd) { messages += model }
        /**
         * The no-cars report carries the search's own arguments as an Either. A CSArgs search
         * comes back as Right and a nearby search as Left, and the tests compare against those
         * values.
         */
        override fun onNoCars(args: Either<NearbySearchArgs, CSArgs>) { messages += args }
    }

    /** A searcher of a device the app's start has registered. */
    private fun searcher(): Pair<IncrementalSearcher, Heard> {
        // Waiting for MainActivity means the app's start has finished before the searcher is built
        // on Prefs from the app context.
        AppHarness.prepare()
        AppHarness.launch()
        AppHarness.waitFor(MainActivity::class.java)
        return Heard().let { IncrementalSearcher(Prefs(AppHarness.context), it) to it }
    }

    /**
     * The place serves as both pickup and drop-off location and as both names, with age 26. The
     * date-times are in the app's compact search format, whose digits SearchRulesTest checks. An
     * empty place makes a search the backend cannot run.
     */
    private fun args(place: String) = CSArgs("203003011000", "203003041000", place, place, "", "", 26, null)

    /**
     * A search is over when the last message is either a SearchEnd or the Either handed to
     * onNoCars. Those are the only two ways the delegate is told a search stopped.
     */
    private fun Heard.waitForEnd() = AppHarness.waitUntil("the stream's end") {
        messages.lastOrNull().let { it is SearchEnd || it is Either<*, *> }
    }

    @Test
    fun theStreamIsReadAsTypedMessagesInTheirOrder() {
        val (searcher, heard) = searcher()
        searcher.startSearch(args("IST"))
        heard.waitForEnd()

        // The casts double as order checks: a message of another type at the first, middle or last
        // position throws and fails the test.
        val peripherals = heard.messages[0] as SearchPeripherals
        val batches = heard.messages.subList(1, heard.messages.size - 1).map { it as FoundCars }
        val end = heard.messages.last() as SearchEnd
        // one batch a supplier, all of the search the stand-in kept
        assertEquals(listOf(listOf("Cityline Cars"), listOf("Atlas Rent", "Atlas Rent")), batches.map { b -> b.cars.map { it.supplier.name } })
        // The result the backend kept for this search id is the full list of cars. Comparing
        // sorted product hashes lets the batches arrive in any order while still counting
        // duplicates.
        val kept = Catalog.searchResult(end.searchId.toString())!!.getAsJsonArray("cars").map { it.asJsonObject.get("productHash").asString }
        assertEquals(kept.sorted(), batches.flatMap { b -> b.cars.map { it.productHash } }.sorted())
        // The end's id is converted to Long to compare with the peripherals' id, so the two
        // messages may hold the id as different types.
        assertEquals(end.searchId.toLong(), peripherals.searchId)
        assertEquals("IST", peripherals.searchArgs.pickupLocation)
        assertEquals(AppHarness.backend.data("terms.json").asJsonObject.get("terms.part.one").asString, peripherals.termsPartOne)
        // The peripherals, every batch and the end must all carry one and the same searchHash, so
        // the set has exactly one element.
        assertEquals(setOf(peripherals.searchHash), (batches.map { it.searchHash } + end.searchHash).toSet())
        // The searcher keeps the peripherals it received, equal to the ones it passed on.
        assertEquals(peripherals, searcher.peripherals)
    }

    @Test
    fun aNearbySearchStreamsTheCarsOfTheChosenDesks() {
        val (searcher, heard) = searcher()
        val ist = Catalog.place("IST")!!
        // A single desk placed at the catalog's coordinates for the IST place, so the nearby
        // search has exactly one desk to query.
        val desk = NearbyBrokerLocation("Cityline-IST", null, null, true, "IST", null, null, 180, "TR", "Istanbul", null,
            "Cityline", ist.get("latitude").asDouble, ist.get("longitude").asDouble, "Cityline Cars")
        searcher.startSearch(NearbySearchArgs("203003011000", "203003041000", listOf(desk), null, 26, null, 0, true))
        heard.waitForEnd()
        assertEquals(listOf("Toyota Corolla or similar"), heard.messages.filterIsInstance<FoundCars>().flatMap { b -> b.cars.map { it.car.name } })
        // A nearby search goes to its own incremental endpoint rather than the place search's.
        assertTrue(AppHarness.backend.requestsTo("/s/searchNearbyCarsIncremental/").isNotEmpty())
    }

    @Test
    fun aSearchWithoutCarsOrABadOneEndsWithNoCars() {
        val (searcher, heard) = searcher()
        // London City has no cars: the search's end without a car is told as no cars
        searcher.startSearch(args("LCY"))
        heard.waitForEnd()
        assertTrue(heard.messages[0] is SearchPeripherals)
        // Peripherals still arrive first, but the search ends with the no-cars report wrapping the
        // same CSArgs as Right, not with a SearchEnd.
        assertEquals(Right(args("LCY")), heard.messages.last())
        assertTrue(heard.messages.none { it is FoundCars || it is SearchEnd })

        // The same searcher and recorder are reused, so the list is cleared to judge the next
        // search on its own.
        heard.messages.clear()
        searcher.startSearch(args(""))
        heard.waitForEnd()
        // With an empty place not even the peripherals arrive: the only message is the no-cars
        // report.
        assertEquals(listOf(Right(args(""))), heard.messages.toList())

        heard.messages.clear()
        // A desk with no place code, far south, that yields no cars. Its nearby search reports no
        // cars as Left, with nothing before it.
        val nowhere = NearbySearchArgs("203003011000", "203003041000", listOf(NearbyBrokerLocation("Atlas-X", null, null, false, null,
            null, null, 0, "AQ", null, null, "Atlas", -75.0, 0.0, "Atlas Rent")), null, 26, null, 0, true)
        searcher.startSearch(nowhere)
        heard.waitForEnd()
        assertEquals(listOf(Left(nowhere)), heard.messages.toList())
    }
}

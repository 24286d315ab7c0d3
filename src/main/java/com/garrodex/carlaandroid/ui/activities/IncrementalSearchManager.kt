/*
 * Runs an incremental car search and keeps the card list the UI shows in step with it.
 * IncrementalSearcher calls back with peripherals, car batches, no cars or search end, and each
 * batch or end becomes an Event for receivedEvent, which maps the event and currentState to the
 * next State. currentProducts is the list shared with the card view; it also feeds
 * IncrementalFilter, and a user-chosen filter result replaces it. After each change, the next
 * three products get insurance or modification requests started in two Prefetchers, so that
 * picking a car can pass on a ready quote.
 */
package com.garrodex.carlaandroid.ui.activities

import androidx.core.os.bundleOf
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.events.FbEventBundler
import com.garrodex.carlaandroid.models.AncillaryResponse
import com.garrodex.carlaandroid.models.Either
import com.garrodex.carlaandroid.models.car.CSArgs
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.models.car.NearbySearchArgs
import com.garrodex.carlaandroid.models.filter.Filter
import com.garrodex.carlaandroid.models.filter.FilterDelegate
import com.garrodex.carlaandroid.models.filter.FilteringResult
import com.garrodex.carlaandroid.models.filter.IncrementalFilter
import com.garrodex.carlaandroid.models.incrementalsearch.FoundCars
import com.garrodex.carlaandroid.models.incrementalsearch.SearchEnd
import com.garrodex.carlaandroid.models.incrementalsearch.SearchPeripherals
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.IncrementalSearcher
import com.garrodex.carlaandroid.services.IncrementalSearcherDelegate
import com.garrodex.carlaandroid.utils.Prefetcher
import com.garrodex.carlaandroid.utils.Prefs
import java.util.concurrent.CopyOnWriteArrayList

class IncrementalSearchManager(
    private val args: Either<NearbySearchArgs, CSArgs>,
    prefs: Prefs,
    private val navigationDelegate: IncrementalSearchNavigationDelegate
) : IncrementalSearcherDelegate, FilterDelegate {

    /**
     * Inputs to the state machine; each one is handled in mapEventToState, and some of them only
     * log analytics.
     */
    sealed class Event {
        data class ReceivedCars(val cars: List<CarRentalProduct>) : Event()
        data class SearchEnded(val model: SearchEnd) : Event()
        data class SelectedCar(val car: CarRentalProduct, val index: Int) : Event()
        data class SkippedCar(val index: Int) : Event()
        data class SendEmailTapped(val email: String) : Event()
        data class SelectedFilter(val result: FilteringResult) : Event()
        object FilterTapped : Event()
        object RunOutOfCars : Event()
    }

    /**
     * NonInitialized lasts until the first batch of cars arrives; Browsing follows the end of the
     * search; NoCards follows a filter result with no cars.
     */
    enum class State {
        NonInitialized,
        ReceivingCars,
        Browsing,
        NoCards
    }

    // Dependencies

    val searcher = IncrementalSearcher(prefs, this)
    val filter = IncrementalFilter(listOf(), this, false)
    /**
     * Stays null until onPeripheralsReceived; SelectedCar does nothing while it is null.
     */
    private var peripherals: SearchPeripherals? = null
    /**
     * Set once the search ends, so a later filter result returns to Browsing instead of
     * ReceivingCars.
     */
    private var searchEnded = false
    private val fbAnalytics by lazy { Firebase.analytics }
    var uiDelegate: IncrementalCardViewInterface? = null

    // State

    private var currentState: State = State.NonInitialized
    private var carsSeen: Int = 0

    // Prefetchers

    val currentProducts: MutableList<CarRentalProduct> = CopyOnWriteArrayList()
    /**
     * Both prefetchers are keyed by productHash, which prefetchIfNeededAfterIndex and SelectedCar
     * both use to look up results.
     */
    private val insurancePrefetcher = Prefetcher<String, AncillaryResponse>()
    private val modificationPrefetcher = Prefetcher<String, CarRentalProduct>()

    // Events

    fun receivedEvent(event: Event) {
        // Every event passes through here, and the returned state always replaces currentState.
        currentState = mapEventToState(event)
    }

    private fun mapEventToState(event: Event): State {
        when (event) {
            is Event.ReceivedCars -> {
                when (currentState) {
                    State.NonInitialized -> {

                        args.mapRight { fbAnalytics.logEvent("TinderCardWithCars", null) }
                        args.mapRight { fbAnalytics.logEvent("TinderCardWithCars", FbEventBundler.getTinderCardBundle(it)) }

                        // The first batch fills the list, opens the card screen and starts
                        // prefetching from the first card.
                        currentProducts.addAll(event.cars)
                        navigationDelegate.showTinderCards(this)
                        filter.processCars(event.cars, false)
                        prefetchIfNeededAfterIndex(0)
                        carsSeen += 1
                        return State.ReceivingCars
                    }

                    State.ReceivingCars -> {
                        // With no card view attached, the batch is dropped and the state stays
                        // ReceivingCars.
                        uiDelegate?.let { cardView ->

                            // We are going to take the cars seen and add them to the sorted list of cars received so far.

                            val currentIndex = cardView.getCurrentCardIndex()
                            // With 10 products and current index 3, seenCars holds the first 4 and
                            // subSequentCars the last 6; a negative count gives an empty list.
                            val seenCars = currentProducts.take(currentIndex + 1)
                            val subSequentCars = if ((currentProducts.size - currentIndex - 1) < 0) listOf() else currentProducts.takeLast(
                                currentProducts.size - currentIndex - 1
                            )
                            val nonSeenCars = subSequentCars + event.cars
                            // Cards already shown keep their order, while the unseen ones and the
                            // new batch are merged and sorted by descending score.
                            val sortedNonSeenCars = nonSeenCars.sortedByDescending { it.extras.score }

                            val fullSortedList = seenCars + sortedNonSeenCars

                            currentProducts.clear()
                            currentProducts.addAll(fullSortedList)

                            // The reload covers only the part after the seen cards, e.g. 4 seen
                            // cards, 6 unseen and 5 new give RangeChanged(4, 11).
                            val rangeChanged = ReloadType.RangeChanged(
                                seenCars.size,
                                currentProducts.size - seenCars.size
                            )
                            cardView.reloadCars(rangeChanged)
                            // Only the new cars go to the filter, which has already received the
                            // earlier batches.
                            filter.processCars(event.cars, false)
                            cardView.updateFilter()
                            prefetchIfNeededAfterIndex(currentIndex)

                            return State.ReceivingCars
                        }
                        return currentState
                    }
                    // Once the search has ended, any later batch is ignored.
                    State.Browsing -> {
                        return currentState
                    }
                    State.NoCards -> {
                        // The cars are added but not reloaded into the view; updating the filter
                        // lets a later filter choice bring them in.
                        currentProducts.addAll(event.cars)
                        filter.processCars(event.cars, false)
                        uiDelegate?.updateFilter()
                        return State.NoCards
                    }
                }
            }
            is Event.SearchEnded -> {
                searchEnded = true
                fbAnalytics.logEvent("SearchEnd", null)
                return State.Browsing
            }
            is Event.SelectedCar -> {
                // A selection before the peripherals arrive opens nothing and logs nothing.
                peripherals?.let { peripherals->
                    // Products needing modification get no insurance response passed on
                    val prefetched =
                        if (event.car.extras.needsModification) {
                            modificationPrefetcher.getValue(event.car.productHash)
                            null
                        } else insurancePrefetcher.getValue(
                            event.car.productHash
                        )
                    // prefetched is null if the quote hasn't arrived yet or the product needs
                    // modification.
                    uiDelegate?.goToXO1(
                        event.car,
                        event.index,
                        peripherals.termsPartOne,
                        peripherals.termsPartTwo,
                        peripherals.searchId.toString(),
                        prefetched
                    )
                    fbAnalytics.logEvent("SelectedCar", bundleOf("selectedCar" to event.car))
                }

                return currentState
            }
            is Event.SkippedCar -> {
                // Prefetching moves forward from the skipped card, so the next three products stay
                // covered.
                carsSeen += 1
                prefetchIfNeededAfterIndex(event.index)
                return currentState
            }
            is Event.SelectedFilter -> {
                // An empty result leaves currentProducts untouched and just shows the empty view.
                if (event.result.cars.isEmpty()) {
                    uiDelegate?.showNoCards()
                    return State.NoCards
                }
                // A non-empty result replaces the whole list, so the view reloads everything and
                // prefetching restarts at index 0.
                currentProducts.clear()
                currentProducts.addAll(event.result.cars)
                uiDelegate?.reloadCars(ReloadType.ReloadAll)
                prefetchIfNeededAfterIndex(0)
                carsSeen += 1
                return if (searchEnded) State.Browsing else State.ReceivingCars
            }
            is Event.FilterTapped -> {
                fbAnalytics.logEvent("FilterApplied", null)
                return currentState
            }
            is Event.RunOutOfCars -> {
                fbAnalytics.logEvent("RunOutOfCars", null)
                return currentState
            }
            is Event.SendEmailTapped -> {
                fbAnalytics.logEvent("sendEmailTapped", bundleOf("email" to event.email))
                return currentState
            }
        }
    }

    // Interaction

    fun startSearch() {
        // Starts the search with whichever argument type args holds.
        args.mapRight { searcher.startSearch(it) }.mapLeft { searcher.startSearch(it) }
    }

    private fun prefetchIfNeededAfterIndex(idx: Int) {
        // Takes a window of up to three products starting at idx; an idx past the end gives an
        // empty window.
        val nextOnes = currentProducts.drop(idx).take(3).asSequence()
        val insurancesToFetch = nextOnes.filter {
            // Products that already have a result or a pending task are skipped, so repeated calls
            // over the same window start no duplicate requests.
            insurancePrefetcher.getValue(it.productHash) == null && insurancePrefetcher.getTask(it.productHash) == null
                    && it.extras.shouldShowInsurance && !it.extras.needsModification
        }
        insurancesToFetch.forEach { addAncillaryQuote(it) }

        val modificationsToFetch = nextOnes.filter {
            it.extras.needsModification && modificationPrefetcher.getValue(it.productHash) == null
                    && modificationPrefetcher.getTask(it.productHash) == null
        }
        // Products that need modification get no direct insurance request; the completion callback
        // of the modification request asks for the ancillary quote instead.
        modificationsToFetch.forEach {
            val modDeferred = ApiClient.apiService.makeModifications(it)
            modificationPrefetcher.addResult(modDeferred, it.productHash) { addAncillaryQuote(it) }
        }

    }

    /**
     * Stores the deferred ancillary request under the product's hash, where SelectedCar reads the
     * result.
     */
    private fun addAncillaryQuote(crp: CarRentalProduct) {
        val ancillaryDeferred = ApiClient.apiService.getAncillaryProducts(crp)
        insurancePrefetcher.addResult(ancillaryDeferred, crp.productHash)

    }

    // Searcher Delegate

    override fun onSearchEnd(model: SearchEnd) {
        receivedEvent(Event.SearchEnded(model))
    }

    override fun onPeripheralsReceived(model: SearchPeripherals) {
        peripherals = model
    }

    override fun onCars(model: FoundCars) {
        receivedEvent(Event.ReceivedCars(model.cars))
    }

    override fun onNoCars(args: Either<NearbySearchArgs, CSArgs>) {
        args.mapRight { fbAnalytics.logEvent("TinderCardWithoutCars", null) }
        args.mapRight { fbAnalytics.logEvent("TinderCardWithoutCars", FbEventBundler.getTinderCardBundle(it)) }
        // The analytics above are logged every time, but the no-cars screen opens only if no batch
        // of cars has come in yet.
        if (currentState != State.NonInitialized) return
        navigationDelegate.showNoCarsRecommended(args)
    }

    override fun processedFilters(result: FilteringResult, filter: Filter) {
        // Only filter results triggered by the user change the card list.
        if (!result.isUserAction) return
        receivedEvent(Event.SelectedFilter(result))
    }

}

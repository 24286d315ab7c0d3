/*
 * Shows the user's saved cars as a full-screen dialog with a swipeable card stack, taking the list
 * and its policy texts from TinderCardActivity.favoriteCars. A left swipe skips the card and
 * prefetches, for the next three cars, either their ancillary quote or a modified product followed
 * by its quote. A right swipe opens ResStartActivity with the chosen car and any quote already
 * fetched. The two Prefetchers, keyed by product hash, are the state shared between skipping and
 * selecting. An end-of-list layout covers the stack once every card is swiped or when no cars are
 * saved.
 */
package com.garrodex.carlaandroid.ui.tinder_card

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentFavoritesPageBinding
import com.garrodex.carlaandroid.models.AncillaryResponse
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.EmptyCallback
import com.garrodex.carlaandroid.tinder.CardStackLayoutManager
import com.garrodex.carlaandroid.tinder.CardStackListener
import com.garrodex.carlaandroid.tinder.Direction
import com.garrodex.carlaandroid.ui.activities.ResStartActivity
import com.garrodex.carlaandroid.ui.activities.TinderCardActivity
import com.garrodex.carlaandroid.ui.activities.adapters.TinderCardAdapter
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.LocalizationUtil
import com.garrodex.carlaandroid.utils.Prefetcher
import com.garrodex.carlaandroid.utils.Prefs

class FavoriteFragment : DialogFragment(R.layout.fragment_favorites_page), CardStackListener {
    
    /**
     * Assigned in onCreateView, so every method that touches views must run after it.
     */
    private lateinit var binding: FragmentFavoritesPageBinding
    private val fbAnalytics by lazy { Firebase.analytics }
    /**
     * Lazy so that requireContext is only called once the fragment is attached.
     */
    private val prefs by lazy { Prefs(requireContext()) }

    /**
     * Registers this fragment as the listener, so swipes, rewinds and appearances arrive at the
     * overrides below.
     */
    private val manager: CardStackLayoutManager by lazy {
        CardStackLayoutManager(requireContext(), this)
    }

    /**
     * Falls back to an empty list when no favorites exist, which leads to the no-saved-cars
     * layout. visibleIndices reads this during construction, so the list is fixed then.
     */
    private val cars by lazy { TinderCardActivity.favoriteCars?.favoriteList ?: listOf() }
    /**
     * May be null; it is forwarded as is to ResStartActivity in select.
     */
    private val termsAndConditionsResponse by lazy { TinderCardActivity.favoriteCars?.termsAndConditionsResponse }
    private val refundPolicyResponse by lazy {
        TinderCardActivity.favoriteCars?.refundPolicyResponse
    }

    /**
     * Ancillary quotes keyed by product hash, filled by addAncillaryQuote and read by select.
     */
    private val insurancePrefetcher = Prefetcher<String, AncillaryResponse>()

    //Modified versions of the cars that need modification, keyed by product hash.
    private val modificationPrefetcher = Prefetcher<String, CarRentalProduct>()


    /*
    * The position of a card and the index of its corresponding car in `cars` are
    *   /not/ the same. Therefore we need a way to remap the card position to the car
    *   list index
    * */
    private var visibleIndices: List<Int> = cars.mapIndexed { index, _ -> index }

    /**
     * Stays null when no search arguments are saved, in which case setDefaultSettings attaches no
     * adapter and the stack shows no cards.
     */
    private val adapter by lazy {
        prefs.searchArgs?.let { searchArgs ->
            TinderCardAdapter(
                cars, visibleIndices,
                searchArgs
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style applies when the dialog is built.
        setStyle(STYLE_NORMAL, R.style.FullScreenStyle)
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to the full screen; the null-safe calls do nothing when
        // there is no dialog or window.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentFavoritesPageBinding.inflate(inflater)
        binding.imageFlag = FRC.shouldShowTinderCardIcons

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    /**
     * Order matters: setDefaultSettings replaces the back-to-top listener for an empty list, so
     * running setListeners after it would undo that.
     */
    private fun setup() {
        setListeners()
        setDefaultSettings()
        subscribeObservers()
    }

    private fun subscribeObservers() {
    }

    private fun setListeners() {
        binding.favoriteToolbar.setOnClickListener {
            dialog?.dismiss()
        }
        binding.skipButton.setOnClickListener {
            // The stack's swipe uses the current swipeAnimationSetting, so each button sets it
            // before swiping.
            manager.cardStackSetting.swipeAnimationSetting = manager.cardStackSetting.skipAnimationSetting
            binding.cardStack.swipe()
        }
        binding.rewindButton.setOnClickListener {
            binding.cardStack.rewind()
        }
        binding.selectButton.setOnClickListener {
            manager.cardStackSetting.swipeAnimationSetting = manager.cardStackSetting.selectAnimationSetting
            binding.cardStack.swipe()
        }
        binding.endOfList.goBackTopButtonSwitch.setOnClickListener {
            fbAnalytics.logEvent("backToTopOfTheListButtonOnSavedList", null)
            // Moves the top to position 1, then the simulated rewind steps back one card to the
            // first.
            manager.topPosition = 1
            binding.rewindButton.callOnClick()
            binding.rewindButton.visibility = View.INVISIBLE
            showCardStack()
        }
        binding.endOfList.rewindButton.setOnClickListener {
            binding.cardStack.rewind()
            // Hides the end-of-list layout and shows the stack again if it was hidden.
            binding.endOfList.root.visibility = View.GONE
            if (binding.cardStack.visibility == View.GONE) binding.cardStack.visibility =
                View.VISIBLE
        }
    }

    private fun setDefaultSettings() {
        binding.previousText.text =
            LocalizationUtil.setRemoteConfigText("", FRC.previousCardText)
        binding.endOfList.previousText.text =
            LocalizationUtil.setRemoteConfigText("", FRC.previousCardText)
        binding.cardStack.layoutManager = manager

        /*
        * Show "no saved cars" layout on empty list.
        * Change toolbar title accordingly.
        */
        if (cars.isEmpty()) {
            binding.endOfList.endOfListLayout.visibility = View.VISIBLE
            binding.endOfList.rewindButton.visibility = View.INVISIBLE
            binding.endOfList.previousTextLayout.visibility = View.INVISIBLE
            binding.endOfList.subInfo.text = resources.getString(R.string.you_havent_save_cars)
            binding.endOfList.goBackButton.text = resources.getString(R.string.go_back)
            binding.endOfList.moreResultsImage.setImageResource(R.drawable.saved_cars_no_result_rental_car)
            // With no count to show, any parentheses left in the formatted title are stripped.
            var title = resources.getString(R.string.saved_cars_counter, "")
            title = title.replace("(", "").replace(")", "")
            binding.toolbarTitle.text = title
            // Replaces the back-to-top listener from setListeners, so on an empty list the button
            // only closes the dialog.
            binding.endOfList.goBackTopButtonSwitch.setOnClickListener {
                dialog?.dismiss()
            }
        } else {
            // For example, with 4 saved cars the counter string is formatted with "4".
            val title = resources.getString(R.string.saved_cars_counter, cars.size.toString())
            binding.toolbarTitle.text = title
        }

        adapter?.apply {
            binding.cardStack.adapter = this
        }
    }

    override fun onCardDragging(direction: Direction, ratio: Float) {
    }

    override fun onCardSwiped(direction: Direction) {
        when (direction) {
            Direction.Left -> skip()
            Direction.Right -> select()
            else -> return
        }
        // topPosition has already advanced past the swiped card; with 3 cards, the third swipe
        // makes it 3, equal to the size, so the end layout appears.
        if (manager.topPosition == visibleIndices.size) carsDepleted()
    }

    private fun skip() {
        //Use the current top position to prefetch ancillaries.
        prefetchIfNeededAfterIndex(manager.topPosition)
    }


    /*
    * Prefetch ancillary products, and modified products where needed, for
    * the 3 cars whose indices, in the cars list, start at `index`.
    * */
    private fun prefetchIfNeededAfterIndex(index: Int) {
        // For example, index 5 of 6 cars yields only the last car; an index past the end yields
        // nothing.
        val sequence = cars
            .drop(index)
            .take(3)
            .asSequence()

        // Skips cars with a cached or pending quote. Cars needing modification are left out here
        // because their quote is requested after the modified product arrives.
        sequence
            .filter { insurancePrefetcher.getValue(it.productHash) == null }
            .filter { insurancePrefetcher.getTask(it.productHash) == null }
            .filter { it.extras.shouldShowInsurance }
            .filter { !it.extras.needsModification }
            .forEach { addAncillaryQuote(it) }

        // Requests a modified product once per hash; when it arrives, its ancillary quote is
        // requested for the modified car.
        sequence
            .filter { it.extras.needsModification }
            .filter { modificationPrefetcher.getValue(it.productHash) == null }
            .filter { modificationPrefetcher.getTask(it.productHash) == null }
            .forEach {
                val modificationCall = ApiClient.apiService.makeModifications(it)
                modificationPrefetcher.addResult(modificationCall, it.productHash) { car ->
                    addAncillaryQuote(car)
                }
            }

    }


    /**
     * Does no cache check of its own; callers filter out hashes already cached or in flight.
     */
    private fun addAncillaryQuote(crp: CarRentalProduct) {
        /*
        * Request the ancillary products for the car and keep them by product hash.
        * */
        val ancillaryCall = ApiClient.apiService.getAncillaryProducts(crp)
        insurancePrefetcher.addResult(ancillaryCall, crp.productHash)
    }


    private fun select() {
        // The swipe has already advanced the top, so the selected card is topPosition - 1, mapped
        // through visibleIndices; for example, topPosition 2 gives visibleIndices[1].
        val index = visibleIndices[manager.topPosition - 1]
        val crp =
            cars[index]

        var car = crp
        val ancillary =
            if (crp.extras.needsModification) {
                modificationPrefetcher.getValue(crp.productHash)?.let { c -> car = c }
                null
            } else {
                insurancePrefetcher.getValue(crp.productHash)
            }


        if (cars[index].extras.underTwentyFiveQuote != null) fbAnalytics.logEvent("SelectUnderTwentyFiveCar", Bundle())

        // Saves whichever product is passed on below, the modified one when available.
        prefs.saveUserProductInfo(car)
        Intent(requireContext(), ResStartActivity::class.java)
            .putExtra("carBundle", car)
            .putExtra("cardPosition", manager.topPosition)
            .putExtra("termsAndConditions", termsAndConditionsResponse)
            .putExtra("refundPolicy", refundPolicyResponse)
            .putExtra("searchId", TinderCardActivity.carSearchResponse?.searchId)
            .putExtra("insuranceQuote", ancillary)
            .putExtra("X01FromSavedList", true)
            .also { startActivity(it) }

        //Report the selected car to the backend.
        ApiClient.apiService.carSelected(car).enqueue(EmptyCallback())
    }


    override fun onCardRewound() {
        // Shows the stack again if it was hidden.
        if (binding.cardStack.visibility == View.GONE) showCardStack()
    }

    private fun carsDepleted() {
        // Only overlays the end layout; the stack's visibility is left unchanged.
        binding.endOfList.root.visibility = View.VISIBLE
    }

    override fun onCardCanceled() {
    }

    override fun onCardAppeared(view: View, position: Int) {
        // At position 0 there is no earlier card, so the rewind controls are hidden.
        if (position == 0) {
            binding.rewindButton.visibility = View.INVISIBLE
            binding.previousTextLayout.visibility = View.INVISIBLE
        } else {
            binding.rewindButton.visibility = View.VISIBLE
            binding.previousTextLayout.visibility = View.VISIBLE
        }
    }

    override fun onCardDisappeared(view: View, position: Int) {
    }

    private fun showCardStack() {
        binding.endOfList.root.visibility = View.GONE
        binding.selectButton.visibility = View.VISIBLE
        binding.skipButton.visibility = View.VISIBLE
        binding.cardStack.visibility = View.VISIBLE
        binding.endOfList.root.visibility = View.GONE
    }
}

/*
 * Drives the car search form on the home screen, binding the fragment-scoped CarHomeViewModel and
 * the activity-shared MainViewModel into the layout. onCreateView attaches observers and click
 * listeners first and sets the starting values afterwards, so the observers react to them. Age
 * handling runs through the age LiveData, the ageValidationButton toggle and the
 * MainActivity.isSelectedAge flag. The same-location check box follows a chain: a pickupLocation
 * change sets isSameLocationChecked, its observer copies that into isCheckedSameLocation, and
 * checkDropOffLocationSame reads that field to show or hide the drop-off location button.
 */
package com.garrodex.carlaandroid.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import coil.Coil
import coil.request.ImageRequest
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentCarHomeBinding
import com.garrodex.carlaandroid.models.AppMode
import com.garrodex.carlaandroid.models.car.SearchMode
import com.garrodex.carlaandroid.ui.activities.LoadingScreenActivity
import com.garrodex.carlaandroid.ui.loc_date_time.AgePickerFragment
import com.garrodex.carlaandroid.ui.loc_date_time.TimePickerFragment
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.LocalizationUtil
import com.garrodex.carlaandroid.utils.Prefs
import com.garrodex.carlaandroid.utils.TimeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CarHomeFragment : Fragment() {

    /**
     * Bound with both view models and this fragment as lifecycle owner, so layout expressions can
     * read vm and mainVM directly.
     */
    lateinit var binding: FragmentCarHomeBinding
    private val viewModel: CarHomeViewModel by viewModels()
    /**
     * Shared with the host activity and other fragments, so location, age and time values set here
     * are visible outside this screen.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private lateinit var mainActivity: MainActivity
    private val fbAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }
    private val prefs: Prefs by lazy { Prefs(requireContext()) }

    /**
     * Copy of viewModel.isSameLocationChecked, kept by its observer; a null value counts as false.
     */
    private var isCheckedSameLocation: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentCarHomeBinding.inflate(inflater, container, false)
        binding.vm = viewModel
        binding.mainVM = mainViewModel
        binding.lifecycleOwner = this

        setObservers()
        setRecentSearchLayout()
        setListeners()

        // Starting state: age 26 sits above the under-25 threshold used by the age observer, and
        // isSelectedAge 0 means the age picker has not been opened from the toggle yet.
        mainViewModel.retrieveRes()
        mainViewModel.age.value = 26  // initially age value
        MainActivity.isSelectedAge = 0
        // Assigning the current value back re-sends it to observers, so the pickupLocation
        // observer runs and sets up the drop-off controls for the existing selection.
        mainViewModel.pickupLocation.value = mainViewModel.pickupLocation.value
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivity = activity as? MainActivity ?: return
    }

    override fun onResume() {
        // Runs on every return to the screen, so the recent-search card reflects preferences saved
        // while the user was elsewhere.
        setRecentSearchLayout()
        super.onResume()
    }

    /**
     * Fills the recent-search card only when product info and search arguments are saved,
     * TimeUtils accepts the saved pickup time, and the remote flag is on. The method only ever
     * sets the layout to VISIBLE; when a condition fails it returns and leaves the visibility as
     * it was.
     */
    private fun setRecentSearchLayout() {
        val productInfo = prefs.userProductInfo
        val prefSearchArgs = prefs.fetchSearchArgs()
        val shouldShowRecentSearch =
            prefSearchArgs?.let { TimeUtils.shouldShowRecentSearch(it.pickupDateTime) }
        val epochPickUpDate = prefSearchArgs?.pickupDateTime

        if (productInfo != null && prefSearchArgs != null && shouldShowRecentSearch == true && FRC.shouldShowRecentSearchedViewAndroid) {
            binding.recentSearchLayout.visibility = View.VISIBLE
        } else {
            return
        }

        binding.recentSearchInclusion.apply {
            // If building or enqueuing the Coil request throws, the standard car drawable is set
            // directly; placeholder and error use the same drawable, so the image never stays
            // empty.
            try {
                val imageUrl = productInfo.car.imageUrl
                val imageLoader = Coil.imageLoader(recentSearchImage.context)
                val request = ImageRequest.Builder(recentSearchImage.context)
                    .data(imageUrl)
                    .target(recentSearchImage)
                    .placeholder(R.drawable.standart_car_image)
                    .error(R.drawable.standart_car_image)
                    .build()
                imageLoader.enqueue(request)
            } catch (e: Exception) {
                recentSearchImage.setImageDrawable(AppCompatResources.getDrawable(root.context, R.drawable.standart_car_image))
            }
            pickUpLocationText.text = productInfo.stationPair.pickup?.failSafeLocation
            pickUpTimeText.text = TimeUtils.reformatDateSlash(prefSearchArgs.pickupDateTime)
            dropOffTimeText.text= TimeUtils.reformatDateSlash(prefSearchArgs.dropOffDateTime)
            dropOffLocationText.text = productInfo.stationPair.dropOff?.failSafeLocation ?: null
        }
        return
    }

    private fun setListeners() {
        // Logs the click, then opens LoadingScreenActivity with isRecentSearch set to true.
        binding.recentSearchLayout.setOnClickListener {
            fbAnalytics.logEvent("ClickedRecentSearchOnSearchScreenIOS", null)
            startActivity(
                Intent(
                    activity,
                    LoadingScreenActivity::class.java
                ).putExtra("isRecentSearch", true)
            )
        }
    }


    private fun setObservers() {

        binding.ageValidationButton.setOnPositionChangedListener(binding.mainVM)

        binding.mainVM?.ageOver25?.observe(viewLifecycleOwner, {
            if (!it) {
                val carSearchMode = (parentFragment as HomeFragment).viewModel.appMode.value
                if (carSearchMode == AppMode.CAR) {
                }
            }
        })

        binding.mainVM?.age?.observe(
            viewLifecycleOwner,
            Observer {
                // Ages below 25 take one of two paths. Above 10 (for example 18), the field only
                // loses focus. At 10 or less (for example 5), the field is rewritten with that
                // age, parsed back, and stored only if it now exceeds 10, so 5 is not stored
                // again. An age of 25 or more moves the toggle to position 0 if it is not already
                // there.
                if (it < 25) {
                    if (it > 10) {
                        binding.ageEditText.clearFocus()
                    } else {
                        binding.ageEditText.setText(mainViewModel.age.value.toString())
                        CarlaUtils.tryOrIgnore {
                            val intAge = binding.ageEditText.text.toString().toInt()
                            if (intAge > 10) {
                                binding.mainVM?.age?.value = intAge
                            }
                        }
                    }
                } else if (binding.ageValidationButton.position != 0) {
                    binding.ageValidationButton.setPosition(0, true)
                }
            })

        // Each error message is shown once as a snackbar and then cleared to null, so it does not
        // reappear when the observer fires again.
        binding.mainVM?.errorMessage?.observe(viewLifecycleOwner, {
            if (it != null) {
                DialogManager.warningSnackbar(binding.homeScroll, it)
                binding.mainVM?.errorMessage?.value = null
            }
        })

        binding.ageEditText.setOnClickListener {
            AgePickerFragment().show(mainActivity.supportFragmentManager, "")
        }

        binding.ageValidationButton.setOnPositionChangedListener { param ->
            val position = binding.ageValidationButton.position

            // isSelectedAge makes the picker open only on the first move to position 1. Moving
            // back to position 0 restores age 26, clears the flag and hides the age field, so the
            // next move to position 1 opens the picker again.
            if (MainActivity.isSelectedAge == 0 && position == 1) {
                AgePickerFragment().show(mainActivity.supportFragmentManager, "")
                binding.ageEditTextCV.visibility = View.VISIBLE
                binding.ageEditTextTitle.visibility = View.VISIBLE
                MainActivity.isSelectedAge = 1
            } else if (position == 0) {
                MainActivity.isSelectedAge = 0
                binding.mainVM?.age?.value = 26
                binding.ageEditTextCV.visibility = View.GONE
                binding.ageEditTextTitle.visibility = View.GONE
            }

        }

        binding.pickupTimeButton.setOnClickListener {
            // The mode and the current hour-minute pair are stored on the TimePickerFragment
            // companion before the dialog opens; when pickupTime is null, the pair keeps whatever
            // it held before.
            TimePickerFragment.type = "pickup"
            binding.mainVM?.pickupTime?.value?.let {
                TimePickerFragment.hourMinutePair = it
            }
            TimePickerFragment().show(mainActivity.supportFragmentManager, "")
            fbAnalytics.logEvent("StartedTimeSelection", null)
        }


        binding.dropOffTimeButton.setOnClickListener {
            TimePickerFragment.type = "dropOff"
            binding.mainVM?.dropOffTime?.value?.let {
                TimePickerFragment.hourMinutePair = it
            }
            TimePickerFragment().show(mainActivity.supportFragmentManager, "")
            fbAnalytics.logEvent("StartedTimeSelection", null)
        }

        // Animation Area

        viewModel.isSameLocationChecked.observe(viewLifecycleOwner, { isChecked ->
            isCheckedSameLocation = isChecked == true
            binding.dropOffSameLocationCheckBox.text =
                LocalizationUtil.setRemoteConfigText("Drop off at the same location", FRC.homePageOneWayText)
        })

        mainViewModel.pickupLocation.observe(viewLifecycleOwner, {
            if (it != null) {
                // Same location is true when the pickup and drop-off ids match, or in NEAR_ME mode
                // with no drop-off set. For example, pickup id 7 with drop-off id 7 gives true,
                // and id 7 with id 9 gives false.
                viewModel.isSameLocationChecked.value =
                    it.id == mainViewModel.dropOffLocation.value?.id || (mainViewModel.searchMode.value == SearchMode.NEAR_ME && mainViewModel.dropOffLocation.value == null)
                checkDropOffLocationSame()
            } else {
                // With no pickup selected, the check box is shown checked and the drop-off
                // location button is hidden.
                binding.dropOffSameLocationCheckBox.text =
                    LocalizationUtil.setRemoteConfigText("Drop off at the same location", FRC.homePageOneWayText)
                binding.dropOffSameLocationCheckBox.visibility = View.VISIBLE
                viewModel.isSameLocationChecked.value = true
                binding.dropOffLocButton.visibility = View.GONE
                checkDropOffLocationSame()
            }

        })

    }  /// End of Set Observer

    /**
     * Reads isCheckedSameLocation, so it relies on the isSameLocationChecked observer having
     * already copied the latest value. When FRC.shouldShowDropOfLocationSame is off, only the
     * label is refreshed.
     */
    private fun checkDropOffLocationSame() {
        binding.dropOffSameLocationCheckBox.text =
            LocalizationUtil.setRemoteConfigText("Drop off at the same location", FRC.homePageOneWayText)
        if (FRC.shouldShowDropOfLocationSame) {
            if (isCheckedSameLocation) binding.dropOffLocButton.visibility = View.GONE
            else binding.dropOffLocButton.visibility = View.VISIBLE
            binding.dropOffSameLocationCheckBox.visibility = View.VISIBLE
            observeSameLocationCheck()
        }
    }


    /**
     * Each call replaces the check box click listener, so repeated calls leave only one handler in
     * place.
     */
    private fun observeSameLocationCheck() {
        binding.dropOffSameLocationCheckBox.setOnClickListener {
            // Setting the LiveData on the main thread runs the observer at once while the view is
            // active, so the check below sees the new state. For example, true becomes false and
            // the else branch reveals the drop-off button.
            viewModel.isSameLocationChecked.value = !isCheckedSameLocation
            if (isCheckedSameLocation) {
                binding.dropOffLocButton.visibility = View.INVISIBLE
                mainViewModel.dropOffLocation.value = mainViewModel.pickupLocation.value
                // The button stays INVISIBLE, keeping its space, for 300 ms while the slide-up
                // animation plays, then becomes GONE.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(300)
                    binding.dropOffLocButton.visibility = View.GONE
                }
                val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.one_way_slide_up)
                binding.dropOffDateButton.animation = anim
                binding.dropOffTimeButton.animation = anim

            } else {
                binding.dropOffLocButton.visibility = View.INVISIBLE
                // Reverse of the branch above: the button stays INVISIBLE for 300 ms while the
                // slide-down animation plays, then becomes VISIBLE.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(300)
                    binding.dropOffLocButton.visibility = View.VISIBLE
                }
                val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.one_way_slide_down)
                binding.dropOffDateButton.animation = anim
                binding.dropOffTimeButton.animation = anim
            }

        }


    }

}

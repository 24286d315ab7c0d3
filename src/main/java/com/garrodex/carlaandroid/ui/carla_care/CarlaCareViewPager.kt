/*
 * Runs a two-page introductory pager that records which step is showing and acts on a one-shot
 * "advance" signal from the activity-scoped MainViewModel. On the first step that signal moves the
 * pager to page two. On the second it saves the reservation email and asks the view model to start
 * the care flow. A non-null start response navigates to the post-cancel graph with the case data,
 * and error messages appear as snackbars. Observers are registered in onCreateView, and the
 * adapter and listeners are set up afterwards in onViewCreated.
 */
package com.garrodex.carlaandroid.ui.carla_care

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentCarlaCareBinding
import com.garrodex.carlaandroid.models.Reservation
import com.garrodex.carlaandroid.models.guided_tree.GuidedTreeMode
import com.garrodex.carlaandroid.models.post_cancel.PCStartRes
import com.garrodex.carlaandroid.ui.CarlaCareViewModelPagerFactory
import com.garrodex.carlaandroid.ui.carla_card.carlacard_carlacare_manager.CarlaCareRepository
import com.garrodex.carlaandroid.ui.carla_care.repository.CarlaCareRepo
import com.garrodex.carlaandroid.ui.home.MainViewModel
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.Prefs

class CarlaCareViewPager : Fragment() {

    private var _binding: FragmentCarlaCareBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * The factory receives the navigation args, so the view model is built from this destination's
     * arguments the first time setObservers touches it.
     */
    private val viewModel: CarlaCareViewModel by viewModels {
        CarlaCareViewModelPagerFactory(
            args,
            CarlaCareRepo
        )
    }
    private lateinit var adapter: CarlaCareViewPagerAdapter
    private val mainViewModel: MainViewModel by activityViewModels()
    private val fbAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }
    private val args: CarlaCareViewPagerArgs by navArgs()
    private val prefs: Prefs? by lazy { Prefs(requireContext()) }
    /**
     * Kept in sync by the page-change callback and read both when the advance signal arrives and
     * when the close event is logged.
     */
    private var onStep = Step.FIRST

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCarlaCareBinding.inflate(inflater, container, false)

        activity?.let { CarlaUtils.changeStatusBarColor(it, R.color.colorPrimary) }
        setObservers()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFields()
        setAdapter()
        setListeners()
    }

    private fun setObservers() {
        viewModel.carlaCareResponse.observe(viewLifecycleOwner) { res: PCStartRes? ->
            res ?: return@observe
            // Cleared once consumed, so a later view re-observing the same LiveData does not
            // navigate again with a stale response.
            viewModel.carlaCareResponse.value = null

            val reservationId = args.reservationId
            val bundle = bundleOf(
                "pcParams" to res.page,
                "caseNumber" to res.caseNumber,
                "reservationId" to reservationId,
                "isFirstPage" to true,
                "showNextButton" to false,
                "guidedTreeMode" to GuidedTreeMode.CARLA_CARE
            )
            // The action belongs to navCarlaCarePager, so navigating from any other current
            // destination could throw; the check also blocks a second navigation once the first
            // has left.
            findNavController().currentDestination?.let {
                if (it.id == R.id.navCarlaCarePager)
                    findNavController().navigate(
                        R.id.action_navCarlaCarePager_to_postCancelNavigation,
                        bundle
                    )
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { integer ->
            integer ?: return@observe

            DialogManager.warningSnackbar(binding.parentLayout, integer)
            // Reset after showing, so a recreated view does not repeat the same warning.
            viewModel.errorMessage.value = null
        }

        mainViewModel.isViewPagerPositionChanged.observe(viewLifecycleOwner) { isTrue ->
            if (isTrue) {
                navigationButtonListener()
                // Setting it back to false makes each true value trigger exactly one step.
                mainViewModel.isViewPagerPositionChanged.value = false
            }
        }
    }

    private fun setFields() {
        // The guide is marked as used as soon as the view is created, whether or not the user
        // finishes it.
        prefs?.didUserUseGuideOnBoarding = true
    }

    private fun setAdapter() {
        // Using childFragmentManager and the view lifecycle ties the page fragments to this
        // fragment's view, so they are released with it.
        adapter = CarlaCareViewPagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle
        )
        binding.pager.adapter = adapter
    }

    private fun setListeners() = binding.run {

        closeIcon.setOnClickListener {
            // onStep is an enum, so bundleOf stores it as a Serializable value.
            fbAnalytics.logEvent(
                "IntroducingToCarlaCareStepClosed",
                bundleOf("step" to onStep)
            )
            findNavController().navigate(CarlaCareViewPagerDirections.actionNavCarlaCarePagerToNavReservations())
        }

        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            var scrollState = 0

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Positions other than 0 and 1 leave both the tab style and onStep unchanged.
                when (position) {
                    0 -> {
                        setSelectedTabStyle(0)
                        onStep = Step.FIRST
                    }
                    1 -> {
                        setSelectedTabStyle(1)
                        onStep = Step.SECOND
                    }
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
        })
    }

    /**
     * Only the second tab's image changes: it shows the blue rectangle on page 1 and the other
     * rectangle on page 0.
     */
    private fun setSelectedTabStyle(position: Int) {
        when (position) {
            0 -> binding.secondTab.setImageResource(R.drawable.ic_rectangle_inc_vector)
            1 -> binding.secondTab.setImageResource(R.drawable.ic_rectangle_blue_vector)
        }
    }

    /**
     * For example, with onStep FIRST a signal scrolls to page 1, and onPageSelected then sets
     * SECOND. The next signal saves the email and calls startCarlaCare.
     */
    private fun navigationButtonListener() {
        when (onStep) {
            Step.FIRST -> {
                binding.pager.setCurrentItem(1, true)
                fbAnalytics.logEvent("SwitchSecondTab", null)
            }

            Step.SECOND -> {
                saveEmail()
                viewModel.startCarlaCare()
                fbAnalytics.logEvent("StartCarlaCare", null)
            }

            else -> return
        }
    }

    private fun saveEmail() {
        // The email is saved only when carBundle is a CarReservation; startCarlaCare still runs in
        // every case.
        val reservation = args.carBundle as? Reservation.CarReservation
        reservation?.let {
            // prefs is created lazily with requireContext, so this needs the fragment to be
            // attached.
            CarlaCareRepository(prefs!!).saveEmail(reservation.userInfo.email)
        }
    }

    enum class Step {
        FIRST,
        SECOND
    }
}

/*
 * Shows one info-bag page of the guided care flow. It draws a header, an image, a title and a
 * vertical list of info bags from the navigation arguments, and adds a Next or Finish button.
 * Pressing the button logs an analytics event and then takes one of two paths. On an end node it
 * saves pick-up notes, writes the final progress and opens reservations with the apply-card flag.
 * On any other page it saves the last answer and asks the view model for the next page, whose
 * arrival through nextPagePCParams triggers navigation to the post-cancel screen in CARLA_CARE
 * mode.
 */
package com.garrodex.carlaandroid.ui.carla_care

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentInfoBagBinding
import com.garrodex.carlaandroid.models.CarlaCarePickUpGuideNotes
import com.garrodex.carlaandroid.models.CarlaCarePickUpGuideSummery
import com.garrodex.carlaandroid.models.guided_tree.GuidedTreeMode
import com.garrodex.carlaandroid.ui.InfoBagViewModelFactory
import com.garrodex.carlaandroid.ui.carla_card.carlacard_carlacare_manager.CarlaCareContent
import com.garrodex.carlaandroid.ui.carla_card.carlacard_carlacare_manager.CarlaCareRepository
import com.garrodex.carlaandroid.ui.carla_care.adapters.InfoBagParentItemAdapter
import com.garrodex.carlaandroid.ui.carla_care.repository.CarlaCareRepo
import com.garrodex.carlaandroid.ui.home.MainViewModel
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.Prefs
import com.garrodex.carlaandroid.utils.keyboard.KeyboardUtils
import com.squareup.picasso.Picasso

class InfoBagFragment : Fragment() {

    private var _binding: FragmentInfoBagBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so it is only usable while the
     * view exists.
     */
    private val binding get() = _binding!!

    private val args: InfoBagFragmentArgs by navArgs()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * The factory gets the same navigation args this fragment reads, so viewModel.pcParams and
     * args.pcParams describe the same page.
     */
    private val viewModel: InfoBagViewModel by viewModels {
        InfoBagViewModelFactory(args, CarlaCareRepo)
    }
    private val fbAnalytics: FirebaseAnalytics by lazy {
        Firebase.analytics
    }
    /**
     * Lazy because requireContext() only works once the fragment is attached; first use happens
     * from view callbacks.
     */
    private val prefs: Prefs by lazy {
        Prefs(requireContext())
    }
    private val carlaCareManager: CarlaCareRepository by lazy {
        CarlaCareRepository(prefs)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentInfoBagBinding.inflate(inflater,container,false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFields()
        setObservers()
        setAdapters()
        setListeners()
    }



    private fun setListeners(){
        // Non-null here because this runs from onViewCreated; the captured view also supplies the
        // Activity and the NavController below.
        view?.let { view ->
            binding.infoBagNextButtonLayout.setOnClickListener {
                fbAnalytics.logEvent("PickUpGuideCompleted", null)
                KeyboardUtils.hideKeyboard(view.context as Activity)
                System.out.println(args.pcParams.title)
                // Runs before both branches, which read viewModel.pcContentArgs afterwards through
                // saveCarlaCareProgress and requestNextPage.
                viewModel.setPCContentArgs()
                if (args.pcParams.endNode) {
                    //We finished the flow, we can show reservations page, and apply carla card
                    val infoBags = args.pcParams.infoBags
                    // Only the first info bag's items become notes. An empty infoBags list or null
                    // items give null, which skips the notes save, but navigation still happens.
                    val listNoteParams: List<CarlaCarePickUpGuideNotes>? = infoBags.getOrNull(0)?.items?.map {
                        CarlaCarePickUpGuideNotes(it.imageUrl, it.title)
                    }
                    if (listNoteParams != null) {
                        val pcParams = args.pcParams
                        val reservationId = args.reservationId
                        val caseNumber = args.caseNumber

                        val carlaCareContent = carlaCareManager.carlaCardCarlaCareContent()

                        // If no stored content exists, an empty email is saved rather than
                        // aborting the summary.
                        val email = carlaCareContent?.email ?: ""
                        val summaryParams = CarlaCarePickUpGuideSummery(pcParams, listNoteParams, reservationId, caseNumber, email)

                        carlaCareManager.savePickUpGuideNotes(summaryParams)
                    }
                    // The reservations screen receives this page's image and a flag to offer
                    // applying the card.
                    val bundle = bundleOf("indicatorUrl" to args.pcParams.imageUrl, "showApplyCarlaCard" to true)
                    val nav = Navigation.findNavController(view)
                    nav.navigate(
                        R.id.action_navInfoBagFragment_to_reservations,
                        bundle
                    )
                    // On an end node this deletes all stored data and then writes only the final
                    // progress, so the saved notes are stored separately from that data.
                    saveCarlaCareProgress()
                } else {
                    // Saved before requesting the next page, so the stored last answer reflects
                    // the page being left.
                    saveCarlaCareProgress()
                    viewModel.requestNextPage(viewModel.pcContentArgs)
                }
            }
            binding.backIcon.setOnClickListener {
                (view.context as Activity).onBackPressed()
            }
            binding.goReservationButton.setOnClickListener {
                val action = InfoBagFragmentDirections.actionNavInfoBagFragmentToReservations()
                findNavController().navigate(action)
            }
        }
    }

    private fun saveCarlaCareProgress() {
        val pcParams = viewModel.pcParams

        // Built for both branches but only used on non-end pages; the content is wrapped under the
        // key "value".
        val carlaCareContent = CarlaCareContent(
            content = mapOf("value" to viewModel.pcContentArgs),
            caseNumber = viewModel.pcContentArgs.caseId,
            resId = viewModel.reservationId,
            progress = pcParams.progress,
            progressText = pcParams.progressText
        )

        // Ending wipes stored answers and keeps just the final progress and its text; otherwise
        // the last answer is overwritten along with this page's progress.
        if (pcParams.endNode) {
            carlaCareManager.deleteAllData()
            carlaCareManager.updateProgress(pcParams.progress, pcParams.progressText)
        } else {
            carlaCareManager.updateCarlaCareLastAnswer(
                carlaCareContent,
                viewModel.pcParams.progress,
                viewModel.pcParams.progressText
            )
        }
    }

    private fun setFields(){
        if (args.pcParams.endNode) {
            // Set on the activity-scoped view model, so screens sharing that activity can see that
            // the final page was reached.
            mainViewModel.sawBravoPageOnCarlaCareFlow.value = true
        }
        activity?.let {
            CarlaUtils.changeNavigationBarColor(it, R.color.newColorPrimary)
            CarlaUtils.changeStatusBarColor(it, R.color.light_blue)
        }

        Picasso.get().load(viewModel.pcParams.imageUrl).into(binding.achievementImage)
        binding.titleText.text = viewModel.pcParams.title
        binding.pageTitle.text = viewModel.pcParams.header
        // Same end-node check as the click handler, so the label matches the action taken.
        binding.buttonText.text = if (args.pcParams.endNode) getString(R.string.finish) else getString(R.string.next_button)
    }

    private fun setAdapters(){
        val adapter = InfoBagParentItemAdapter(viewModel.pcParams.infoBags)
        // Laid out vertically, with each parent item in the adapter representing one info bag.
        binding.infoBagParentView.layoutManager = LinearLayoutManager(this@InfoBagFragment.context, LinearLayoutManager.VERTICAL, false)
        binding.infoBagParentView.adapter = adapter
    }

    private fun setObservers() {
        viewModel.nextPagePCParams.observe(viewLifecycleOwner){ nextPage ->
            nextPage ?: return@observe
            // Cleared before navigating so a retained value is not delivered again when the view
            // is recreated. The null check above ignores this reset.
            viewModel.nextPagePCParams.value = null
            val direction = InfoBagFragmentDirections.actionNavInfoBagFragmentToNavPostCancel(nextPage, args.caseNumber, args.reservationId,false, false, GuidedTreeMode.CARLA_CARE)
            findNavController().navigate(direction)
        }
    }


}

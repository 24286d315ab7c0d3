/*
 * Shows one level of the support self-help question list and routes the user onward. On view
 * creation it registers observers on the SupportViewModel, then either takes a SelfHelpResponse
 * passed in the arguments or requests the general questions. When remote config allows, it also
 * fetches contact-us message progress using the email stored in Prefs. Tapping an item stores that
 * item's title and requests its questions. The resulting selfHelpResponse then opens a detail
 * screen when it has no titles, or another child list when it does.
 */
package com.garrodex.carlaandroid.support.child_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentSupportChildListBinding
import com.garrodex.carlaandroid.models.ContactUsTopQuestions
import com.garrodex.carlaandroid.models.SelfHelpResponse
import com.garrodex.carlaandroid.models.SelfHelpTitle
import com.garrodex.carlaandroid.support.SupportViewModel
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.Prefs

class SupportChildListFragment : Fragment(), SupportChildListAdapter.SupportChildListClickListener {
    private val viewModel: SupportViewModel by viewModels()
    private lateinit var supportChildListAdapter: SupportChildListAdapter
    private lateinit var binding: FragmentSupportChildListBinding
    private val fbAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }
    /**
     * Parent title handed to the next screen, taken from the "parentTitle" argument or the last
     * tapped option name, and empty when neither has been set.
     */
    private var title = ""

    object SupportTitle {
        const val GENERAL_QUESTION = "new.support.1.t"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSupportChildListBinding.inflate(inflater, container, false)
        binding.vm = viewModel
        binding.lifecycleOwner = this@SupportChildListFragment
        // Observers are registered before setRemoteConfigValues calls getData, which may publish
        // values or start requests that these observers react to.
        setObservers()
        setComponents()
        setRemoteConfigValues()
        setListeners()

        return binding.root
    }

    private fun setRemoteConfigValues() {
        binding.contactUsButton.visibility =
            if (FRC.shouldShowSupportContactUsButton) View.VISIBLE else View.GONE

        // getData loads the passed-in response or the questions. Message state tracking within
        // it runs only when this remote flag is on.
        getData()
        // This only sets the initial visibility; the contactUSProgress observer later hides the
        // layout again if the progress comes back null.
        if (FRC.shouldShowContactUsMessageState) {
            binding.ContactUsProgressLayout.visibility = View.VISIBLE
        } else {
            binding.ContactUsProgressLayout.visibility = View.GONE
        }
    }

    private fun setListeners() {

        binding.contactUsButton.setOnClickListener { viewModel.retrieveRes() }
        // Refresh hides the card content and shows its loading animation until the
        // contactUSProgress observer swaps them back.
        binding.trackMessageCard.refreshMessageStateButton.setOnClickListener {
            viewModel.getContactUsProgress(getEmailToTrackSupportProgress())
            binding.trackMessageCard.messageContentLayout.visibility = View.INVISIBLE
            binding.trackMessageCard.animationView.visibility = View.VISIBLE
        }
    }

    private fun setObservers() {
        viewModel.initialQuestions.observe(viewLifecycleOwner) { selfHelpResponse ->
            selfHelpResponse?.let {
                setAdapter(selfHelpResponse)
            }
        }
        viewModel.contactUSProgress.observe(viewLifecycleOwner) { responseOfSupportProgress ->
            binding.animationView.pauseAnimation()
            binding.animationView.visibility = View.GONE
            binding.ContactUsProgressLayout.visibility = View.VISIBLE
            binding.trackMessageCard.animationView.visibility = View.GONE
            responseOfSupportProgress?.let {
                binding.trackMessageCard.progress = it
                binding.trackMessageCard.root.visibility = View.VISIBLE
                binding.trackMessageCard.messageContentLayout.visibility = View.VISIBLE
            } ?: run {
                binding.ContactUsProgressLayout.visibility = View.GONE
            }
        }
        // A response whose titles are null or empty is a leaf and goes to the detail screen; any
        // other response opens another list level. Both helpers reset the value to null
        // afterwards, and the null check ignores that reset.
        viewModel.selfHelpResponse.observe(viewLifecycleOwner) { selfHelpResponse ->
            if (selfHelpResponse != null) {
                if (selfHelpResponse.titles.isNullOrEmpty()) {
                    navigateToDetail(title, selfHelpResponse)
                } else {
                    navigateToChildItemList(title, selfHelpResponse)
                }
            }
        }
        // For a non-empty list, post-cancel is navigated first, and navigateToCancelFragment then
        // also runs. Its destination guard lets it act only if the current destination is still
        // navChildList.
        viewModel.postCancelEligibleReservations.observe(viewLifecycleOwner) { responseList ->
            responseList?.let {
                if (responseList.isNotEmpty()) {
                    navigateToPostCancel()
                }
                navigateToCancelFragment()
            }
        }
    }

    private fun getData() {
        if (FRC.shouldShowContactUsMessageState) {
            viewModel.getContactUsProgress(getEmailToTrackSupportProgress())
        }
        // A response is present only when this list was opened from a parent list item; the top
        // level has none and loads the general questions instead.
        val selfHelpResponse = (arguments?.get("responseObject") as? SelfHelpResponse)
        if (selfHelpResponse != null) {
            title = arguments?.getString("parentTitle").orEmpty()
            // On the first view, the passed response is published, which triggers the
            // selfHelpResponse observer to navigate deeper, and shouldGoBack is set to true. If
            // the view is created again with the same view model, for example after coming back to
            // it, the flag is already true and the screen pops itself.
            if (viewModel.shouldGoBack.value == true) {
                findNavController().popBackStack()
            } else {
                viewModel.selfHelpResponse.value = selfHelpResponse
                viewModel.shouldGoBack.value = true
            }
        } else {
            viewModel.getQuestions(SupportTitle.GENERAL_QUESTION)
        }
    }

    private fun setComponents() {
        val contactUsTopQuestions =
            ContactUsTopQuestions(getString(R.string.gen_questions), SupportTitle.GENERAL_QUESTION)
        binding.childListTitle.text = contactUsTopQuestions.name
    }

    /**
     * Builds a new adapter each time initialQuestions emits, with this fragment as the click
     * listener.
     */
    fun setAdapter(selfHelpResponse: SelfHelpResponse) {
        val titles = selfHelpResponse.titles as ArrayList<SelfHelpTitle>
        supportChildListAdapter = SupportChildListAdapter(titles, this)
        binding.supportRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.supportRecyclerView.adapter = supportChildListAdapter
    }

    private fun navigateToPostCancel() {
        findNavController().navigate(
            SupportChildListFragmentDirections.actionNavListToContactUsPostCancelFragment(
                "PostCancel",
                false,
                null
            )
        )
        // Cleared so the observer does not navigate again on the stored list.
        viewModel.postCancelEligibleReservations.value = null
    }

    private fun navigateToCancelFragment() {
        // The destination check skips navigation when the controller has already moved away from
        // this list, so duplicate emissions do not navigate twice.
        if (findNavController().currentDestination?.id == R.id.navChildList) {
            findNavController().navigate(
                SupportChildListFragmentDirections.actionNavListToNavContactUsSupport("Contact Us")
            )
            viewModel.postCancelEligibleReservations.value = null
        }
    }

    private fun navigateToDetail(parentTitle: String, responseObject: SelfHelpResponse) {
        if (findNavController().currentDestination?.id == R.id.navChildList) {
            findNavController().navigate(
                SupportChildListFragmentDirections.toDetailList(
                    parentTitle, responseObject
                )
            )
        }
        // Reset even when navigation was skipped, so the stale response does not fire the observer
        // again.
        viewModel.selfHelpResponse.value = null
    }

    private fun navigateToChildItemList(parentTitle: String, responseObject: SelfHelpResponse) {
        if (findNavController().currentDestination?.id == R.id.navChildList) {
            findNavController().navigate(
                SupportChildListFragmentDirections.toChildItemList(
                    parentTitle = parentTitle, responseObject = responseObject
                )
            )
        }
        viewModel.selfHelpResponse.value = null
    }

    /**
     * selectedOption is the key passed to getQuestions; its result comes back through the
     * selfHelpResponse observer, which uses the title stored here.
     */
    override fun onSupportChildListClickListener(selectOptionName: String, selectedOption: String) {
        title = selectOptionName
        viewModel.getQuestions(selectedOption)
        val bundle = bundleOf("selectedOptionTitle" to selectOptionName)
        fbAnalytics.logEvent("supportEvent", bundle)
    }

    /**
     * requireContext throws if the fragment is not attached, so this is only called from view
     * setup and click handlers.
     */
    private fun getEmailToTrackSupportProgress(): String {
        return Prefs(requireContext()).getContactUsEmail()
    }
}

package com.garrodex.carlaandroid.support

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
import com.garrodex.carlaandroid.databinding.FragmentSupportListBinding
import com.garrodex.carlaandroid.models.SelfHelpResponse
import com.garrodex.carlaandroid.models.SelfHelpTitle
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.support.child_list.SupportChildListAdapter
import com.garrodex.carlaandroid.support.child_list.SupportChildListFragment
import com.garrodex.carlaandroid.utils.FRC

/**
 * Help centre reached from the side menu: the general support topics, and a contact button. A
 * tapped topic is loaded here and handed to the support graph, whose first screen forwards it to
 * the topic list or the answer page. The contact button leads to the post-cancellation contact
 * form when the user holds a reservation eligible for it, otherwise to the plain contact form.
 */
class SupportListFragment : Fragment(), SupportChildListAdapter.SupportChildListClickListener {

    private val viewModel: SupportViewModel by viewModels()
    private lateinit var binding: FragmentSupportListBinding
    private val fbAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }

    /**
     * Title of the last tapped topic, passed on with its response.
     */
    private var title = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSupportListBinding.inflate(inflater, container, false)
        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.supportRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.contactUsButton.visibility =
            if (FRC.shouldShowSupportContactUsButton) View.VISIBLE else View.GONE

        setObservers()
        setListeners()
        // The topics are kept by the view model, so they are fetched once per visit of this screen.
        viewModel.initialQuestions.value?.let { setAdapter(it) }
            ?: viewModel.getQuestions(SupportChildListFragment.SupportTitle.GENERAL_QUESTION)
        return binding.root
    }

    private fun setListeners() {
        binding.contactUsButton.setOnClickListener {
            // Without verified reservations there is nothing to look up, so the contact form opens
            // at once.
            if (ApiClient.prefs?.verifiedReservations == null) {
                navigateToContactUs()
            } else {
                viewModel.retrieveRes()
            }
        }
    }

    private fun setObservers() {
        viewModel.initialQuestions.observe(viewLifecycleOwner) { response ->
            response?.let { setAdapter(it) }
        }
        viewModel.selfHelpResponse.observe(viewLifecycleOwner) { response ->
            response ?: return@observe
            // Cleared so the same topic is not opened again when this screen is shown again.
            viewModel.selfHelpResponse.value = null
            if (findNavController().currentDestination?.id == R.id.navContactUs) {
                findNavController().navigate(
                    R.id.supportNavigation,
                    bundleOf("parentTitle" to title, "responseObject" to response)
                )
            }
        }
        viewModel.postCancelEligibleReservations.observe(viewLifecycleOwner) { reservations ->
            reservations ?: return@observe
            viewModel.postCancelEligibleReservations.value = null
            if (reservations.isNotEmpty()) {
                if (findNavController().currentDestination?.id == R.id.navContactUs) {
                    findNavController().navigate(
                        R.id.contactUsPostCancelFragment,
                        bundleOf(
                            "supportSubject" to "PostCancel",
                            "isSendTicket" to false,
                            "supportRequestObject" to null
                        )
                    )
                }
            } else {
                navigateToContactUs()
            }
        }
    }

    private fun navigateToContactUs() {
        if (findNavController().currentDestination?.id == R.id.navContactUs) {
            findNavController().navigate(
                R.id.navContactUsSupport,
                bundleOf("supportSubject" to "Contact Us")
            )
        }
    }

    private fun setAdapter(selfHelpResponse: SelfHelpResponse) {
        val titles = ArrayList<SelfHelpTitle>(selfHelpResponse.titles.orEmpty())
        binding.supportRecyclerView.adapter = SupportChildListAdapter(titles, this)
    }

    override fun onSupportChildListClickListener(selectOptionName: String, selectedOption: String) {
        title = selectOptionName
        viewModel.getQuestions(selectedOption)
        fbAnalytics.logEvent("supportEvent", bundleOf("selectedOptionTitle" to selectOptionName))
    }
}

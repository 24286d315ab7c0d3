/*
 * Shows the child self-help titles passed in through navigation arguments and reacts to taps on
 * them. A tap stores the tapped name in title, asks the shared SupportViewModel for that option's
 * questions and logs an analytics event. The observer on selfHelpResponse opens the detail screen
 * once a response arrives that has no further titles, passing title along, and then clears the
 * LiveData value. The click handler therefore has to set title before the view model publishes a
 * response.
 */
package com.garrodex.carlaandroid.support.child_item_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.databinding.FragmentSupportChildItemListBinding
import com.garrodex.carlaandroid.models.SelfHelpResponse
import com.garrodex.carlaandroid.models.SelfHelpTitle
import com.garrodex.carlaandroid.support.SupportViewModel

class SupportChildItemListFragment : Fragment(), SupportChildItemListAdapter.SupportChildItemListClickListener {

    private lateinit var binding : FragmentSupportChildItemListBinding
    private lateinit var supportChildItemListAdapter: SupportChildItemListAdapter
    /**
     * viewModels() scopes this view model to the fragment, so selfHelpResponse belongs to this
     * screen instance.
     */
    private val viewModel: SupportViewModel by viewModels()
    /**
     * Name of the last tapped option; it is assigned in the click handler and read when navigating
     * to the detail screen.
     */
    private lateinit var title : String

    private val args: SupportChildItemListFragmentArgs by navArgs()

    private val fbAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentSupportChildItemListBinding.inflate(inflater, container, false)
        binding.vm = viewModel
        // Giving the binding a lifecycle owner lets layout expressions on vm follow LiveData
        // changes.
        binding.lifecycleOwner = this

        setComponents()
        setObservers()

        return binding.root
    }

    private fun setComponents() {
        val title = args.parentTitle
        binding.childListTitle.text = title

        setAdapter(args.responseObject)
    }

    private fun setObservers() {
        viewModel.selfHelpResponse.observe(viewLifecycleOwner) {
            // Null is the cleared state written after navigation, so it is skipped.
            it ?: return@observe
            // No further sub-titles: open the detail screen for the selected item
            if (it.titles.isNullOrEmpty()) {
                navigateToDetail(title, it)
            }
        }
    }

    private fun setAdapter(selfHelpResponse: SelfHelpResponse?) {

        // The list comes from the navigation argument rather than the view model, and this
        // fragment receives the row clicks.
        supportChildItemListAdapter = SupportChildItemListAdapter(selfHelpResponse?.titles as ArrayList<SelfHelpTitle>, this)

        binding.supportRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.supportRecyclerView.adapter = supportChildItemListAdapter
    }

    private fun navigateToDetail(parentTitle: String, responseObject: SelfHelpResponse) {
        try {
            findNavController()
                    .navigate(
                            SupportChildItemListFragmentDirections.toDetailList(parentTitle,
                                    responseObject)
                    )
            // Resetting the value stops a re-created view's observer, which receives the last
            // value again, from navigating a second time.
            viewModel.selfHelpResponse.value = null
        }catch (e:Exception){

        }

    }

    override fun onSupportChildItemListClickListener(selectOptionName: String, selectedOption: String) {
        // Set before the request so the name is ready when the response reaches the observer.
        title = selectOptionName
        viewModel.getQuestions(selectedOption)

        val bundle = bundleOf(
                "selectedOptionTitle" to selectOptionName
        )
        // Logs under a fixed event name, with the tapped title as its only parameter.
        fbAnalytics.logEvent("supportChildItemListEvent", bundle)

    }
}

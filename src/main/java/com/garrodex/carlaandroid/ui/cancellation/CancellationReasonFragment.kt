/*
 * Shows a list of cancellation reasons parsed from the JSON string in FRC.cancellationListFrc and
 * sends the user to the follow-up screen for the reason they pick. onCreateView clears the view
 * model's LiveData, binds the layout, registers observers and then fills the RecyclerView with a
 * CancellationListAdapter that reports taps back through onCancellationListClick. The navigation
 * arguments given to this fragment feed both the view model factory and every outgoing
 * destination. Non-null error messages from the view model appear as a warning snackbar.
 */
package com.garrodex.carlaandroid.ui.cancellation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.databinding.FragmentCancellationReasonBinding
import com.garrodex.carlaandroid.models.CancellationList
import com.garrodex.carlaandroid.ui.CancellationReasonViewModelFactory
import com.garrodex.carlaandroid.ui.activities.adapters.CancellationListAdapter
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.Prefs
import org.json.JSONArray

class CancellationReasonFragment : Fragment(),
    CancellationListAdapter.CancellationListClickListener {
    /**
     * The factory lambda runs only on first access to viewModel, which happens in onCreateView, so
     * args is already usable even though it is declared below.
     */
    private val viewModel: CancellationReasonViewModel by viewModels {
        CancellationReasonViewModelFactory(
            args
        )
    }
    private val args: CancellationReasonFragmentArgs by navArgs()
    private lateinit var binding: FragmentCancellationReasonBinding
    /**
     * Assigned only when the FRC string is non-empty, so it can stay uninitialised, and reading it
     * then would throw.
     */
    private lateinit var cancellationListAdapter: CancellationListAdapter
    private val fbAnalytics by lazy {
        Firebase.analytics
    }
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val prefs by lazy {
        Prefs(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model outlives the view, so clearing both values before the observers attach
        // stops an old error or old terms from being delivered again to the new view.
        viewModel.cancellationTerms.value = null
        viewModel.errorMessage.value = null

        binding = FragmentCancellationReasonBinding.inflate(inflater, container, false).apply {
            vm = viewModel
            // Lets binding expressions that read vm's LiveData update with this fragment's
            // lifecycle.
            lifecycleOwner = this@CancellationReasonFragment
        }

        setObservers()

        // For a null or empty string nothing is parsed and the recycler gets no adapter, so the
        // list stays empty.
        if (FRC.cancellationListFrc != "" && FRC.cancellationListFrc != null) {
            jsonResult(FRC.cancellationListFrc!!)
        }

        prefs.cancellationScreen = 0

        activity?.let {
            CarlaUtils.changeNavigationBarColor(
                it, com.garrodex.carlaandroid.R.color.white
            )
        }

        return binding.root
    }

    private fun setObservers() {

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // A null value, such as the reset in onCreateView, shows no snackbar.
            DialogManager.warningSnackbar(binding.cancellationReasonScroll, it ?: return@observe)
        }

        viewModel.cancellationTerms.observe(viewLifecycleOwner) {
            it ?: return@observe
            // Copies the terms' error into errorMessage, which triggers the snackbar observer
            // above when the value is not null.
            viewModel.errorMessage.value = it.errorMessage
            if (it.eligibleForCancellation) {

            } else {

            }
        }

    }

    private fun jsonResult(response: String) {

        // Throws JSONException if the text is not a JSON array or if an item lacks a string title
        // or key. For example, [{"title":"Deposit","key":"deposit"}] gives one
        // CancellationList("Deposit", "deposit").
        val jsonArray = JSONArray(response)
        val arrayList = ArrayList<CancellationList>()
        for (i in 0 until jsonArray.length()) {

            val jsonArrayItem = jsonArray.getJSONObject(i)
            val title = jsonArrayItem.getString("title")
            val key = jsonArrayItem.getString("key")
            arrayList.add(
                CancellationList(
                    title,
                    key
                )
            )

        }
        // Passes this fragment as the click listener, so taps reach onCancellationListClick.
        cancellationListAdapter = CancellationListAdapter(arrayList, this)
        binding.cancellationListRecycler.layoutManager = LinearLayoutManager(context)
        binding.cancellationListRecycler.adapter = cancellationListAdapter

    }

    /**
     * Picks the destination by comparing selectedOption with fixed key strings, and every route
     * forwards cancellationArgs and brokerName.
     */
    override fun onCancellationListClick(
        cancellationList: ArrayList<CancellationList>, selectedOption: String
    ) {
        if (selectedOption == "confirmation_number") {
            // Branches on the first character of confirmationNo: "M42" goes to
            // toCancellationConfirmationNumber, "S42" goes to the supplier screen, which also gets
            // supplierUrl. An empty confirmationNo throws here.
            if (args.confirmationNo[0].toString() == "M") {
                findNavController().navigate(
                    CancellationReasonFragmentDirections.toCancellationConfirmationNumber(
                        args.confirmationNo,
                        args.cancellationArgs,
                        args.brokerName
                    )
                )
            } else {
                findNavController().navigate(
                    CancellationReasonFragmentDirections.toCancellationConfirmationNumberSupplier(
                        args.confirmationNo, args.supplierUrl, args.cancellationArgs, args.brokerName
                    )
                )
            }

        } else if (selectedOption == "found_a_better_deal") {
            findNavController().navigate(
                CancellationReasonFragmentDirections.toCancellationBetterDeal(
                    args.cancellationArgs, args.brokerName
                )
            )
        } else if (selectedOption == "no_credit_card") {
            findNavController().navigate(
                CancellationReasonFragmentDirections.toCancellationCreditCard(
                    args.cancellationArgs, args.brokerName
                )
            )
        } else if (selectedOption == "missing_documents") {
            findNavController().navigate(
                CancellationReasonFragmentDirections.toCancellationMissingDocuments(
                    args.cancellationArgs, args.brokerName
                )
            )
        } else if (selectedOption == "deposit") {
            findNavController().navigate(
                CancellationReasonFragmentDirections.toCancellationDeposit(
                    args.cancellationArgs, args.brokerName
                )
            )
        } else {
            // Any key not matched above, including an unknown one, leads to the other-reason
            // screen.
            findNavController().navigate(
                CancellationReasonFragmentDirections.toCancellationOther(
                    args.cancellationArgs, args.brokerName
                )
            )
        }
    }
}

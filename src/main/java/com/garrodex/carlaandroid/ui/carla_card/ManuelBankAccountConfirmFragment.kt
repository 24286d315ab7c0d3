/*
 * A form screen for entering bank account details by hand. On creation it logs a page-seen
 * analytics event, binds the view model, fills the subtitle and the holder's name from stored card
 * user info, and attaches the submit handler. Submitting needs valid fields, matching account
 * numbers and a stored email before it calls requestIssueCarlaCard. The view model's LiveData
 * drive the rest: errors show as toasts, loading state rebinds the layout and blocks back
 * navigation, and a shipping-details result updates stored progress, then navigates on with that
 * result.
 */
package com.garrodex.carlaandroid.ui.carla_card

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentManuelBankAccountConfirmBinding
import com.garrodex.carlaandroid.models.carla_card.ConnectBankManuelValidationFields
import com.garrodex.carlaandroid.ui.carla_card.carlacard_carlacare_manager.CarlaCareRepository
import com.garrodex.carlaandroid.ui.home.MainViewModel
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.Prefs

class ManuelBankAccountConfirmFragment : Fragment() {


    private lateinit var binding: FragmentManuelBankAccountConfirmBinding
    /**
     * Scoped to this fragment, while mainViewModel below is shared with the host activity, so
     * backDisabled reaches the activity.
     */
    private val viewModel: ManuelConnectBankAccountViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val fbAnalytics by lazy { Firebase.analytics }
    /**
     * Lazy because requireContext only succeeds once the fragment is attached, and the first use
     * comes later, in setup.
     */
    private val prefs by lazy { Prefs(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentManuelBankAccountConfirmBinding.inflate(inflater)
        binding.vm = viewModel
        fbAnalytics.logEvent("CarlaCardStripePageSeen", null)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        activity?.let { (CarlaUtils.changeStatusBarColor(it, R.color.light_blue)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        setObservers()
        setDefaultViewSettings()
        clickedSubmitDetailsButton()
    }

    private fun setObservers() {
        // A null value posts no toast, so a cleared error message stays silent.
        viewModel.errorMessage.observe(viewLifecycleOwner) { it?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() } }
        // Only a non-null result moves on: progress is written first, then the result is passed as
        // the navigation argument.
        viewModel.carlaCardShippingDetails.observe(viewLifecycleOwner) {
            it?.let {
                updateProgress()
                findNavController().navigate(ManuelBankAccountConfirmFragmentDirections.actionManuelBankAccountConfirmFragment2ToConnectBankAccountFragment(it))
            }
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            // Reassigning vm and executing pending bindings applies the loading state to the
            // layout at once instead of on the next frame.
            binding.vm = viewModel
            binding.executePendingBindings()
            // While loading is true, back navigation is disabled in the shared activity view
            // model.
            mainViewModel.backDisabled.value = it
        }
    }

    private fun updateProgress() {
        val carlaCareRepository = CarlaCareRepository(prefs)
        // The delete runs first and updateProgress runs second, so the progress value of 100.0 is
        // written after the repository data is cleared.
        carlaCareRepository.deleteAllData()
        carlaCareRepository.updateProgress(100.0, null)
    }

    // Hides the mismatch warning as soon as either account number field is edited
    private val textMatchValidator = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            binding.confirmAccountNumberMatch.visibility = View.GONE
        }
    }


    private fun setDefaultViewSettings() {
        val info = CarlaCareRepository(prefs).carlaCardUserInfo()
        val name = info?.firstName
        val sname = info?.lastName
        binding.enterBankAccountSubTitle.text = stringBuilder()
        binding.accountHolderNameAndSurname.text = StringBuilder().append(name).append(" ")
            .append(sname)
        // One watcher serves both fields, so editing either hides the warning. Only the submit
        // check shows it again.
        binding.AccountNumber.addTextChangedListener(textMatchValidator)
        binding.AccountNumberConfirm.addTextChangedListener(textMatchValidator)

        binding.backIcon.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.goReservationButton.setOnClickListener {
            // With no arguments or no such key, the value is false, so the button goes to the
            // reservation page.
            if (arguments?.getBoolean("isComeFromSideMenu") == true) {
                findNavController().navigate(ManuelBankAccountConfirmFragmentDirections.actionManuelBankAccountConfirmFragment2ToHomePage())
                return@setOnClickListener
            }
            findNavController().navigate(
                ManuelBankAccountConfirmFragmentDirections.actionManuelBankAccountConfirmFragment2ToReservationPage()
            )
        }
    }

    /**
     * Legacy HTML mode renders the colored span and the two line breaks into styled text.
     */
    private fun stringBuilder(): Spanned =
        Html.fromHtml(
            "We will verify your bank information to enable <span style=\"color:#62aafd;\">secure transactions</span> from your account to your credit card. <br/> <br/> You won’t be charged now.",
            Html.FROM_HTML_MODE_LEGACY
        )

    private fun clickedSubmitDetailsButton() {
        val fieldValidator = ConnectBankManuelValidationFields(binding)
        binding.submitDetailsButton.setOnClickListener {
            fbAnalytics.logEvent("CarlaCardStripePageSubmitButtonClicked", null)
            // All three checks run before the condition, so the mismatch warning is updated even
            // when other fields are invalid or no email is stored.
            val isValid = fieldValidator.isFieldsValid
            val isAccountNumberMatch = checkAccountNumberMatch(fieldValidator)
            val email = getUserEmail()
            if (email != null && isValid && isAccountNumberMatch) {
                viewModel.requestIssueCarlaCard(
                    fieldValidator.getFormCredentials(email)
                )
            }
        }
    }

    /**
     * The prefs value is never null, so this returns null only when there is no stored user info
     * or it has no email. In that case submit does nothing.
     */
    private fun getUserEmail(): String? = prefs?.let {
        val repo = CarlaCareRepository(it)
        repo.carlaCardUserInfo()?.email
    }

    /**
     * Besides returning the result, this sets the warning's visibility to match it.
     */
    private fun checkAccountNumberMatch(fieldValidator: ConnectBankManuelValidationFields): Boolean {
        val checkFields = fieldValidator.isAccountNumberMatch
        if (!checkFields) {
            binding.confirmAccountNumberMatch.visibility = View.VISIBLE
            return false
        }
        binding.confirmAccountNumberMatch.visibility = View.GONE
        return true
    }
}

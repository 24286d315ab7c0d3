/*
 * Runs the paid-support checkout screen, where the user pays the price passed in the navigation
 * arguments, either by card (checked through ValidityCheck) or through Google Pay, and the support
 * message plus payment method go to the backend in one call. Card payments go straight to
 * completePaidSupport. Google Pay first launches the payment sheet with request code 41, gets the
 * result in onActivityResult and takes the token in onGooglePayResult, which then calls the same
 * completePaidSupport. The view model's paymentInProgress flag is set before the request, cleared
 * in every callback branch, and copied into the activity's MainViewModel to block back navigation.
 * Each outcome ends in either a non-cancelable success dialog that navigates on, or analytics
 * events and a snackbar through didFailReservation.
 */
package com.garrodex.carlaandroid.ui.contact

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.reflect.TypeToken
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.CustomAlertBinding
import com.garrodex.carlaandroid.databinding.FragmentPaidSupportBinding
import com.garrodex.carlaandroid.models.CustomAlertFields
import com.garrodex.carlaandroid.models.ErrorMessage
import com.garrodex.carlaandroid.models.GooglePayRequest
import com.garrodex.carlaandroid.models.GooglePayResponse
import com.garrodex.carlaandroid.models.PaidSupportParams
import com.garrodex.carlaandroid.models.PriceDisplayItem
import com.garrodex.carlaandroid.models.Token
import com.garrodex.carlaandroid.models.TransactionInfo
import com.garrodex.carlaandroid.models.hotel.PaymentType
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.ui.PaidSupportViewModelFactory
import com.garrodex.carlaandroid.ui.home.MainActivity
import com.garrodex.carlaandroid.ui.home.MainViewModel
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.PaymentConfig
import com.garrodex.carlaandroid.utils.SentryLogger
import com.garrodex.carlaandroid.utils.Serializer
import com.garrodex.carlaandroid.utils.ValidityCheck
import com.garrodex.carlaandroid.utils.keyboard.KeyboardUtils
import com.garrodex.carlaandroid.utils.keyboard.KeyboardVisibilityEvent
import com.garrodex.carlaandroid.utils.keyboard.KeyboardVisibilityEventListener
import io.sentry.SentryLevel
import java.util.Locale
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PaidSupportFragment : Fragment() {
    /**
     * Scoped to this fragment and built by PaidSupportViewModelFactory from the navigation
     * arguments, so args must be readable when the view model is first touched, which happens in
     * onCreateView when the binding's vm is set.
     */
    private val viewModel: PaidSupportViewModel by viewModels {
        PaidSupportViewModelFactory(args)
    }
    /**
     * Activity-scoped and shared with MainActivity; this fragment writes only backDisabled,
     * derived from paymentInProgress.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    private val args: PaidSupportFragmentArgs by navArgs()

    /**
     * Assigned in onCreateView; every later method, including the asynchronous callbacks, reads
     * it, so none of them may run before the view is created.
     */
    lateinit var binding: FragmentPaidSupportBinding
    private val fbAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }
    /**
     * Created in onViewCreated over the card form and its scroll container; the pay button reads
     * both isInputValid and cardCredentials from it.
     */
    private lateinit var validityCheck: ValidityCheck

    /**
     * Inflates the data-bound layout and binds it to the view model, with the fragment as
     * lifecycle owner so LiveData changes reach the layout. The Google Pay readiness check starts
     * only after binding is assigned, because its completion listener writes to
     * binding.googlePayBundle.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaidSupportBinding.inflate(inflater, container, false).apply {
            vm = viewModel
            lifecycleOwner = this@PaidSupportFragment
        }

        isReadyToGooglePay()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set up validation
        validityCheck = ValidityCheck(binding.creditCardLayout, binding.paidSupportScroll)
        setListeners()
        // The intro dialog is shown on every view creation, so it appears again whenever the view
        // is rebuilt, for example after coming back from the back stack.
        paidSupportPopup()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 41 is the request code used when launching the Google Pay sheet
        if (requestCode == 41) {
            // Any other result code, such as a user cancel, matches no branch and only reaches the
            // button re-enable below, which runs for every outcome with code 41.
            when (resultCode) {
                // Success hands the intent to onGooglePayResult; a null intent is skipped without
                // any message.
                Activity.RESULT_OK ->
                    data?.let { intent ->
                        onGooglePayResult(intent)
                    }
                // On a Google Pay error the failure is logged to Sentry, the user is told card
                // payment still works, and an analytics event is recorded.
                AutoResolveHelper.RESULT_ERROR -> {
                    SentryLogger.logError(
                        "Google Pay Failed PaidSupport",
                        null,
                        SentryLevel.ERROR,
                        mapOf("resultCode" to resultCode.toString())
                    )
                    val snackbarMessage =
                        "Google Payment failed. You can complete your reservation also by using debit/credit card."

                    DialogManager.warningSnackbar(
                        binding.paidSupportMainContent,
                        snackbarMessage
                    )

                    // data!! sits inside the try, so a null intent throws here and leaves
                    // paymentData null instead of crashing; the analytics detail then reads like
                    // "<code>, null".
                    val paymentData: PaymentData? = try {
                        PaymentData.getFromIntent(data!!)
                    } catch (e: Exception) {
                        null
                    }

                    // Wrapped so an analytics failure cannot interrupt result handling before the
                    // button is re-enabled.
                    CarlaUtils.tryOrIgnore {
                        fbAnalytics.logEvent(
                            "GooglePayFailed",
                            bundleOf(
                                "errorDetail" to "$resultCode, ${Serializer.gson.toJson(paymentData)}"
                            )
                        )
                    }
                }
            }
            // Re-enables the Google Pay payment button.
            binding.googlePayButton.isClickable = true
        }
    }

    private fun setListeners() {
        // The Google Pay path skips card validation entirely; only the card button goes through
        // validityCheck.
        binding.googlePayButton.setOnClickListener { payWithGoogle() }
        binding.payButton.setOnClickListener {
            // Card payment proceeds only when the form validates. The offline check only shows a
            // warning; completePaidSupport is called whether or not the device is online.
            if (validityCheck.isInputValid()) {
                if (!ApiClient.isOnline(requireContext())) {
                    context?.let {
                        DialogManager.warningInternet(
                            it, getString(R.string.error_check_internet)
                        )
                    }
                }
                completePaidSupport(validityCheck.cardCredentials)
            }
        }

        // The pay button row is hidden while the keyboard is open; showing it is posted so it runs
        // after the layout pass following the keyboard closing. The watch ends with this view.
        KeyboardVisibilityEvent.setEventListener(activity as MainActivity,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    CarlaUtils.tryOrIgnore {
                        if (isOpen) {
                            binding.payButtonLayout.visibility = View.GONE
                        } else {
                            binding.payButtonLayout.post {
                                binding.payButtonLayout.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }, viewLifecycleOwner)

        // Keeps back navigation disabled while a request is outstanding; a null value counts as
        // not in progress because of the == true comparison.
        viewModel.paymentInProgress.observe(viewLifecycleOwner) {
            mainViewModel.backDisabled.value = it == true
        }
    }

    /**
     * Single path to the backend for both card and Google Pay payments. It sends the support
     * request and payment method, then routes the outcome to paymentCompletedPopup or
     * didFailReservation.
     */
    private fun completePaidSupport(paymentType: PaymentType) {
        activity?.let {
            KeyboardUtils.hideKeyboard(it)
        }
        // Set before enqueue so back stays disabled for the whole request; each callback branch
        // resets it before showing any result.
        viewModel.paymentInProgress.value = true
        // The stored request is copied rather than changed, with the typed message as the body; a
        // null message is sent as an empty string.
        val paidSupported = viewModel.supportRequest.copy(
            requestBody = viewModel.supportMessage.value ?: ""
        )

        val paidSupportParams = PaidSupportParams(paidSupported, paymentType)

        ApiClient.apiService.completeSupportPayment(paidSupportParams)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

                    when (val result: Result<ResponseBody> = Result.Failure(call, t)) {
                        is Result.Success -> {

                            viewModel.paymentInProgress.value = false
                            when (result.response.code()) {
                                200 -> {
                                    if (result.response.body() == null) {
                                        didFailReservation(
                                            paymentType,
                                            Serializer.gson.toJson(result.response.body()),
                                            getString(R.string.credit_card_denied)
                                        )
                                    } else {
                                        result.response.body()?.string().let { responseString ->
                                            val errorModel = Serializer.gson.fromJson<ErrorMessage>(
                                                responseString,
                                                object : TypeToken<ErrorMessage>() {}.type
                                            )
                                            errorModel?.message?.let {
                                                didFailReservation(
                                                    paymentType,
                                                    Serializer.gson.toJson(responseString),
                                                    it
                                                )
                                            }
                                                ?: kotlin.run { paymentCompletedPopup() }
                                        }
                                    }
                                }
                                500, 404 -> {
                                    didFailReservation(
                                        paymentType,
                                        Serializer.gson.toJson(result.response.body()),
                                        getString(R.string.server_connection_error)
                                    )
                                }
                                else -> {
                                    didFailReservation(
                                        paymentType,
                                        Serializer.gson.toJson(result.response.body()),
                                        getString(R.string.credit_card_denied)
                                    )
                                }
                            }
                        }
                        is Result.Failure -> {
                            // Network or conversion failures: the throwable's message is
                            // JSON-encoded for the analytics detail, and the user sees the
                            // card-denied text rather than a connection error.
                            viewModel.paymentInProgress.value = false
                            val responseString = Serializer.gson.toJson(result.error.message)
                            didFailReservation(
                                paymentType,
                                responseString,
                                getString(R.string.credit_card_denied)
                            )
                        }
                    }

                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {

                    // Retrofit calls onResponse for every HTTP status, so the response is wrapped
                    // as Success and the status code below decides the outcome.
                    when (val result: Result<ResponseBody> = Result.Success(call, response)) {
                        is Result.Success -> {
                            viewModel.paymentInProgress.value = false
                            when (result.response.code()) {
                                200 -> {
                                    // A 200 with no body is treated as a denied payment.
                                    if (result.response.body() == null) {
                                        didFailReservation(
                                            paymentType,
                                            Serializer.gson.toJson(result.response.body()),
                                            getString(R.string.credit_card_denied)
                                        )
                                    } else {
                                        // The body is read once with string(), since an OkHttp
                                        // response body can be consumed only once, and parsed as
                                        // ErrorMessage. A 200 counts as success only when no
                                        // message is parsed: for example {"message":"Card
                                        // declined"} shows "Card declined", while a body without a
                                        // message field opens the success dialog.
                                        result.response.body()?.string().let { responseString ->
                                            val errorModel = Serializer.gson.fromJson<ErrorMessage>(
                                                responseString,
                                                object : TypeToken<ErrorMessage>() {}.type
                                            )
                                            errorModel?.message?.let {
                                                didFailReservation(
                                                    paymentType,
                                                    Serializer.gson.toJson(responseString),
                                                    it
                                                )
                                            }
                                                ?: kotlin.run { paymentCompletedPopup() }
                                        }
                                    }
                                }
                                // For error statuses Retrofit leaves body() null, so the logged
                                // detail here is "null". A 500 or 404 shows the server-connection
                                // text; every other status, including other 2xx codes, shows the
                                // card-denied text.
                                500, 404 -> {
                                    didFailReservation(
                                        paymentType,
                                        Serializer.gson.toJson(result.response.body()),
                                        getString(R.string.server_connection_error)
                                    )
                                }
                                else -> {
                                    didFailReservation(
                                        paymentType,
                                        Serializer.gson.toJson(result.response.body()),
                                        getString(R.string.credit_card_denied)
                                    )
                                }
                            }
                        }
                        is Result.Failure -> {
                            viewModel.paymentInProgress.value = false
                            val responseString =
                                Serializer.gson.toJson(
                                    result.error.message
                                )
                            didFailReservation(
                                paymentType,
                                responseString,
                                getString(R.string.credit_card_denied)
                            )
                        }
                    }

                }
            })
    }

    /**
     * Records a failed payment. Google Pay tokens also log GooglePayFailed, every failure logs
     * CompleteReservationFailed with errorDetail, and the snackbar appears only when
     * errorToDisplay is non-null. It does not touch paymentInProgress; every caller resets that
     * first.
     */
    private fun didFailReservation(
        paymentType: PaymentType,
        errorDetail: String,
        errorToDisplay: String? = null
    ) {

        if (paymentType is PaymentType.GooglePayToken) {
            fbAnalytics.logEvent("GooglePayFailed", bundleOf("errorDetail" to errorDetail))
        }
        fbAnalytics.logEvent("CompleteReservationFailed", bundleOf("errorDetail" to errorDetail))
        errorToDisplay?.let {
            DialogManager.warningSnackbar(binding.paidSupportMainContent, it)
        }
    }

    /**
     * The success dialog cannot be closed by back press or outside touch, so OK is its only exit;
     * OK navigates to supportPaymentSuccessful and then dismisses the dialog.
     */
    private fun paymentCompletedPopup() {
        val alertFields = CustomAlertFields(
            imageResId = R.drawable.icon_success,
            title = getString(R.string.payment_complete),
            subtitle = getString(R.string.ticket_success_title) + " " + getString(R.string.ticket_success_description),
            positiveButtonText = getString(android.R.string.ok),
            null
        )

        val dialogBinding = CustomAlertBinding.inflate(layoutInflater)

        val newMessageDialog = AlertDialog.Builder(requireContext())
            .setView(dialogBinding.root)
            .create()
        newMessageDialog.setCancelable(false)
        newMessageDialog.setCanceledOnTouchOutside(false)
        newMessageDialog.window?.let {
            DialogManager.configureWindow(it, 24f)
        }

        dialogBinding.customAlertFields = alertFields

        dialogBinding.positiveButton.setOnClickListener {
            findNavController().navigate(R.id.supportPaymentSuccessful)
            newMessageDialog.dismiss()
        }

        newMessageDialog.show()
    }

    /**
     * Informational dialog shown when the view is created. Unlike the success dialog it keeps the
     * default cancelable behaviour, and OK only dismisses it.
     */
    private fun paidSupportPopup() {
        val alertFields = CustomAlertFields(
            imageResId = R.drawable.paid_support,
            title = getString(R.string.paid_support_message_title),
            subtitle = getString(R.string.paid_support_message_subtitle),
            positiveButtonText = getString(android.R.string.ok),
            null
        )

        val dialogBinding = CustomAlertBinding.inflate(layoutInflater)

        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogBinding.root)
            .create()

        dialog.window?.let {
            DialogManager.configureWindow(it, 24f)
        }

        dialogBinding.customAlertFields = alertFields

        dialogBinding.positiveButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    // -- Google Pay --

    private fun payWithGoogle() {

        // Builds a Google Pay request for the nav-argument price and launches the payment sheet.
        // The button is made unclickable first so repeated taps cannot open a second sheet. It is
        // re-enabled in onActivityResult, or in the catch below when launching fails and no result
        // will come back.
        try {
            // Disables the Google Pay button.
            binding.googlePayButton.isClickable = false

            val supportPrice = args.supportPrice

            // Locale.ENGLISH forces a dot separator with two decimals, so a price of 12.5 becomes
            // "12.50" on every device instead of "12,50" under some locales. The same formatting
            // feeds the single subtotal line and the transaction total, so the two always agree.
            val totalPrice = String.format(Locale.ENGLISH, "%.2f", supportPrice.price)
            val priceCents = listOf(PriceDisplayItem("Subtotal", "SUBTOTAL", totalPrice))

            val transaction = TransactionInfo(
                priceCents, supportPrice.currency,
                String.format(Locale.ENGLISH, "%.2f", supportPrice.price)
            )
            val googlePay = GooglePayRequest(transaction)

            val paymentDataRequestJson = PaymentConfig.toPaymentDataRequest(googlePay)

            val task =
                PaymentConfig.getPaymentsClient(requireContext()).loadPaymentData(paymentDataRequestJson)

            // The sheet's result comes back under request code 41, the value onActivityResult
            // checks.
            AutoResolveHelper.resolveTask(task, requireActivity(), 41)
        } catch (e: Exception) {
            SentryLogger.logError("Google pay error PaidSupport", e)
            binding.googlePayButton.isClickable = true
        }
    }

    private fun isReadyToGooglePay() {
        // The call to isReadyToPay is asynchronous and returns a Task. We need to provide an
        // OnCompleteListener to be triggered when the result of the call is known.
        val request = PaymentConfig.isReadyToPayRequest()

        // Shows the Google Pay section only when the client reports it can pay. A null result
        // leaves the layout's visibility as it is, and an ApiException hides the section and is
        // logged at INFO level.
        PaymentConfig.getPaymentsClient(requireContext()).isReadyToPay(request)
            .addOnCompleteListener { task ->
                try {
                    task.getResult(ApiException::class.java)?.let {
                        binding.googlePayBundle.visibility = if (it) View.VISIBLE else View.GONE
                    }
                } catch (exception: ApiException) {
                    binding.googlePayBundle.visibility = View.GONE
                    SentryLogger.logError(
                        "Google-Pay isReadyToPay failed PaidSupport",
                        exception,
                        SentryLevel.INFO
                    )
                }
            }
    }

    /**
     * Turns the returned PaymentData into a backend token. The payment JSON is parsed into
     * GooglePayResponse, and its tokenization token, itself a JSON string, is parsed into Token;
     * the Token's id is then sent as PaymentType.GooglePayToken. A missing PaymentData returns
     * without logging.
     */
    private fun onGooglePayResult(data: Intent) {
        val paymentData = PaymentData.getFromIntent(data) ?: return
        var googlePayResponse: GooglePayResponse? = null

        try {
            // The regex matches a literal backslash followed by n, so escaped newline sequences
            // are removed from the JSON text before parsing, while real newline characters stay.
            val rawToken = paymentData.toJson().replace("""\\n""".toRegex(), "")

            googlePayResponse = Serializer.gson.fromJson(
                rawToken,
                object : TypeToken<GooglePayResponse>() {}.type
            )
            // Any exception from this parse onward, including a missing field, is caught below and
            // logged rather than sent.
            val tokenJson = googlePayResponse!!.paymentMethodData.tokenizationData.token

            val token =
                Serializer.gson.fromJson<Token>(
                    tokenJson,
                    object : TypeToken<Token>() {}.type
                ).id

            // As with the card path, being offline only produces a warning and does not stop the
            // payment call.
            if (!ApiClient.isOnline(requireContext())) {
                context?.let {
                    DialogManager.warningInternet(
                        it, getString(R.string.error_check_internet)
                    )
                }
            }
            // A token without an id sends nothing; the Google Pay button is re-enabled by
            // onActivityResult after this method returns.
            token?.let {
                completePaidSupport(PaymentType.GooglePayToken(it))
            }

        } catch (e: Exception) {
            // googlePayResponse is still null if parsing failed before assignment, so the logged
            // response is then "null".
            val responseString = Serializer.gson.toJson(googlePayResponse)
            SentryLogger.logError(
                "Google Pay Error PaidSupport",
                e,
                SentryLevel.ERROR,
                mapOf("response" to responseString)
            )
        }
    }
}

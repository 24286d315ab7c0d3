/*
 * Collects the driver's name, contact, phone and flight details for a chosen car, optionally
 * prefilled from Google or Facebook sign-in, and sends them through ReservationStartViewModel. On
 * creation it reads the saved search and the car from the intent, then putArgs seeds the model;
 * the carBundle observer asks the model to modify a car that needs it and otherwise fetches
 * ancillary products and lists inclusions. The next button validates the fields, builds XO1Details
 * and calls addDetails, and the detailsResult observer then starts BookingActivity with the car,
 * details, answer and product list. A broadcast lets a later screen close this one.
 */
package com.garrodex.carlaandroid.ui.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.ActivityResStartBinding
import com.garrodex.carlaandroid.databinding.InclusionItemBinding
import com.garrodex.carlaandroid.databinding.PopupTcBinding
import com.garrodex.carlaandroid.events.FbEventBundler
import com.garrodex.carlaandroid.models.AncillaryResponse
import com.garrodex.carlaandroid.models.SocialIdentifierArgs
import com.garrodex.carlaandroid.models.UserDetails
import com.garrodex.carlaandroid.models.car.CSArgs
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.models.car.TermsAndConditions
import com.garrodex.carlaandroid.models.car.XO1Details
import com.garrodex.carlaandroid.ui.ancillary_product.ReservationStartViewModel
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.Prefs
import com.garrodex.carlaandroid.utils.SentryLogger
import com.garrodex.carlaandroid.utils.keyboard.KeyboardUtils
import io.sentry.SentryLevel

/**
 * XO1: the driver's details for the car picked on a results screen. The details go to
 * providedDetails/, and its answer opens BookingActivity (XO2).
 */
class ResStartActivity : AppCompatActivity() {

    /**
     * Assigned only after the saved-search check in onCreate, so onDestroy uses its initialisation
     * to know onCreate got past the early return and registered the receiver.
     */
    private lateinit var binding: ActivityResStartBinding
    /**
     * Activity-scoped ViewModel, so the product list, selections and car survive a configuration
     * change while the fields below do not.
     */
    private val model: ReservationStartViewModel by viewModels()
    private val prefs by lazy { Prefs(this) }
    private val fbAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }
    /**
     * Wraps the driver details card and scroll view to check the four input fields and read them
     * back as UserDetails.
     */
    private lateinit var credentialsValidity: CredentialsCarReservationValidity
    private lateinit var searchArgs: CSArgs
    /**
     * Starts as the car from the intent and is replaced by the car the model publishes once that
     * car needs no modification.
     */
    private lateinit var carBundle: CarRentalProduct
    /**
     * Created in configureFacebook and fed every activity result that is neither the country nor
     * the Google request.
     */
    private var callbackManager: CallbackManager? = null
    private var googleSignInClient: GoogleSignInClient? = null
    /**
     * Non-null from submitting until the model answers: it blocks a second submission and marks a
     * result as belonging to this screen.
     */
    private var xo1Details: XO1Details? = null
    /** The dial code of the country chosen for the phone number, e.g. "+44". */
    private var dialCode = ""

    /** Whether this screen was opened from the saved cars list; passed on to BookingActivity. */
    private val x01FromSavedList by lazy { intent.getBooleanExtra("X01FromSavedList", false) }
    /**
     * First read in putArgs, after carBundle is set from the intent, so the cancellation policy is
     * that car's even if a modified car follows.
     */
    private val termsAndConditions by lazy {
        TermsAndConditions(
            intent.getStringExtra("termsAndConditions"),
            intent.getStringExtra("refundPolicy"),
            carBundle.extras.cancellationPolicy
        )
    }
    /**
     * Registered in onCreate and removed in onDestroy; it reacts only to the destroyReservations
     * action.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The confirmation screen sends this on leaving, so the booking flow closes behind it.
            if (intent.action == "destroyReservations") finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a saved search there is nothing to book, so the screen closes before any view or
        // receiver is set up.
        searchArgs = prefs.searchArgs ?: return finish()
        // The carBundle extra is required: a missing or other-typed value makes this cast throw.
        carBundle = intent.getSerializableExtra("carBundle") as CarRentalProduct
        binding = ActivityResStartBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.carBundle = carBundle
        binding.searchArgs = searchArgs
        binding.setFRC(FRC)
        binding.alternativeModulerDesignsForXO1AndXO2 = FRC.alternativeModulerDesignsForXO1AndXO2.toIntOrNull()
        // Prefills from prefs.userDetails, which a submission here saves with the phone number
        // lacking its dial code.
        binding.userDetails = prefs.userDetails
        setContentView(binding.root)
        CarlaUtils.changeNavigationBarColor(this, R.color.white)
        credentialsValidity = CredentialsCarReservationValidity(binding, binding.driverDetailsCard, binding.scrollView)
        registerReceiver(receiver, IntentFilter("destroyReservations"))
        // No child seat choice travels with the XO1 details, so the card stays hidden.
        binding.cardChildSeatCardTitle.visibility = View.GONE
        binding.childSeatCard.root.visibility = View.GONE
        // Shows the country stored in prefs, whose code also becomes the dial code prefixed at
        // submission.
        setCountry(prefs.userFlagImage, prefs.userCountryCode)
        sendEvents()
        setObservers()
        setListeners()
        setupGoogleSignIn()
        configureFacebook()
        // Seeds the model last; the observers receive these values when the activity reaches
        // started, as LiveData holds back delivery until then.
        putArgs()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::binding.isInitialized) unregisterReceiver(receiver)
    }

    private fun sendEvents() {
        fbAnalytics.logEvent(
            FbEventBundler.XO1,
            FbEventBundler.getXO1Bundle(carBundle, searchArgs, intent.getIntExtra("cardPosition", -1))
        )
        if (x01FromSavedList) fbAnalytics.logEvent(FbEventBundler.XO1PageFromSavedList, null)
    }

    private fun putArgs() {
        // A quote fetched by the results screen is used as it is; otherwise the products are
        // fetched once the car no longer needs modification.
        model.productList.value = (intent.getSerializableExtra("insuranceQuote") as? AncillaryResponse)?.data?.toMutableList()
        model.tcInfo.value = termsAndConditions
        // Setting carBundle last triggers the observer that decides between modifying the car and
        // fetching products.
        model.carBundle.value = carBundle
    }

    private fun setObservers() {
        model.carBundle.observe(this) { car ->
            if (car == null) return@observe
            // A car that needs modification is only passed to the model here; nothing is shown or
            // fetched until carBundle gets a new value.
            if (car.extras.needsModification) {
                model.makeModifications(car)
                return@observe
            }
            carBundle = car
            binding.carBundle = car
            // A prefetched quote skips the fetch; a null or empty list fetches products for the
            // current car.
            if (model.productList.value.isNullOrEmpty()) model.fetchAncillaryProducts(car)
            // Cleared first so a later car value replaces the inclusion rows instead of adding to
            // them.
            binding.inclusionsList.removeAllViews()
            car.inclusions.forEach { inclusion ->
                val itemBinding = InclusionItemBinding.inflate(layoutInflater)
                itemBinding.setInclusion(inclusion)
                binding.inclusionsList.addView(itemBinding.root)
            }
        }

        model.productList.observe(this) { list ->
            // Pre-selected products start selected; the booking screen lets the user change them.
            val selected = model.selectedProductMap.value ?: mutableMapOf()
            // Each emission sets every listed id back to its preSelected flag; ids missing from
            // the new list keep their entry.
            list?.forEach { product -> selected[product.id] = product.preSelected }
            // Reassigning the same map notifies selectedProductMap observers, which changing it in
            // place alone would not.
            model.selectedProductMap.value = selected
        }

        // After recreation xo1Details is null again, so an old result that LiveData redelivers to
        // the new observer is ignored.
        model.detailsResult.observe(this) { (xo2Info, usable) ->
            val details = xo1Details ?: return@observe
            // Cleared so the same answer does not open the booking screen twice.
            xo1Details = null
            showProgress(false)
            // The car passed on is the current carBundle, so a modified car reaches
            // BookingActivity; the product list goes back wrapped in AncillaryResponse, the form
            // putArgs reads from insuranceQuote.
            Intent(this, BookingActivity::class.java)
                .putExtra("carBundle", carBundle)
                .putExtra("xo1Details", details)
                .putExtra("xo2Info", xo2Info)
                .putExtra("usable", usable)
                .putExtra("cardPosition", intent.getIntExtra("cardPosition", -1))
                .putExtra("termsAndConditions", intent.getStringExtra("termsAndConditions"))
                .putExtra("refundPolicy", intent.getStringExtra("refundPolicy"))
                .putExtra("searchId", intent.getStringExtra("searchId"))
                .putExtra("insuranceQuote", model.productList.value?.let { AncillaryResponse(it) })
                .putExtra("deepLink", intent.getSerializableExtra("deepLink"))
                .putExtra("X01FromSavedList", x01FromSavedList)
                .run { startActivity(this) }
        }
    }

    private fun setListeners() {
        binding.resStartToolbar.setNavigationOnClickListener { onBackPressed() }
        binding.resStartButton.setOnClickListener { onNextClicked() }
        binding.tcButton1.setOnClickListener { showTCDialog() }
        binding.tcButton2.setOnClickListener { showTCDialog() }
        binding.driverDetailsCard.countryLinear.setOnClickListener {
            startActivityForResult(Intent(this, CountryCodeActivity::class.java), COUNTRY_CODE_REQUEST)
        }
        binding.driverDetailsCard.googleButton.setOnClickListener {
            // If the client was not built, the tap does nothing.
            googleSignInClient?.signInIntent?.let { startActivityForResult(it, GOOGLE_SIGN_IN_REQUEST) }
        }
        binding.driverDetailsCard.facebookButton.setOnClickListener {
            // The login result reaches the callback registered in configureFacebook through the
            // fallback branch of onActivityResult.
            LoginManager.getInstance().logInWithReadPermissions(this, listOf("email", "public_profile"))
        }
    }

    private fun onNextClicked() {
        // Every invalid field shows its own error; nothing is sent until all four pass.
        if (!credentialsValidity.isFieldsValid() || xo1Details != null) return
        KeyboardUtils.hideKeyboard(this)
        // A blank flight field becomes null rather than an empty string.
        val flightNo = binding.driverDetailsCard.flightText.text?.toString()?.takeIf { it.isNotBlank() }
        val userDetails = credentialsValidity.getUserCredentials().apply { flightNumber = flightNo }
        // Saved before the dial code is added, so the next visit prefills only the typed number.
        prefs.userDetails = userDetails
        // The booking gets the number with the chosen country's dial code in front.
        val userInfo = userDetails.copy(phoneNumber = dialCode + userDetails.phoneNumber)
        // Keeps only ids whose flag is true; with no map yet the list is empty.
        val selectedIds = model.selectedProductMap.value.orEmpty().filterValues { it }.keys.toList()
        val details = XO1Details(
            product = carBundle,
            userInfo = userInfo,
            flightNo = flightNo,
            selectedAncillaries = selectedIds,
            selectedAncillaryInfo = model.productList.value?.filter { it.id in selectedIds },
            under25Purchased = null,
            isUnder25Monthly = null
        )
        // Set before addDetails so the detailsResult observer finds it even if the answer arrives
        // during the call.
        xo1Details = details
        showProgress(true)
        model.addDetails(details)
    }

    private fun showProgress(show: Boolean) {
        binding.resStartProgressBar.visibility = if (show) View.VISIBLE else View.GONE
        binding.resStartNextButton.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun showTCDialog() {
        // Each tap inflates a new dialog, showing whatever tcInfo the model holds at that moment.
        val popupBinding = PopupTcBinding.inflate(layoutInflater, null, false)
        popupBinding.tc = model.tcInfo.value
        val dialog = AlertDialog.Builder(this).setView(popupBinding.root).create()
        dialog.window?.let { DialogManager.configureWindow(it, 24f) }
        popupBinding.tcCloseButton.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun setCountry(flagImage: String?, countryCode: String?) {
        // A null code leaves the dial code empty, so the phone number is sent without a prefix.
        dialCode = countryCode ?: ""
        binding.driverDetailsCard.countryFlag.text = flagImage
        binding.driverDetailsCard.countryCode.text = countryCode
    }

    private fun setupGoogleSignIn() {
        // requestEmail adds the email to the default profile scopes, so the returned account can
        // fill the email field.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    private fun configureFacebook() {
        // Created before the try, so onActivityResult can forward to it even when callback
        // registration fails.
        callbackManager = CallbackManager.Factory.create()
        // As on the hotel credentials page: without an initialised Facebook SDK the screen still
        // opens, and only Facebook sign-in is unavailable.
        try {
            LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    // The login result carries only a token; the profile fields come from a
                    // separate Graph request.
                    loadUserProfileFacebook(result.accessToken)
                }

                override fun onCancel() {
                    with(DialogManager) { this@ResStartActivity.toast("Login Cancelled") }
                }

                override fun onError(error: FacebookException) {
                    SentryLogger.logError("Facebook Login Error", error, SentryLevel.INFO)
                }
            })
        } catch (e: Exception) {
        }
    }

    private fun loadUserProfileFacebook(accessToken: AccessToken) {
        // user may be null when the request fails; each field then becomes null and
        // fillFromSocialAccount turns it into an empty string.
        val request = GraphRequest.newMeRequest(accessToken) { user, _ ->
            CarlaUtils.tryOrIgnore {
                fillFromSocialAccount(
                    SocialIdentifierArgs(
                        user?.optString("first_name", ""),
                        user?.optString("last_name", ""),
                        user?.optString("email", ""),
                        "facebook",
                        user?.optString("id", "")
                    )
                )
            }
        }
        val parameters = Bundle()
        parameters.putString("fields", "id, first_name, last_name, email")
        request.parameters = parameters
        request.executeAsync()
    }

    /** Fills the name and email fields from the social account and saves the account's identifier. */
    private fun fillFromSocialAccount(args: SocialIdentifierArgs) {
        // The phone and flight fields keep what the user has typed.
        binding.userDetails = UserDetails(
            args.firstName ?: "",
            args.lastName ?: "",
            args.email ?: "",
            binding.driverDetailsCard.phoneText.text.toString(),
            binding.driverDetailsCard.flightText.text?.toString()
        )
        model.saveSocialIdentifierArgs(args)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // CountryCodeActivity always answers 99 with the selection it saved.
            COUNTRY_CODE_REQUEST -> if (resultCode == 99 && data != null) {
                setCountry(data.getStringExtra("putFlagImage"), data.getStringExtra("putCountryCode"))
            }
            GOOGLE_SIGN_IN_REQUEST -> {
                // A failed or cancelled sign-in, or one without an account, leaves the form
                // unchanged.
                val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
                val account = result?.signInAccount
                if (result?.isSuccess == true && account != null) {
                    // No account id is passed on this path, so the identifier argument is null,
                    // unlike the Facebook path.
                    fillFromSocialAccount(
                        SocialIdentifierArgs(account.givenName, account.familyName, account.email, "google", null)
                    )
                }
            }
            else -> callbackManager?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Any request code other than these two is handed to the Facebook callback manager, so a new
     * activity request needs its own branch.
     */
    companion object {
        private const val COUNTRY_CODE_REQUEST = 98
        private const val GOOGLE_SIGN_IN_REQUEST = 101
    }
}

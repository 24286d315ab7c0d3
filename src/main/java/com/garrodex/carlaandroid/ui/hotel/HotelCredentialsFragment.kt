/*
 * Shows the hotel credentials form, fills it from stored user details, and lets the user fill it
 * by signing in with Google or Facebook instead. Once the view exists, the fragment hands its
 * input fields and layout views to the view model for validation, builds the Google client,
 * registers the Facebook callback, wires both buttons and prepopulates. Both sign-in flows report
 * back through onActivityResult: request code 101 goes to Google handling and any other code goes
 * to the Facebook callback manager. Each success passes the account or access token to the view
 * model together with Prefs.
 */
package com.garrodex.carlaandroid.ui.hotel

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentHotelCredentialsBinding
import com.garrodex.carlaandroid.ui.HotelCredentialsViewModelFactory
import com.garrodex.carlaandroid.ui.home.MainActivity
import com.garrodex.carlaandroid.ui.hotel.adapters.CredentialsValidity
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.Prefs
import com.garrodex.carlaandroid.utils.SentryLogger
import io.sentry.SentryLevel

class HotelCredentialsFragment : Fragment() {

    private lateinit var binding: FragmentHotelCredentialsBinding
    private var callbackManager: CallbackManager? = null
    private val args: HotelCredentialsFragmentArgs by navArgs()
    /**
     * The factory gets the navigation arguments, so the view model is built from what this screen
     * was opened with.
     */
    private val viewModel: HotelCredentialsViewModel by viewModels { HotelCredentialsViewModelFactory(args) }
    private val fbAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }
    private val prefs: Prefs by lazy { Prefs(requireContext()) }
    private var googleSignInClient: GoogleSignInClient? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHotelCredentialsBinding.inflate(inflater, container, false)
        binding.vm = viewModel
        binding.lifecycleOwner = this
        activity?.let { CarlaUtils.changeNavigationBarColor(it, R.color.white) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the binding set in onCreateView. It passes the name, email and phone fields, the
        // scroll view and the hotel info card, and leaves the other slots null.
        viewModel.credentialsValidity = CredentialsValidity(
            binding.credentialsCard.firstNameText,
            binding.credentialsCard.lastNameText,
            binding.credentialsCard.emailText,
            binding.credentialsCard.phoneText,
            null,
            binding.scrollView,
            binding.hotelInfoCardLayout.hotelInfoCard,
            null,
            null,
            null
        )
        setupGoogleSignIn()
        configureFacebook()
        setListeners()
        prepopulateCredentials()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate, so it fires once per fragment instance rather than each time the
        // view is rebuilt.
        fbAnalytics.logEvent("SawHotelXO1", null)
    }

    private fun prepopulateCredentials() {
        // Runs on every view creation, so stored details overwrite any values already in the view
        // model. Nothing changes when no details are stored.
        Prefs(requireContext()).userDetails?.let {
            viewModel.apply {
                firstName.value = it.firstName
                lastName.value = it.lastName
                email.value = it.email
                phoneNumber.value = it.phoneNumber
            }
        }
    }

    private fun setupGoogleSignIn() {
        val gso: GoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()
        // Requires the host activity to be MainActivity, since the cast fails otherwise.
        googleSignInClient = GoogleSignIn.getClient(requireActivity() as MainActivity, gso)
    }

    private fun setListeners() {
        binding.signInCard.apply {
            googleButton.setOnClickListener {
                fbAnalytics.logEvent("TappedSocialSignInHotel", null)
                googleSignIn()
            }
            facebookButton.setOnClickListener {
                fbAnalytics.logEvent("TappedSocialSignInHotel", null)
                LoginManager.getInstance()
                    .logInWithReadPermissions(
                        this@HotelCredentialsFragment,
                        listOf("email", "public_profile")
                    )
            }
        }
    }

    private fun googleSignIn() {
        val signInIntent: Intent? = googleSignInClient?.signInIntent
        // Request code 101 is the value onActivityResult checks to send the result to Google
        // handling.
        startActivityForResult(signInIntent, 101)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
            // A null result from the intent is ignored.
            result?.let { handleGoogleSignIn(it) }
        } else callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    private fun configureFacebook() {
        // Each view creation makes a new manager and registers it, replacing the one
        // onActivityResult used before.
        callbackManager = CallbackManager.Factory.create()
        try {
            LoginManager.getInstance()
                .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult) {
                        val accessToken = result.accessToken
                        // If the fragment is detached there is no context, and the profile is not
                        // loaded.
                        context?.let {
                            viewModel.loadUserProfileFacebook(accessToken, Prefs(it))
                        }
                    }

                    override fun onCancel() {
                        context?.let { with(DialogManager) { it.toast("Login Cancelled") } }
                    }

                    override fun onError(e: FacebookException) {
                        // Unlike a cancel, which shows a toast, an error is only logged at INFO
                        // level and the user sees nothing.
                        SentryLogger.logError(
                            "Facebook Login Error",
                            e,
                            SentryLevel.INFO
                        )
                    }
                })
        } catch (e: Exception) {
        }
    }

    private fun handleGoogleSignIn(result: GoogleSignInResult) {
        // A failed Google sign-in, or a success without an account, leaves the form as it is.
        if (result.isSuccess) {
            val account = result.signInAccount
            account?.let { viewModel.getCredentials(it, prefs) }
        }
    }
}

/*
 * Hosts the navigation graph inside a drawer layout and sends the user to searches and pages.
 * onCreate wires the drawer menu, observes MainViewModel for promo, purchase and card-info
 * changes, registers a receiver for reservation, deep-link and notification broadcasts, restores
 * the saved search, and then passes its starting intent to onNewIntent. Deep links come either as
 * the "deepLink" intent extra or by broadcast, and handleDeepLink dispatches them: it opens a
 * destination through openPage or hands the link to LoadingScreenActivity. Searches are written to
 * Prefs before LoadingScreenActivity or NearMeActivity starts, so those screens read the same
 * stored state.
 */
package com.garrodex.carlaandroid.ui.home

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_LOCKED_CLOSED
import androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_UNLOCKED
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.ActivityMainBinding
import com.garrodex.carlaandroid.databinding.ReferAFriendPopupBinding
import com.garrodex.carlaandroid.events.EventSender
import com.garrodex.carlaandroid.models.AppMode
import com.garrodex.carlaandroid.models.CarlaPlusStatus
import com.garrodex.carlaandroid.models.CarlaPlusUserInfo
import com.garrodex.carlaandroid.models.CustomAlertFields
import com.garrodex.carlaandroid.models.PromoDetails
import com.garrodex.carlaandroid.models.PurchaseCarlaPlusPage
import com.garrodex.carlaandroid.models.ReferralTextResponseBody
import com.garrodex.carlaandroid.models.car.CSArgs
import com.garrodex.carlaandroid.models.car.NearbySearchArgs
import com.garrodex.carlaandroid.models.car.SearchMode
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.EmailParams
import com.garrodex.carlaandroid.notifications.DeepLink
import com.garrodex.carlaandroid.notifications.DeepLinkType
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.ui.activities.LoadingScreenActivity
import com.garrodex.carlaandroid.ui.activities.near_me.NearMeActivity
import com.garrodex.carlaandroid.ui.carla_plus.CarlaPlusPage
import com.garrodex.carlaandroid.utils.AlertDialogCustomBuilder
import com.garrodex.carlaandroid.utils.CurrencyUtils
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.Prefs
import com.garrodex.carlaandroid.utils.ReviewManager
import com.garrodex.carlaandroid.utils.SentryLogger
import com.garrodex.carlaandroid.utils.TimeUtils
import kotlinx.coroutines.launch
import java.io.Serializable
import kotlin.math.floor

/**
 * Registers itself in onCreate as the destination listener, and supplies fbAnalytics and
 * carlaReviewPageName for ReviewManager, whose review call handles the ReviewUsSMS link.
 */
class MainActivity : AppCompatActivity(), NavController.OnDestinationChangedListener, ReviewManager {

    lateinit var binding: ActivityMainBinding
    lateinit var navController: NavController
    lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * viewModels() scopes the view model to this activity and keeps it across configuration
     * changes.
     */
    val mainViewModel: MainViewModel by viewModels()
    /**
     * Lazy because applicationContext cannot be read while the activity is still being
     * constructed.
     */
    private val preferences: Prefs by lazy { Prefs(this.applicationContext) }
    override val fbAnalytics: FirebaseAnalytics by lazy(FbAnalyticsFactory)
    override val carlaReviewPageName: String = "Main Activity"
    /**
     * Kept so that onDestroy unregisters the same instance; it stays null until onCreate builds
     * it.
     */
    var receiver: BroadcastReceiver? = null
    /**
     * Set by a top-up deep link; the card info it asks for then opens the load-amount page.
     */
    private var openTopUpWithCardInfo = false

    /**
     * With appBarConfiguration, the up button opens the drawer on top-level destinations and goes
     * back elsewhere; the super call only runs when navigateUp did nothing.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration) ||
                super.onSupportNavigateUp()
    }

    /**
     * Saves the search where LoadingScreenActivity reads it and starts the search.
     */
    fun initSearch(args: CSArgs) {
        preferences.searchArgs = args //saving current search in preferences
        preferences.saveSearchArgs(args)
        startLoadingScreen()
    }

    /**
     * Near-me has no locations: NearMeActivity gets the dates, age and promo code as
     * "nearbySearchArgs" and the user's last known position as "latLng". The dates and age are also
     * saved as the current (NEAR_ME) search, which the loading screen reports.
     */
    fun initNearMeSearch() {
        // Without the fine-location grant, the method asks for it and stops.
        // onRequestPermissionsResult calls it again once the grant comes, so a first use passes
        // through here twice.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_PERMISSION_REQUEST)
            return
        }
        // A missing pickup or drop-off date ends the search silently, before any location request
        // is made.
        val pickupDateTime = TimeUtils.toOurFormat(mainViewModel.pickupDate.value ?: return)
        val dropOffDateTime = TimeUtils.toOurFormat(mainViewModel.dropOffDate.value ?: return)
        // Age falls back to 26 when none has been picked.
        val age = mainViewModel.age.value ?: 26
        val promoCode = mainViewModel.promoDetails.value?.name
        val dropOffLocation = mainViewModel.dropOffLocation.value
        LocationServices.getFusedLocationProviderClient(this).lastLocation
            .addOnSuccessListener(this) { location ->
                if (location == null) {
                    DialogManager.warningSnackbar(binding.root, R.string.near_me_location_unknown)
                    return@addOnSuccessListener
                }
                // Built from the dates, age and promo captured before the request, so changes to
                // the view model made while waiting do not reach this search.
                preferences.searchArgs = CSArgs(pickupDateTime, dropOffDateTime, "", "", "", "", age, promoCode,
                    mainViewModel.debitFriendly.value ?: false, SearchMode.NEAR_ME)
                // The last argument is true exactly when no drop-off location was chosen, which is
                // also when the drop-off id is null.
                val nearbySearchArgs = NearbySearchArgs(pickupDateTime, dropOffDateTime, listOf(),
                    dropOffLocation?.id, age, promoCode, 0, dropOffLocation == null)
                startActivity(Intent(this, NearMeActivity::class.java)
                    .putExtra("nearbySearchArgs", nearbySearchArgs as Serializable)
                    .putExtra("latLng", LatLng(location.latitude, location.longitude)))
            }
            .addOnFailureListener(this) { e -> SentryLogger.logError("Near me location failed", e) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // firstOrNull covers the empty result arrays of a cancelled request; other request codes
        // are ignored.
        if (requestCode == LOCATION_PERMISSION_REQUEST && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED)
            initNearMeSearch()
    }

    /**
     * A deep link travels on as the "deepLink" extra, which LoadingScreenActivity reads instead
     * of the saved search; those starts run with no animation.
     */
    private fun startLoadingScreen(deepLink: DeepLink? = null) {
        val intent = Intent(this, LoadingScreenActivity::class.java)
        if (deepLink != null) {
            intent.putExtra("deepLink", deepLink as Serializable)
            intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        }
        startActivity(intent)
    }

    /**
     * Does nothing until a search has been saved at least once; a stale saved search is moved
     * to future dates by the view model.
     */
    private fun restoreSearch() {
        mainViewModel.prepopulate(preferences)
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Hides the keyboard on every navigation so that it does not stay open over the next page.
        currentFocus?.let { view ->
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply { hideSoftInputFromWindow(view.windowToken, 0) }
        }
        // Only the home destination lets the drawer be opened; every other page locks it closed.
        binding.drawerLayout.setDrawerLockMode(if (destination.id != R.id.navHome) LOCK_MODE_LOCKED_CLOSED else LOCK_MODE_UNLOCKED)
    }

    companion object{
        /**
         * Shared by the age pickers of the car and hotel pages: 1 once the age has been picked.
         */
        var isSelectedAge = 0
        /**
         * Request code that onRequestPermissionsResult matches to recognize the location request.
         */
        private const val LOCATION_PERMISSION_REQUEST = 42

        @JvmStatic
        fun shareApp(activity: MainActivity) {
            // Sends the recommendation text plus the app link as a plain-text ACTION_SEND, so the
            // user picks the receiving app.
            activity.startActivity(Intent(Intent.ACTION_SEND).apply { putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.recommend_msg) + "\nhttp://onelink.to/APP_LINK_ID") }.setType("text/plain"))
        }

        /**
         * The email of the card holder saved by the card flow, or null before one exists.
         */
        fun userCarlaCardEmail(): String? = ApiClient.prefs?.cardHolderInfo?.email
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val drawerLayout = binding.drawerLayout
        val navigationView = binding.navView

        // The cast throws if hostFragment is missing or is not a NavHostFragment.
        navController = (supportFragmentManager.findFragmentById(R.id.hostFragment) as NavHostFragment).navController
        // Drawer item ids act as destination ids, so tapping an item navigates, and the checked
        // item follows the current destination.
        navigationView.setupWithNavController(navController)

        // Passing each menu ID as a set of Ids because each menu should be considered as top level destinations.
        appBarConfiguration = AppBarConfiguration(topLevelDestinationIds = setOf(R.id.navReservations, R.id.navShare, R.id.navContactUs, R.id.navPromoCode, R.id.navHome), drawerLayout = drawerLayout)

        // Adding the listener dispatches at once for the current destination, so the drawer lock
        // and keyboard state are set from the start.
        navController.addOnDestinationChangedListener(this)

        // If sending the session event fails, the exception is dropped and onCreate carries on.
        try {
            EventSender.sendEvent(EventSender.EventType.SESSION_STARTED, preferences)
        } catch (e: Exception) {
        }

        fbAnalytics.logEvent("Home", bundleOf("country" to preferences.country, "language" to preferences.language, "appVersion" to preferences.appVersion))

        mainViewModel.promoDetails.observe(this, { promoDetails: PromoDetails? ->
            if (promoDetails?.discountRate != null) {
                // Example: a discountRate of 0.155 gives floor(15.5) = 15, so the item shows the
                // promotions text followed by a bold, colored "15%".
                val promotionsTitleHtml = getString(R.string.promotions) + "<font color=#ff7d0e><b> " + floor(promoDetails.discountRate.times(100)).toInt().toString().plus("%</b></font>")
                // FROM_HTML_MODE_LEGACY needs API 24 (N); older versions use the one-argument
                // form.
                navigationView.menu.findItem(R.id.navPromoCode).title = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(promotionsTitleHtml, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(promotionsTitleHtml)
            } else navigationView.menu.findItem(R.id.navPromoCode).title = getString(R.string.promotions)
        })

        // Overriding share logic
        navigationView.menu.findItem(R.id.navShare).setOnMenuItemClickListener {
            shareApp(this)
            drawerLayout.closeDrawer(GravityCompat.START)
            // Returning false leaves the click unconsumed, so the NavigationView's own item
            // handling still runs after the share.
            return@setOnMenuItemClickListener false
        }
        // These visibilities come from FRC flags read once, here in onCreate.
        navigationView.menu.findItem(R.id.cardOnBoardingPage).isVisible = FRC.shouldShowCarlaCardOnSideMenu
        navigationView.menu.findItem(R.id.navCarlaPlus).apply {
            isVisible = FRC.shouldShowCarlaPlusSideMenu
            // Returning true consumes the click, so navigation from setupWithNavController does
            // not run for this item; the handler decides what opens.
            setOnMenuItemClickListener { onCarlaPlusMenuClicked(); true }
        }
        binding.privacyPolicy.setOnClickListener {
            drawerLayout.closeDrawer(GravityCompat.START)
            navController.navigate(R.id.privacyPolicy)
        }

        // Runs before the deep link below, so that deep-link handling sees the restored search.
        restoreSearch()

        // Each action handled here is also added to the IntentFilter below; a new action needs
        // both places.
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                when (intent?.action) {
                    "openReservations" -> {
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        drawerLayout.openDrawer(GravityCompat.START)
                        navigationView.menu.getItem(0).isChecked = true
                        // Sent while home is still stopped behind the confirmation: navigation waits until it is resumed.
                        lifecycleScope.launch { withResumed { navController.navigate(R.id.navReservations) } }
                    }
                    "NOTIFICATIONS_OPEN_DEEPLINK" -> (intent.getSerializableExtra("NOTIFICATION_DEEPLINK") as? DeepLink)?.let {
                        // The boolean extra defaults to false when the sender leaves it out.
                        handleDeepLink(it, intent.getBooleanExtra("DEEPLINK_FROM_NOTIFICATIONS", false))
                    }
                    "UPDATE_NOTIFICATIONS" -> mainViewModel.updatedNotifications.value = true
                }
            }
        }
        // Registered as not exported, for exactly the three actions handled above, with a sender
        // permission named after the package.
        ContextCompat.registerReceiver(this, receiver, IntentFilter("openReservations").apply {
            addAction("NOTIFICATIONS_OPEN_DEEPLINK")
            addAction("UPDATE_NOTIFICATIONS")
        }, "$packageName.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null, ContextCompat.RECEIVER_NOT_EXPORTED)

        mainViewModel.carlaPlusPurchaseCompleteSuccessfully.observe(this) { purchased ->
            if (purchased == true) {
                // Reset to null before acting, so that a redelivery of the value, for example
                // after recreation, does not show the popup twice.
                mainViewModel.carlaPlusPurchaseCompleteSuccessfully.value = null
                // Stores the membership under the known email; without one, nothing is saved, but
                // the popup still shows.
                carlaPlusEmail()?.let { preferences.carlaPlusUserInfo = CarlaPlusUserInfo(emailAddress = it) }
                lifecycleScope.launch { showCarlaPlusPopupAfterDelay() }
            }
        }
        mainViewModel.userCardInfo.observe(this) { cardInfo ->
            if (cardInfo != null && openTopUpWithCardInfo) {
                openTopUpWithCardInfo = false
                openPage(R.id.carlaCardLoadAmountPage, bundleOf("cardInfo" to cardInfo, "fromDeepLink" to true))
            }
        }
        // Membership info is fetched only when the side-menu item is shown and an email is known.
        if (FRC.shouldShowCarlaPlusSideMenu) carlaPlusEmail()?.let { mainViewModel.getCarlaPlusInfo(it) }
        lifecycleScope.launch { startPushNotificationPermission() }

        // Treats the launch intent like a new one, so a deep link that started the activity is
        // handled the same way; it comes last so that the observers and restored search are in
        // place.
        onNewIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerReceiver call in onCreate.
        receiver?.let { unregisterReceiver(it) }
    }

    override fun onBackPressed() {
        // Screens set backDisabled while a request that must not be left runs.
        if (mainViewModel.backDisabled.value == true) return
        super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        try {
            // as? turns a missing or mistyped extra into an early return. The extra is removed
            // once read, so the same intent does not repeat the link when onCreate passes it here
            // again after recreation.
            val deepLink = intent?.getSerializableExtra("deepLink") as? DeepLink ?: return
            intent.removeExtra("deepLink")
            // Posted so that the start destination is in place before another page opens.
            binding.navView.post { handleDeepLink(deepLink) }
        } catch (e: Exception) {
            SentryLogger.logError("Deep link handling failed", e)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, so a promo saved while this activity was away updates the
        // drawer title through the observer in onCreate.
        mainViewModel.promoDetails.value = preferences.promoDetails
    }

    fun openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    /**
     * Opens the page a deep link names. XO1, XO2 and TinderCard run through the loading screen;
     * the others open their page of the main graph, going back to home for the home types.
     */
    fun handleDeepLink(deepLink: DeepLink, fromNotifications: Boolean = false) {
        val data = deepLink.data
        // Both keys carry the same flag.
        val notificationArgs = bundleOf("fromNotifications" to fromNotifications, "DEEPLINK_FROM_NOTIFICATIONS" to fromNotifications)
        when (deepLink.type) {
            DeepLinkType.XO1, DeepLinkType.XO2, DeepLinkType.TinderCard -> startLoadingScreen(deepLink)
            DeepLinkType.Coupon ->
                openPage(R.id.navPromoCode, bundleOf("promoCode" to data["coupon"]).apply { putAll(notificationArgs) })
            DeepLinkType.UserCredit, DeepLinkType.UserCreditSMS ->
                openPage(R.id.navUserCredit, bundleOf("creditCode" to (data["CREDIT_CODE"] ?: " ")).apply { putAll(notificationArgs) })
            DeepLinkType.CreditCode ->
                openPage(R.id.navUserCredit, bundleOf("creditCode" to (data["credit_code_id"] ?: " ")).apply { putAll(notificationArgs) })
            DeepLinkType.ReservationsHome, DeepLinkType.ReservationsHomeFS -> openPage(R.id.navReservations)
            DeepLinkType.Home, DeepLinkType.HomeSMS, DeepLinkType.Chome -> openPage(R.id.navHome)
            DeepLinkType.HotelHome -> {
                // Hotel mode is stored only when the FRC flag allows the hotel flow; home opens
                // either way.
                if (FRC.shouldShowHotelFlowForAndroid) preferences.lastUsedAppMode = AppMode.HOTEL
                openPage(R.id.navHome)
            }
            // A link without a numeric resId does nothing.
            DeepLinkType.PostCancel -> data["resId"]?.toLongOrNull()?.let { resId ->
                openPage(R.id.navHome)
                // Posted after the pop to home, so the home page is the current one again.
                binding.navView.post { homeFragment()?.startPostCancel(resId) }
            }
            DeepLinkType.ContactUs -> openPage(R.id.navContactUsSupport, bundleOf(
                "supportSubject" to "",
                "content" to data["content"],
                "userName" to data["userName"],
                "email" to data["email"]
            ))
            // Nothing opens when the link has no CARLA_URL value.
            DeepLinkType.CARLA_URL -> data["CARLA_URL"]?.let { openPage(R.id.carlaWebViewFragment, bundleOf("BaseURL" to it)) }
            DeepLinkType.Popup -> mainViewModel.showHomeScreenPopup.value = data["POPUP"]
            // The request runs asynchronously; PopUpInfoCallback hands the response to
            // showReferFriendPopUp.
            DeepLinkType.ReferFriendPopUp -> ApiClient.apiService.getReferralPopUpInfo().enqueue(PopUpInfoCallback(::showReferFriendPopUp))
            DeepLinkType.ReviewUsSMS -> review(this, this)
            // Without a saved card-holder email nothing happens. Otherwise the flag makes the
            // userCardInfo observer in onCreate open the load-amount page when the requested info
            // arrives.
            DeepLinkType.TransactionTopUp -> userCarlaCardEmail()?.let {
                openTopUpWithCardInfo = true
                mainViewModel.getUserCarlaCardInfo(EmailParams(it))
            }
            DeepLinkType.ConnectBankAccount -> openPage(R.id.connectBankAccountFragment, bundleOf("shippingResponse" to null))
            // These types are recognized but open nothing.
            DeepLinkType.Feedback, DeepLinkType.Other -> {}
        }
    }

    private fun openPage(destinationId: Int, args: Bundle? = null) {
        // Closes the drawer first, because a link can arrive while it is open.
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        // Home is reached by popping back to it rather than pushing another copy, so args are
        // ignored for it; if home is not on the back stack, the pop does nothing.
        if (destinationId == R.id.navHome) navController.popBackStack(R.id.navHome, false)
        else navController.navigate(destinationId, args)
    }

    private fun homeFragment(): HomeFragment? =
        supportFragmentManager.findFragmentById(R.id.hostFragment)?.childFragmentManager?.primaryNavigationFragment as? HomeFragment

    private fun showReferFriendPopUp(referral: ReferralTextResponseBody) {
        val popupBinding = ReferAFriendPopupBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(popupBinding.root).create()
        dialog.window?.let { DialogManager.configureWindow(it, 24f) }
        popupBinding.firstTitle.text = referral.content
        // The subtitle string takes the referral code and the credit amount formatted by
        // CurrencyUtils.
        popupBinding.restTitle.text = getString(R.string.refer_subTitle_with_amount, referral.code, CurrencyUtils.localizedTinderPrice(referral.creditAmount))
        popupBinding.inviteFriends.setOnClickListener {
            dialog.dismiss()
            openPage(R.id.referAFriend)
        }
        popupBinding.skip.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * The membership email: the saved member's, else the first verified email.
     */
    private fun carlaPlusEmail(): String? =
        preferences.carlaPlusUserInfo?.emailAddress ?: preferences.verifiedReservations.emails.firstOrNull()

    /**
     * Members get the member popup; with the membership details loaded the membership page opens;
     * otherwise the user chooses between searching a car (membership is offered at booking) and
     * verifying an existing membership.
     */
    private fun onCarlaPlusMenuClicked() {
        fbAnalytics.logEvent("CarlaPlusSideMenuClicked", null)
        val email = carlaPlusEmail()
        val detail = mainViewModel.carlaPlusInfo.value
        when {
            // The member check comes first, so a saved member gets the member popup even when
            // membership details are loaded.
            preferences.carlaPlusUserInfo != null || mainViewModel.carlaPlusStatus.value == CarlaPlusStatus.HAS_PURCHASED -> showHasCarlaPlusPopup()
            // The membership page needs both an email and loaded details; if either is missing,
            // the choice dialog below is shown.
            email != null && detail != null -> CarlaPlusPage(PurchaseCarlaPlusPage.MainPage, detail, email).show(supportFragmentManager, "CarlaPlusPage")
            else -> AlertDialogCustomBuilder.showAlertDialog(
                context = this,
                layoutInflater = layoutInflater,
                fields = CustomAlertFields(
                    imageResId = R.drawable.carla_plus_rocket,
                    title = getString(R.string.carla_plus_subscription_title),
                    subtitle = getString(R.string.enjoy_exclusive_perks_like_vip_support_free_cancellation_and_bonus_carla_cash),
                    positiveButtonText = getString(R.string.search_for_cars),
                    negativeButtonText = getString(R.string.already_carla_plus_member)
                ),
                failProgress = CarlaPlusAlreadyMemberAction(this),
                successProgress = CarlaPlusSearchAction(this)
            ).show()
        }
    }

    /**
     * Its only action logs the click and closes the drawer.
     */
    fun showHasCarlaPlusPopup() {
        AlertDialogCustomBuilder.showAlertDialog(
            context = this,
            layoutInflater = layoutInflater,
            fields = CustomAlertFields(
                imageResId = R.drawable.carla_plus_rocket,
                title = getString(R.string.you_are_carla_plus_member),
                subtitle = getString(R.string.you_are_benefiting_carla_plus),
                positiveButtonText = getString(R.string.find_my_next_car),
                negativeButtonText = null
            ),
            successProgress = {
                fbAnalytics.logEvent("CarlaPlusSideMenuFindMyNextCarClicked", null)
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            }
        ).show()
    }
}

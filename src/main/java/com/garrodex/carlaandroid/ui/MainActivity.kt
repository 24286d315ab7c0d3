package com.garrodex.carlaandroid.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_LOCKED_CLOSED
import androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_UNLOCKED
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.navigation.NavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.Event
import com.garrodex.carlaandroid.models.Location
import com.garrodex.carlaandroid.models.LocationType
import com.garrodex.carlaandroid.models.PromoDetails
import com.garrodex.carlaandroid.ui.activities.LoadingScreenActivity
import com.garrodex.carlaandroid.ui.activities.TinderCardActivity
import app.main.core.deeplink.DeepLinkData
import app.main.core.events.EventType
import app.main.core.network.ApiConfig
import app.main.core.network.EventCallback
import app.main.core.network.EventService
import app.main.core.util.Logger
import app.main.core.util.Preferences
import app.main.core.viewmodel.MainViewModel
import kotlinx.android.synthetic.main.activity_main.drawerLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.floor

class MainActivity : AppCompatActivity(), NavController.OnDestinationChangedListener {

    private lateinit var navController: NavController
    lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var mainViewModel: MainViewModel
    private val preferences: Preferences by lazy { Preferences(this.applicationContext) }
    private var searchType = LocationType.NONE
    private val analytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(this)
    }
    var receiver: BroadcastReceiver? = null

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration) ||
                super.onSupportNavigateUp()
    }

    /**
     * Reuses this activity's own intent, so extras such as "deepLink" travel on to the loading
     * screen. It is cleared afterwards so that a later start does not replay the link.
     */
    private fun startLoadingScreen(animate: Boolean = true) {
        searchType = mainViewModel.pickupLocation.value?.locationType ?: LocationType.NONE
        preferences.saveSearchArgs(mainViewModel.searchArgs.value!!) //saving current search in preferences

        //saving the type of search as well for the loading screen
        preferences.sharedPreferences.edit { this.putBoolean("searchStored", true) }
        preferences.sharedPreferences.edit { this.putString("searchType", searchType.location) }

        // setClass changes the target of the existing intent. From here on, getIntent() of this
        // activity points at LoadingScreenActivity.
        intent.setClass(this, LoadingScreenActivity::class.java)
        intent.putExtra("searchType", searchType)

        if (!animate) intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION

        startActivity(intent)
        intent.removeExtra("deepLink")
    }

    /**
     * Does nothing until startLoadingScreen has stored a search at least once.
     */
    private fun restoreSearch() {
        if (preferences.sharedPreferences.getBoolean("searchStored", false)) {
            mainViewModel.searchArgs.i(preferences.searchArgs)
            preferences.searchArgs.let {
                // The stored type name is upper-cased to match the enum constant. An unknown name
                // makes valueOf throw, and nothing here catches it.
                searchType = preferences.sharedPreferences.getString("searchType", LocationType.NONE.location)?.toUpperCase(Locale.ENGLISH)?.let { it -> LocationType.valueOf(it) }
                        ?: LocationType.NONE
                mainViewModel.pickupLocation.i(Location(it.pickupLocation, it.pickupLocationName))
                mainViewModel.dropOffLocation.i(Location(it.dropOffLocation, it.dropOffLocationName))
                // The date strings have the form yyyyMMddhhmm. Characters 8–9 are the hour and 10
                // onward are the minute. For example, "202401151430" gives the pair (14, 30).
                mainViewModel.pickupTime.i(Pair(it.pickupDateTime.substring(8, 10).toInt(),
                        it.pickupDateTime.substring(10).toInt()))
                mainViewModel.dropOffTime.i(Pair(it.dropOffDateTime.substring(8, 10).toInt(),
                        it.dropOffDateTime.substring(10).toInt()))

                try {
                    // "hh" is the 1–12 hour field, used with no AM/PM marker. This differs from
                    // the hour pair read above.
                    var pickupDate = SimpleDateFormat("yyyyMMddhhmm").parse(preferences.searchArgs.pickupDateTime!!)!!
                    var dropOffDate = SimpleDateFormat("yyyyMMddhhmm").parse(preferences.searchArgs.dropOffDateTime!!)!!

                    val calendar = Calendar.getInstance()
                    var currentDate = calendar.time
                    // Midnight today. Any saved date before it counts as stale.
                    val thresholdDate = Calendar.getInstance().apply {
                        time = currentDate
                        this[Calendar.HOUR_OF_DAY] = 0
                        this[Calendar.MINUTE] = 0
                    }.time

                    // A stale search is replaced with pickup tomorrow at 12:00 and drop-off three
                    // days from today at 12:00. The second add is cumulative with the first.
                    if (pickupDate.before(thresholdDate) || dropOffDate.before(thresholdDate)) {
                        calendar.add(Calendar.DAY_OF_YEAR, 1)
                        currentDate = calendar.time

                        pickupDate = Calendar.getInstance().apply {
                            time = currentDate
                            this[Calendar.HOUR_OF_DAY] = 12
                            this[Calendar.MINUTE] = 0
                        }.time

                        calendar.add(Calendar.DAY_OF_YEAR, 2)
                        currentDate = calendar.time

                        dropOffDate = Calendar.getInstance().apply {
                            time = currentDate
                            this[Calendar.HOUR_OF_DAY] = 12
                            this[Calendar.MINUTE] = 0
                        }.time
                    }

                    mainViewModel.pickupDate.i(pickupDate)
                    mainViewModel.dropOffDate.i(dropOffDate)

                } catch (e: Exception) {
                    e.let { Logger.logError("Prepopulate date failed", it, mapOf("pickupDateTime" to preferences.searchArgs.pickupDateTime, "dropOffDateTime" to preferences.searchArgs.dropOffDateTime)) }
                }

                // An age of 25 or less is marked as not the default driver age.
                if (it.age <= 25) mainViewModel.isDriverAgeDefault.i(false)

                mainViewModel.driverAge.i(it.age)
            }
        }
    }

    override fun onDestinationChanged(controller: NavController?, destination: NavDestination, arguments: Bundle?) {
        // The keyboard is hidden on every navigation so it does not carry over to the next screen.
        currentFocus?.let { view ->
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply { hideSoftInputFromWindow(view.windowToken, 0) }
        }
        // The drawer can only be opened on the home destination.
        drawerLayout.setDrawerLockMode(if (destination.id != R.id.navHome) LOCK_MODE_LOCKED_CLOSED else LOCK_MODE_UNLOCKED)
    }

    companion object{
        @JvmStatic
        fun shareApp(activity: MainActivity) {
            activity.startActivity(Intent(Intent.ACTION_SEND).apply { putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.recommend_msg) + "\nhttp://onelink.to/APP_LINK_ID") }.setType("text/plain"))
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val drawerLayout: DrawerLayout = findViewById(R.id.drawerLayout)
        val navigationView: NavigationView = findViewById(R.id.navView)

        navController = findNavController(R.id.hostFragment)
        navigationView.setupWithNavController(navController)

        mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)

        // Passing each menu ID as a set of Ids because each menu should be considered as top level destinations.
        appBarConfiguration = AppBarConfiguration(topLevelDestinationIds = setOf(R.id.navReservations, R.id.navShare, R.id.navContactUs, R.id.navPromoCode, R.id.navHome), drawerLayout = drawerLayout)

        navController.addOnDestinationChangedListener(this)

        // Both calls build their own Preferences from the activity context, not the lazily created
        // instance above.
        ApiConfig.setup(Preferences(this))
        ApiConfig.preferences = Preferences(this)

        // A failure to send the session event is ignored so that startup continues.
        try {
            val sessionStarted = Event(EventType.SESSION_STARTED.eventName, preferences)
            EventService.api.logEvent(sessionStarted).enqueue(EventCallback())
        } catch (e: Exception) {
        }

        analytics.logEvent("Home", bundleOf("country" to preferences.country, "language" to preferences.language, "appVersion" to preferences.appVersion))

        mainViewModel.promoDetails.observe(this, { promoDetails: PromoDetails? ->
            if (promoDetails != null) {
                // The discount rate is a fraction, floored to a whole percentage. For example,
                // 0.155 becomes "15%", shown in bold orange.
                val t = getString(R.string.promotions) + "<font color=#ff7d0e><b> " + floor(promoDetails.discountRate.times(100)).toInt().toString().plus("%</b></font>")
                // Html.fromHtml with flags exists only from API 24. Older versions use the
                // single-argument form.
                navigationView.menu.findItem(R.id.navPromoCode).title = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(t, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(t)
            } else navigationView.menu.findItem(R.id.navPromoCode).title = getString(R.string.promotions)
        })

        // Overriding share logic
        navigationView.menu.findItem(R.id.navShare).setOnMenuItemClickListener {
            shareApp(this)
            drawerLayout.closeDrawer(GravityCompat.START)
            // Returning false lets the navigation view still handle the item after the custom
            // share has run.
            return@setOnMenuItemClickListener false
        }

        // Runs before onNewIntent below, so that deep-link handling sees the restored search.
        restoreSearch()

        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // This receiver is registered in onCreate and unregistered in onDestroy, so it
                // lives for as long as the activity.
                if (intent?.action == "openReservations") {
                    intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    drawerLayout.n(GravityCompat.START)
                    navigationView.menu.getItem(0).isChecked = true
                    // Navigation is posted so it runs after the current event has been handled.
                    navigationView.post { navController.navigate(R.id.navReservations) }
                }
            }
        }
        registerReceiver(receiver, IntentFilter("openReservations"))

        mainViewModel.tinderCardResponse.observe(this, {
            TinderCardActivity.response = it
            startActivity(Intent(this, TinderCardActivity::class.java))
        })
        // The launch intent goes through the same deep-link handling as intents delivered later.
        onNewIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        receiver?.let { unregisterReceiver(it) }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        try {
            // Only these three deep-link values restart the loading screen, with no animation.
            // Other values and errors are ignored.
            when (intent?.getSerializableExtra("deepLink")) {
                DeepLinkData.XO1, DeepLinkData.XO2, DeepLinkData.TINDER_CARD -> {
                    restoreSearch()
                    startLoadingScreen(false)
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Promo details are reloaded from preferences on each resume, which refreshes the drawer
        // title through the observer.
        mainViewModel.promoDetails.i(preferences.promoDetails)
    }
}

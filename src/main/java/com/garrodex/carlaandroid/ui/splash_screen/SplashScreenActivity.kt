/*
 * Gates app start behind a splash screen. onCreate finishes unless this is the task root and is
 * recorded as the current activity. It then sets Firebase Remote Config defaults and settings, and
 * calls proceed at once when online; when offline it shows a toast and waits for a connectivity
 * broadcast. proceed stores version and language and asks SplashViewModel for country data. On a
 * true verification value it configures NetworkHelper, OneSignal and both locale holders, then
 * starts MainActivity and finishes.
 */
package com.garrodex.carlaandroid.ui.splash_screen

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.garrodex.carlaandroid.CarlaApplication
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.network.NetworkHelper
import com.garrodex.carlaandroid.ui.MainActivity
import com.garrodex.carlaandroid.utils.AppPreferences
import com.garrodex.carlaandroid.utils.LocaleHelper
import com.onesignal.OneSignal
import java.util.Locale

class SplashScreenActivity : AppCompatActivity() {
    private lateinit var splashViewModel: SplashViewModel

    /**
     * Lazy so AppPreferences gets the activity as Context only on first use, after the activity is
     * attached.
     */
    private val preferencesLazy: Lazy<AppPreferences> = lazy { AppPreferences(this) }
    val appPreferences: AppPreferences by preferencesLazy
    private val initialState = -1

    /**
     * Needs splashViewModel already set, which onCreate does before either call site can run.
     */
    fun proceed() {
        appPreferences.version = "3.2.5"
        appPreferences.language = Locale.getDefault().language

        splashViewModel.getCountryIso(applicationContext)
        splashViewModel.getCountryCode().observe(this, ConfigObserver(this))
        splashViewModel.isVerified().observe(this, object: Observer<Boolean> {
            override fun onChanged(isVerified: Boolean) {
                // A false value does nothing, so the splash stays until a true one arrives.
                if (isVerified) {
                    NetworkHelper.setPreferences(appPreferences)
                    NetworkHelper.appPreferences = appPreferences
                    val activity = this@SplashScreenActivity
                    OneSignal.idsAvailable(TagsCallback(activity))
                    // Both locale holders are set before MainActivity starts, from the language
                    // saved in proceed and the stored country.
                    CarlaApplication.locale = Locale(appPreferences.language, appPreferences.country)
                    LocaleHelper.locale = Locale(appPreferences.language, appPreferences.country)
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    finish()
                }
            }

        })
    }

    companion object {
        @JvmStatic
        fun handleFlag(flag: Boolean) {
        }
    }

    private val connectivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (NetworkHelper.checkConnection(context)) {
                // Unregisters first so later connectivity broadcasts cannot call proceed a second
                // time.
                unregisterReceiver(this)
                proceed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A second launch on top of an existing task just closes this copy.
        if (!isTaskRoot) {
            finish()
            return
        }

        val application = applicationContext as CarlaApplication

        // If this is the main/root activity
        if (isTaskRoot) {
            // Save activity reference
            application.currentActivity = this
        }

        val currentActivity = application.currentActivity

        if (currentActivity is MainActivity || currentActivity is SplashScreenActivity) {
            // Proceed if this activity is registered successfully
            // as the current activity reference
        } else {
            // Another activity is running, remove current activity
            finish()
            return
        }

        splashViewModel = ViewModelProvider(this).get(SplashViewModel::class.java)

        // Remote config: settings and in-app defaults
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = remoteConfigSettings {
            // Fetched values are reused for at least 1200 s (20 minutes), and a fetch gives up
            // after 60 s.
            minimumFetchIntervalInSeconds = 1200
            fetchTimeoutInSeconds = 60
        }
        // These in-app defaults apply until fetched values are activated.
        remoteConfig.setDefaults(mapOf("contactUsDetail" to "", "insurancePreChecked" to true))
        remoteConfig.setConfigSettingsAsync(configSettings)
                .addOnCompleteListener(FetchListener(remoteConfig))

        if (NetworkHelper.checkConnection(applicationContext)) {
            proceed()
        } else {
            Toast.makeText(this,getString(R.string.error_check_internet),Toast.LENGTH_LONG).show()
            // The receiver stays registered until the connection is back, or until onDestroy.
            registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The receiver may never have been registered on the online path, or may have removed
        // itself. unregisterReceiver throws in both cases, hence the empty catch.
        try {
            unregisterReceiver(connectivityReceiver)
        } catch (ignored: Exception) {
        }
    }
}

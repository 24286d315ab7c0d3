/*
 * Helpers shared by the credit and notification tests. They launch the app or open a link through
 * the splash screen, wait for the main navigation graph to reach a given page, and find views by
 * type. Pages are located through the NavHostFragment in hostFragment. A page counts as shown only
 * when the navigation destination, the primary fragment and that fragment's view all agree.
 */
package com.garrodex.carlaandroid.credit

import android.Manifest
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.VerifiedReservations
import com.garrodex.carlaandroid.ui.activities.SplashScreenActivity
import com.garrodex.carlaandroid.ui.home.MainActivity
import com.garrodex.carlaandroid.utils.Prefs
import org.robolectric.Shadows.shadowOf

/** Ways through the screens of promo codes, user credit and notifications that the tests share. */
internal object Screens {
    /** The user has allowed notifications, so no screen asks for the permission. */
    fun allowNotifications() =
        shadowOf(AppHarness.context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    /** The email stored as verified, the way the app keeps it once the code sent there is entered. */
    fun verifiedEmail(email: String) {
        Prefs(AppHarness.context).verifiedReservations = VerifiedReservations(emails = listOf(email))
    }

    fun home(): MainActivity {
        AppHarness.launch()
        // Advances the harness by 500 after MainActivity appears, so its first page can settle
        // before the caller opens menus or pages.
        return AppHarness.waitFor(MainActivity::class.java).also { AppHarness.step(500) }
    }

    /** Opens a link the way a tap on it does: the system hands it to the splash screen. */
    fun openLink(link: String): MainActivity {
        // The link is sent to the splash screen with ACTION_VIEW and the link as its data, the
        // same intent the system delivers.
        AppHarness.start(Intent(AppHarness.context, SplashScreenActivity::class.java)
            .setAction(Intent.ACTION_VIEW).setData(Uri.parse(link)))
        // Nothing is stepped here, so callers wait for the page they expect themselves.
        return AppHarness.waitFor(MainActivity::class.java)
    }

    val MainActivity.nav: NavController get() = findNavController(R.id.hostFragment)

    /** The page the main graph shows once its view is up. */
    fun MainActivity.waitForPage(destinationId: Int): Fragment {
        // All three conditions must hold: the destination id matches, the primary fragment has a
        // view, and that fragment's class is the one the destination declares. This keeps the
        // previous page from counting while a transition is still running. The resource name only
        // labels the wait.
        AppHarness.waitUntil("page ${resources.getResourceEntryName(destinationId)}") {
            val destination = nav.currentDestination
            destination?.id == destinationId && page()?.view != null &&
                page()?.javaClass?.name == (destination as? FragmentNavigator.Destination)?.className
        }
        return page()!!
    }

    private fun MainActivity.page(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.hostFragment)?.childFragmentManager?.primaryNavigationFragment

    /** The first view of a type in a view tree. */
    fun <T : View> View.first(type: Class<T>): T? = AppHarness.find(this, type::isInstance).firstOrNull()?.let(type::cast)
}

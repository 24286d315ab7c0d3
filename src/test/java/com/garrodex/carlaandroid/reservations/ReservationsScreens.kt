package com.garrodex.carlaandroid.reservations

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.stubs.ReservationsRoutes
import com.garrodex.carlaandroid.ui.home.MainActivity
import com.google.android.material.navigation.NavigationView
import org.robolectric.shadows.ShadowDialog

/** Steps through the reservations screens from the app's start, as a user does. */
object ReservationsScreens {
    lateinit var main: MainActivity

    val nav: NavController get() = main.findNavController(R.id.hostFragment)
    val fragment: Fragment get() = main.supportFragmentManager.findFragmentById(R.id.hostFragment)!!.childFragmentManager.primaryNavigationFragment!!
    val shown: List<String> get() = AppHarness.texts(fragment.requireView())

    fun <T : View> view(id: Int): T = fragment.requireView().findViewById<T>(id)!!

    fun click(id: Int) = click(view<View>(id))

    fun click(view: View) {
        view.performClick()
        AppHarness.step()
    }

    fun type(id: Int, text: String) = type(view<EditText>(id), text)

    fun type(field: EditText, text: String) {
        field.setText(text)
        AppHarness.step()
    }

    /** The views under [root] (itself included) that satisfy [test]. */
    fun find(root: View, test: (View) -> Boolean): List<View> =
        (if (test(root)) listOf(root) else emptyList()) +
            ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { find(group.getChildAt(it), test) } } ?: emptyList())

    fun field(hint: Int): EditText = find(fragment.requireView()) { it is EditText && it.hint == main.getString(hint) }.single() as EditText

    fun button(text: String): View = find(fragment.requireView()) { it is TextView && it.text.toString() == text }.single()

    fun waitForDestination(id: Int) =
        AppHarness.waitUntil("destination ${main.resources.getResourceEntryName(id)}") {
            val shown = main.supportFragmentManager.findFragmentById(R.id.hostFragment)!!.childFragmentManager.primaryNavigationFragment
            nav.currentDestination?.id == id && shown?.view != null &&
                shown.javaClass.name == (nav.currentDestination as FragmentNavigator.Destination).className
        }

    /** Starts the app and opens "my reservations" from the side menu. */
    fun openReservations() {
        AppHarness.launch()
        main = AppHarness.waitFor(MainActivity::class.java)
        main.findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(R.id.navReservations, 0)
        waitForDestination(R.id.navReservations)
    }

    /** From the reservations screen: asks for a code for the email and types the code given. */
    fun verify(email: String, code: (String) -> String = { ReservationsRoutes.lastCode(it)!! }) {
        AppHarness.waitUntil("the verify button") { fragment.view?.findViewById<View>(R.id.verifyEmailButton)?.isShown == true }
        click(R.id.verifyEmailButton)
        waitForDestination(R.id.navVerifyEmail)
        type(R.id.emailText, email)
        click(R.id.sendCodeButton)
        waitForDestination(R.id.navVerifyCode)
        type(R.id.verifyCodeText, code(email))
        click(R.id.verifyCodeButton)
    }

    /** Opens the reservations, verifies the email and waits for its list. */
    fun openVerified(email: String) {
        openReservations()
        verify(email)
        waitForDestination(R.id.navReservations)
        AppHarness.waitUntil("the reservations are listed") { view<RecyclerView>(R.id.reservationsList).adapter!!.itemCount > 0 }
    }

    /** The car names in the reservations list, in order. */
    fun listedCars(): List<String> = (0 until view<RecyclerView>(R.id.reservationsList).adapter!!.itemCount).map { position ->
        AppHarness.texts(row(position))[0]
    }

    private fun row(position: Int): View {
        val list = view<RecyclerView>(R.id.reservationsList)
        // scrolled on each step: the list is laid out again while it loads
        AppHarness.waitUntil("row $position") {
            list.scrollToPosition(position)
            list.findViewHolderForAdapterPosition(position) != null
        }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The row of the reservations list that shows a car. */
    fun row(carName: String): View = (0 until view<RecyclerView>(R.id.reservationsList).adapter!!.itemCount)
        .map { row(it) }.first { carName in AppHarness.texts(it) }

    /** Opens the details of the reservation of a car. */
    fun openDetails(carName: String) {
        click(row(carName).findViewById<View>(R.id.reservationDetails))
        waitForDestination(R.id.reservationDetails)
    }

    val dialog: Dialog get() = ShadowDialog.getLatestDialog()
    fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { AppHarness.texts(it.window!!.decorView) } ?: emptyList()
}

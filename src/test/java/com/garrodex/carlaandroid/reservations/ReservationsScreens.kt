/*
 * Steps through the reservations screens as a user does, on top of MainPages' main activity,
 * navigation and current page. openReservations sets main, which every later lookup depends on.
 * verify takes the email through the code pages, using the last code ReservationsRoutes issued
 * unless another code is given. The row helpers scroll and wait because the list reloads after
 * changes, and the dialog helpers read the latest dialog.
 */
package com.garrodex.carlaandroid.reservations

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.MainPages
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.stubs.ReservationsRoutes
import com.garrodex.carlaandroid.ui.home.MainActivity
import org.robolectric.shadows.ShadowDialog

/** Steps through the reservations screens from the app's start, as a user does. */
object ReservationsScreens : MainPages() {
    /**
     * Looks the field up on the current page by id.
     */
    fun type(id: Int, text: String) = type(view<EditText>(id), text)

    fun type(field: EditText, text: String) {
        field.setText(text)
        // The step lets the app react to the new text before the next action.
        AppHarness.step()
    }

    /**
     * Finds the one EditText on the current page whose hint matches the string resource; single()
     * fails on none or several.
     */
    fun field(hint: Int): EditText = AppHarness.find(page.requireView()) { it is EditText && it.hint == main.getString(hint) }.single() as EditText

    /**
     * Matches the exact text, so the given text must equal the label as shown.
     */
    fun button(text: String): View = AppHarness.find(page.requireView()) { it is TextView && it.text.toString() == text }.single()

    /** Starts the app and opens "my reservations" from the side menu. */
    fun openReservations() {
        AppHarness.launch()
        main = AppHarness.waitFor(MainActivity::class.java)
        AppHarness.openSideMenu(main, R.id.navReservations)
        waitForPage(R.id.navReservations)
    }

    /** From the reservations screen: asks for a code for the email and types the code given. */
    fun verify(email: String, code: (String) -> String = { ReservationsRoutes.lastCode(it)!! }) {
        // The button may show only after the list is loaded, so the wait goes through a view that
        // may still be null.
        AppHarness.waitUntil("the verify button") { page.view?.findViewById<View>(R.id.verifyEmailButton)?.isShown == true }
        click(R.id.verifyEmailButton)
        waitForPage(R.id.navVerifyEmail)
        type(R.id.emailText, email)
        click(R.id.sendCodeButton)
        waitForPage(R.id.navVerifyCode)
        // The default code is the last one ReservationsRoutes issued for that email; !! fails if
        // none was issued.
        type(R.id.verifyCodeText, code(email))
        click(R.id.verifyCodeButton)
    }

    /** Opens the reservations, verifies the email and waits for its list. */
    fun openVerified(email: String) {
        openReservations()
        verifyAndWaitForList(email)
    }

    /** From the reservations screen: verifies the email and waits for its list. */
    fun verifyAndWaitForList(email: String) {
        verify(email)
        waitForPage(R.id.navReservations)
        // Waits for at least one row, so an email with no reservations never gets past this wait.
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
            // The scroll is repeated on every try because the list is laid out again while it
            // loads, which can drop a bound holder.
            list.scrollToPosition(position)
            list.findViewHolderForAdapterPosition(position) != null
        }
        // The holder is looked up again after the wait and is assumed still bound.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The row of the reservations list that shows a car, once the list (which reloads after a change) shows it. */
    fun row(carName: String): View {
        var found: View? = null
        // Every pass scans all rows from the start, since a reload after a change can alter the
        // rows and their order.
        AppHarness.waitUntil("a row with $carName") {
            found = (0 until view<RecyclerView>(R.id.reservationsList).adapter!!.itemCount)
                .map { row(it) }.firstOrNull { carName in AppHarness.texts(it) }
            found != null
        }
        // The wait returns only once found is set, so !! does not fail here.
        return found!!
    }

    /** Opens the details of the reservation of a car. */
    fun openDetails(carName: String) {
        click(row(carName).findViewById<View>(R.id.reservationDetails))
        waitForPage(R.id.reservationDetails)
    }

    /**
     * The latest dialog, whether it is still showing or not.
     */
    val dialog: Dialog get() = ShadowDialog.getLatestDialog()
    /**
     * Gives an empty list when there is no dialog or the latest one is closed, so a dismissed
     * dialog's texts never match.
     */
    fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { AppHarness.texts(it.window!!.decorView) } ?: emptyList()
}

/*
 * Test helpers that take the app from launch to a reservation's cancellation reason list and act
 * on its pages, built on the view lookup, click and waitForPage of ReservationsScreens.
 * startCancelling must run first, because it waits until the reasons have loaded, and pickReason
 * needs them. The row lookup polls inside AppHarness.waitUntil, so every helper that finds a row
 * succeeds only within that wait.
 */
package com.garrodex.carlaandroid.cancellation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.reservations.ReservationsScreens
import com.garrodex.carlaandroid.reservations.ReservationsScreens.click
import com.garrodex.carlaandroid.reservations.ReservationsScreens.view
import com.garrodex.carlaandroid.reservations.ReservationsScreens.waitForPage

/** Steps from the app's start to the cancellation screens of a stored reservation. */
object CancellationScreens {
    /** Opens the verified email's reservations, the details of a car's reservation and its "cancel". */
    fun startCancelling(email: String, carName: String) {
        ReservationsScreens.openVerified(email)
        // The details control inside the found row is tapped, not the row itself.
        click(row(R.id.reservationsList, carName).findViewById<View>(R.id.reservationDetails))
        waitForPage(R.id.reservationDetails)
        click(R.id.cancelReservationButton)
        waitForPage(R.id.cancellationReason)
        // The reasons arrive after the page opens; a null adapter counts as zero, and until then
        // row would find no view holder to match.
        AppHarness.waitUntil("the reasons") { (view<RecyclerView>(R.id.cancellationListRecycler).adapter?.itemCount ?: 0) > 0 }
    }

    /**
     * The row of a list that shows a text: scrolls row by row, again on each step, as the screen may
     * lay its list out anew while it loads.
     */
    private fun row(listId: Int, text: String): View {
        // position survives from one poll to the next, and each poll looks at a single position.
        var position = 0
        var found: View? = null
        AppHarness.waitUntil("the row of $text") {
            val list = view<RecyclerView>(listId)
            // A null view holder means the position is not laid out yet, so position is kept and
            // only scrolled to again; with three rows and the text at 2, the polls read 0, then 1,
            // then 2, and stop.
            val row = list.findViewHolderForAdapterPosition(position)?.itemView
            if (row != null && text in AppHarness.texts(row)) found = row
            else if (row != null) position = (position + 1) % list.adapter!!.itemCount
            list.scrollToPosition(position)
            found != null
        }
        return found!!
    }

    /** Taps the reason with this title in the reason list. */
    fun pickReason(title: String) = click(row(R.id.cancellationListRecycler, title))

    /** The texts the activity shows (snackbars included). */
    fun screenTexts(): List<String> = AppHarness.texts(ReservationsScreens.main.window.decorView)

    /**
     * The button is found by its visible text through ReservationsScreens.button.
     */
    fun clickText(text: String) = click(ReservationsScreens.button(text))

    /**
     * The positive button of the dialog ReservationsScreens tracks; !! fails at once if that
     * dialog has none.
     */
    fun dialogButton(): View = ReservationsScreens.dialog.findViewById(R.id.positiveButton)!!
}

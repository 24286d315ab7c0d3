/*
 * Changes a reservation's dates through the modification screen and checks both the stored
 * reservation and the refusals. changeDates drives the whole screen. It picks a day range in the
 * calendar fragment, then sets each time in its own dialog, then sends. Every tap is followed by a
 * step so the next fragment exists before it is looked up. A change that goes through rewrites the
 * pick-up and drop-off times and scales the price. A reservation being picked up the same day
 * cannot be opened for change at all. A rental that is too long, or a drop-off before the pick-up,
 * leaves the reservation equal to its copy taken beforehand.
 */
package com.garrodex.carlaandroid.reservations

import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.VerifiedReservations
import com.garrodex.carlaandroid.reservations.ReservationsScreens.click
import com.garrodex.carlaandroid.reservations.ReservationsScreens.dialogTexts
import com.garrodex.carlaandroid.stubs.ReservationStore
import com.garrodex.carlaandroid.ui.reservations.modification.ModificationActivity
import com.garrodex.carlaandroid.ui.reservations.modification.ModificationDatePickerFragment
import com.garrodex.carlaandroid.utils.Prefs
import com.savvi.rangedatepicker.CalendarPickerView
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangeDatesTest {
    @Before
    fun setUp() = AppHarness.prepare()

    /**
     * Returns midnight of the day that lies the given number of days from today. This matches the
     * day cells the calendar compares against.
     */
    private fun day(fromToday: Int) = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, fromToday)
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }

    /** On the date-change screen: picks the days (from today) and the times, and sends them. */
    private fun changeDates(screen: ModificationActivity, pickupDay: Int, dropOffDay: Int, pickupHour: Int = 9, dropOffHour: Int = 9) {
        AppHarness.tap(screen.findViewById<android.view.View>(R.id.pickupDateButton))
        AppHarness.step()
        // single() fails if the date picker fragment did not open or opened twice.
        val picker = screen.supportFragmentManager.fragments.filterIsInstance<ModificationDatePickerFragment>().single()
        val calendar = picker.requireView().findViewById<CalendarPickerView>(R.id.datePicker)
        calendar.performCellClick(day(pickupDay).time)
        // A range is picked as two cell clicks; a one-day range gets only the first click.
        if (dropOffDay != pickupDay) calendar.performCellClick(day(dropOffDay).time)
        AppHarness.tap(picker.requireView().findViewById<android.view.View>(R.id.pickedDatesButton))
        AppHarness.step()
        // Sets the pick-up time first, then the drop-off time, each through its own time dialog.
        for ((button, hour) in listOf(R.id.pickupTimeButton to pickupHour, R.id.dropOffTimeButton to dropOffHour)) {
            AppHarness.tap(screen.findViewById<android.view.View>(button))
            AppHarness.step()
            // The newest DialogFragment is taken, which is the time dialog just opened.
            val time = screen.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()
            // Always sets minute 1; the test only passes in the hour.
            time.findViewById<TimePicker>(R.id.timePicker).apply { this.hour = hour; minute = 1 }
            AppHarness.tap(time.findViewById<android.view.View>(R.id.timePickerSelectButton))
            AppHarness.step()
        }
        // Sending is the last step; the caller waits for the confirmation or a refusal.
        AppHarness.tap(screen.findViewById<android.view.View>(R.id.sendCodeButton))
    }

    private fun openDateChange(carName: String): ModificationActivity {
        ReservationsScreens.openDetails(carName)
        click(R.id.modifyButton)
        return AppHarness.waitFor(ModificationActivity::class.java)
    }

    @Test
    fun theDatesOfAReservationChange() {
        ReservationsScreens.openVerified("ada@example.com")
        val screen = openDateChange("Vauxhall Corsa or similar")
        changeDates(screen, pickupDay = 14, dropOffDay = 20)
        // The confirmation dialog's text begins with the reservation's code, CL-70001.
        AppHarness.waitUntil("the change is confirmed") { dialogTexts().any { it.startsWith("Your reservation CL-70001 now runs") } }

        val dtl = ReservationStore.byId("70001")!!.getAsJsonObject("dtl")
        val format = java.text.SimpleDateFormat("yyyyMMddHHmm")
        // The picker was set to minute 1, yet both stored times are expected at 09:30, each on its
        // new day, in yyyyMMddHHmm.
        assertEquals(format.format(day(14).apply { set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 30) }.time),
            dtl.getAsJsonObject("pickup").get("dateTime").asString)
        assertEquals(format.format(day(20).apply { set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 30) }.time),
            dtl.getAsJsonObject("dropOff").get("dateTime").asString)
        // four days became six: the price per day stays
        assertEquals(163.2 / 4 * 6, ReservationStore.byId("70001")!!.getAsJsonObject("rentalProduct").get("totalPrice").asDouble, 0.01)

        AppHarness.tap(ReservationsScreens.dialog.findViewById<android.view.View>(R.id.okButton))
        AppHarness.step()
        // Confirming the dialog closes the modification screen.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun datesChangeOnlyUntilTheDayBeforePickupAndForAtMostThirtyDays() {
        // picked up in six hours: the screen says it can't be changed
        Prefs(AppHarness.context).verifiedReservations = VerifiedReservations(carRentalIds = listOf("70010"))
        ReservationsScreens.openReservations()
        AppHarness.waitUntil("the list") { ReservationsScreens.listedCars().isNotEmpty() }
        ReservationsScreens.openDetails("Chevrolet Malibu or similar")
        click(R.id.modifyButton)
        // Reservation 70010's pick-up is the same day, so pressing modify shows
        // modification_day_of_reservation instead of opening the screen.
        assertTrue(AppHarness.context.getString(R.string.modification_day_of_reservation) in dialogTexts())
        // The modification screen must not have opened.
        assertTrue(AppHarness.current !is ModificationActivity)
        ReservationsScreens.dialog.dismiss()
        // Leaves the details page so navigation can return to the reservations list below.
        ReservationsScreens.nav.popBackStack()

        // a rental of 31 days is refused by the stand-in, and the reservation stays as it was
        Prefs(AppHarness.context).verifiedReservations = VerifiedReservations(carRentalIds = listOf("70001"))
        // Navigates to the list again so it reloads with reservation 70001 as the booked one.
        ReservationsScreens.nav.navigate(R.id.navReservations)
        ReservationsScreens.waitForPage(R.id.navReservations)
        AppHarness.waitUntil("the list") { "Vauxhall Corsa or similar" in ReservationsScreens.listedCars() }
        // A deep copy taken before the change lets any stored change show as a difference.
        val before = ReservationStore.byId("70001")!!.deepCopy()
        val screen = openDateChange("Vauxhall Corsa or similar")
        // Day 14 to day 45 is 31 days, one day more than the limit in the refusal text.
        changeDates(screen, pickupDay = 14, dropOffDay = 45)
        AppHarness.waitUntil("the refusal") { "A rental can't be longer than 30 days." in AppHarness.texts() }
        assertEquals(before, ReservationStore.byId("70001"))

        // a drop-off before the pick-up is refused by the screen itself
        changeDates(screen, pickupDay = 14, dropOffDay = 14, pickupHour = 17, dropOffHour = 9)
        // With both times on day 14 at 17:00 and 09:00, the screen shows drop_off_after_msg
        // itself, and the store must stay unchanged.
        AppHarness.waitUntil("the screen's refusal") { AppHarness.context.getString(R.string.drop_off_after_msg) in AppHarness.texts() }
        assertEquals(before, ReservationStore.byId("70001"))
    }
}

package com.garrodex.carlaandroid.afterbooking

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.payment.PaymentScreens
import com.garrodex.carlaandroid.payment.PaymentScreens.payByCard
import com.garrodex.carlaandroid.stubs.ReservationStore
import com.garrodex.carlaandroid.ui.activities.SuccessUpsellActivity
import com.garrodex.carlaandroid.ui.confirmation.ConfirmationActivity
import com.google.gson.JsonObject

/** The way from the app's start to a completed booking, and what the after-booking tests share. */
internal object AfterBookingScreens {
    const val EMAIL = PaymentScreens.EMAIL

    /** Lays a list out tall enough for all its rows. */
    fun rows(list: RecyclerView): List<View> {
        // The list is 1080 pixels wide, and its height is capped at 20000, far above its rows, so
        // RecyclerView lays out every row and not just those that fit a screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * From the app's start: searches Heathrow for three days, takes Cityline's first car, gives the
     * driver's details, ticks the extras named and pays by card (one its bank doesn't check with
     * 3-D Secure); returns the screen the completed booking leads to.
     */
    fun book(vararg extras: String): Activity {
        // Cityline's Corsa: its supplier sells protection (Northway's cars, which may come first, don't)
        val payment = PaymentScreens.toPayment("heath", "Cityline Cars")
        // Rows can be searched for only once the extras list has items.
        AppHarness.waitUntil("the extras") { payment.findViewById<RecyclerView>(R.id.ancillaryList)?.adapter?.itemCount ?: 0 > 0 }
        extras.forEach { title ->
            val row = listOf(R.id.ancillaryList, R.id.groupedAncillaryList).flatMap { rows(payment.findViewById(it)) }
                .first { title in AppHarness.texts(it) }
            AppHarness.tap(row.findViewById<View>(R.id.productCheckbox))
            AppHarness.step()
        }
        // The four-digit CVV goes with this fifteen-digit card number.
        payment.payByCard("378282246310005", cvv = "1234")
        // Which screen appears depends on the extras ticked: the tests expect the success screen
        // while a protection is left to offer, and the confirmation otherwise.
        AppHarness.waitUntil("the booking's next screen") { AppHarness.current is SuccessUpsellActivity || AppHarness.current is ConfirmationActivity }
        AppHarness.step(500)
        return AppHarness.current
    }

    /** The reservation the booking stored at the stand-in. */
    val booked: JsonObject get() = ReservationStore.forEmail(EMAIL).last()

    /** The upsell page the success screen shows. */
    fun upsellPage(activity: Activity) = (activity as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.successUpsellNavHost)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Every request the app sent to buy an upsell product after the booking.
     */
    fun upsellRequests() = AppHarness.backend.requestsTo("/s/upsellAncillaryProducts")
}

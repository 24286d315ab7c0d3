/*
 * Checks ExtendedHotelPrice's derived values on prices built by hand. These cover the nights
 * counted from the stay's dates, the price a night with and without the FRC flag, what is paid
 * now, at the counter and in all, and when the discount and counter rows show. The two price
 * helpers build a RentalPrice from a deposit, a remainder and a subtotal, then wrap it with the
 * stay's dates and an optional car. A last test writes a MarkerIdentifier into a Parcel and reads
 * it back.
 */
package com.garrodex.carlaandroid.hotel

import android.os.Parcel
import android.view.View
import com.garrodex.carlaandroid.models.Coordinates
import com.garrodex.carlaandroid.models.RentalPrice
import com.garrodex.carlaandroid.models.hotel.ExtendedHotelPrice
import com.garrodex.carlaandroid.models.hotel.HotelSearchParams
import com.garrodex.carlaandroid.models.hotel.MarkerIdentifier
import com.garrodex.carlaandroid.utils.FRC
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the stay's price rests on: the nights counted, the price a night, and what is paid now and later. */
@RunWith(RobolectricTestRunner::class)
class HotelPriceRulesTest {
    /**
     * The total is the deposit plus the remainder, and the fee field is that total less the
     * subtotal. For example, 495.6 plus 0 against a subtotal of 420 gives 75.6 in fees.
     */
    private fun price(deposit: Double, remainder: Double, subtotal: Double, discountedDeposit: Double? = null) =
        RentalPrice(deposit, discountedDeposit, remainder, "EUR", null, deposit + remainder - subtotal, subtotal, deposit + remainder, null, null)

    /**
     * The date strings are parsed by HotelSearchParams itself, and the !! fails the test if either
     * one does not parse.
     */
    private fun stay(checkIn: String, checkOut: String): Pair<Date, Date> =
        HotelSearchParams(checkIn, checkOut, "IST", null, null).dateTimePair.let { it.first!! to it.second!! }

    /**
     * The default stay runs 3 nights, and no car is added unless one is given.
     */
    private fun price(hotel: RentalPrice, dates: Pair<Date, Date> = stay("202601101200", "202601131200"), car: RentalPrice? = null) =
        ExtendedHotelPrice(hotel, dates, emptyList(), car)

    /**
     * FRC.addTaxesAndFeesXo2 is shared static state. It is set back after each test so one test's
     * flag does not change another test's prices.
     */
    @After
    fun resetFlags() {
        FRC.addTaxesAndFeesXo2 = false
    }

    @Test
    fun theNightsAreTheWholeDaysBetweenCheckInAndCheckOutAndAtLeastOne() {
        // With the default stay the count is 3 nights.
        assertEquals(3, price(price(495.6, 0.0, 420.0)).days)
        assertEquals(1, price(price(495.6, 0.0, 420.0), stay("202601101200", "202601111200")).days)
        // a part of a day is not a night, and a stay that ends when it starts still counts one
        assertEquals(1, price(price(495.6, 0.0, 420.0), stay("202601101200", "202601121100")).days)
        assertEquals(1, price(price(495.6, 0.0, 420.0), stay("202601101200", "202601101200")).days)
    }

    @Test
    fun thePriceANightIsTheTotalOrWithTheFlagTheSubtotalOverTheNights() {
        val hotel = price(495.6, 0.0, 420.0)
        // 495.6 over 3 nights is 165.2. With the flag on, the subtotal of 420 over 3 nights gives
        // 140.
        assertEquals(165.2, price(hotel).dailyPrice, 1e-9)
        FRC.addTaxesAndFeesXo2 = true
        assertEquals(140.0, price(hotel).dailyPrice, 1e-9)
    }

    @Test
    fun aPrepaidStayIsPaidNowWithTheCarsDepositAndHidesPayAtTheCounter() {
        val booking = price(price(495.6, 0.0, 420.0), car = price(15.58, 62.3, 66.0))
        // 511.18 is the stay's 495.6 plus the car's deposit of 15.58. The car's remainder of 62.3
        // is paid at the counter, and 573.48 is the two together.
        assertEquals(511.18, booking.payNowPrice, 1e-9)
        assertEquals(62.3, booking.payAtCounterPrice, 1e-9)
        assertEquals(573.48, booking.grandTotal, 1e-9)
        // The counter row stays hidden even though the car leaves 62.3 there.
        assertEquals(View.GONE, booking.payAtCounterVisibility)
        assertEquals(View.GONE, booking.discountRowVisibility)
        assertNull(booking.discountAmount)
    }

    @Test
    fun aStayPaidInPartLeavesTheRestForTheHotelAndADiscountLowersWhatIsPaidNow() {
        val partial = price(price(76.7, 153.4, 195.0))
        assertEquals(76.7, partial.payNowPrice, 1e-9)
        assertEquals(153.4, partial.payAtCounterPrice, 1e-9)
        assertEquals(View.VISIBLE, partial.payAtCounterVisibility)

        val discounted = price(price(76.7, 153.4, 195.0, discountedDeposit = 60.0))
        // 16.7 is 76.7 less the discounted 60. The total of 213.4 is 60 plus 153.4.
        assertEquals(16.7, discounted.discountAmount!!, 1e-9)
        assertEquals(60.0, discounted.payNowPrice, 1e-9)
        assertEquals(213.4, discounted.grandTotal, 1e-9)
        assertEquals(View.VISIBLE, discounted.discountRowVisibility)
    }

    @Test
    fun aDiscountOnTheCarAloneLowersWhatIsPaidNowByTheCarsDiscountOnly() {
        val booking = price(price(495.6, 0.0, 420.0), car = price(15.58, 62.3, 66.0, discountedDeposit = 10.0))
        // 15.58 less 10 is 5.58, and 511.18 less 5.58 is 505.6.
        assertEquals(5.58, booking.discountAmount!!, 1e-9)
        assertEquals(505.6, booking.payNowPrice, 1e-9)
    }

    @Test
    fun aHotelsMarkerIdentifierCanBeWrittenAsTheSerializableItIs() {
        val marker = MarkerIdentifier(Coordinates(41.01, 28.97), 2)
        // setDataPosition(0) rewinds the parcel so that the read starts at what was written.
        val parcel = Parcel.obtain().apply { writeSerializable(marker); setDataPosition(0) }
        assertEquals(marker, parcel.readSerializable())
    }
}

/*
 * Checks the price rules of ExtendedPrice and CreditDiscountStatusManager directly, without
 * screens, on one EUR booking built by price(). Each case changes a single input (credit,
 * discounted deposit, remainder, the usable flag or extra) and reads the amounts derived from it.
 * status() classifies the same price into one of four credit and discount statuses.
 */
package com.garrodex.carlaandroid.payment

import android.view.View
import com.garrodex.carlaandroid.models.GenericPrice
import com.garrodex.carlaandroid.models.RentalPrice
import com.garrodex.carlaandroid.models.XO2Info
import com.garrodex.carlaandroid.models.car.ExtendedPrice
import com.garrodex.carlaandroid.utils.CreditDiscountStatusManager
import com.garrodex.carlaandroid.utils.CreditDiscountStatusManager.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The price and credit rules of the payment screen (models/car/ExtendedPrice, CreditDiscountStatusManager). */
@RunWith(RobolectricTestRunner::class)
class PriceRulesTest {

    /** EUR 150 in all: a deposit of 100 paid now (80 when discounted), 50 at the counter. */
    private fun price(credit: Double? = null, discountedDeposit: Double? = null, remainder: Double = 50.0, usable: Boolean = false) =
        ExtendedPrice(RentalPrice(100.0, discountedDeposit, remainder, "EUR", null, 10.0, 90.0 + remainder, 100.0 + remainder, null, null),
            null, false, XO2Info(credit?.let { GenericPrice(it, "EUR") }, null), usable, null, null)

    /**
     * Each call builds a new manager from xo2Info and the price itself.
     */
    private fun ExtendedPrice.status() = CreditDiscountStatusManager(xo2Info, this).status

    @Test
    fun creditIsTakenOffWhatIsPaidNowAndNeverBeyondIt() {
        price().run {
            // With no credit: 100 paid now, 0 used, 150 in all.
            assertEquals(listOf(100.0, 0.0, 150.0), listOf(payNowPrice, usedCreditPrice, grandTotal))
            assertEquals(Status.NoCreditNoDiscount, status())
        }
        price(credit = 30.0).run {
            // With credit 30: 100 − 30 = 70 paid now and 150 − 30 = 120 with the credit.
            assertEquals(listOf(70.0, 30.0, 120.0), listOf(payNowPrice, usedCreditPrice, grandTotalWithCredit))
            assertEquals(Status.YesCreditNoDiscount, status())
        }
        // credit as large as the deposit, or larger, pays all of it and no more
        assertEquals(listOf(0.0, 100.0), price(credit = 100.0).run { listOf(payNowPrice, usedCreditPrice) })
        // A credit of 130 is capped at the 100 deposit.
        assertEquals(listOf(0.0, 100.0), price(credit = 130.0).run { listOf(payNowPrice, usedCreditPrice) })
        // extras chosen are paid now, and credit pays them too
        price(credit = 30.0).apply { extra = 20.0 }.run {
            // An extra of 20 raises the pay-now total to 120, and credit 30 leaves 90.
            assertEquals(listOf(120.0, 90.0, 30.0), listOf(payNowTotalAmount, payNowPrice, usedCreditPrice))
        }
        // a zero credit is no credit
        assertEquals(Status.NoCreditNoDiscount, price(credit = 0.0).status())
    }

    @Test
    fun aDiscountIsTakenOffTheDepositBeforeTheCredit() {
        price(discountedDeposit = 80.0).run {
            // discountAmount is 100 − 80 = 20, and with no credit the 80 is all paid now.
            assertEquals(listOf(20.0, 80.0, 80.0, 0.0), listOf(discountAmount, payNowTotalAmountBeforeDiscount, payNowPrice, usedCreditPrice))
            assertEquals(Status.NoCreditYesDiscount, status())
            assertEquals(View.VISIBLE, discountRowVisibility)
        }
        price(credit = 30.0, discountedDeposit = 80.0).run {
            // Credit comes off the discounted 80: 80 − 30 = 50.
            assertEquals(listOf(50.0, 30.0), listOf(payNowPrice, usedCreditPrice))
            assertEquals(Status.YesCreditYesDiscount, status())
        }
        // A credit of 90 is capped at the discounted 80.
        assertEquals(listOf(0.0, 80.0), price(credit = 90.0, discountedDeposit = 80.0).run { listOf(payNowPrice, usedCreditPrice) })
        // usable credit counts as a discount of nothing
        price(usable = true).run {
            assertEquals(listOf(0.0, 100.0), listOf(discountAmount, payNowPrice))
            assertEquals(Status.NoCreditYesDiscount, status())
        }
        // With no discount and no usable flag, the discount row is GONE.
        assertEquals(View.GONE, price().discountRowVisibility)
    }

    @Test
    fun aFullyPrepaidRentalHasNothingToPayAtTheCounter() {
        assertEquals(View.VISIBLE, price().payAtCounterVisibility)
        price(remainder = 0.0).run {
            // With remainder 0 there is nothing at the counter, and the grand total is the 100
            // deposit alone.
            assertEquals(View.GONE, payAtCounterVisibility)
            assertEquals(listOf(0.0, 100.0), listOf(payAtCounterPrice, grandTotal))
        }
    }
}

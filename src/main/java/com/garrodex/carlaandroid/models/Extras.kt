/*
 * Holds serializable per-offer flags and booking details, and derives payment and insurance
 * eligibility from them. Each payment getter checks whether the alternative payment type list
 * contains particular sources, and the insurance getter defaults a nullable flag.
 */
package com.garrodex.carlaandroid.models

import com.garrodex.carlaandroid.models.car.CarPolicy
import java.io.Serializable

data class Extras(
    val prioritized: Boolean,
    val insured: Boolean,
    val cancellationPolicy: String,
    val highlight: String?,
    val needsModification: Boolean,
    val shouldPrefetchForModification: Boolean = true,
    val importantInfo: List<CarPolicy>?,
    val score: Int,
    val alternativePaymentTypes: List<AlternativePaymentSource>,
    val payableWithDebit: Boolean,
    val insuranceAvailable: Boolean?,
    val underTwentyFiveQuote: UnderTwentyFive?,
    val productType: String?,
    val shortInfoText: String?,
    val senseOfUrgencyDiscountAvailable: Boolean?,
    val underAgeDiscountAvailable: Boolean?
) : Serializable {

    val shouldShowInsurance: Boolean
        get() {
            // A null insuranceAvailable counts as false, so insurance shows only when the flag is
            // explicitly true.
            return insuranceAvailable ?: false
        }

    val googlePayEligible: Boolean
        get() {
            // True if either GOOGLE_PAY or BRAINTREE_PAY is listed, so a list holding only
            // BRAINTREE_PAY makes this and payWithBrainTree both true.
            return alternativePaymentTypes.contains(AlternativePaymentSource.GOOGLE_PAY) || alternativePaymentTypes.contains(
                AlternativePaymentSource.BRAINTREE_PAY
            )
        }

    val affirmPayEligible: Boolean
        get() {
            return alternativePaymentTypes.contains(AlternativePaymentSource.AFFIRM)
        }

    val carlaBNPL: Boolean
        get() {
            return alternativePaymentTypes.contains(AlternativePaymentSource.CARLABNPL)

        }

    val payWithBrainTree: Boolean
        get() {
            return alternativePaymentTypes.contains(AlternativePaymentSource.BRAINTREE_PAY)
        }
}

/*
 * Couples an email with a list of InsuranceUpsell entries, which are Serializable too.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class InsurancePurchaseRequest(
    val email: String,
    val insuranceUpsellPurchaseList: List<InsuranceUpsell>
): Serializable

/*
 * Bundles the text shown around a search: two cancellation policy texts and two terms texts, plus
 * the search's CSArgs arguments, hash and id.
 */
package com.garrodex.carlaandroid.models.incrementalsearch

import com.garrodex.carlaandroid.models.PaymentCardInfo
import com.garrodex.carlaandroid.models.car.CSArgs

/**
 * paymentCardInfo is the only nullable field, and searchId is a Long here.
 */
data class SearchPeripherals(val strictCancellationPolicy: String,
                             val flexibleCancellationPolicy: String,
                             val termsPartOne: String,
                             val termsPartTwo: String,
                             val paymentCardInfo: PaymentCardInfo?,
                             val searchArgs: CSArgs,
                             val searchHash: String,
                             val searchId: Long)

/*
 * Carries reassignable nullable content, a fixed GenericPrice credit amount and a reassignable
 * non-null code.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class ReferralTextResponseBody(
    var content: String?,
    val creditAmount: GenericPrice,
    var code: String
) : Serializable

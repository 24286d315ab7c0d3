/*
 * Pairs credit-related texts with a GenericPrice credit value in one immutable, Serializable
 * record.
 */
package com.garrodex.carlaandroid.models.user_credit

import com.garrodex.carlaandroid.models.GenericPrice

import java.io.Serializable

data class UserCreditContent(
    val header: String,
    val description: String,
    val termsAndConditions: String,
    val userCredit: GenericPrice
) : Serializable

/*
 * Serializable request body carrying an email and a referrer credit code, both mutable.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class UseReferrerCreditCodeRequestBody(var email:String, var code:String) : Serializable

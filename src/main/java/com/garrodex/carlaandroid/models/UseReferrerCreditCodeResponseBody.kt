/*
 * Serializable body holding an applied flag and an optional message text.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

class UseReferrerCreditCodeResponseBody (val message:String?, val applied:Boolean) : Serializable

/*
 * Holds card details as nullable strings, so any field may be missing.
 */
package com.garrodex.carlaandroid.models

data class BookingCardInfo(val nameHolder:String?, val cardNumber:String?, val expiryData: String?, val cvv:String?)

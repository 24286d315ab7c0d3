/*
 * Distinguishes two page values, BookingPage and MainPage, with no further data attached.
 */
package com.garrodex.carlaandroid.models

enum class PurchaseCarlaPlusPage {
    BookingPage, MainPage
}

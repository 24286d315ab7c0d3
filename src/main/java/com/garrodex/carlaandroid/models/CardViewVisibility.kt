/*
 * Enumerates the card views whose visibility is handled: hotels and insurance.
 */
package com.garrodex.carlaandroid.models

enum class CardViewVisibility {
       HOTELS,
        INSURANCE
}

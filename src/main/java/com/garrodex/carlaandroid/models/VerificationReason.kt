/*
 * Defines five fixed constants, with no attached data or behavior.
 */
package com.garrodex.carlaandroid.models

enum class VerificationReason {
    Reservations,
    UserCredits,
    ShowPopUp,
    CarlaCard,
    CarlaPlus,
    }

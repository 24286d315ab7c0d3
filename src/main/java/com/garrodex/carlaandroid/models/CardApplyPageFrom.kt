/*
 * Tells where the card apply page was reached from: care flow or onboarding.
 */
package com.garrodex.carlaandroid.models

enum class CardApplyPageFrom {
    CareFlow,
    OnBoarding
}

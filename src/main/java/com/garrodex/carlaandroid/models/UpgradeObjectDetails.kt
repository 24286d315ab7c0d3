/*
 * Serializable upgrade details with a type and nullable fee, card charge and counter amounts.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

class UpgradeObjectDetails (
    val upgradeType:String?,
    val additionalFee:Double?,
    val chargeFromCard:Double?,
    val payAtCounter:Double?
) : Serializable

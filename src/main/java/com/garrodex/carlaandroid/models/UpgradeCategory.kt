/*
 * Upgrade kinds that Gson maps to and from the strings free, less and upgrade.
 */
package com.garrodex.carlaandroid.models

import com.google.gson.annotations.SerializedName

enum class UpgradeCategory {
    @SerializedName("free")
    FREE_UPGRADE,
    @SerializedName("less")
    PAY_LESS,
    @SerializedName("upgrade")
    EXPENSIVE_UPGRADE
}

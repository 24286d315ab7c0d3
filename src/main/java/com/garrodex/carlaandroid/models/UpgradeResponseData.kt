/*
 * Wraps upgrade responses in a nullable list, so readers must handle null.
 */
package com.garrodex.carlaandroid.models

data class UpgradeResponseData(
    val data : List<UpgradeResponse>?
)

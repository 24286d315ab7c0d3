/*
 * Serializable holder of one nullable data string.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class SuccessMessage(
    val data: String?
):Serializable

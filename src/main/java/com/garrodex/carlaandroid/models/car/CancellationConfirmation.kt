/*
 * Cancellation result; Gson maps the JSON "message" key onto errorMessage, not
 * cancellationMessage.
 */
package com.garrodex.carlaandroid.models.car

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CancellationConfirmation(
    val cancellationMessage: String?,
    @SerializedName("message")
    val errorMessage: String?
): Serializable

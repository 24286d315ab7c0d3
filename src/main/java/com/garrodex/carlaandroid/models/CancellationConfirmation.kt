/*
 * Holds a Gson-parsed cancellation reply, where JSON "message" fills errorMessage.
 */
package com.garrodex.carlaandroid.models

import com.google.gson.annotations.SerializedName

data class CancellationConfirmation(
    val cancellationMessage: String?,
    @SerializedName("message")
    val errorMessage: String?
)

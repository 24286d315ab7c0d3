package com.garrodex.carlaandroid.models.post_cancel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, so it can be passed in a Bundle; the answer is one of three fixed values.
 */
data class PCStartReq(
    val reservationId: Long,
    @SerializedName("answer") val isYes: StartPostCancelAnswer
) : Serializable

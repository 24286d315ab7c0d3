package com.garrodex.carlaandroid.models.post_cancel

import java.io.Serializable

/**
 * Serializable, so it can be passed in a Bundle; answer is one of three fixed values.
 */
data class PCStartReq(
    val reservationId: Long,
    val answer: StartPostCancelAnswer
) : Serializable

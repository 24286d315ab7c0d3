/*
 * The three possible answers, sent as the answer field of PCStartReq.
 */
package com.garrodex.carlaandroid.models.post_cancel

enum class StartPostCancelAnswer {
    YES,
    NO,
    NOTYET
}

/*
 * Pairs an email address with a search id in one serializable value.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class NoCarsEmailRequest(
    var email: String,
    var search_id: Int
) : Serializable

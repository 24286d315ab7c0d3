/*
 * Groups a title, body and url, each nullable, reassignable and defaulting to null.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class PromoDetail(
    var title: String? = null,
    var body: String? = null,
    var url: String? = null
) : Serializable

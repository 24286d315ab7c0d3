/*
 * Serializable bundle of hotel product, user details and search id; car rental id is optional.
 */
package com.garrodex.carlaandroid.models.hotel

import com.garrodex.carlaandroid.models.UserDetails
import java.io.Serializable

data class HotelXO1Details(
    val product: HotelProduct,
    val userInfo: UserDetails,
    val searchId: Long,
    val carRentalProductId: Long?,
) : Serializable

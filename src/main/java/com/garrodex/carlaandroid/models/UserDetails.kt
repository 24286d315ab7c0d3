/*
 * Holds a person's name and contact details, with an optional flight number.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class UserDetails(
    var firstName: String,
    var lastName: String,
    var email: String,
    var phoneNumber: String,
    var flightNumber: String? = null
) : Serializable

/*
 * Serializable wrapper around a single nullable terms-and-conditions text.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class SplashImage(
        val termsAndConditions: String?
):Serializable

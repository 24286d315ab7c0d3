/*
 * Payment gateway description serialized by Gson, with a default for every field.
 */
package com.garrodex.carlaandroid.models

import com.google.gson.annotations.SerializedName
import com.garrodex.carlaandroid.utils.Constants

data class StripeSpecification(

        @SerializedName("gateway")
        val gateway: String = "stripe",

        @SerializedName("stripe:version")
        val stripeVersion: String = "2020-03-02",

        @SerializedName("stripe:publishableKey")
        val publishableKey: String = Constants.STRIPE_KEY

)

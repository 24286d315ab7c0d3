/*
 * Lists payment sources other than a plain card; Gson reads and writes each by its SerializedName
 * string, not its constant name.
 */
package com.garrodex.carlaandroid.models

import com.google.gson.annotations.SerializedName

enum class AlternativePaymentSource {
    @SerializedName("btGooglePay")
    BRAINTREE_PAY,
    @SerializedName("googlePay")
    GOOGLE_PAY,
    @SerializedName("affirm")
    AFFIRM,
    @SerializedName("carlaBNPL")
    CARLABNPL
}

/*
 * Holds a payment as either card fields or a Google Pay token, each set through its own secondary
 * constructor.
 */
package com.garrodex.carlaandroid.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PaymentOption
(
    val nameOnCard: String?,
    val cardNumber: String?,
    val expirationDate: String?,
    val cvv: String?,
    val googlePayToken: String?
):Serializable {


    //card constructor
    constructor(nameOnCard: String?,cardNumber: String?,expirationDate: String?,cvv: String?):this(nameOnCard,cardNumber,expirationDate,cvv,null)
    //googlePayConstructor
    constructor(googlePayToken: String?):this(null,null,null,null,googlePayToken)


    // Only the token is checked, so a card-built option reports false; the primary constructor
    // could set card fields and a token together.
    fun isGooglePay():Boolean{
        return googlePayToken != null
    }

}

// Stand-in for Braintree's Google Pay result listener (com.braintreepayments.api.GooglePayListener).
package com.braintreepayments.api

interface GooglePayListener {
    fun onGooglePaySuccess(paymentMethodNonce: PaymentMethodNonce)
    fun onGooglePayFailure(error: Exception)
}

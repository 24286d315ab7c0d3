// Stand-in for Braintree's payment nonce (com.braintreepayments.api.PaymentMethodNonce): the one-time payment token.
package com.braintreepayments.api

open class PaymentMethodNonce(val string: String)

// Stand-in for Braintree's core client (com.braintreepayments.api.BraintreeClient): holds the app context and authorization.
package com.braintreepayments.api

import android.content.Context

/**
 * This only holds these values, while Braintree's client also fetches configuration from
 * Braintree's servers.
 */
class BraintreeClient(context: Context, val authorization: String) {
    val applicationContext: Context = context.applicationContext
}

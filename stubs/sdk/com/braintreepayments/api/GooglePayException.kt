// Stand-in for Braintree's Google Pay failure (com.braintreepayments.api.GooglePayException) with its Play services status.
package com.braintreepayments.api

import com.google.android.gms.common.api.Status

class GooglePayException(message: String, val status: Status) : Exception(message)

package com.garrodex.carlaandroid.utils

import com.garrodex.carlaandroid.services.ApiClient

/**
 * Keys and URLs shared by the payment clients and the icon download. The keys here are
 * placeholders, not working credentials; icons are served under the same backend as the API.
 */
object Constants {
    const val BRAINTREE_KEY = "sandbox_placeholder_braintree_key"
    const val STRIPE_KEY = "pk_test_placeholder_stripe_key"
    val ICON_BASE_URL = "${ApiClient.CARLIN_BASE_URL}icons/"
}

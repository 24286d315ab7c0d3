/*
 * Has the same shape as PrivacyPolicyResponse: nullable terms-and-conditions text plus a nullable
 * message.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class RefundPolicyResponse(val termsAndConditions: String?, val message: String?) :
    Serializable

/*
 * APIException is a StripeException subclass built from an optional StripeError plus request ID,
 * status code, message and cause. The message defaults to the StripeError's message.
 */
package com.stripe.android.exception

import com.stripe.android.StripeError

/**
 * There was an unexpected error.
 */
class APIException : StripeException {

    /**
     * Wraps any exception, keeping its message and cause; status code stays 0.
     */
    constructor(exception: Exception) : this(message = exception.message, cause = exception)

    constructor(
            stripeError: StripeError? = null,
            requestId: String? = null,
            statusCode: Int = 0,
            message: String? = stripeError?.message,
            cause: Throwable? = null
    ) : super(stripeError, requestId, statusCode, cause, message)

    internal companion object {
        internal fun create(e: CardException): APIException = with(e) {
            // Copies the CardException's fields and keeps it as the cause.
            return APIException(stripeError, requestId, statusCode, message, e)
        }
    }
}

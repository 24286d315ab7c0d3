// Stand-in for Braintree's Google Pay client (com.braintreepayments.api.GooglePayClient): not ready to pay unless a test approves.
package com.braintreepayments.api

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class GooglePayClient(activity: FragmentActivity, val braintreeClient: BraintreeClient) {

    private var listener: GooglePayListener? = null

    /** The request most recently passed to requestPayment. */
    var lastRequest: GooglePayRequest? = null
        private set

    fun setListener(listener: GooglePayListener) {
        this.listener = listener
    }

    /**
     * There is no Google Pay here: the listener gets a "not ready to pay" failure, unless a test
     * has set [approvedNonce], which answers this one request with that nonce.
     */
    fun requestPayment(activity: FragmentActivity, request: GooglePayRequest) {
        lastRequest = request
        val nonce = approvedNonce
        approvedNonce = null
        // The answer comes at once, inside this call, where the library first shows the Google Pay
        // sheet and reports only once the user leaves it.
        if (nonce != null) {
            listener?.onGooglePaySuccess(PaymentMethodNonce(nonce))
        } else {
            listener?.onGooglePayFailure(
                GooglePayException("Google Pay is not ready to pay",
                    Status(CommonStatusCodes.DEVELOPER_ERROR, "not ready to pay"))
            )
        }
    }

    companion object {
        /** Set by a test to approve the next payment request with this nonce string. */
        @JvmStatic
        var approvedNonce: String? = null
    }
}

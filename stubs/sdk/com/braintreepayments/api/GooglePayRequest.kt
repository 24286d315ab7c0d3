// Stand-in for Braintree's Google Pay request (com.braintreepayments.api.GooglePayRequest): the transaction to pay.
package com.braintreepayments.api

import com.google.android.gms.wallet.TransactionInfo

class GooglePayRequest {
    private var transactionInfo: TransactionInfo? = null

    fun setTransactionInfo(transactionInfo: TransactionInfo) {
        this.transactionInfo = transactionInfo
    }

    fun getTransactionInfo(): TransactionInfo? = transactionInfo
}

/*
 * Holds the Google Pay settings. It builds a PaymentsClient for the production environment, turns
 * the app's GooglePayRequest model into a PaymentDataRequest by serializing it to JSON, and builds
 * the request that asks whether the device is ready to pay.
 */
package com.garrodex.carlaandroid.utils

import android.content.Context
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.garrodex.carlaandroid.models.GooglePayRequest

object PaymentConfig {
    private const val PAYMENTS_ENVIRONMENT = WalletConstants.ENVIRONMENT_PRODUCTION

    /**
     * Card network names in the form the Google Pay JSON API uses for allowed card networks.
     */
    val SUPPORTED_NETWORKS = listOf(
        "AMEX",
        "DISCOVER",
        "JCB",
        "MASTERCARD",
        "VISA"
    )
    /**
     * Card authentication methods as Google Pay JSON names them.
     */
    val SUPPORTED_METHODS = listOf(
        "PAN_ONLY",
        "CRYPTOGRAM_3DS"
    )

    /**
     * Serializer.gson field names must match the Google Pay request JSON, or fromJson rejects the
     * request.
     */
    fun toPaymentDataRequest(request: GooglePayRequest): PaymentDataRequest {
        val requestJson = Serializer.gson.toJson(request)
        return PaymentDataRequest.fromJson(requestJson)
    }

    /**
     * A new client is created on each call, bound to the given context.
     */
    fun getPaymentsClient(context: Context): PaymentsClient {

        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(PAYMENTS_ENVIRONMENT).build()

        return Wallet.getPaymentsClient(context, walletOptions)
    }

    /**
     * A new request is built on every call and lists only payment method types.
     */
    fun isReadyToPayRequest(): IsReadyToPayRequest {

            // Tokenized cards and plain cards are both accepted
            val requestBuilder = IsReadyToPayRequest.newBuilder()
                .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD)
                .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_CARD)

            return requestBuilder.build()
        }
}

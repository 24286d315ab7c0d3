// Stand-in for Play services Wallet's PaymentsClient: not ready to pay, and no payment data, unless a test's own call says otherwise.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Ignores the contents of both requests and answers from two static fields that every client
 * shares, where the library asks the device's Google Pay service.
 */
public class PaymentsClient {
    private static volatile boolean readyToPay;
    private static volatile String buyerPaymentDataJson;

    PaymentsClient() {}

    /** For tests: whether the buyer has Google Pay set up with a usable card. */
    public static void setReadyToPay(boolean ready) { readyToPay = ready; }

    /** For tests: the payment data (Google Pay JSON) the buyer picks in the payment sheet; null means the sheet is closed. */
    public static void setBuyerPaymentData(String paymentDataJson) { buyerPaymentDataJson = paymentDataJson; }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(readyToPay);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        if (!readyToPay) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available")));
        }
        String json = buyerPaymentDataJson;
        if (json == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED, "The buyer closed the payment sheet")));
        }
        return Tasks.forResult(PaymentData.fromJson(json));
    }
}

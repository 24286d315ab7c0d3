// Stand-in for Play services Wallet's PaymentData: the buyer's payment data in the Google Pay JSON format, carried in a result Intent.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
    static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) { this.json = json; }

    public static PaymentData fromJson(String json) {
        if (json == null) throw new NullPointerException("paymentDataJson cannot be null!");
        return new PaymentData(json);
    }

    /** Null when the intent is null or carries no payment data. */
    public static PaymentData getFromIntent(Intent data) {
        String json = data == null ? null : data.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    public void putIntoIntent(Intent intent) { intent.putExtra(EXTRA_PAYMENT_DATA, json); }

    public String toJson() { return json; }
}

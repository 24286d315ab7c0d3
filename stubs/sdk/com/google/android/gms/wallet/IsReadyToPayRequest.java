// Stand-in for Play services Wallet's IsReadyToPayRequest: the payment method kinds asked about.
package com.google.android.gms.wallet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IsReadyToPayRequest {
    private final List<Integer> allowedPaymentMethods;

    private IsReadyToPayRequest(List<Integer> allowedPaymentMethods) {
        this.allowedPaymentMethods = Collections.unmodifiableList(allowedPaymentMethods);
    }

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private final List<Integer> methods = new ArrayList<>();

        private Builder() {}

        public Builder addAllowedPaymentMethod(int method) {
            methods.add(method);
            return this;
        }

        public IsReadyToPayRequest build() { return new IsReadyToPayRequest(new ArrayList<>(methods)); }
    }
}

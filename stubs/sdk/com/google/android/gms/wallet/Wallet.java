// Stand-in for Play services Wallet's Wallet entry point and WalletOptions.
package com.google.android.gms.wallet;

import android.content.Context;

public final class Wallet {
    private Wallet() {}

    /**
     * Ignores the context and the options, so the chosen environment has no effect, unlike the
     * library.
     */
    public static PaymentsClient getPaymentsClient(Context context, WalletOptions options) {
        return new PaymentsClient();
    }

    public static final class WalletOptions {
        final int environment;

        private WalletOptions(int environment) { this.environment = environment; }

        public static final class Builder {
            private int environment = WalletConstants.ENVIRONMENT_PRODUCTION;

            public Builder() {}

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public WalletOptions build() { return new WalletOptions(environment); }
        }
    }
}

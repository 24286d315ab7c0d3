// Stand-in for Play services Wallet's TransactionInfo: total price, its status and currency.
package com.google.android.gms.wallet;

public final class TransactionInfo {
    private String totalPrice;
    private int totalPriceStatus;
    private String currencyCode;

    private TransactionInfo() {}

    public static Builder newBuilder() { return new TransactionInfo().new Builder(); }

    public String getTotalPrice() { return totalPrice; }
    public int getTotalPriceStatus() { return totalPriceStatus; }
    public String getCurrencyCode() { return currencyCode; }

    public final class Builder {
        private Builder() {}

        public Builder setTotalPrice(String totalPrice) {
            TransactionInfo.this.totalPrice = totalPrice;
            return this;
        }

        public Builder setTotalPriceStatus(int totalPriceStatus) {
            TransactionInfo.this.totalPriceStatus = totalPriceStatus;
            return this;
        }

        public Builder setCurrencyCode(String currencyCode) {
            TransactionInfo.this.currencyCode = currencyCode;
            return this;
        }

        /**
         * Checks nothing, where the library's build() throws when the currency code is unset.
         */
        public TransactionInfo build() { return TransactionInfo.this; }
    }
}

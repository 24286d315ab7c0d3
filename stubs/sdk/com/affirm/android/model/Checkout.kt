// Stand-in for Affirm's checkout order (com.affirm.android.model.Checkout) and its builder.
package com.affirm.android.model

import java.math.BigDecimal

class Checkout private constructor(
    val items: Map<String, Item>,
    val shipping: Shipping?,
    val shippingAmount: BigDecimal?,
    val taxAmount: BigDecimal?,
    val total: BigDecimal?,
    val currency: Currency?,
    val metadata: Map<String, String>?,
    val financingProgram: String?,
    val orderId: String?,
) {
    class Builder {
        private var items: Map<String, Item> = emptyMap()
        private var shipping: Shipping? = null
        private var shippingAmount: BigDecimal? = null
        private var taxAmount: BigDecimal? = null
        private var total: BigDecimal? = null
        private var currency: Currency? = null
        private var metadata: Map<String, String>? = null
        private var financingProgram: String? = null
        private var orderId: String? = null

        fun setItems(items: Map<String, Item>) = apply { this.items = items }
        fun setShipping(shipping: Shipping) = apply { this.shipping = shipping }
        fun setShippingAmount(shippingAmount: BigDecimal) = apply { this.shippingAmount = shippingAmount }
        fun setTaxAmount(taxAmount: BigDecimal) = apply { this.taxAmount = taxAmount }
        fun setTotal(total: BigDecimal) = apply { this.total = total }
        fun setCurrency(currency: Currency) = apply { this.currency = currency }
        fun setMetadata(metadata: Map<String, String>?) = apply { this.metadata = metadata }
        fun setFinancingProgram(financingProgram: String?) = apply { this.financingProgram = financingProgram }
        fun setOrderId(orderId: String?) = apply { this.orderId = orderId }
        fun build() = Checkout(items, shipping, shippingAmount, taxAmount, total, currency, metadata,
            financingProgram, orderId)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

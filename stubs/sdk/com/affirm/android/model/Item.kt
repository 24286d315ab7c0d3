// Stand-in for Affirm's checkout line item (com.affirm.android.model.Item) and its builder.
package com.affirm.android.model

import java.math.BigDecimal

class Item private constructor(
    val displayName: String?,
    val imageUrl: String?,
    val qty: Int,
    val sku: String?,
    val unitPrice: BigDecimal?,
    val url: String?,
) {
    class Builder {
        private var displayName: String? = null
        private var imageUrl: String? = null
        private var qty = 0
        private var sku: String? = null
        private var unitPrice: BigDecimal? = null
        private var url: String? = null

        fun setDisplayName(displayName: String?) = apply { this.displayName = displayName }
        fun setImageUrl(imageUrl: String?) = apply { this.imageUrl = imageUrl }
        fun setQty(qty: Int) = apply { this.qty = qty }
        fun setSku(sku: String?) = apply { this.sku = sku }
        fun setUnitPrice(unitPrice: BigDecimal) = apply { this.unitPrice = unitPrice }
        fun setUrl(url: String?) = apply { this.url = url }
        fun build() = Item(displayName, imageUrl, qty, sku, unitPrice, url)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

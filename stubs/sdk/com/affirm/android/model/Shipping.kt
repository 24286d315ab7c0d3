// Stand-in for Affirm's shipping details (com.affirm.android.model.Shipping) and its builder.
package com.affirm.android.model

class Shipping private constructor(val address: Address?, val name: Name?) {
    class Builder {
        private var address: Address? = null
        private var name: Name? = null

        fun setAddress(address: Address) = apply { this.address = address }
        fun setName(name: Name) = apply { this.name = name }
        fun build() = Shipping(address, name)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

// Stand-in for Affirm's postal address (com.affirm.android.model.Address) and its builder.
package com.affirm.android.model

class Address private constructor(
    val line1: String?,
    val line2: String?,
    val city: String?,
    val state: String?,
    val zipcode: String?,
    val country: String?,
) {
    class Builder {
        private var line1: String? = null
        private var line2: String? = null
        private var city: String? = null
        private var state: String? = null
        private var zipcode: String? = null
        private var country: String? = null

        fun setLine1(line1: String?) = apply { this.line1 = line1 }
        fun setLine2(line2: String?) = apply { this.line2 = line2 }
        fun setCity(city: String?) = apply { this.city = city }
        fun setState(state: String?) = apply { this.state = state }
        fun setZipcode(zipcode: String?) = apply { this.zipcode = zipcode }
        fun setCountry(country: String?) = apply { this.country = country }
        fun build() = Address(line1, line2, city, state, zipcode, country)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

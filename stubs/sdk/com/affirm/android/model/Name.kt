// Stand-in for Affirm's person name (com.affirm.android.model.Name) and its builder.
package com.affirm.android.model

class Name private constructor(val full: String?) {
    class Builder {
        private var full: String? = null

        fun setFull(full: String?) = apply { this.full = full }
        fun build() = Name(full)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

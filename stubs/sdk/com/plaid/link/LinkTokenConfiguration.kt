// Stand-in for Plaid Link's launch configuration (LinkTokenConfiguration) and its builder `linkTokenConfiguration { }`.
package com.plaid.link

class LinkTokenConfiguration(val token: String) {
    class Builder {
        var token: String? = null

        fun build() = LinkTokenConfiguration(requireNotNull(token) { "token must be set" })
    }
}

/** Builds a configuration, as in `linkTokenConfiguration { token = ... }`. */
fun linkTokenConfiguration(block: LinkTokenConfiguration.Builder.() -> Unit): LinkTokenConfiguration =
    LinkTokenConfiguration.Builder().apply(block).build()

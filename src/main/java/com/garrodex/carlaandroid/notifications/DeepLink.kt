/*
 * Pairs a deep-link type with its named, possibly null, argument values.
 */
package com.garrodex.carlaandroid.notifications

import java.io.Serializable

data class DeepLink(val type: DeepLinkType, var data: Map<String, String?>) : Serializable

package com.garrodex.carlaandroid.models

/**
 * Immutable pair of a Long search id and a product hash string; it does not implement
 * Serializable.
 */
data class DeepLinkDetails(val searchId: Long, val productHash: String)

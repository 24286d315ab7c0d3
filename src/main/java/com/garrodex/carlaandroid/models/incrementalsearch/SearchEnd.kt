/*
 * Holds an integer search id with its search hash string.
 */
package com.garrodex.carlaandroid.models.incrementalsearch

data class SearchEnd(val searchId: Int, val searchHash: String)

/*
 * Receives a car count and whether more cars are still expected.
 */
package com.garrodex.carlaandroid.models.filter

interface FilterUIDelegate {
    fun processedCarCount(newCount: Int, moreToCome: Boolean)
}

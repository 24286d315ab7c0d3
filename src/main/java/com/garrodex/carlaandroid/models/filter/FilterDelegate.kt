/*
 * Listener given a FilteringResult together with the Filter that produced it.
 */
package com.garrodex.carlaandroid.models.filter

interface FilterDelegate {
    fun processedFilters(result: FilteringResult, filter: Filter)
}

/*
 * Setter contract for priority and non-priority index lists, plus checked filter values keyed by
 * the models-package FilterType.
 */
package com.garrodex.carlaandroid.models.filter

interface FilterFunctionInterface {

    fun setPriorityIndices(
        priorIndices: List<Int>,
        unpriorIndices: List<Int>)

    fun storeFilters(
        checkedFilters: MutableMap<com.garrodex.carlaandroid.models.FilterType, MutableSet<String>>,
        debitSelected: Boolean)

    var debitSelected: Boolean
}

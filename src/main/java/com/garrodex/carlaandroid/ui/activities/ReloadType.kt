/*
 * Lets the card screen choose between a ranged and a full refresh with one exhaustive when over
 * two cases.
 */
package com.garrodex.carlaandroid.ui.activities

/**
 * How the card screen refreshes after the incremental search changed its products: only the
 * totalCount cards from start, or all of them.
 */
sealed class ReloadType {
    data class RangeChanged(val start: Int, val totalCount: Int) : ReloadType()
    object ReloadAll : ReloadType()
}

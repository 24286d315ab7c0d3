/*
 * Pairs one page description with the case number it belongs to.
 */
package com.garrodex.carlaandroid.models.post_cancel

data class PCStartRes(
    val page: PCParams,
    val caseNumber: Long
)

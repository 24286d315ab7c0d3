// Stand-in for PriceRangeBar's chart bar (com.stfalcon.pricerangebar.model.BarEntry): a value and its bar height.
package com.stfalcon.pricerangebar.model

data class BarEntry(val x: Float, val y: Float)

/*
 * Two size units, each carrying its display abbreviation in symbol.
 */
package com.garrodex.carlaandroid.models.post_cancel

enum class ByteType(val symbol: String) {
    Kilobytes("KB"),
    Megabytes("MB")
}

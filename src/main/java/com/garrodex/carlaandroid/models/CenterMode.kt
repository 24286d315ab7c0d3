package com.garrodex.carlaandroid.models

/**
 * Offers exactly two centering choices, CENTER_CROP and CENTER_INSIDE, with no default between
 * them.
 */
enum class CenterMode {
    CENTER_CROP, CENTER_INSIDE
}

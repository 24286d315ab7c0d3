package com.garrodex.carlaandroid.models

/**
 * Exactly three states: HAS_PURCHASED, NOT_AVAILABLE or ERROR, with no neutral default value.
 */
enum class CarlaPlusStatus {
    HAS_PURCHASED,
    NOT_AVAILABLE,
    ERROR
}

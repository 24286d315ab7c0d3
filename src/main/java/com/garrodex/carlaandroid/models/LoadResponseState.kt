/*
 * Two outcomes, Success and Error; an exhaustive when needs only these two branches.
 */
package com.garrodex.carlaandroid.models

enum class LoadResponseState {
    Success,
    Error
}

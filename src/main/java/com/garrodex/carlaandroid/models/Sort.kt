/*
 * Three sort orders: RECOMMENDED alongside plain ascending and descending ordering.
 */
package com.garrodex.carlaandroid.models

enum class Sort {
    RECOMMENDED,
    ASCENDING,
    DESCENDING
}

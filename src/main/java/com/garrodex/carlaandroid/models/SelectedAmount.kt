package com.garrodex.carlaandroid.models

/**
 * Four fixed amount choices, each carrying its display string.
 */
enum class SelectedAmount(val amount: String) {
    First("$100"),
    Second("$250"),
    Thirty("$350"),
    Fourth("$400")
}

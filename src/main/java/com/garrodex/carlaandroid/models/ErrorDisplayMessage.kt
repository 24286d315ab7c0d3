/*
 * An error to show holds either a string resource id or literal text.
 */
package com.garrodex.carlaandroid.models

/**
 * Error Message.
 */
sealed class ErrorDisplayMessage {
    data class StringRes(val value: Int) : ErrorDisplayMessage()
    data class Text(val value: String) : ErrorDisplayMessage()
}

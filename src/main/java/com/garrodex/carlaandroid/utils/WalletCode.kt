/*
 * Groups three states: success, failure and no progress.
 */
package com.garrodex.carlaandroid.utils

object WalletCode {
    enum class WalletCodeAppliedState {
        SUCCESS,
        FAIL,
        NO_PROGRESS,
    }
}

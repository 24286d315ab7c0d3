package com.garrodex.carlaandroid.utils.keyboard

/**
 * Told when the soft keyboard opens (true) or closes (false).
 */
interface KeyboardVisibilityEventListener {
    fun onVisibilityChanged(isOpen: Boolean)
}

package com.garrodex.carlaandroid.utils.appindexing

/**
 * Every getter returns an empty string, so any caller gets blank text, title and URL.
 */
class Note {
    val text: String
        get() {
            // Replace these for each of your Notes
            return ""
        }

    val title: String
        get() {
            // Replace these for each of your Notes
            return ""
        }

    val noteUrl: String
        get() {
            // Replace these for each of your Notes
            return ""
        }
}

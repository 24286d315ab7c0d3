/*
 * Shortens text for display by cutting it at a length and appending a divider.
 */
package com.garrodex.carlaandroid.utils

object ParagraphAndTextManager {

    // Cuts the text to maxLength and appends the divider; with untilSpace, a word cut in the middle is completed first.
    fun maxLengthWithDivider(
        text: String,
        maxLength: Int,
        divider: String = "...",
        untilSpace: Boolean = false
    ): String {
        // Empty text returns "" with no divider.
        return when (text.isEmpty()) {
            true -> ""
            false -> {
                // Text shorter than maxLength is kept whole, but the divider is still appended, so
                // "hi" with maxLength 10 gives "hi...".
                val endIndex = if (text.length < maxLength) text.length else maxLength
                val beginning = text.subSequence(0, endIndex)
                val end = text.subSequence(beginning.length, text.length)
                return when (untilSpace) {
                    // Only lowercase a to z count as word letters; a cut ending in an uppercase
                    // letter, digit or space gets the divider right away. Example: "hello world",
                    // maxLength 3, untilSpace true gives "hello..." because the scan stops at the
                    // space.
                    true -> when (beginning.last()) {
                        in 'a'..'z' -> {
                            end.indices.forEach {
                                if (end[it] in 'a'..'z') {

                                } else {
                                    return "${beginning}${end.subSequence(
                                        0,
                                        it
                                    )}$divider"
                                }
                            }
                            "${beginning}${end}$divider"
                        }
                        else -> {
                            "$beginning$divider"
                        }
                    }
                    false -> "$beginning$divider"
                }
            }
        }
    }
}

package com.garrodex.carlaandroid.utils

object JSUtils {
    /**
     * Turns the "name=value&name=value&" text that the 3DS page script builds from a form into a
     * map. Empty pairs are skipped; a pair without "=" maps its name to an empty value.
     */
    fun formDataToMap(formData: String): Map<String, String> {
        return formData.split("&")
            .filter { it.isNotEmpty() }
            .associate { it.substringBefore("=") to it.substringAfter("=", "") }
    }
}

package com.garrodex.carlaandroid.utils.appindexing

/**
 * The note getter always returns null, and the title and URL getters always return empty strings.
 */
class Recipe {
    val note: Note?
        get() {
            // Replace these for each of your Recipes
            return null
        }

    val title: String
        get() {
            // Replace these for each of your Recipes
            return ""
        }

    val noteUrl: String
        get() {
            // Replace these for each of your Recipes
            return ""
        }
}

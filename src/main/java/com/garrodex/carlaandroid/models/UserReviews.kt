package com.garrodex.carlaandroid.models

import java.io.Serializable

/**
 * @param name the user name.
 * @param review the user review comment.
 */
data class UserReviews(val name: String?, val review: String?) : Serializable

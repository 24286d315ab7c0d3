/*
 * Serializable holder of five nullable strings: first and last name, email, type and identifier.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class SocialIdentifierArgs(
    val firstName:String?,
    val lastName:String?,
    val email:String?,
    val type:String?,
    val socialIdentifierId:String?
):Serializable

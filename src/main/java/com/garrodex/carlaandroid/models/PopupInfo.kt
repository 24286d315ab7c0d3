/*
 * Mutable, Serializable popup content whose fields all default to null.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class PopupInfo(
    var title: String? = null,
    var description: String? = null,
    var imageName: String? = null,
    var buttonTitle: String? = null
) : Serializable

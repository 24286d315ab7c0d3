/*
 * Serializable pairing of a shown cancellation title with its key.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class CancellationList (val title:String, val key:String) : Serializable

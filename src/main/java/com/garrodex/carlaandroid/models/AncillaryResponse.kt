/*
 * Wraps a list of ancillary quotes under a single data field.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class AncillaryResponse(val data: List<AncillaryQuotes>): Serializable
